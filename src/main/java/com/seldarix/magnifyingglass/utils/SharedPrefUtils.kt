/*
 * Wraps a private SharedPreferences file, named by a string resource, that stores two boolean
 * flags which the setters here can only move one way.
 */
package com.seldarix.magnifyingglass.utils

import android.content.Context
import android.content.SharedPreferences
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R

class SharedPrefUtils(context: Context) {

    companion object {
        private const val APP_RATED_KEY: String = "AppisRatedAlready"
    }

    private val shPrefs: SharedPreferences = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE)

    fun isAppAlreadyRated(): Boolean {
        return shPrefs.getBoolean(APP_RATED_KEY, false)
    }

    fun setAppRated() {
        shPrefs.edit().putBoolean(APP_RATED_KEY, true).apply()
    }

    /**
     * Returns true until setAppDataCleared has run, including on a fresh install or after storage
     * is wiped.
     */
    fun isAppDataCleared(): Boolean {
        return shPrefs.getBoolean("isAppDataCleared", true)
    }

    /**
     * Stores false, so isAppDataCleared reports false from then on.
     */
    fun setAppDataCleared() {
        shPrefs.edit().putBoolean("isAppDataCleared", false).apply()
    }
}
