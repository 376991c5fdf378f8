package com.seldarix.magnifyingglass.utils

import android.os.Handler
import android.os.Looper

/**
 * An [Executor] that runs everything on main-thread.
 */
class MainExecutor : ThreadExecutor(Handler(Looper.getMainLooper())) {
    /**
     * Same behaviour as the parent; the handler is bound to the main looper.
     */
    override fun execute(runnable: Runnable) {
        handler.post(runnable)
    }
}
