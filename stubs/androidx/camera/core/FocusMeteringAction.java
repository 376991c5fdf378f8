// Stand-in for CameraX's FocusMeteringAction: the points and modes (AF/AE/AWB) of one focus request.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike CameraX, this stub keeps no auto-cancel duration (CameraX cancels a focus after five
 * seconds by default) and has no getters for its points.
 */
public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;
    public static final int FLAG_AE = 1 << 1;
    public static final int FLAG_AWB = 1 << 2;

    private final List<MeteringPoint> points;
    private final List<Integer> modes;

    private FocusMeteringAction(Builder builder) {
        points = new ArrayList<>(builder.points);
        modes = new ArrayList<>(builder.modes);
    }

    public static final class Builder {
        private final List<MeteringPoint> points = new ArrayList<>();
        private final List<Integer> modes = new ArrayList<>();

        public Builder(MeteringPoint point, int meteringMode) {
            addPoint(point, meteringMode);
        }

        public Builder addPoint(MeteringPoint point, int meteringMode) {
            if (point == null) {
                throw new NullPointerException("point");
            }
            if (meteringMode == 0 || (meteringMode & ~(FLAG_AF | FLAG_AE | FLAG_AWB)) != 0) {
                throw new IllegalArgumentException("Invalid metering mode " + meteringMode);
            }
            points.add(point);
            modes.add(meteringMode);
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(this);
        }
    }
}
