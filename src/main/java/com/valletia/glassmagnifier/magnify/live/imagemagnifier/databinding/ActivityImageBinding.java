/*
 * Binds the views of the activity_image layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind, which
 * looks up each required child by id in a fixed order and stops at the first one that is absent.
 * When every lookup succeeds, bind passes all the found views to the private constructor, which
 * only stores them; the resulting object holds no other state. A missing view ends in a
 * NullPointerException naming the id, so the layout and this class must be kept in step when
 * either one changes.
 */
package com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R;
import com.xenione.widget.loupe.LoupeView;

/**
 * Implements ViewBinding so that generic code can ask for the root through getRoot; instances are
 * made only by bind, since the constructor is private.
 */
public final class ActivityImageBinding implements ViewBinding {
  /**
   * The inflated or supplied root, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtnImageMag;

  @NonNull
  public final androidx.cardview.widget.CardView cameraCardImgMag;

  @NonNull
  public final ImageView cameraImageMag;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final androidx.cardview.widget.CardView deleteCardImageMag;

  @NonNull
  public final ImageView deleteImageMag;

  @NonNull
  public final androidx.cardview.widget.CardView editCardImageMag;

  @NonNull
  public final ImageView editImageMag;

  @NonNull
  public final TextView editTextImages;

  @NonNull
  public final SeekBar factorBar;

  @NonNull
  public final ConstraintLayout factorLayout;

  @NonNull
  public final TextView factorText;

  @NonNull
  public final ImageView galleryImageMag;

  @NonNull
  public final androidx.cardview.widget.CardView imageCardImageMag;

  @NonNull
  public final ImageView imagePicIcon;

  /**
   * The image_view id resolves to a LoupeView, not a plain ImageView; if that element's type in
   * the layout changed, the lookup in bind would fail with a ClassCastException at its assignment.
   */
  @NonNull
  public final LoupeView imageView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout imageViewLayout;

  /**
   * Holds the binding for the included ad frame rather than the raw view; bind builds it from the
   * view found under the includedAd id.
   */
  @NonNull
  public final LayoutNativeAdFrameBinding includedAd;

  @NonNull
  public final SeekBar radiusBar;

  @NonNull
  public final ConstraintLayout radiusLayout;

  @NonNull
  public final TextView radiusText;

  @NonNull
  public final ImageView saveImageMag;

  @NonNull
  public final TextView saveTextImages;

