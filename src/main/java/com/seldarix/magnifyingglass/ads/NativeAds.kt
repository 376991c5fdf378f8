/*
 * Loads AdMob native ads and shows them in a frame inside an Activity, with a shimmer placeholder
 * running while a request is in flight. Each public entry point either shows an ad the caller
 * already holds or, when the device is online, starts a request through loadSimpleNative and shows
 * the result when it arrives. The three entry points differ only in which show routine they call.
 * Each show routine inflates a layout, fills it through showNativeAd and swaps it into the target
 * frame. The shimmer view is shared state: the entry points start it and the request listener
 * stops and hides it.
 */
package com.seldarix.magnifyingglass.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import com.seldarix.magnifyingglass.extensions.beGone
import com.seldarix.magnifyingglass.extensions.beVisible
import com.seldarix.magnifyingglass.extensions.isInternetConnected

object NativeAds {

    /**
     * Loads or reuses an ad for the full-size layout. A non-null nativeAd is shown at once,
     * without any connectivity check. When nativeAd is null and the device is offline, nothing is
     * requested and the shimmer is left as it was.
     */
    @JvmStatic
    fun loadNativeAd(
        shimmerFrameLayout: ShimmerFrameLayout?,
        activity: Activity,
        nativeAd: NativeAd? = null,
        currentAd: ((NativeAd) -> Unit)? = null,
        nativeAdFrame: FrameLayout? = null,
        nativeId : Int
    ) {
        if (nativeAd != null) {
            activity.showLoadedAd(nativeAd,nativeAdFrame)
        } else if (activity.isInternetConnected()) {
            shimmerFrameLayout?.beVisible()
            shimmerFrameLayout?.startShimmer()

            // No callback reaches this block on failure; loadSimpleNative's listener stops and
            // hides the shimmer both on load and on failure.
            activity.loadSimpleNative(nativeId, shimmerFrameLayout) { nativeAd ->
                if (activity.isDestroyed) {
                    // The activity is gone, so the new ad is released instead of being attached to
                    // a view tree that no longer exists.
                    nativeAd.destroy()
                    return@loadSimpleNative
                }

                shimmerFrameLayout?.beGone()

                // Handing the ad to currentAd lets the caller keep it and pass it back later as
                // nativeAd, which skips a second network request.
                currentAd?.invoke(nativeAd)
                activity.showLoadedAd(nativeAd, nativeAdFrame)
            }
        }
    }

    /**
     * Same flow as loadNativeAd, but renders through showLoadedAdSplash.
     */
    @JvmStatic
    fun loadNativeAdSplash(
        shimmerFrameLayout: ShimmerFrameLayout?,
        activity: Activity,
        nativeAd: NativeAd? = null,
        currentAd: ((NativeAd) -> Unit)? = null,
        nativeAdFrame: FrameLayout? = null,
        nativeId: Int
    ) {
        if (nativeAd != null) {
            activity.showLoadedAdSplash(nativeAd,nativeAdFrame)
        } else if (activity.isInternetConnected()) {
            shimmerFrameLayout?.beVisible()
            shimmerFrameLayout?.startShimmer()

            activity.loadSimpleNative(nativeId, shimmerFrameLayout) { nativeAd ->
                if (activity.isDestroyed) {
                    nativeAd.destroy()
                    return@loadSimpleNative
                }

                shimmerFrameLayout?.beGone()

                currentAd?.invoke(nativeAd)
                activity.showLoadedAdSplash(nativeAd, nativeAdFrame)
            }
        }
    }

    /**
     * Same flow as loadNativeAd, but renders through showLoadedAdSmall.
     */
    @JvmStatic
    fun loadNativeAdSmall(
        shimmerFrameLayout: ShimmerFrameLayout?,
        activity: Activity,
        nativeAd: NativeAd? = null,
        currentAd: ((NativeAd) -> Unit)? = null,
        nativeAdFrame: FrameLayout? = null,
        nativeId: Int
    ) {
        if (nativeAd != null) {
            activity.showLoadedAdSmall(nativeAd,nativeAdFrame)
        } else if (activity.isInternetConnected()) {
            shimmerFrameLayout?.beVisible()
            shimmerFrameLayout?.startShimmer()

            activity.loadSimpleNative(nativeId, shimmerFrameLayout){ nativeAd ->
                if (activity.isDestroyed) {
                    nativeAd.destroy()
                    return@loadSimpleNative
                }

                shimmerFrameLayout?.beGone()

                currentAd?.invoke(nativeAd)
                activity.showLoadedAdSmall(nativeAd, nativeAdFrame)
            }
        }
    }

