// Stand-in for the Play services Tasks API's TaskCompletionSource: creates a Task and completes
// it with a result.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {

    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.setResult(result);
    }
}
