/*
 * Runs the home screen. On creation it asks for an app-open ad, checks camera and image
 * permissions, and loads a collapsible banner when remote config allows it. It then wires up the
 * drawer items and the three feature buttons. The feature buttons share one flag, so the in-app
 * interstitial setup and the lastTimeInterShow timestamp happen only on the first tap in this
 * activity instance. Every tap then goes through showInAppInterstitial, and its callback opens the
 * target screen. The binding is assigned only in initViewBinding, which this class never calls
 * itself, so the reads of binding after super.onCreate depend on the base class having called it.
 */
package com.seldarix.magnifyingglass.ui.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding.HomeScreenLayoutBinding
import com.seldarix.magnifyingglass.ads.InterstitialAdUpdated
import com.seldarix.magnifyingglass.ads.loadCollapsibleBanner
import com.seldarix.magnifyingglass.extensions.beGone
import com.seldarix.magnifyingglass.extensions.beVisible
import com.seldarix.magnifyingglass.extensions.disableMulticlick
import com.seldarix.magnifyingglass.extensions.handleInAppInter
import com.seldarix.magnifyingglass.extensions.isInternetConnected
import com.seldarix.magnifyingglass.extensions.lastTimeInterShow
import com.seldarix.magnifyingglass.extensions.showInAppInterstitial
import com.seldarix.magnifyingglass.global.GlobalClass
import com.seldarix.magnifyingglass.remoteconfig.getRemoteConfig
import com.seldarix.magnifyingglass.ui.dialogs.ExitDialog
import com.seldarix.magnifyingglass.ui.dialogs.RateDialog
import com.seldarix.magnifyingglass.utils.SharedPrefUtils
import com.realpacific.clickshrinkeffect.applyClickShrink
import java.io.File

class HomeActivity : BaseActivity() {

    private lateinit var binding: HomeScreenLayoutBinding
    private var shimmerFrameLayout: ShimmerFrameLayout? = null
    /**
     * Once true, later taps on any feature button skip handleInAppInter and the timestamp reset.
     * It goes back to false only when the activity is recreated.
     */
    private var isLastInterShowTimeInitialized = false
    private var currentNativeAd: NativeAd? = null
    /**
     * Stays null until onCreate runs past checkPermissions and loadAds. The back press and the
     * rate dialogs receive it as it is, possibly still null.
     */
    private var prefs: SharedPrefUtils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The app-open fetch runs before super.onCreate. It is skipped when the application is not
        // a GlobalClass or when openApp is null.
        if (application is GlobalClass) {
            val application = application as GlobalClass
            application.openApp?.fetchAd()
        }
        super.onCreate(savedInstanceState)
        checkPermissions()
        // When offline, no banner is requested and adView keeps whatever visibility the layout
        // gave it.
        if (isInternetConnected()) {
            loadAds()
        }
        prefs = SharedPrefUtils(this)

