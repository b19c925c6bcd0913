/*
 * Shows a list of CommonModel items as many kinds of rows, such as ads, titles, fonts, colors,
 * seek bars, icons and backgrounds, in a RecyclerView. Each item's type is returned as its view
 * type. onCreateViewHolder turns that type into a layout and a holder class, and onBindViewHolder
 * then branches on the holder's class to fill the views and attach listeners that carry the model
 * and, for most kinds, its position. Most holders are given the adapter itself, and the adapter
 * offers notifyListener and updateFocus for item selection and focus changes. The items list and
 * each model's isFocus flag are the shared state: updateFocus rewrites the flags, saves them for
 * FONT rows, and refreshes only the rows it touched.
 */
package app.customize.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.data.AppHelper
import app.data.AppPreferences
import app.data.DatabaseHelper
import app.databinding.AdsItemBinding
import app.databinding.AppNameBinding
import app.databinding.BackgroundPhotoBinding
import app.databinding.BackgroundStyleBinding
import app.databinding.BorderIconBinding
import app.databinding.ColorItemBinding
import app.databinding.FontBinding
import app.databinding.FontDialogBinding
import app.databinding.MenuItemBinding
import app.databinding.PositionBinding
import app.databinding.SeekBarBinding
import app.databinding.StyleWidgetBinding
import app.databinding.TitleBinding
import app.databinding.TitleWithIconBinding
import app.ui.holder.BindingViewHolder
import app.ui.holder.BitmapHolder
import app.ui.holder.BitmapViewHolder
import app.ui.holder.ColorViewHolder
import app.ui.holder.FocusClickListener
import app.ui.holder.FontLockClickListener
import app.ui.holder.FontSelectClickListener
import app.ui.holder.FontViewHolder
import app.ui.holder.HeaderViewHolder
import app.ui.holder.HolderClickListener
import app.ui.holder.IconClickListener
import app.ui.holder.ImageViewHolder
import app.ui.holder.ItemViewHolder
import app.ui.holder.ModelClickListener
import app.ui.holder.NativeAdViewHolder
import app.ui.holder.AppNameViewHolder
import app.ui.holder.SeekBarListener
import app.ui.holder.FontItemViewHolder
import app.ui.holder.SimpleViewHolder
import app.ui.holder.SeekBarViewHolder
import app.ui.holder.TitleWithIconClickListener
import app.ui.holder.TitleWithIconViewHolder
import app.ui.holder.ColorItemClickListener
import app.ui.holder.MenuItemViewHolder
import com.valvotra.countday.BR
import com.valvotra.countday.R
import com.valvotra.countday.model.CommonModel
import com.valvotra.countday.model.EnumModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.VideoController

/**
 * The context is used for holders, ad views, preferences and the database. items is exposed as a
 * JVM field, so code can change it directly, but the RecyclerView only sees changes reported
 * through notify calls such as those in addItem, setItems and updateFocus. listener may be null.
 */
