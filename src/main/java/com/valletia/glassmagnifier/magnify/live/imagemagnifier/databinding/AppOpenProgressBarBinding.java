/*
 * Binds the app_open_progress_bar layout, whose binding keeps only its ConstraintLayout root and
 * looks up no children. Both inflate overloads inflate the layout unattached, add it to the parent
 * on request, and pass it to bind.
 */
package com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R;

public final class AppOpenProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AppOpenProgressBarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppOpenProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOpenProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_open_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOpenProgressBarBinding bind(@NonNull View rootView) {
    // Explicit null check, because no child lookup follows that would fail first; the message
    // names the parameter. A root of another class fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppOpenProgressBarBinding((ConstraintLayout) rootView);
  }
}
