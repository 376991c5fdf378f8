// Stand-in for CameraX's UseCase: common base of the use cases (Preview, ImageCapture) that get bound.
package androidx.camera.core;

public abstract class UseCase {
    UseCase() {
    }
}