class CustomizeAdapter(
    private val context: Context,
    @JvmField var items: MutableList<CommonModel>,
    private val listener: ItemListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Branches are tried in order and the first matching `is` check wins. If one holder class
     * extends another, its branch must stay above the branch for its parent, or it would be bound
     * the wrong way. The BaseViewHolder branch is the catch-all at the end.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        if (holder is SimpleViewHolder) {
            holder.binding.setModel(model)
            // A view can have only one parent, and a holder keeps the same adView across binds.
            // Removing all children first detaches it, so adding it again does not throw and does
            // not stack up copies.
            holder.binding.adContainer.removeAllViews()
            holder.binding.adContainer.addView(holder.adView)
        } else if (holder is HeaderViewHolder) {
            holder.binding.setModel(model)
        } else if (holder is AppNameViewHolder) {
            holder.binding.setModel(model)
            holder.binding.appNameButton
                .setOnClickListener(ModelClickListener(holder, model))
        } else if (holder is TitleWithIconViewHolder) {
            val topicWIcon = holder as TitleWithIconViewHolder
            topicWIcon.binding.setModel(model)
            topicWIcon.binding.icon.setImageResource(model.icon)
            topicWIcon.binding.title.setText(model.title)
            topicWIcon.binding.root.setOnClickListener(
                TitleWithIconClickListener(
                    topicWIcon,
                    model
                )
            )
        } else if (holder is FontItemViewHolder) {
            holder.binding.setModel(model)
            // setup border
            holder.binding.fontName
                .setBackgroundResource(if (!model.isFocus) R.drawable.icon_border else R.drawable.icon_border_focus)
            // set text color
            holder.binding.fontName
                .setTextColor(holder.context.getResources()
                    .getColor(if (model.isFocus) R.color.colorWhite else R.color.colorPrimary))
            holder.binding.root
                .setOnClickListener(FontSelectClickListener(holder, model, position))
            // set Fonts style
            holder.binding.fontName.setTypeface(model.typeface)
            holder.binding.lockIcon
                .setVisibility(if (model.isLock) View.VISIBLE else View.GONE)
        } else if (holder is NativeAdViewHolder) {
            // The model is expected to carry a loaded UnifiedNativeAd. The holder's adView is
            // expected to have all the asset views registered, which is why they are dereferenced
            // with !!.
            val nativeAd = model.unifiedNativeAd
            // Some assets are guaranteed to be in every UnifiedNativeAd.
            val adView = holder.adView!!
            (adView.headlineView as TextView).text = nativeAd.headline
            adView.mediaView.setMediaContent(nativeAd.mediaContent)
            // A missing body, call to action, price, store, rating or advertiser uses INVISIBLE,
            // so it keeps its space and the layout does not shift. Only a missing icon uses GONE,
            // which removes its space.
            if (nativeAd.body == null) {
                adView.bodyView!!.visibility = View.INVISIBLE
            } else {
                adView.bodyView!!.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }
            if (nativeAd.callToAction == null) {
                adView.callToActionView!!.visibility = View.INVISIBLE
            } else {
                adView.callToActionView!!.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd.callToAction
            }
            // These assets aren't guaranteed to be in every UnifiedNativeAd,
            // so it's important to
            // check before trying to display them.
            if (nativeAd.icon == null) {
                adView.iconView!!.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(nativeAd.icon.drawable)
                adView.iconView!!.visibility = View.VISIBLE
            }
            if (nativeAd.price == null) {
                adView.priceView!!.visibility = View.INVISIBLE
            } else {
                adView.priceView!!.visibility = View.VISIBLE
                (adView.priceView as TextView).text = nativeAd.price
            }
            if (nativeAd.store == null) {
                adView.storeView!!.visibility = View.INVISIBLE
            } else {
                adView.storeView!!.visibility = View.VISIBLE
                (adView.storeView as TextView).text = nativeAd.store
            }
            if (nativeAd.starRating == null) {
                adView.starRatingView!!.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar).setRating(nativeAd.starRating!!.toFloat())
                adView.starRatingView!!.visibility = View.VISIBLE
            }
            if (nativeAd.advertiser == null) {
                adView.advertiserView!!.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.advertiser
                adView.advertiserView!!.visibility = View.VISIBLE
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(nativeAd)
            // The video controller is reached through the media content set on the media view
            // above.
            val vc = nativeAd.mediaContent.videoController

            // Listen for video events only when the ad has video content.
            if (vc.hasVideoContent()) {
                vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoEnd() {
                        super.onVideoEnd()
                    }
                })
            }
        } else if (holder is MenuItemViewHolder) {
            // Recycled rows may have shown other state, so the arrow is always made visible and
            // the badge always hidden, and neither is left as it was.
            holder.binding.setModel(model)
            holder.binding.arrowIcon.setVisibility(View.VISIBLE)
            holder.binding.newBadge.setVisibility(View.GONE)
            holder.binding.titleText.setText(model.title)
            holder.binding.descriptionText.setText(model.description)
            holder.binding.root.setOnClickListener(
                HolderClickListener(
                    holder,
                    model
                )
            )
        } else if (holder is ColorViewHolder) {
            if (model != null) {
                // The swatch is drawn in the item's color with white as the second color and a
                // size taken from the color_size dimension. color must be non-null for a
                // COLOR_ITEM, or the !! throws.
                holder.binding.colorView.setBackground(
                    AppHelper.createRoundedBackground(
                        model.color!!,
                        holder.context.resources.getColor(R.color.colorWhite),
                        holder.context.applicationContext
                            .getResources().getDimension(R.dimen.color_size).toInt()
                    )
                )
                holder.binding.colorView
                    .setOnClickListener(ColorItemClickListener(holder, model, position))
            }
        } else if (holder is SeekBarViewHolder) {
            // Both the title and the value label use the typeface that AppHelper reports as
            // selected, so the row follows the user's font choice.
            holder.binding.setModel(model)
            val typeface = AppHelper.getSelectedTypeface(holder.context)
            holder.binding.title.setTypeface(typeface)
            holder.binding.value.setTypeface(typeface)
            holder.binding.value.setText((model.value + 1).toString())
            // the seek bar range depends on which setting the item edits
            when (model.enumModel) {
                // The kind picks the range. For THICKNESS the label shows value + 1, so progress
                // 0..24 reads as 1..25, and for TIME_ANIMATION it reads as 1..50.
                EnumModel.THICKNESS -> holder.binding.seekBar
                    .setMax(24)
                EnumModel.TIME_ANIMATION -> holder.binding.seekBar
                    .setMax(49)
                // Rounded size shows the raw progress and not value + 1. With max 30 the label
                // reads 0..30; for example, progress 12 shows "12", not "13".
                EnumModel.ROUNDED_SIZE -> {
                    holder.binding.seekBar.setMax(30)
                    holder.binding.value.setText(model.value.toString())
                }
                else -> {}
            }
            // Other kinds keep whatever max the layout or a previous bind left on this recycled
            // seek bar.
            holder.binding.title.setText(model.title)
            holder.binding.seekBar
                .setOnSeekBarChangeListener(SeekBarListener(holder, model, position))
            // Progress is set after setMax, because SeekBar clamps progress to the current max.
            // For example, a value of 40 set while the max was still 24 from a thickness row would
            // land at 24. The listener is attached first, so it receives this change too.
            holder.binding.seekBar.setProgress(model.value)
        } else if (holder is BindingViewHolder) {
            val bindingHolder = holder as BindingViewHolder
            // The image is looked up by the model's name among the drawables of this package.
            // getIdentifier returns 0 when no drawable of that name exists.
            bindingHolder.binding.setModel(model)

            // set Drawables
            bindingHolder.binding.photo.setImageResource(
                bindingHolder.context.resources.getIdentifier(
                    model.name, "drawable",
                    bindingHolder.context.packageName
                )
            )
            // setup background
            bindingHolder.binding.root.setBackgroundResource(if (!model.isFocus) R.drawable.icon_border else R.drawable.icon_border_focus)
            //setup lock icon
            bindingHolder.binding.lock
                .setVisibility(if (model.isLock) View.VISIBLE else View.GONE)
            // Border, lock visibility and click listener are all reset on every bind, so a
            // recycled row never keeps another item's focus or lock state.
            bindingHolder.binding.root
                .setOnClickListener(IconClickListener(bindingHolder, model, position))
        } else if (holder is ItemViewHolder) {
            // Position rows bind the model, attach a FocusClickListener to the button with this
            // position, and render the title in the selected typeface.
            holder.binding.setModel(model)
            holder.binding.button
                .setOnClickListener(FocusClickListener(holder, model, position))
            holder.binding.title
                .setTypeface(AppHelper.getSelectedTypeface(holder.context))
        } else if (holder is FontViewHolder) {
            // Rendered like FontItemViewHolder, with the same focus border, text color, typeface
            // and lock icon. It differs in its dialog layout and in attaching
            // FontLockClickListener to the row.
            holder.binding.setModel(model)

            // setup border for font dialog
            holder.binding.fontName
                .setBackgroundResource(if (!model.isFocus) R.drawable.icon_border else R.drawable.icon_border_focus)
            // set text color
            holder.binding.fontName
                .setTextColor(holder.context.resources
                    .getColor(if (model.isFocus) R.color.colorWhite else R.color.colorPrimary))
            holder.binding.root
                .setOnClickListener(FontLockClickListener(holder, model, position))
            // set Fonts style
            holder.binding.fontName.setTypeface(model.typeface)
            holder.binding.lockIcon
                .setVisibility(if (model.isLock) View.VISIBLE else View.GONE)
        } else if (holder is BaseViewHolder<*>) {
            // init data binding object
            (holder as BaseViewHolder<*>).binding.setVariable(BR.model, model)

            (holder as BaseViewHolder<*>).bind(model, position)
        }
    }

    /**
     * viewType is the model's type from getItemViewType. Each known type picks a layout and holder
     * class; an unknown type leaves viewHolder null, and the final !! then throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        if (viewType == CommonModel.ADS) {
            val adsItemBinding: AdsItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.ads_item, parent, false
            )
            // Plain ADS rows take a ready-made ad view from AppHelper. INLINE_ADS rows, below,
            // build and load their own banner.
            val adView = AppHelper.createAdView(context)

            viewHolder = SimpleViewHolder(adsItemBinding, context, adView)
        } else if (viewType == CommonModel.INLINE_ADS) {
            val adsItemBinding: AdsItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.ads_item, parent, false
            )
            val adView = AdView(context)
            // load a banner only while ads are not turned off
            if (!AppPreferences.getInstance(context).isAdsRemoved()) {
                // The adaptive anchored size takes a width in dp, here 320, and picks a height
                // suited to the current orientation.
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, 320))
                adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                adView.loadAd(AdRequest.Builder().build())
            }

            viewHolder = SimpleViewHolder(adsItemBinding, context, adView)
        } else if (viewType == CommonModel.TITLE) {
            val titleBinding: TitleBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.title_item, parent, false
            )
            viewHolder = HeaderViewHolder(titleBinding, context)
        } else if (viewType == CommonModel.APP_NAME) {
            val titleBinding: AppNameBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_name_item, parent, false
            )
            viewHolder = AppNameViewHolder(titleBinding, context, this)
        } else if (viewType == CommonModel.TITLE_WITH_ICON) {
            val titleBinding: TitleWithIconBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.title_with_icon_item, parent, false
            )
            viewHolder = TitleWithIconViewHolder(titleBinding, context, this)
        } else if (viewType == CommonModel.TITLE_WITH_ICON) {
            val titleBinding: TitleWithIconBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.title_with_icon_item, parent, false
            )
            viewHolder = TitleWithIconViewHolder(titleBinding, context, this)
        } else if (viewType == CommonModel.FONT) {
            val fontBinding: FontBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.font_item, parent, false
            )
            viewHolder = FontItemViewHolder(fontBinding, context, this)
        } else if (viewType == CommonModel.FONT_DIALOG) {
            val fontBinding: app.databinding.FontDialogItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.font_dialog_item, parent, false
            )
            viewHolder = FontViewHolder(fontBinding, context, this)
        } else if (viewType == CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE) {
            // Native ad rows are inflated without data binding, because NativeAdViewHolder takes a
            // plain view. The two ad view types differ only in layout.
            val unifiedNativeLayoutView = LayoutInflater.from(parent.context)
                .inflate(R.layout.ad_unified, parent, false)
            viewHolder = NativeAdViewHolder(unifiedNativeLayoutView)
        } else if (viewType == CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_SMALL) {
            val unifiedNativeLayoutView = LayoutInflater.from(parent.context)
                .inflate(R.layout.ad_unified_small, parent, false)
            viewHolder = NativeAdViewHolder(unifiedNativeLayoutView)
        } else if (viewType == CommonModel.MENU_ITEM) {
            val menuItemBinding: MenuItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.menu_item, parent, false
            )
            viewHolder = MenuItemViewHolder(menuItemBinding, context, this)
        } else if (viewType == CommonModel.COLOR_ITEM) {
            val colorItemBinding: ColorItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.multi_color_item, parent, false
            )
            viewHolder = ColorViewHolder(colorItemBinding, context, this)
        } else if (viewType == CommonModel.SEEKBAR_ITEM) {
            val seekBarBinding: SeekBarBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.seek_bar_item, parent, false
            )
            viewHolder = SeekBarViewHolder(seekBarBinding, context, this)
        } else if (viewType == CommonModel.BORDER_ICON_ITEM) {
            val iconBinding: BorderIconBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.border_icon_item, parent, false
            )
            viewHolder = BindingViewHolder(iconBinding, context, this)
        } else if (viewType == CommonModel.POSITION_ITEM) {
            val positionBinding: PositionBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.position_item, parent, false
            )
            viewHolder = ItemViewHolder(positionBinding, context, this)
        } else if (viewType == CommonModel.STYLE_WIDGET) {
            // The generic inflater returns ViewDataBinding, so the result is cast to the concrete
            // binding class that the holder needs. A layout whose binding is of a different class
            // would fail the cast.
            val widgetBinding = inflateBinding(parent, R.layout.style_widget_item)
            viewHolder = ImageViewHolder((widgetBinding as StyleWidgetBinding?)!!, context, this)
        } else if (viewType == CommonModel.BACKGROUND_STYLE) {
            val iconBinding = inflateBinding(parent, R.layout.background_style_view_holder)
            viewHolder = BitmapViewHolder((iconBinding as BackgroundStyleBinding?)!!, context, this)
        } else if (viewType == CommonModel.BACKGROUND_PHOTO) {
            val photoBinding = inflateBinding(parent, R.layout.background_photo_view_holder)
            viewHolder = BitmapHolder((photoBinding as BackgroundPhotoBinding?)!!, context, this)
        }
        return viewHolder!!
    }

    /**
     * Appends at the end and reports one inserted row. For example, a list of 3 grows to 4, and
     * row 3 is announced.
     */
    fun addItem(item: CommonModel) {
        items.add(item)
        val index = items.size - 1
        notifyItemRangeInserted(index, 1)
    }

    /**
     * Keeps the caller's list itself, not a copy, so later outside changes to it also reach the
     * adapter. notifyDataSetChanged then rebinds every row.
     */
    fun setItems(items: MutableList<CommonModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The model's type doubles as the RecyclerView view type, so it must be one of the constants
     * handled in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items.get(position).type
    }

    /**
     * Forwards the selection to the listener, and does nothing when no listener was given.
     */
    fun notifyListener(model: CommonModel) {
        if (listener != null) listener.onItemSelected(model)
    }

    /**
     * The group must be non-null, or the !! throws. attachToParent is false because RecyclerView
     * adds the row view to the list itself.
     */
    internal fun inflateBinding(group: ViewGroup?, layout_id: Int): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(group!!.context), layout_id,
            group, false
        )
    }

    // move the focus to the item at position and refresh the rows that changed
    fun updateFocus(position: Int) {
        // For example, with focus on row 2 and position 5, row 2 is cleared and row 5 is set, and
        // only those two rows are refreshed. The target row is refreshed even if it already had
        // focus. A position outside 0 until size matches no row, so every focused row is cleared.
        val size = items.size
        for (i in 0 until size) {
            if (i == position) {
                items.get(i).isFocus = true
                if (items.get(i).type == CommonModel.FONT) {
                    // Only FONT rows save their focus change through DatabaseHelper; other kinds
                    // change only in memory.
                    DatabaseHelper.getInstance(context).updateIconFocus(items.get(i))
                }
            } else if (items.get(i).isFocus) {
                items.get(i).isFocus = false
                if (items.get(i).type == CommonModel.FONT) {
                    DatabaseHelper.getInstance(context).updateIconFocus(items.get(i))
                }
            } else {
                // Rows that were neither the target nor focused skip the refresh below.
                continue
            }
            notifyItemChanged(i)
        }
    }

    /**
     * Implemented by the screen that owns the adapter. It is called from notifyListener with the
     * chosen model.
     */
    interface ItemListener {
        fun onItemSelected(model: CommonModel?)
    }
}
