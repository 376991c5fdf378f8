/*
 * Keeps typed references to the views of one item_rv_images row, built either by inflating that
 * layout or by wrapping an existing row view through bind. bind looks up ten children by ID in a
 * fixed order and takes relativeLayout from the root itself. It calls the private constructor only
 * when every lookup succeeded, so each returned instance has all fields filled. The first missing
 * ID ends the process with a NullPointerException naming it.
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
import com.makeramen.roundedimageview.RoundedImageView;

// View binding for item_rv_images.xml.
public final class ItemRvImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteImage;

  /**
   * Declared as the RoundedImageView library type, so the view with ID image must be that class or
   * a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ConstraintLayout popupMenu;

  /**
   * The root itself, the same object getRoot returns, not a child.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ImageView selectCheckBox;

  @NonNull
  public final TextView shareImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final ImageView unselectCheckBox;

  private ItemRvImagesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deleteImage,
      @NonNull RoundedImageView image, @NonNull ImageView ivMenu,
      @NonNull ConstraintLayout popupMenu, @NonNull ConstraintLayout relativeLayout,
      @NonNull ImageView selectCheckBox, @NonNull TextView shareImage, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull ImageView unselectCheckBox) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.image = image;
    this.ivMenu = ivMenu;
    this.popupMenu = popupMenu;
    this.relativeLayout = relativeLayout;
    this.selectCheckBox = selectCheckBox;
    this.shareImage = shareImage;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.unselectCheckBox = unselectCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the row layout params derived from that
   * parent but leaves it unattached; true requires a non-null parent.
   */
  @NonNull
  public static ItemRvImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvImagesBinding bind(@NonNull View rootView) {
    // Each failed lookup records its ID so the missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup searches below rootView; findChildViewById returns null when no descendant has
      // the ID.
      TextView deleteImage = ViewBindings.findChildViewById(rootView, R.id.deleteImage);
      if (deleteImage == null) {
        id = R.id.deleteImage;
        break missingId;
      }

      RoundedImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      ImageView ivMenu = ViewBindings.findChildViewById(rootView, R.id.ivMenu);
      if (ivMenu == null) {
        id = R.id.ivMenu;
        break missingId;
      }

      ConstraintLayout popupMenu = ViewBindings.findChildViewById(rootView, R.id.popupMenu);
      if (popupMenu == null) {
        id = R.id.popupMenu;
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first four
      // lookups have passed.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      // selectCheckBox and unselectCheckBox are two separate required views, and each must be
      // present for bind to return.
      ImageView selectCheckBox = ViewBindings.findChildViewById(rootView, R.id.selectCheckBox);
      if (selectCheckBox == null) {
        id = R.id.selectCheckBox;
        break missingId;
      }

      TextView shareImage = ViewBindings.findChildViewById(rootView, R.id.shareImage);
      if (shareImage == null) {
        id = R.id.shareImage;
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        id = R.id.tvDate;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      TextView tvSize = ViewBindings.findChildViewById(rootView, R.id.tvSize);
      if (tvSize == null) {
        id = R.id.tvSize;
        break missingId;
      }

      ImageView unselectCheckBox = ViewBindings.findChildViewById(rootView, R.id.unselectCheckBox);
      if (unselectCheckBox == null) {
        id = R.id.unselectCheckBox;
        break missingId;
      }

      // rootView appears twice: as the root and as relativeLayout.
      return new ItemRvImagesBinding((ConstraintLayout) rootView, deleteImage, image, ivMenu,
          popupMenu, relativeLayout, selectCheckBox, shareImage, tvDate, tvName, tvSize,
          unselectCheckBox);
    }
    // Example: a row missing both tvDate and tvSize reports only tvDate, which comes first; the
    // name is in package:type/entry form, as getResourceName returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
