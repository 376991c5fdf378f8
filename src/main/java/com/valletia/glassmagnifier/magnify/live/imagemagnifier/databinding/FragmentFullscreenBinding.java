/*
 * Keeps typed references to the views of the fragment_fullscreen layout so callers reach them
 * without their own ID lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind checks the required children in a fixed order and only then calls the private constructor,
 * so a returned instance has every public field set. bind can also wrap a tree inflated elsewhere,
 * as long as its root is a ConstraintLayout.
 */
package com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R;

// View binding: fragment_fullscreen.xml contains the fullscreen ViewPager.
public final class FragmentFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNativeAdFrameBinding adIncluded;

  @NonNull
  public final ImageView backButtonImageView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final ViewPager viewPager;

  private FragmentFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdFrameBinding adIncluded, @NonNull ImageView backButtonImageView,
      @NonNull ConstraintLayout relativeLayout2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adIncluded = adIncluded;
    this.backButtonImageView = backButtonImageView;
    this.relativeLayout2 = relativeLayout2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent, while the attach is done below; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenBinding bind(@NonNull View rootView) {
    // Each failed lookup records its ID so the missing view can be reported by name.
    int id;
    missingId: {
      View adIncluded = ViewBindings.findChildViewById(rootView, R.id.adIncluded);
      if (adIncluded == null) {
        id = R.id.adIncluded;
        break missingId;
      }
      // The included layout gets its own binding, and whatever LayoutNativeAdFrameBinding.bind
      // checks runs at this point, before the later lookups.
      LayoutNativeAdFrameBinding binding_adIncluded = LayoutNativeAdFrameBinding.bind(adIncluded);

      ImageView backButtonImageView = ViewBindings.findChildViewById(rootView, R.id.backButtonImageView);
      if (backButtonImageView == null) {
        id = R.id.backButtonImageView;
        break missingId;
      }

      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }

      return new FragmentFullscreenBinding((ConstraintLayout) rootView, binding_adIncluded,
          backButtonImageView, relativeLayout2, viewPager);
    }
    // Only the first absent view is named: with both backButtonImageView and viewPager missing,
    // the message cites backButtonImageView because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
