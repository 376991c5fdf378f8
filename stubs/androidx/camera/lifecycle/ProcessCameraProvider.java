// Stand-in for CameraX's ProcessCameraProvider: binds use cases to the stand-in device's back lens
// (with flash unit) or front lens (without); every bind gives a fresh camera (zoom 1x, torch off).
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private final List<UseCase> boundUseCases = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /** An already completed future; its listeners run on the executor they are added with. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        // A new provider each call, unlike CameraX's single per-process instance; bindings made on
        // one are unknown to another.
        return ImmediateFuture.of(new ProcessCameraProvider());
    }

    /**
     * @throws IllegalArgumentException when the selector asks for a lens the device lacks
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector,
            UseCase... useCases) {
        if (lifecycleOwner == null) {
            throw new NullPointerException("lifecycleOwner");
        }
        Integer lensFacing = cameraSelector.getLensFacing();
        boolean back;
        if (lensFacing == null || lensFacing == CameraSelector.LENS_FACING_BACK) {
            back = true;
        } else if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            back = false;
        } else {
            throw new IllegalArgumentException("No available camera can be found");
        }
        boundUseCases.addAll(Arrays.asList(useCases));
        return new StandInCamera(back);
    }

    public void unbindAll() {
        boundUseCases.clear();
    }
}
