// Stand-in for a CameraX camera device: one lens (back with a flash unit, or front without), zoom
// 1x..8x following setLinearZoom, a torch flag, and focus requests that complete at once.
package androidx.camera.lifecycle;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

final class StandInCamera implements Camera, CameraInfo, CameraControl {
    static final float MIN_ZOOM_RATIO = 1f;
    static final float MAX_ZOOM_RATIO = 8f;

    private final boolean hasFlashUnit;
    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new Zoom(0f));
    private boolean torchOn;

    StandInCamera(boolean hasFlashUnit) {
        this.hasFlashUnit = hasFlashUnit;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    @Override
    public boolean hasFlashUnit() {
        return hasFlashUnit;
    }

    /** Publishes the new zoom with LiveData.setValue, so call it on the main thread. */
    @Override
    public ListenableFuture<Void> setLinearZoom(float linearZoom) {
        if (!(linearZoom >= 0f && linearZoom <= 1f)) {
            return ImmediateFuture.failed(
                    new IllegalArgumentException("linearZoom " + linearZoom + " is not in 0..1"));
        }
        zoomState.setValue(new Zoom(linearZoom));
        return ImmediateFuture.of(null);
    }

    @Override
    public ListenableFuture<Void> enableTorch(boolean torch) {
        if (!hasFlashUnit) {
            return ImmediateFuture.failed(new IllegalStateException("No flash unit"));
        }
        torchOn = torch;
        return ImmediateFuture.of(null);
    }

    @Override
    public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
        if (action == null) {
            throw new NullPointerException("action");
        }
        return ImmediateFuture.of(null);
    }

    private static final class Zoom implements ZoomState {
        private final float ratio;

        Zoom(float linearZoom) {
            // The ratio here is linear in linearZoom, so 0.5 gives 1 + 0.5 × 7 = 4.5x; CameraX
            // interpolates the crop width 1/ratio instead, so there 0.5 gives 1 / (1 − 0.5 ×
            // 0.875) ≈ 1.78x.
            ratio = MIN_ZOOM_RATIO + linearZoom * (MAX_ZOOM_RATIO - MIN_ZOOM_RATIO);
        }

        @Override
        public float getZoomRatio() {
            return ratio;
        }
    }
}