  @NonNull
  public final TextView savedFilesText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  /**
   * Only stores each argument; no checks happen here, because bind has already confirmed that
   * every view was found before calling it.
   */
  private ActivityImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtnImageMag,
      @NonNull androidx.cardview.widget.CardView cameraCardImgMag, @NonNull ImageView cameraImageMag,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout5,
      @NonNull androidx.cardview.widget.CardView deleteCardImageMag, @NonNull ImageView deleteImageMag,
      @NonNull androidx.cardview.widget.CardView editCardImageMag, @NonNull ImageView editImageMag,
      @NonNull TextView editTextImages, @NonNull SeekBar factorBar,
      @NonNull ConstraintLayout factorLayout, @NonNull TextView factorText,
      @NonNull ImageView galleryImageMag, @NonNull androidx.cardview.widget.CardView imageCardImageMag,
      @NonNull ImageView imagePicIcon, @NonNull LoupeView imageView, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull ConstraintLayout imageViewLayout, @NonNull LayoutNativeAdFrameBinding includedAd,
      @NonNull SeekBar radiusBar, @NonNull ConstraintLayout radiusLayout,
      @NonNull TextView radiusText, @NonNull ImageView saveImageMag, @NonNull TextView saveTextImages,
      @NonNull TextView savedFilesText, @NonNull TextView textView, @NonNull TextView textView6,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.backBtnImageMag = backBtnImageMag;
    this.cameraCardImgMag = cameraCardImgMag;
    this.cameraImageMag = cameraImageMag;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout5 = constraintLayout5;
    this.deleteCardImageMag = deleteCardImageMag;
    this.deleteImageMag = deleteImageMag;
    this.editCardImageMag = editCardImageMag;
    this.editImageMag = editImageMag;
    this.editTextImages = editTextImages;
    this.factorBar = factorBar;
    this.factorLayout = factorLayout;
    this.factorText = factorText;
    this.galleryImageMag = galleryImageMag;
    this.imageCardImageMag = imageCardImageMag;
    this.imagePicIcon = imagePicIcon;
    this.imageView = imageView;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageViewLayout = imageViewLayout;
    this.includedAd = includedAd;
    this.radiusBar = radiusBar;
    this.radiusLayout = radiusLayout;
    this.radiusText = radiusText;
    this.saveImageMag = saveImageMag;
    this.saveTextImages = saveTextImages;
    this.savedFilesText = savedFilesText;
    this.textView = textView;
    this.textView6 = textView6;
    this.textView8 = textView8;
  }

  /**
   * Returns the stored root without any lookup; it is the same view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so layout attributes on the root that
   * need a parent are not turned into layout params.
   */
  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the parent is used only to build the root's layout
    // params; attaching, when asked for, is done just below by hand, so the view returned by the
    // inflater is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    // When attachToParent is true the parent must not be null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout's root is bound even after it has been added to the parent, so bind searches from
    // that root, not from the parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and builds the binding; it either returns a
   * binding with every field filled or throws, never one with null fields.
   */
  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that failed; the
    // error message at the end depends on this ordering.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, skipping the
    // constructor call; only reaching the return inside means all lookups succeeded.
    missingId: {
      id = R.id.back_btn_image_mag;
      // Null means no view with this id was found below rootView; a view that is found but is of
      // another type would instead fail at this assignment with a ClassCastException.
      ImageView backBtnImageMag = ViewBindings.findChildViewById(rootView, id);
      if (backBtnImageMag == null) {
        break missingId;
      }

      id = R.id.camera_card_img_mag;
      CardView cameraCardImgMag = ViewBindings.findChildViewById(rootView, id);
      if (cameraCardImgMag == null) {
        break missingId;
      }

      id = R.id.camera_image_mag;
      ImageView cameraImageMag = ViewBindings.findChildViewById(rootView, id);
      if (cameraImageMag == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.delete_card_image_mag;
      CardView deleteCardImageMag = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardImageMag == null) {
        break missingId;
      }

      id = R.id.delete_image_mag;
      ImageView deleteImageMag = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageMag == null) {
        break missingId;
      }

      id = R.id.edit_card_image_mag;
      CardView editCardImageMag = ViewBindings.findChildViewById(rootView, id);
      if (editCardImageMag == null) {
        break missingId;
      }

      id = R.id.edit_image_mag;
      ImageView editImageMag = ViewBindings.findChildViewById(rootView, id);
      if (editImageMag == null) {
        break missingId;
      }

      id = R.id.edit_text_images;
      TextView editTextImages = ViewBindings.findChildViewById(rootView, id);
      if (editTextImages == null) {
        break missingId;
      }

      id = R.id.factorBar;
      SeekBar factorBar = ViewBindings.findChildViewById(rootView, id);
      if (factorBar == null) {
        break missingId;
      }

      id = R.id.factor_layout;
      ConstraintLayout factorLayout = ViewBindings.findChildViewById(rootView, id);
      if (factorLayout == null) {
        break missingId;
      }

      id = R.id.factor_text;
      TextView factorText = ViewBindings.findChildViewById(rootView, id);
      if (factorText == null) {
        break missingId;
      }

      id = R.id.gallery_image_mag;
      ImageView galleryImageMag = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageMag == null) {
        break missingId;
      }

      id = R.id.image_card_image_mag;
      CardView imageCardImageMag = ViewBindings.findChildViewById(rootView, id);
      if (imageCardImageMag == null) {
        break missingId;
      }

      id = R.id.image_pic_icon;
      ImageView imagePicIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePicIcon == null) {
        break missingId;
      }

      id = R.id.image_view;
      LoupeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.image_view_layout;
      ConstraintLayout imageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLayout == null) {
        break missingId;
      }

      // Looked up as a plain View because only its existence is checked here; the included
      // layout's own children are bound by LayoutNativeAdFrameBinding.bind.
      id = R.id.includedAd;
      View includedAd = ViewBindings.findChildViewById(rootView, id);
      if (includedAd == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind always receives a non-null
      // view, and its result, not the raw view, goes to the constructor.
      LayoutNativeAdFrameBinding binding_includedAd = LayoutNativeAdFrameBinding.bind(includedAd);

      id = R.id.radiusBar;
      SeekBar radiusBar = ViewBindings.findChildViewById(rootView, id);
      if (radiusBar == null) {
        break missingId;
      }

      id = R.id.radius_layout;
      ConstraintLayout radiusLayout = ViewBindings.findChildViewById(rootView, id);
      if (radiusLayout == null) {
        break missingId;
      }

      id = R.id.radius_text;
      TextView radiusText = ViewBindings.findChildViewById(rootView, id);
      if (radiusText == null) {
        break missingId;
      }

      id = R.id.save_image_mag;
      ImageView saveImageMag = ViewBindings.findChildViewById(rootView, id);
      if (saveImageMag == null) {
        break missingId;
      }

      id = R.id.save_text_images;
      TextView saveTextImages = ViewBindings.findChildViewById(rootView, id);
      if (saveTextImages == null) {
        break missingId;
      }

      id = R.id.savedFilesText;
      TextView savedFilesText = ViewBindings.findChildViewById(rootView, id);
      if (savedFilesText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root view
      // throws ClassCastException here, after all lookups have passed.
      return new ActivityImageBinding((ConstraintLayout) rootView, backBtnImageMag,
          cameraCardImgMag, cameraImageMag, constraintLayout, constraintLayout2, constraintLayout5,
          deleteCardImageMag, deleteImageMag, editCardImageMag, editImageMag, editTextImages,
          factorBar, factorLayout, factorText, galleryImageMag, imageCardImageMag, imagePicIcon,
          imageView, imageView6, imageView7, imageView8, imageView9, imageViewLayout,
          binding_includedAd, radiusBar, radiusLayout, radiusText, saveImageMag, saveTextImages,
          savedFilesText, textView, textView6, textView8);
    }
    // Reached only through a break, with id holding the first missing view's id. For example, if
    // factor_text is absent, the lookups before it succeed, id is set to R.id.factor_text, the
    // break jumps here, and getResourceName returns the full name in package:type/entry form,
    // ending in id/factor_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces the failure as a NullPointerException whose message begins "Missing required view
    // with ID: " followed by that resource name, so the missing element can be located in the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
