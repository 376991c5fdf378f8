// Stand-in for CameraX's Camera: a bound camera exposing its info and its control.
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
