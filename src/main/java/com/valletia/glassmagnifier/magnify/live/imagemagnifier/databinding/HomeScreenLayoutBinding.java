/*
 * Keeps typed references to the views of the home_screen_layout layout, whose root is a
 * DrawerLayout, plus nested bindings for two included layouts, the ad frame and the drawer. Both
 * inflate overloads create the tree and pass it to bind. bind resolves each required child by ID
 * in a fixed order, binds the included layouts as soon as they are found, and builds the instance
 * only when all succeed. The first missing ID stops the process with a NullPointerException that
 * names it.
 */
package com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R;

// View binding: home_screen_layout.xml contains Home buttons and saved files shortcut.
public final class HomeScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LayoutNativeAdFrameBinding adIncluded;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ConstraintLayout cameraMag;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final DrawerItemsBinding drawer;

  /**
   * Same object as rootView; bind fills it by casting the root, so drawerLayout and getRoot always
   * refer to one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout imageMag;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ConstraintLayout savedFile;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  private HomeScreenLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull LayoutNativeAdFrameBinding adIncluded, @NonNull FrameLayout adView,
      @NonNull ConstraintLayout cameraMag, @NonNull ConstraintLayout constraintLayout4,
      @NonNull DrawerItemsBinding drawer, @NonNull DrawerLayout drawerLayout,
      @NonNull ConstraintLayout imageMag, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView5, @NonNull ImageView menu,
      @NonNull ConstraintLayout savedFile, @NonNull TextView textView5, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.adIncluded = adIncluded;
    this.adView = adView;
    this.cameraMag = cameraMag;
    this.constraintLayout4 = constraintLayout4;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.imageMag = imageMag;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView5 = imageView5;
    this.menu = menu;
    this.savedFile = savedFile;
    this.textView5 = textView5;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-derived layout params.
   */
  @NonNull
  public static HomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only supplies layout params for the root; adding it happens below and throws
    // for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup records its ID so the missing view can be reported by name.
    int id;
    missingId: {
      // Lookups search the descendants of rootView, and findChildViewById gives null when none has
      // the ID, which the checks below turn into a named failure.
      View adIncluded = ViewBindings.findChildViewById(rootView, R.id.adIncluded);
      if (adIncluded == null) {
        id = R.id.adIncluded;
        break missingId;
      }
      // Binding the include here means LayoutNativeAdFrameBinding.bind runs its own checks before
      // adView and the rest are looked up.
      LayoutNativeAdFrameBinding binding_adIncluded = LayoutNativeAdFrameBinding.bind(adIncluded);

      FrameLayout adView = ViewBindings.findChildViewById(rootView, R.id.adView);
      if (adView == null) {
        id = R.id.adView;
        break missingId;
      }

      // cameraMag, imageMag and savedFile are ConstraintLayout containers in this layout, unlike
      // the ImageView fields of the same names in HomeActivityBinding, so code written against one
      // binding does not compile against the other for these fields.
      ConstraintLayout cameraMag = ViewBindings.findChildViewById(rootView, R.id.camera_mag);
      if (cameraMag == null) {
        id = R.id.camera_mag;
        break missingId;
      }

      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout4);
      if (constraintLayout4 == null) {
        id = R.id.constraintLayout4;
        break missingId;
      }

      View drawer = ViewBindings.findChildViewById(rootView, R.id.drawer);
      if (drawer == null) {
        id = R.id.drawer;
        break missingId;
      }
      // The drawer view is wrapped in DrawerItemsBinding, so anything inside it is reached through
      // this.drawer, not through fields of this class.
      DrawerItemsBinding binding_drawer = DrawerItemsBinding.bind(drawer);

      // A root that is not a DrawerLayout fails here with ClassCastException instead of the
      // missing-view exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      ConstraintLayout imageMag = ViewBindings.findChildViewById(rootView, R.id.image_mag);
      if (imageMag == null) {
        id = R.id.image_mag;
        break missingId;
      }

      ImageView imageView10 = ViewBindings.findChildViewById(rootView, R.id.imageView10);
      if (imageView10 == null) {
        id = R.id.imageView10;
        break missingId;
      }

      ImageView imageView11 = ViewBindings.findChildViewById(rootView, R.id.imageView11);
      if (imageView11 == null) {
        id = R.id.imageView11;
        break missingId;
      }

      ImageView imageView5 = ViewBindings.findChildViewById(rootView, R.id.imageView5);
      if (imageView5 == null) {
        id = R.id.imageView5;
        break missingId;
      }

      ImageView menu = ViewBindings.findChildViewById(rootView, R.id.menu);
      if (menu == null) {
        id = R.id.menu;
        break missingId;
      }

      ConstraintLayout savedFile = ViewBindings.findChildViewById(rootView, R.id.saved_file);
      if (savedFile == null) {
        id = R.id.saved_file;
        break missingId;
      }

      TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.textView5);
      if (textView5 == null) {
        id = R.id.textView5;
        break missingId;
      }

      TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.textView7);
      if (textView7 == null) {
        id = R.id.textView7;
        break missingId;
      }

      // rootView is passed twice, as the root and as drawerLayout.
      return new HomeScreenLayoutBinding((DrawerLayout) rootView, binding_adIncluded, adView,
          cameraMag, constraintLayout4, binding_drawer, drawerLayout, imageMag, imageView10,
          imageView11, imageView5, menu, savedFile, textView5, textView7);
    }
    // Example: if both menu and textView5 are absent, the message names only menu, since it is
    // checked first; the name comes back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
