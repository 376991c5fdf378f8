/*
 * Wraps the image_fullscreen layout, whose only view is its root ImageView, so bind does no child
 * lookups and only casts the view it is given.
 */
package com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R;

// View binding: image_fullscreen.xml is a single fullscreen ImageView.
public final class ImageFullscreenBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView, not a child.
   */
  @NonNull
  public final ImageView ivFullscreenImage;

  private ImageFullscreenBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivFullscreenImage) {
    this.rootView = rootView;
    this.ivFullscreenImage = ivFullscreenImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFullscreenBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null argument would produce a binding
    // with null fields; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not an ImageView throws ClassCastException here.
    return new ImageFullscreenBinding((ImageView) rootView, (ImageView) rootView);
  }
}
