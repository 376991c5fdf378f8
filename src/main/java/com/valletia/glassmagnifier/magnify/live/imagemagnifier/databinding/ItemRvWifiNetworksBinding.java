/*
 * Keeps typed references to the views of one item_rv_wifi_networks row, whose root is a CardView.
 * Both inflate overloads create the row and pass it to bind. bind resolves eight children by ID in
 * a fixed order, takes mainItemSingle from the root itself, and builds the instance only when
 * every lookup succeeds. A missing ID ends the call with a NullPointerException naming it.
 */
package com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R;
import com.makeramen.roundedimageview.RoundedImageView;

// View binding for item_rv_wifi_networks.xml.
public final class ItemRvWifiNetworksBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView ivMenu;

  /**
   * The root CardView itself, the same object getRoot returns.
   */
  @NonNull
  public final CardView mainItemSingle;

  /**
   * Here relativeLayout is a child looked up by ID, unlike ItemRvImagesBinding, where the field of
   * that name is the root.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ImageView selectCheckBox;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final ImageView unselectCheckBox;

  private ItemRvWifiNetworksBinding(@NonNull CardView rootView, @NonNull RoundedImageView image,
      @NonNull ImageView ivMenu, @NonNull CardView mainItemSingle,
      @NonNull ConstraintLayout relativeLayout, @NonNull ImageView selectCheckBox,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvSize,
      @NonNull ImageView unselectCheckBox) {
    this.rootView = rootView;
    this.image = image;
    this.ivMenu = ivMenu;
    this.mainItemSingle = mainItemSingle;
    this.relativeLayout = relativeLayout;
    this.selectCheckBox = selectCheckBox;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.unselectCheckBox = unselectCheckBox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvWifiNetworksBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvWifiNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching is a separate step below that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_wifi_networks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvWifiNetworksBinding bind(@NonNull View rootView) {
    // Each failed lookup records its ID so the missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches below rootView and returns null when no descendant has the ID;
      // image must also be a RoundedImageView or the assignment throws ClassCastException.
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

      // A root that is not a CardView throws ClassCastException here, after image and ivMenu were
      // found.
      CardView mainItemSingle = (CardView) rootView;

      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.relativeLayout);
      if (relativeLayout == null) {
        id = R.id.relativeLayout;
        break missingId;
      }

      ImageView selectCheckBox = ViewBindings.findChildViewById(rootView, R.id.selectCheckBox);
      if (selectCheckBox == null) {
        id = R.id.selectCheckBox;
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

      // rootView is passed twice, as the root and as mainItemSingle.
      return new ItemRvWifiNetworksBinding((CardView) rootView, image, ivMenu, mainItemSingle,
          relativeLayout, selectCheckBox, tvDate, tvName, tvSize, unselectCheckBox);
    }
    // Example: with both tvName and unselectCheckBox absent, only tvName is reported, since
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
