/*
 * Binds the dialog_rate_us layout, exposing a MaterialRatingBar plus the ImageView and TextView
 * children around it. bind checks seven ids in field order and stops at the first one missing,
 * reporting its resource name in a NullPointerException. The binding is created only when all
 * seven are found and the root casts to LinearLayout. inflate only produces the tree and forwards
 * it to bind.
 */
package com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name copies the layout id RatingBar exactly, capital letter included.
   */
  @NonNull
  public final MaterialRatingBar RatingBar;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView notNowButton;

  @NonNull
  public final TextView rateMsgText;

  @NonNull
  public final ImageView submitRating;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Takes the root and then the seven views in the same order bind passes them, so adding a view
   * means keeping this signature, the fields and bind in step.
   */
  private DialogRateUsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRatingBar RatingBar, @NonNull ImageView imageView2,
      @NonNull ImageView notNowButton, @NonNull TextView rateMsgText,
      @NonNull ImageView submitRating, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.RatingBar = RatingBar;
    this.imageView2 = imageView2;
    this.notNowButton = notNowButton;
    this.rateMsgText = rateMsgText;
    this.submitRating = submitRating;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // If the rating bar is missing, the message names RatingBar and none of the six later ids
      // are tried.
      id = R.id.RatingBar;
      // A view under this id that is not a MaterialRatingBar fails the implicit generic cast with
      // ClassCastException instead of reaching the missing-view path.
      MaterialRatingBar RatingBar = ViewBindings.findChildViewById(rootView, id);
      if (RatingBar == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      ImageView notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.rateMsgText;
      TextView rateMsgText = ViewBindings.findChildViewById(rootView, id);
      if (rateMsgText == null) {
        break missingId;
      }

      // submitRating and notNowButton are looked up as ImageView, so the layout must give those
      // ids ImageView instances or subclasses.
      id = R.id.submitRating;
      ImageView submitRating = ViewBindings.findChildViewById(rootView, id);
      if (submitRating == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new DialogRateUsBinding((LinearLayout) rootView, RatingBar, imageView2, notNowButton,
          rateMsgText, submitRating, textView2, textView3);
    }
    // Example: with only textView3 absent, id still holds R.id.textView3 from the last step, so
    // the message ends in id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