    /**
     * Builds a new loader on each call and does not keep it, so repeated calls start independent
     * requests. Each successful request calls nativeAdListener once.
     */
    fun Activity.loadSimpleNative(
        nativeId: Int,
        shimmerFrameLayout: ShimmerFrameLayout?,
        nativeAdListener: (NativeAd) -> Unit
    ) {
        // nativeId is a string resource id, and its text is used as the ad unit id.
        val adLoader = AdLoader.Builder(this, getString(nativeId))
            .forNativeAd { unifiedNativeAd: NativeAd ->
                nativeAdListener.invoke(unifiedNativeAd)
            }

        // Video creatives start muted.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        adLoader.withNativeAdOptions(adOptions)
        adLoader.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Failures are logged and end the shimmer; the caller is not notified.
                val error = """
           domain: ${loadAdError.domain}, code: ${loadAdError.code}, message: ${loadAdError.message}
          """"
                Log.e("nativeAdError", error)
                shimmerFrameLayout?.stopShimmer()
                shimmerFrameLayout?.visibility = View.GONE
            }

            // The shimmer is stopped on success as well as on failure, so it does not outlive the
            // request once the SDK reports back.
            override fun onAdLoaded() {
                super.onAdLoaded()
                shimmerFrameLayout?.stopShimmer()
                shimmerFrameLayout?.visibility = View.GONE

            }
        }).build().loadAd(AdRequest.Builder().build())
    }

    /**
     * Inflates the full layout without a parent, so its root view takes its layout params from the
     * frame it is added to.
     */
    fun Activity.showLoadedAd(unifiedNativeAd: NativeAd, nativeAdFrame: FrameLayout? = null) {
        val adView = layoutInflater.inflate(R.layout.layout_native_ad, null) as NativeAdView
        showNativeAd(unifiedNativeAd, adView)

        // Without an explicit frame, the activity's own view with id nativeAdFrame is used. If
        // neither exists, the ad view is built but never shown.
        val frame = nativeAdFrame ?: findViewById<FrameLayout>(R.id.nativeAdFrame)
        // Clearing the frame first keeps at most one ad view in it when an ad is shown again.
        frame?.removeAllViews()

        frame?.addView(adView)
    }

    /**
     * Uses the same small layout as showLoadedAdSmall, so splash and small ads are built
     * identically.
     */
    fun Activity.showLoadedAdSplash(unifiedNativeAd: NativeAd, nativeAdFrame: FrameLayout? = null) {
        val adView = layoutInflater.inflate(R.layout.layout_nativead_small, null) as NativeAdView
        showNativeAd(unifiedNativeAd, adView)

        val frame = nativeAdFrame ?: findViewById<FrameLayout>(R.id.nativeAdFrame)
        frame?.removeAllViews()

        frame?.addView(adView)
    }

    private fun Activity.showLoadedAdSmall(unifiedNativeAd: NativeAd, nativeAdFrame: FrameLayout? = null) {
        val adView = layoutInflater.inflate(R.layout.layout_nativead_small, null) as NativeAdView
        showNativeAd(unifiedNativeAd, adView)

        val frame = nativeAdFrame ?: findViewById<FrameLayout>(R.id.nativeAdFrame)
        frame?.removeAllViews()

        frame?.addView(adView)
    }

    /**
     * Requires the layout to use a TextView for ad_body and ad_headline, a Button for
     * ad_call_to_action and an ImageView for ad_app_icon. Those casts throw when an asset is
     * present but its view is missing or of another type.
     */
    fun showNativeAd(nativeAd: NativeAd, adView: NativeAdView) {
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)

        // Media content can be null. In that case the media view gets no content but is still set
        // to FIT_XY, which stretches images to the view bounds.
        nativeAd.mediaContent?.let { adView.mediaView?.setMediaContent(it) }
        adView.mediaView?.setImageScaleType(ImageView.ScaleType.FIT_XY)

        // A missing body or call to action hides its view but keeps the space, whereas a missing
        // headline or icon collapses its slot.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.headline == null) {
            adView.headlineView?.visibility = View.GONE
        } else {
            adView.headlineView?.visibility = View.VISIBLE
            (adView.headlineView as TextView).text = nativeAd.headline
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }

        // The star rating is always hidden, whatever rating the ad carries.
        adView.starRatingView?.visibility = View.GONE

        nativeAd.body?.let {
            (adView.bodyView as TextView).text = it
            adView.bodyView?.visibility = View.VISIBLE
        }

        // Called last, after every asset view is assigned and filled, so the SDK binds clicks and
        // impressions to the final views.
        adView.setNativeAd(nativeAd)
    }
}
