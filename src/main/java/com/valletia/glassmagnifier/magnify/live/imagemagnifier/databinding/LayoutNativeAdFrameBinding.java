package com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R;

/**
 * Binding for layout_native_ad_frame, the native ad slot that other layouts include; the
 * including bindings build it from the include's root view.
 */
public final class LayoutNativeAdFrameBinding implements ViewBinding {
  /**
   * All three children are required, and bind throws if any is absent, so these fields are never
   * null.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerBig;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerSmall;

  /**
   * Only bind creates instances, and only after every view has been found.
   */
  private LayoutNativeAdFrameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeAdFrame, @NonNull ShimmerFrameLayout shimmerContainerBig,
      @NonNull ShimmerFrameLayout shimmerContainerSmall) {
    this.rootView = rootView;
    this.nativeAdFrame = nativeAdFrame;
    this.shimmerContainerBig = shimmerContainerBig;
    this.shimmerContainerSmall = shimmerContainerSmall;
  }

  /**
   * Returns the FrameLayout root; when included, this is the view carrying the include's id, so
   * callers show or hide the whole ad slot through it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only on request, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.layout_native_ad_frame, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an inflated layout_native_ad_frame hierarchy. The root is not looked up by id, since an
   * include replaces the root's id with its own.
   */
  @NonNull
  public static LayoutNativeAdFrameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the lookup that failed.
    missingId: {
      id = R.id.nativeAdFrame;
      // findChildViewById searches the root's descendants, not the root itself.
      FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      id = R.id.shimmer_container_big;
      ShimmerFrameLayout shimmerContainerBig = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerBig == null) {
        break missingId;
      }

      id = R.id.shimmer_container_small;
      ShimmerFrameLayout shimmerContainerSmall = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerSmall == null) {
        break missingId;
      }

      // The root of layout_native_ad_frame must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new LayoutNativeAdFrameBinding((FrameLayout) rootView, nativeAdFrame,
          shimmerContainerBig, shimmerContainerSmall);
    }
    // Names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads like "Missing required view with ID: <package>:id/shimmer_container_big".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
