/*
 * Binds the exit_dialog layout, exposing two buttons, a TextView, an inner ConstraintLayout and an
 * included view wrapped in its own binding. bind looks up the children in order but takes
 * bottomSheet to be the root view itself, so no lookup guards it. Instances exist only if every
 * lookup succeeded and the root is a ConstraintLayout.
 */
package com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNativeAdFrameBinding adIncluded;

  @NonNull
  public final Button bottomDialogNoBtn;

  @NonNull
  public final Button bottomDialogYesBtn;

  /**
   * Always the same object as getRoot(), since bind assigns the cast root view to it rather than
   * searching by id.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView3;

  /**
   * Constructed only from bind, which passes the same reference as both rootView and bottomSheet.
   */
  private ExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdFrameBinding adIncluded, @NonNull Button bottomDialogNoBtn,
      @NonNull Button bottomDialogYesBtn, @NonNull ConstraintLayout bottomSheet,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.adIncluded = adIncluded;
    this.bottomDialogNoBtn = bottomDialogNoBtn;
    this.bottomDialogYesBtn = bottomDialogYesBtn;
    this.bottomSheet = bottomSheet;
    this.constraintLayout = constraintLayout;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root keeps parent-derived layout params; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.adIncluded;
      View adIncluded = ViewBindings.findChildViewById(rootView, id);
      if (adIncluded == null) {
        break missingId;
      }
      // The nested bind gets only the included view; failures inside it propagate rather than
      // going through the missing-id path below.
      LayoutNativeAdFrameBinding binding_adIncluded = LayoutNativeAdFrameBinding.bind(adIncluded);

      id = R.id.bottomDialogNoBtn;
      Button bottomDialogNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogNoBtn == null) {
        break missingId;
      }

      id = R.id.bottomDialogYesBtn;
      Button bottomDialogYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogYesBtn == null) {
        break missingId;
      }

      // No id is set and no null check is made, since the root already exists; the cast throws
      // ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new ExitDialogBinding((ConstraintLayout) rootView, binding_adIncluded,
          bottomDialogNoBtn, bottomDialogYesBtn, bottomSheet, constraintLayout, textView3);
    }
    // Example: if only constraintLayout is absent, id still holds R.id.constraintLayout and the
    // message ends in id/constraintLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
