/*
 * Gives typed, non-null access to the views of the activity_splash layout. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by id in a fixed
 * order and wraps the included view in its own LayoutNativeAdFrameBinding. It constructs the
 * binding only when every lookup succeeds and the root casts to ConstraintLayout.
 */
package com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding that LayoutNativeAdFrameBinding.bind returns for the view found under the
   * adIncluded id, not the raw included view.
   */
  @NonNull
  public final LayoutNativeAdFrameBinding adIncluded;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button getStarted;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView splashIcon;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup succeeded.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdFrameBinding adIncluded, @NonNull ConstraintLayout bottomLayout,
      @NonNull Button getStarted, @NonNull ProgressBar progressBar,
      @NonNull ImageView splashIcon, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.adIncluded = adIncluded;
    this.bottomLayout = bottomLayout;
    this.getStarted = getStarted;
    this.progressBar = progressBar;
    this.splashIcon = splashIcon;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attach is false; attaching is
    // done by hand below. With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Each id is stored before its lookup so the exit path can report exactly the view that was
      // absent; lookups after the first miss are never attempted.
      id = R.id.adIncluded;
      View adIncluded = ViewBindings.findChildViewById(rootView, id);
      if (adIncluded == null) {
        break missingId;
      }
      // Runs only after the included view was found; a failure inside the nested bind propagates
      // out of this method directly.
      LayoutNativeAdFrameBinding binding_adIncluded = LayoutNativeAdFrameBinding.bind(adIncluded);

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.getStarted;
      Button getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splashIcon;
      ImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, binding_adIncluded,
          bottomLayout, getStarted, progressBar, splashIcon, textView4);
    }
    // getResourceName yields a package:type/entry string, so a missing splashIcon gives a message
    // ending in id/splashIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
