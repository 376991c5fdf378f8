// Stand-in for CameraX's ZoomState: one immutable zoom reading of a camera.
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();
}
