/*
 * Loads the ad settings JSON from Firebase Remote Config, parses it with Gson and stores it in a
 * shared property that getRemoteConfig returns. getSplashRemoteConfig configures the instance,
 * runs fetchAndActivate, then reads the string under the remote_topic key and passes the parsed
 * settings to the caller.
 */
package com.seldarix.magnifyingglass.remoteconfig

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import java.util.concurrent.TimeUnit

object RemoteDateClient {

    fun getSplashRemoteConfig(context: Activity, onSettingReceived: (RemoteAdSettings) -> Unit) {
        val remoteTopic = context.getString(R.string.remote_topic)
        val mFirebaseRemoteConfig = init(context)
        // The listener fires on success or failure; on failure it reads the last activated value
        // or the registered default. Binding it to the Activity removes it once that Activity
        // stops.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(context) {
            val remoteAdSettingsStr = mFirebaseRemoteConfig.getString(remoteTopic)
            Log.d("TESTING", "getSplashRemoteConfig:\n${remoteAdSettingsStr}")
            remoteAdSettings = Gson().fromJson(remoteAdSettingsStr, RemoteAdSettings::class.java)
            onSettingReceived(getRemoteConfig())
        }
    }

    private fun init(context: Context): FirebaseRemoteConfig {
        val minimumFetchIntervalSeconds: Long =
            TimeUnit.HOURS.toSeconds(1)  // remote config caches requests, 1 hour for us
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(minimumFetchIntervalSeconds).build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(
            mapOf(
                context.getString(R.string.remote_topic) to Gson().toJson(RemoteAdSettings())
            )
        )
        return remoteConfig
    }

    /**
     * Holds the defaults until a fetch completes; each completed fetch replaces it.
     */
    var remoteAdSettings: RemoteAdSettings = RemoteAdSettings()

}
