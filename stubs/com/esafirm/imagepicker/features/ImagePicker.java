// Stand-in for the ImagePicker library: its builder only yields the platform's intents
// (ACTION_GET_CONTENT with type image/* for the gallery, MediaStore.ACTION_IMAGE_CAPTURE for
// cameraOnly), and the picked image is read back from the result intent's data uri.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.esafirm.imagepicker.model.Image;

public final class ImagePicker {
    /** Request code that shouldHandle accepts. */
    private static final int REQUEST_CODE = 553;

    private final boolean cameraOnly;
    private boolean includeVideo;

    private ImagePicker(boolean cameraOnly) {
        this.cameraOnly = cameraOnly;
    }

    public static ImagePicker create(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity");
        }
        return new ImagePicker(false);
    }

    public static ImagePicker cameraOnly() {
        return new ImagePicker(true);
    }

    /** Accepted; the platform picker has no folder view. */
    public ImagePicker folderMode(boolean folderMode) {
        return this;
    }

    /** Accepted; the platform picker draws its own toolbar. */
    public ImagePicker toolbarFolderTitle(String title) {
        return this;
    }

    /** Accepted; the platform picker draws its own toolbar. */
    public ImagePicker toolbarImageTitle(String title) {
        return this;
    }

    public ImagePicker includeVideo(boolean includeVideo) {
        this.includeVideo = includeVideo;
        return this;
    }

    /** One image is picked (the intent never asks for multiple). */
    public ImagePicker single() {
        return this;
    }

    /** Accepted; the platform picker decides itself. */
    public ImagePicker showCamera(boolean showCamera) {
        return this;
    }

    /** Accepted; the platform picker uses its own theme. */
    public ImagePicker theme(int themeResId) {
        return this;
    }

    /** Accepted; the stand-in does not log. */
    public ImagePicker enableLog(boolean enableLog) {
        return this;
    }

    public Intent getIntent(Context context) {
        if (cameraOnly) {
            // No EXTRA_OUTPUT is set, so the platform camera returns just a small bitmap in the
            // "data" extra; a result without a uri gives null from getFirstImageOrNull.
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (includeVideo) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"});
        } else {
            intent.setType("image/*");
        }
        return intent;
    }

    /** True for an OK result with an intent, on request code 553. */
    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null;
    }

    /** The image at data.getData(), or null when there is no intent or no uri in it. */
    public static Image getFirstImageOrNull(Intent data) {
        if (data == null) {
            return null;
        }
        Uri uri = data.getData();
        return uri == null ? null : new Image(uri);
    }
}
