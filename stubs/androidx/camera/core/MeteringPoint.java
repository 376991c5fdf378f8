// Stand-in for CameraX's MeteringPoint: a normalized (0..1) spot for focus/metering with a relative size.
package androidx.camera.core;

public class MeteringPoint {
    private final float x;
    private final float y;
    private final float size;

    MeteringPoint(float x, float y, float size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
