/*
 * Hosts the app's fragments under one header and a banner ad. onCreate resets lastAdTime, builds
 * the ad managers for users without the "isPro" flag, inflates the layout, wires the menu, share,
 * rate and back buttons, and places GetStartedFragment in R.id.main. Fragments drive the header
 * through setHeader and setBackButtonVisibility, and startActivityWithTransition opens other
 * screens with a slide animation and a chance of an app-open ad. Both the header back button and
 * the system back pop the fragment back stack.
 */
package com.valvotra.countday

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import app.ads.AppOpenAdManager
import app.ads.NativeAdManager
import app.ads.RewardedAdManager
import app.data.CacheCleaner
import app.data.AppHelper
import app.databinding.ActivityMainBinding
import app.dialog.ExitDialogFragment
import app.ui.getstarted.GetStartedFragment
import com.valvotra.countday.ads.AppOpenManager
import com.valvotra.countday.common.MyApp
import com.valvotra.countday.model.ScreenModel

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = applicationContext as MyApp
        // Runs on every onCreate, so a re-created activity also sets lastAdTime back to 0.
        application.lastAdTime = 0
        val appPreferences = application.applicationContext.getSharedPreferences("custom_status_bar", MODE_PRIVATE)
        appPreferences.edit()
        // A missing "isPro" key reads as false, so the ad managers are set up by default.
        val isPaidUser = appPreferences.getBoolean("isPro", false)
        // Ad managers are created only for users without the "isPro" flag. They live on the
        // application and are null-checked, so each is built at most once per process. Each is
        // given the application, so none keeps this activity alive.
        if (!isPaidUser) {
            if (application.nativeAdManager == null) {
                application.nativeAdManager = NativeAdManager(application)
            }
            if (application.appOpenAdManager == null) {
                application.appOpenAdManager = AppOpenAdManager(application)
            }
            if (application.rewardedAdManager == null) {
                application.rewardedAdManager = RewardedAdManager(application)
            }
            if (application.appOpenManager == null) {
                application.appOpenManager = AppOpenManager(application)
            }
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        val adView = AppHelper.createAdView(applicationContext)
        binding.adContainer.addView(adView)
        binding.headerItem.menuButton.setOnClickListener {
            hideKeyboard()
            DrawerHelper().openDrawer(this@MainActivity)
        }
        binding.headerItem.shareButton.setOnClickListener {
            hideKeyboard()
            AppHelper.share(applicationContext)
        }
        binding.headerItem.rateButton.setOnClickListener {
            hideKeyboard()
            AppHelper.rate(applicationContext)
        }
        // Also runs when the activity is re-created, so R.id.main is replaced with a fresh start
        // screen each time.
        AppHelper.replaceFragment(supportFragmentManager, "", R.id.main, GetStartedFragment())
        binding.headerItem.back.setOnClickListener {
            val backStackEntryCount = supportFragmentManager.backStackEntryCount
            // popBackStackImmediate pops synchronously; with an empty stack the button does
            // nothing.
            if (backStackEntryCount > 0) {
                supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Every pause reschedules the alarm and starts a cache cleaning run.
        AppHelper.scheduleAlarm(applicationContext, AppHelper.TYPE_TWO_DAYS)
        CacheCleaner(this).execute()
    }
    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        val count = fragmentManager.backStackEntryCount
        if (count > 0) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentManager.popBackStackImmediate()
            fragmentTransaction.commit()
        } else {
            // With no entries left, back does not finish the activity; the exit dialog is shown
            // instead.
            ExitDialogFragment().show(supportFragmentManager, "ExitDialog")
        }
    }



    fun startActivityWithTransition(intent: Intent, screenType: Int) {
        // The screen type is added to the caller's intent under ScreenModel.Args before the
        // activity is started.
        intent.putExtra(ScreenModel.Args, screenType)

        this.startActivity(intent)
        // The transition override takes effect only when called right after startActivity. Pro
        // users have no appOpenAdManager, so the ad call that follows then does nothing.
        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity)

        (applicationContext as? MyApp)?.appOpenAdManager?.showAdIfAvailable(this@MainActivity)
    }

    fun setBackButtonVisibility(visibility: Int) {
        binding.headerItem.back.visibility = visibility
        // Hiding the back button also resets the title to the app name; VISIBLE leaves the current
        // title in place.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            binding.headerItem.title.text = applicationContext.resources.getString(R.string.app_name)
        }
    }
    fun setHeader(visibility: Int, text: String) {
        binding.headerItem.back.visibility = visibility
        binding.headerItem.title.text = text
    }

    private fun hideKeyboard() {
        // Without a focused view there is no window token, so nothing is hidden.
        val view = currentFocus ?: return
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
