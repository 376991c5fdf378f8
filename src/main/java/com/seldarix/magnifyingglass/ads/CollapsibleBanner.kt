/*
 * Loads a collapsible AdMob banner into a given container and keeps it in the top-level
 * adViewCollapse, so destroyCollapsible can release it later. loadCollapsibleBanner does nothing
 * when there is no connection. Otherwise it clears the container, creates and sizes the view, and
 * requests the banner with the collapsible extra. If loading fails, it hides the container.
 * getAdSize supplies the adaptive size from the screen width.
 */
package com.seldarix.magnifyingglass.ads

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.seldarix.magnifyingglass.extensions.isInternetConnected

/**
 * Held at top level so it outlives the call; each new load replaces the reference.
 */
var adViewCollapse: AdView? = null
fun loadCollapsibleBanner(context: Context, id: String, frameView: FrameLayout) {

    if (context.isInternetConnected()) {
        // Clears any earlier banner so the container holds only the new one.
        frameView.removeAllViews()
        adViewCollapse = AdView(context)
        adViewCollapse?.adUnitId = id
        frameView.addView(adViewCollapse)
        val adSize: AdSize = getAdSize(context)
        adViewCollapse?.setAdSize(adSize)
        // Request the banner as collapsible, anchored to the bottom
        val extras = Bundle()
        extras.putString("collapsible", "bottom")
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        adViewCollapse?.loadAd(adRequest)
        adViewCollapse?.adListener = object : AdListener() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                Log.e("showoNoonss", "onAdFailedToLoad: Banner " + p0.message)
                // Hiding the container on failure keeps an empty slot from taking space in the
                // layout.
                frameView.visibility = View.GONE
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("showoNoonss", "onAdLoaded: ")
            }
        }

    }

}

fun destroyCollapsible() {
    adViewCollapse?.destroy()
    adViewCollapse = null
}

internal fun getAdSize(context: Context): AdSize {
    val display: DisplayMetrics = context.resources.displayMetrics
    // Example: a 1080 px wide screen at density 2.625 gives 411.43, which toInt truncates to 411
    // dp.
    val screenWidthDp = (display.widthPixels / display.density).toInt()

    // Width in dp, with the height capped at 60 dp.
    return AdSize.getInlineAdaptiveBannerAdSize(screenWidthDp, 60)

}
