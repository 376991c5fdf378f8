/*
 * Groups the per-placement ad settings that Gson builds from a single remote config JSON string,
 * each field read from the key named in its SerializedName annotation. Every parameter has a
 * default, so the class gets a no-arg constructor and a key absent from the JSON keeps its
 * default.
 */
package com.seldarix.magnifyingglass.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * RemoteDateClient registers a serialized default instance as the fallback config, so before any
 * fetch every placement has value 1 except app_open_splash, which has 0.
 */
data class RemoteAdSettings(

    @SerializedName("SplashNativeAd")
    val splashNativeAd: RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("HomeNativeAd")
    val HomeNativeAd: RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("home_collapsible_banner")
    val home_collapsible_banner: RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("LiveMagNativeAd")
    val LiveMagNativeAd: RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("ImageMagNativeAd")
    val imageMagNativeAd: RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("SavedFilesNativeAd")
    val SavedFilesNativeAd: RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("ImageViewNativeAd")
    val imageViewNativeAd: RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("InterstitialSplash")
    val interstitialSplash: RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("InterstitialInApp")
    val interstitialInApp: RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("BannnerAd")
    val bannerAd: RemoteAdDetails = RemoteAdDetails(1),



    @SerializedName("AppOpenAd")
    val appOpenAd: RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("app_open_splash")
    val AppOpenAdSplash: RemoteAdDetails = RemoteAdDetails(0),


    @SerializedName("language_screen_native")
    val language_screen_native: RemoteAdDetails = RemoteAdDetails(1),

)
