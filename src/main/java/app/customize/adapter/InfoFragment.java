/*
 * Builds the info screen. It hides the premium banner for pro users, wires the upgrade button and
 * adds a banner ad view. It then fills a RecyclerView with a version row, a rate row, a
 * related-apps heading and a list of store links, with ad rows placed before every seventh entry.
 * Taps on list rows go through the adapter's item listener to the rating or store-page helpers in
 * AppHelper. All setup runs in onViewCreated and is skipped when the fragment has no activity.
 * onClick relies on the binding that onCreateView sets.
 */
package app.customize.adapter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.AppHelper;
import app.databinding.InfosFragmentBinding;

import com.valvotra.countday.R;
import com.valvotra.countday.common.MyApp;
import com.valvotra.countday.model.CommonModel;
import com.valvotra.countday.model.EnumModel;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * The fragment is the click listener only for the premium upgrade button; list rows use the
 * adapter's item listener instead.
 */
public class InfoFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read by onViewCreated and onClick, so neither may run before the
     * view is inflated.
     */
    public InfosFragmentBinding binding;
    /**
     * Stays null until onViewCreated runs with an attached activity.
     */
    public CustomizeAdapter adapter;

    public InfoFragment() {
        getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.infos_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getActivity() != null) {

            // Mode 0 is MODE_PRIVATE. This is the same "custom_status_bar" file that
            // FocusClickListener, FontSelectClickListener and SeekBarListener write to.
            SharedPreferences prefs = getActivity().
                    getSharedPreferences("custom_status_bar", 0);

            SharedPreferences.Editor editor = prefs.edit();
            // A missing key reads as false, so the premium banner shows until isPro is stored as
            // true.
            boolean isPro = prefs.getBoolean("isPro", false);
            if (isPro) {
                // Only the layout is hidden; the upgrade button listener below is still set.
                binding.premium.premiumLayout.setVisibility(View.GONE);
            }
            binding.premium.upgradeButton.setOnClickListener(this);
            binding.premium.extraView.setVisibility(View.GONE);
            binding.premium.title.setText(R.string.premium_version);
            binding.premium.description.setText(R.string.premium_version_des);
            // This banner view is separate from the ad rows inserted into the list further down.
            binding.adContainer.addView(AppHelper.createAdView(getContext()));
            // The order of adds is the display order, and the ad loop counts indices in this list,
            // so inserting a row here shifts where every ad lands.
            ArrayList<CommonModel> commonModels = new ArrayList<>();
            CommonModel versionModel = new CommonModel();
            versionModel.type = CommonModel.TITLE;
            versionModel.title = "Version: 4.1-production";
            commonModels.add(versionModel);
            /**
             * Rate
             */
            CommonModel rateModel = new CommonModel();
            rateModel.type = CommonModel.TITLE_WITH_ICON;
            rateModel.title = "Rate";
            rateModel.icon = R.drawable.ic_mark_as_favorite_star;
            rateModel.enumModel = EnumModel.RATE;
            commonModels.add(rateModel);

            CommonModel relatedModel = new CommonModel();
            relatedModel.type = CommonModel.TITLE_WITH_ICON;
            relatedModel.title = "Related applications:";
            relatedModel.icon = R.drawable.ic_link;
            // With a null enumModel, a tap reported by the adapter falls to the listener's last
            // branch and opens the store page for this row's label.
            relatedModel.enumModel = null;
            commonModels.add(relatedModel);

            commonModels.add(AppHelper.createAppItem("Battery Widget - Battery level indicator", "com.example.recipescollections", EnumModel.APP));
            commonModels.add(AppHelper.createAppItem("Access Dots - Camera, microphone access", "com.example.wallpaper", EnumModel.APP));
            commonModels.add(AppHelper.createAppItem("Music Visualizer Bar - Visualizer Navigation bar", "com.example.lookscreen", EnumModel.APP));
            commonModels.add(AppHelper.createAppItem("Auto Clicker", "com.example.bmicalculatorpro", EnumModel.APP));
            commonModels.add(AppHelper.createAppItem("Volume Style", "com.example.notificationhistorypro", EnumModel.APP));
            commonModels.add(AppHelper.createAppItem("12 Animal Designation Widget & Desktop clock", "com.example.photofilter", EnumModel.APP));
            commonModels.add(AppHelper.createAppItem("Gradient Widget - Widget pack", "com.example.boxrace", EnumModel.APP));
            commonModels.add(AppHelper.createAppItem("BigH Widget - Calendar widget, Clock widget", "com.example.truyencoremix", EnumModel.APP));
            commonModels.add(AppHelper.createAppItem("Storage Booster", "com.example.tienganhgiaotiepthongdung", EnumModel.APP));
            commonModels.add(AppHelper.createAppItem("RAM Booster", "com.example.RamBooster", EnumModel.APP));
            commonModels.add(AppHelper.createAppItem("Status bar - Color & Wallpaper", "com.example.colorstatusbar", EnumModel.APP));
            commonModels.add(AppHelper.createAppItem("Navigation bar", "com.example.game2048", EnumModel.APP));
            commonModels.add(AppHelper.createAppItem("Magnetic Field - Magnetometer", "com.example.MagneticFieldMagnetometer", EnumModel.APP));
            commonModels.add(AppHelper.createAppItem("Sound Meter", "com.example.soundmeter", EnumModel.APP));
            commonModels.add(AppHelper.createAppItem("Screen Frame", "com.example.roundscreen", EnumModel.APP));
            commonModels.add(AppHelper.createAppItem("Spin The Wheel", "com.example.spinthewheel", EnumModel.APP));
            commonModels.add(AppHelper.createAppItem("Extract Apk File", "com.example.ExtractApkFile", EnumModel.APP));
            commonModels.add(AppHelper.createAppItem("Icon Pack Changer", "com.example.recipescourses", EnumModel.APP));
            commonModels.add(AppHelper.createAppItem("Surface Windows Live Wallpaper", "com.example.BubbleLevel", EnumModel.APP));
            commonModels.add(AppHelper.createAppItem("Transfer Phone Number", "com.example.transferphonenumbers", EnumModel.APP));
            commonModels.add(AppHelper.createAppItem("Yellow Device", "com.example.deviceinfo", EnumModel.APP));
            // OTHER is neither RATE nor APP, so it also goes through the listener's final branch.
            commonModels.add(AppHelper.createAppItem("Other apps", "com.example.colorstatusbar", EnumModel.OTHER));

            // The adapter starts empty and is filled by the loop below.
            adapter = new CustomizeAdapter(getActivity(), new ArrayList<>(), item -> {
                    // RATE rates the app's own package from AppHelper.getNamePackage. APP and
                    // every other value open the store page named by item.label.
                    if (item.enumModel == EnumModel.RATE) {
                        AppHelper.rateApp(getActivity(), AppHelper.getNamePackage());
                    } else if (item.enumModel == EnumModel.APP) {
                        AppHelper.openAppInStore(getActivity(), item.label);
                    } else {
                        AppHelper.openAppInStore(getActivity(), item.label);
                    }

            });
            // The adapter is attached while still empty and is filled by addItem afterwards.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerView.setAdapter(adapter);
            CommonModel adsModel;
            // Chèn quảng cáo sau mỗi 7 mục: inline ở bội số của 14, native ở các vị trí còn lại
            for (int i = 0; i < commonModels.size(); i++) {
                // i != 0 is needed because 0 % 7 is 0, and without it the list would start with an
                // ad.
                if (i != 0 && i % 7 == 0) {
                    // Multiples of 14 pass the outer check too, so every second ad slot is inline
                    // and the rest are native.
                    if (i % 14 == 0) {
                        adsModel = new CommonModel();
                        adsModel.type = CommonModel.INLINE_ADS;
                        adapter.addItem(adsModel);
                    } else {
                        // A native slot is left out, not replaced, when the application is not
                        // MyApp or has no native ad; the item then follows directly.
                        if (getActivity().getApplicationContext() instanceof MyApp) {
                            if (((MyApp) getActivity().getApplicationContext()).getNativeAd() != null) {
                                adsModel = AppHelper.createNativeAdModel(((MyApp) getActivity().getApplicationContext()).getNativeAd());
                                adapter.addItem(adsModel);
                            }
                        }
                    }
                }

                // Each entry is added once, after any ad chosen for its index, so the ad sits
                // directly above it.
                adapter.addItem(commonModels.get(i));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The views are compared by identity; only the upgrade button registers this listener.
        if (v == binding.premium.upgradeButton) {
            if (getActivity().getApplicationContext() instanceof MyApp) {
                // Opens the store page of a fixed package. Nothing happens when the application is
                // not MyApp.
                AppHelper.openAppInStore(getActivity(), "com.example.android12designpro");
            }
        }
    }
}
