// Stand-in for CameraX's CameraInfo: read-only facts and state of a bound camera.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    /** Current zoom; a new value is published after each accepted setLinearZoom. */
    LiveData<ZoomState> getZoomState();

    boolean hasFlashUnit();
}
