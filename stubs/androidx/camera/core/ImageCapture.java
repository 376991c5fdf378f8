// Stand-in for CameraX's ImageCapture use case: takePicture writes a small solid-colour JPEG
// (64x48) to the requested file; there is no real sensor behind it.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Size;
import android.view.Surface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    /** The output file could not be written (missing parent folder, a directory, no space...). */
    public static final int ERROR_FILE_IO = 1;

    private static final int PICTURE_WIDTH = 64;
    private static final int PICTURE_HEIGHT = 48;

    /**
     * Only stored: takePicture never reads the flash mode, whereas CameraX fires the flash
     * according to it.
     */
    private int flashMode;
    /**
     * Only stored: the written JPEG is not rotated and carries no orientation tag, unlike CameraX,
     * which applies the target rotation to the saved image.
     */
    private int targetRotation;
    private final Size targetResolution;

    private ImageCapture(Builder builder) {
        flashMode = builder.flashMode;
        targetRotation = builder.targetRotation;
        targetResolution = builder.targetResolution;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = checkFlashMode(flashMode);
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    /** One of Surface.ROTATION_0/90/180/270. */
    public void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }

    /**
     * Writes the picture synchronously, then calls onImageSaved (or onError with ERROR_FILE_IO if
     * the file cannot be written) through the given executor.
     */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor,
            OnImageSavedCallback callback) {
        // Unlike CameraX, which reports an error through the callback when the use case is not
        // bound to a camera, this stub writes the file whether or not anything was bound.
        final File file = outputFileOptions.file;
        ImageCaptureException error = null;
        try {
            writePicture(file);
        } catch (IOException | RuntimeException e) {
            error = new ImageCaptureException(ERROR_FILE_IO,
                    "Failed to write " + file + ": " + e.getMessage(), e);
        }
        final ImageCaptureException failure = error;
        executor.execute(() -> {
            if (failure == null) {
                callback.onImageSaved(new OutputFileResults(Uri.fromFile(file)));
            } else {
                callback.onError(failure);
            }
        });
    }

    private static void writePicture(File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(PICTURE_WIDTH, PICTURE_HEIGHT, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("JPEG encoding failed");
            }
        } finally {
            bitmap.recycle();
        }
    }

    private static int checkFlashMode(int flashMode) {
        if (flashMode != FLASH_MODE_AUTO && flashMode != FLASH_MODE_ON && flashMode != FLASH_MODE_OFF) {
            throw new IllegalArgumentException("Invalid flash mode " + flashMode);
        }
        return flashMode;
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    /** Where a picture goes: a plain file. */
    public static final class OutputFileOptions {
        final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                if (file == null) {
                    throw new NullPointerException("file");
                }
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        /** file:// Uri of the written file. */
        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        private int flashMode = FLASH_MODE_OFF;
        private int targetRotation = Surface.ROTATION_0;
        private Size targetResolution;

        public Builder setFlashMode(int flashMode) {
            this.flashMode = checkFlashMode(flashMode);
            return this;
        }

        /** Accepted and kept; the stand-in always writes a 64x48 picture. */
        public Builder setTargetResolution(Size resolution) {
            this.targetResolution = resolution;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(this);
        }
    }
}
