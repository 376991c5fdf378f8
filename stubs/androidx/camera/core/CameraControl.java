// Stand-in for CameraX's CameraControl: zoom, torch and tap-to-focus requests on a bound camera.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    /** linearZoom in 0..1; anything else fails the returned future and leaves the zoom unchanged. */
    ListenableFuture<Void> setLinearZoom(float linearZoom);

    /** Fails the returned future with IllegalStateException when the camera has no flash unit. */
    ListenableFuture<Void> enableTorch(boolean torch);

    ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action);
}
