package com.seldarix.magnifyingglass.ads

import android.app.Activity
import com.google.android.gms.ads.AdSize

/**
 * Banner size for an activity's AdView, from the screen width in dp, as the collapsible banner
 * computes it.
 */
class AdaptiveAds(private val activity: Activity) {
    /**
     * The qualified name is needed because an unqualified call here would resolve to this member
     * and recurse.
     */
    fun getAdSize(): AdSize = com.seldarix.magnifyingglass.ads.getAdSize(activity)
}
