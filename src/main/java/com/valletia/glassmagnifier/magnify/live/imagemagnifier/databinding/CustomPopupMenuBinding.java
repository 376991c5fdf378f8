/*
 * Gives typed access to the two text views of the custom_popup_menu layout, deleteImage and
 * shareImage. inflate creates the tree and attaches it only if attachToParent asks for it. bind
 * then looks up deleteImage and shareImage in that order and builds the binding only if both exist
 * under a ConstraintLayout root.
 */
package com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R;

public final class CustomPopupMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteImage;

  @NonNull
  public final TextView shareImage;

  private CustomPopupMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteImage, @NonNull TextView shareImage) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The null parent from the one-argument overload is allowed here because attach is false; only
    // attachToParent true needs a real parent.
    View root = inflater.inflate(R.layout.custom_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // If deleteImage is absent, shareImage is never looked up and the error names deleteImage.
      id = R.id.deleteImage;
      TextView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.shareImage;
      // The generic return is implicitly cast to TextView, so a view of another class under this
      // id throws ClassCastException instead of being reported missing.
      TextView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      return new CustomPopupMenuBinding((ConstraintLayout) rootView, deleteImage, shareImage);
    }
    // Turns the last id tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
