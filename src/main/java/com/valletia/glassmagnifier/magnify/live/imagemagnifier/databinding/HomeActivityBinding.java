/*
 * Keeps typed references to the views of the home_activity layout, including a nested binding for
 * the included ad frame. Both inflate overloads create the tree from R.layout.home_activity and
 * pass it to bind. bind looks up twelve children by ID in a fixed order, takes container from the
 * root itself, and calls the private constructor only when every lookup succeeded. A failed lookup
 * skips the rest and ends in a NullPointerException naming the missing ID, so callers never
 * receive a partly filled binding.
 */
package com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R;

// View binding: home_activity.xml contains Home buttons and saved files shortcut.
public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNativeAdFrameBinding adIncluded;

  @NonNull
  public final ConstraintLayout adLayoutSavedFiles;

  @NonNull
  public final ImageView cameraMag;

  /**
   * Not a child view: it is the root, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageMag;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView likeHome;

  @NonNull
  public final TextView magnifierTitle;

  @NonNull
  public final ImageView savedFile;

  @NonNull
  public final ImageView shareHome;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ConstraintLayout topLayoutHome;

  private HomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdFrameBinding adIncluded,
      @NonNull ConstraintLayout adLayoutSavedFiles, @NonNull ImageView cameraMag,
      @NonNull ConstraintLayout container, @NonNull ImageView imageMag,
      @NonNull ImageView imageView3, @NonNull ImageView likeHome, @NonNull TextView magnifierTitle,
      @NonNull ImageView savedFile, @NonNull ImageView shareHome, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull ConstraintLayout topLayoutHome) {
    this.rootView = rootView;
    this.adIncluded = adIncluded;
    this.adLayoutSavedFiles = adLayoutSavedFiles;
    this.cameraMag = cameraMag;
    this.container = container;
    this.imageMag = imageMag;
    this.imageView3 = imageView3;
    this.likeHome = likeHome;
    this.magnifierTitle = magnifierTitle;
    this.savedFile = savedFile;
    this.shareHome = shareHome;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.topLayoutHome = topLayoutHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no parent to produce layout params from, so
   * whoever adds the root later supplies them.
   */
  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; attaching happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Each failed lookup records its ID so the missing view can be reported by name.
    int id;
    missingId: {
      // Lookups search below rootView; ViewBindings.findChildViewById returns null when nothing
      // there has the ID.
      View adIncluded = ViewBindings.findChildViewById(rootView, R.id.adIncluded);
      if (adIncluded == null) {
        id = R.id.adIncluded;
        break missingId;
      }
      // The included frame is bound right after it is found, so a failure inside
      // LayoutNativeAdFrameBinding.bind surfaces before adLayoutSavedFiles is checked.
      LayoutNativeAdFrameBinding binding_adIncluded = LayoutNativeAdFrameBinding.bind(adIncluded);

      ConstraintLayout adLayoutSavedFiles = ViewBindings.findChildViewById(rootView, R.id.adLayoutSavedFiles);
      if (adLayoutSavedFiles == null) {
        id = R.id.adLayoutSavedFiles;
        break missingId;
      }

      // The Java names differ from the IDs here: cameraMag comes from R.id.camera_mag, and the
      // same holds for the other underscored IDs below, so searching the layout means using the
      // underscored form.
      ImageView cameraMag = ViewBindings.findChildViewById(rootView, R.id.camera_mag);
      if (cameraMag == null) {
        id = R.id.camera_mag;
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view exception below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      ImageView imageMag = ViewBindings.findChildViewById(rootView, R.id.image_mag);
      if (imageMag == null) {
        id = R.id.image_mag;
        break missingId;
      }

      ImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.imageView3);
      if (imageView3 == null) {
        id = R.id.imageView3;
        break missingId;
      }

      ImageView likeHome = ViewBindings.findChildViewById(rootView, R.id.like_home);
      if (likeHome == null) {
        id = R.id.like_home;
        break missingId;
      }

      TextView magnifierTitle = ViewBindings.findChildViewById(rootView, R.id.magnifier_title);
      if (magnifierTitle == null) {
        id = R.id.magnifier_title;
        break missingId;
      }

      ImageView savedFile = ViewBindings.findChildViewById(rootView, R.id.saved_file);
      if (savedFile == null) {
        id = R.id.saved_file;
        break missingId;
      }

      ImageView shareHome = ViewBindings.findChildViewById(rootView, R.id.share_home);
      if (shareHome == null) {
        id = R.id.share_home;
        break missingId;
      }

      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        id = R.id.textView2;
        break missingId;
      }

      TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
      if (textView3 == null) {
        id = R.id.textView3;
        break missingId;
      }

      ConstraintLayout topLayoutHome = ViewBindings.findChildViewById(rootView, R.id.top_layout_home);
      if (topLayoutHome == null) {
        id = R.id.top_layout_home;
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container.
      return new HomeActivityBinding((ConstraintLayout) rootView, binding_adIncluded,
          adLayoutSavedFiles, cameraMag, container, imageMag, imageView3, likeHome, magnifierTitle,
          savedFile, shareHome, textView2, textView3, topLayoutHome);
    }
    // getResourceName gives the full package:type/entry form, so a missing like_home yields a
    // message ending in :id/like_home; only the first failed ID in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