        shimmerFrameLayout = binding.adIncluded.shimmerContainerBig
        // Only logs. The cleared-data state changes nothing else on this screen.
        if (prefs != null && prefs!!.isAppDataCleared()) {
            Log.d("isDataCleared", "true")
        }
        onClickListeners()
        loadExitNativeAd()
    }

    fun deleteImagesFromStorage() {
        // Every file is deleted before the folder, because File.delete fails on a non-empty
        // directory. listFiles returns null when the path is not a readable directory, which the
        // safe call absorbs.
        val filesDir = File("storage/emulated/0/DCIM/MagnifyingGlass")
        if (filesDir.exists()) {
            val files = filesDir.listFiles()
            files?.forEach { file ->
                file.delete()
                Log.d("files", file.toString())
            }
            filesDir.delete()
        }
    }
    /**
     * On API 33 and later it checks the camera and media-image permissions, and on older versions
     * the camera and both storage permissions. Because the checks are joined with &&, the dialog
     * appears only when every checked permission is ungranted; if any one is granted, nothing is
     * shown.
     */
    private fun checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if(ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED){
                permissionDialog()
            }
        }else{
            if(ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                permissionDialog()
            }

        }
    }

    private fun onClickListeners() {

        binding.menu.setOnClickListener {
            openCloseNavigationDrawer()
        }
        binding.drawer.update.applyClickShrink()
        binding.drawer.update.setOnClickListener {
            binding.drawer.update.disableMulticlick()
            val marketIntent = Intent(Intent.ACTION_VIEW)
            marketIntent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=com.valletia.glassmagnifier.magnify.live.imagemagnifier")
            startActivity(marketIntent)
        }

        binding.drawer.privacy.applyClickShrink()
        binding.drawer.privacy.setOnClickListener {
            binding.drawer.privacy.disableMulticlick()
            val privacyIntent = Intent(Intent.ACTION_VIEW)
            privacyIntent.data =
                Uri.parse("https://privacy-policy.example/privacy-policy.html")
            startActivity(privacyIntent)
        }

        binding.drawer.changeLanguage.applyClickShrink()
        binding.drawer.changeLanguage.setOnClickListener {
            binding.drawer.changeLanguage.disableMulticlick()
            openNextActivity(LanguageSelection::class.java)
        }
        binding.drawer.share.applyClickShrink()
        binding.drawer.share.setOnClickListener {
            binding.drawer.share.disableMulticlick()
            shareApp(getString(R.string.share_message))
        }
        binding.drawer.rateUs.applyClickShrink()
        binding.drawer.rateUs.setOnClickListener {
            binding.drawer.rateUs.disableMulticlick()
            likeAlert()
        }

        // The shrink effect is attached once, here during setup, not inside the click handler.
        binding.cameraMag.applyClickShrink()
        binding.cameraMag.setOnClickListener() {
            binding.cameraMag.disableMulticlick()
            // First tap only: handleInAppInter runs only when the remote switch equals 1. The
            // timestamp is recorded whatever the switch value is.
            if (!isLastInterShowTimeInitialized) {
                if (getRemoteConfig().interstitialInApp.value == 1) {
                    handleInAppInter()
                    Log.d("TAGoncreate", "onClickListeners: 1 ")
                }
                lastTimeInterShow = System.currentTimeMillis()
                isLastInterShowTimeInitialized = true
            }
            Log.d("TAGoncreate", "onClickListeners: 2")
            // Navigation happens only inside this callback, so the next screen opens only after
            // the interstitial step hands control back.
            showInAppInterstitial {
                Log.d("TAGoncreate", "onClickListeners: 3")
                Log.d("TAGoncreate", "onClickListeners: 4 ")
                openNextActivity(LiveMagnifierActivity::class.java)
            }
        }
        binding.imageMag.applyClickShrink()
        binding.imageMag.setOnClickListener {
            binding.imageMag.disableMulticlick()
            if (!isLastInterShowTimeInitialized) {
                if (getRemoteConfig().interstitialInApp.value == 1) {
                    handleInAppInter()
                    Log.d("TAGoncreate", "onClickListeners: 1 ")
                }
                lastTimeInterShow = System.currentTimeMillis()
                isLastInterShowTimeInitialized = true
            }
            Log.d("TAGoncreate", "onClickListeners: 2")
            showInAppInterstitial {
                Log.d("TAGoncreate", "onClickListeners: 3")
                Log.d("TAGoncreate", "onClickListeners: 4 ")
                openNextActivity(ImageActivity::class.java)
            }
        }


        // Unlike the other two buttons, this one calls applyClickShrink inside its listener. The
        // effect is therefore attached on the first click and attached again on every later one.
        binding.savedFile.setOnClickListener {
            binding.savedFile.applyClickShrink()
            binding.savedFile.disableMulticlick()
            if (!isLastInterShowTimeInitialized) {
                if (getRemoteConfig().interstitialInApp.value == 1) {
                    handleInAppInter()
                    Log.d("TAGoncreate", "onClickListeners: 1 ")
                }
                lastTimeInterShow = System.currentTimeMillis()
                isLastInterShowTimeInitialized = true
            }
            Log.d("TAGoncreate", "onClickListeners: 2")
            showInAppInterstitial {
                Log.d("TAGoncreate", "onClickListeners: 3")
                Log.d("TAGoncreate", "onClickListeners: 4 ")

                openNextActivity(SavedImagesActivity::class.java)
            }

        }
    }

    /**
     * Hides the included ad container while paused. onResume shows it again only when the banner
     * switch is 1.
     */
    override fun onPause() {
        super.onPause()
        binding.adIncluded.root.beGone()
    }



    /**
     * The only place binding is assigned. getInflatedLayout returns its root, so this must run
     * before that call.
     */
    override fun initViewBinding() {
        binding = HomeScreenLayoutBinding.inflate(layoutInflater)

    }

    override fun getInflatedLayout(): View {
        return binding.root
    }

    /**
     * Left empty. The feature buttons use their own lambdas instead of this shared handler.
     */
    override fun onClick(view: View) {
    }


    /**
     * Users marked as rated get the plain exit dialog, and everyone else gets the rate dialog in
     * exit mode. If prefs is still null, the rate dialog is chosen.
     */
    override fun onBackPressed() {
        if (prefs != null && prefs!!.isAppAlreadyRated()) {
            ExitDialog(this@HomeActivity, null).show()
        } else {
            exitAlert()
        }
    }

    /**
     * Reads the home banner switch. A value of 1 shows adView and loads the collapsible banner
     * into it with the unit id from resources; any other value hides it.
     */
    private fun loadAds() {
        val homeCollapsibleBannerSwitch =
            getRemoteConfig().home_collapsible_banner.value
        if (homeCollapsibleBannerSwitch == 1) {
            val adFrame = binding.adView
            Log.e("adLoaded11", "loadAds: ad loaded")
            binding.adView.visibility = View.VISIBLE
            val adUnit = getString(R.string.home_collapsible_banner)
            loadCollapsibleBanner(this, adUnit, adFrame)
        } else {
            binding.adView.visibility = View.GONE
        }
    }

    private fun loadExitNativeAd() {
    }
    /**
     * The true argument opens the rate dialog in its exit form. likeAlert passes false for the
     * drawer's rate entry.
     */
    private fun exitAlert() {
        RateDialog(this).createRateUsDialog(true, prefs)
    }

    private fun permissionDialog(){
        PermissionDialog(this).createPermissionDialog()
    }

    private fun likeAlert() {
        RateDialog(this).createRateUsDialog(false, prefs)
    }

    /**
     * Sends plain text through a system chooser, so the user picks the target app each time.
     */
    private fun shareApp(shareMessage: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "Magnifying Glass")
            putExtra(Intent.EXTRA_TEXT, shareMessage)
        }
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    /**
     * Forwards the dismissal from the shared interstitial singleton straight to the caller's
     * onDismiss.
     */
    private fun showSplashInterAd(onDismiss: () -> Unit) {
        InterstitialAdUpdated.getInstance().showInterstitialAdNew(this) {
            onDismiss()
        }
    }


    /**
     * Closes the drawer when returning, so a screen opened from the drawer comes back to a closed
     * drawer.
     */
    override fun onResume() {
        super.onResume()

        val homeCollapsibleBannerSwitch =
            getRemoteConfig().home_collapsible_banner.value
        if (homeCollapsibleBannerSwitch == 1) {
            binding.adIncluded.root.beVisible()
        }


        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * Toggles the start-side drawer based on its current open state.
     */
    private fun openCloseNavigationDrawer() {

        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            Log.e("close22", "openCloseNavigationDrawer: close")
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START); // OPEN DRAWER
        }

    }


}
