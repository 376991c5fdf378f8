/*
 * Application subclass that builds one OpenApp, passing itself, when the process starts.
 */
package com.seldarix.magnifyingglass.global

import android.app.Application
import com.seldarix.magnifyingglass.ads.OpenApp

class GlobalClass : Application() {
    var openApp:OpenApp? = null
    override fun onCreate() {
        super.onCreate()
        openApp = OpenApp(this)
    }
}
