// Stand-in for CameraX's MeteringPointFactory: turns view coordinates into MeteringPoints.
package androidx.camera.core;

import android.graphics.PointF;

public abstract class MeteringPointFactory {
    protected MeteringPointFactory() {
    }

    /** Maps a coordinate in the factory's own space to normalized 0..1 camera coordinates. */
    protected abstract PointF convertPoint(float x, float y);

    public final MeteringPoint createPoint(float x, float y, float size) {
        PointF normalized = convertPoint(x, y);
        return new MeteringPoint(normalized.x, normalized.y, size);
    }
}
