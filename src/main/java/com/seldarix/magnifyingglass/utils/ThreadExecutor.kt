package com.seldarix.magnifyingglass.utils

import android.os.Handler
import java.util.concurrent.Executor

/**
 * An [Executor] that posts tasks to the given [Handler].
 */
open class ThreadExecutor(protected val handler: Handler) : Executor {
    /**
     * Runs the task asynchronously on the handler's looper thread, never inline on the caller.
     */
    override fun execute(runnable: Runnable) {
        handler.post(runnable)
    }
}
