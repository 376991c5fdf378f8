// Stand-in for the Play services Tasks API's Task: completes once (through TaskCompletionSource);
// every listener runs on the main looper when it completes, and one added after completion is
// posted to the main looper.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {

    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;

    Task() {
    }

    public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
        schedule(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
        return this;
    }

    /** As the other overload, but skipped if the activity is finishing or destroyed by then. */
    public Task<TResult> addOnCompleteListener(final Activity activity,
                                               final OnCompleteListener<TResult> listener) {
        schedule(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                listener.onComplete(Task.this);
            }
        });
        return this;
    }

    void setResult(TResult value) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (Runnable r : toRun) {
            // On the main thread, listeners run inside setResult here, while the Tasks API always
            // posts them to the main looper.
            if (onMain) {
                r.run();
            } else {
                post(r);
            }
        }
    }

    private void schedule(Runnable call) {
        synchronized (this) {
            if (!complete) {
                pending.add(call);
                return;
            }
        }
        post(call);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
