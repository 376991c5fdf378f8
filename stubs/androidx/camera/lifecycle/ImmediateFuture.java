// Stand-in helper for CameraX's futures: a ListenableFuture that is already done (value or failure);
// listeners run on the executor they were added with.
package androidx.camera.lifecycle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

final class ImmediateFuture<V> implements ListenableFuture<V> {
    private final V value;
    private final Throwable failure;

    private ImmediateFuture(V value, Throwable failure) {
        this.value = value;
        this.failure = failure;
    }

    static <V> ImmediateFuture<V> of(V value) {
        return new ImmediateFuture<>(value, null);
    }

    static <V> ImmediateFuture<V> failed(Throwable failure) {
        return new ImmediateFuture<>(null, failure);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public V get() throws ExecutionException {
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }
}
