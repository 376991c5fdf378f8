/*
 * Binds R.layout.activity_live_magnifier, whose children include a CameraX PreviewView, a project
 * VerticalSeekBar, a FrameLayout under ad_view_container, and several ImageViews and
 * ConstraintLayouts. inflate inflates the layout unattached, adds it to a parent when asked, and
 * passes the root to bind. bind looks up fourteen children in a fixed order and remembers the id
 * being tried. It throws a NullPointerException naming the first missing one, and otherwise passes
 * all of them to the private constructor.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R;
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.ui.widgets.VerticalSeekBar;

/**
 * Every field is final and set once by the constructor, so a binding's view references stay fixed
 * for its lifetime.
 */
public final class ActivityLiveMagnifierBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adViewContainer;
    @NonNull
    public final ImageView backBtnLiveMag;
    @NonNull
    public final ImageView buttonCaptureImage;
    @NonNull
    public final ImageView buttonToggleCamera;
    @NonNull
    public final ImageView buttonToggleFlash;
    @NonNull
    public final ImageView buttonToggleTorch;
    @NonNull
    public final ConstraintLayout cameraBannerAdLayout;
    /**
     * This field is named exactly after R.id.imageView, as imageView2 is after R.id.imageView2. In
     * bind, the locals with these names hold other views, so go by the id, not the local name.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    /**
     * Typed as the project's VerticalSeekBar, so the view under R.id.magnifySeekBar must be that
     * class or a subclass. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final VerticalSeekBar magnifySeekBar;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final TextView textViewZoomLevel;
    @NonNull
    public final ConstraintLayout zoomFactorLayout;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared after rootView and typed as a plain View. In the constructor, however, it comes
     * between textViewZoomLevel and zoomFactorLayout, matching where bind finds it.
     */
    @NonNull
    public final View viewSafeArea;

    /**
     * The parameter order follows the lookup order in bind. Many parameters share the type
     * ImageView or ConstraintLayout, so reordering them would still compile while binding views to
     * the wrong fields.
     */
    private ActivityLiveMagnifierBinding(@NonNull final ConstraintLayout rootView, @NonNull final FrameLayout adViewContainer, @NonNull final ImageView backBtnLiveMag, @NonNull final ImageView buttonCaptureImage, @NonNull final ImageView buttonToggleCamera, @NonNull final ImageView buttonToggleFlash, @NonNull final ImageView buttonToggleTorch, @NonNull final ConstraintLayout cameraBannerAdLayout, @NonNull final ImageView imageView, @NonNull final ImageView imageView2, @NonNull final VerticalSeekBar magnifySeekBar, @NonNull final PreviewView previewView, @NonNull final TextView textViewZoomLevel, @NonNull final View viewSafeArea, @NonNull final ConstraintLayout zoomFactorLayout) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.backBtnLiveMag = backBtnLiveMag;
        this.buttonCaptureImage = buttonCaptureImage;
        this.buttonToggleCamera = buttonToggleCamera;
        this.buttonToggleFlash = buttonToggleFlash;
        this.buttonToggleTorch = buttonToggleTorch;
        this.cameraBannerAdLayout = cameraBannerAdLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.magnifySeekBar = magnifySeekBar;
        this.previewView = previewView;
        this.textViewZoomLevel = textViewZoomLevel;
        this.zoomFactorLayout = zoomFactorLayout;
        this.viewSafeArea = viewSafeArea;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLiveMagnifierBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * false is passed to LayoutInflater.inflate so that it returns the inflated root, not
     * viewGroup. viewGroup only supplies layout params, and addView attaches the view when asked,
     * which needs a non-null viewGroup.
     */
    @NonNull
    public static ActivityLiveMagnifierBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.activity_live_magnifier, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityLiveMagnifierBinding bind(@NonNull final View view) {
        // id is updated before each lookup so the exception below can name the missing view. For
        // example, with every view present except viewSafeArea, id ends as R.id.viewSafeArea.
        int id = R.id.ad_view_container;
        final FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.ad_view_container);
        if (frameLayout != null) {
            id = R.id.back_btn_live_mag;
            // Here the local imageView holds back_btn_live_mag, and the local imageView2 below
            // holds buttonCaptureImage. The imageView and imageView2 fields get the locals
            // imageView6 and imageView7 instead.
            final ImageView imageView = ViewBindings.findChildViewById(view, R.id.back_btn_live_mag);
            if (imageView != null) {
                id = R.id.buttonCaptureImage;
                final ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.buttonCaptureImage);
                if (imageView2 != null) {
                    id = R.id.buttonToggleCamera;
                    final ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.buttonToggleCamera);
                    if (imageView3 != null) {
                        id = R.id.buttonToggleFlash;
                        final ImageView imageView4 = ViewBindings.findChildViewById(view, R.id.buttonToggleFlash);
                        if (imageView4 != null) {
                            id = R.id.buttonToggleTorch;
                            final ImageView imageView5 = ViewBindings.findChildViewById(view, R.id.buttonToggleTorch);
                            if (imageView5 != null) {
                                id = R.id.cameraBannerAdLayout;
                                final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.cameraBannerAdLayout);
                                if (constraintLayout != null) {
                                    id = R.id.imageView;
                                    final ImageView imageView6 = ViewBindings.findChildViewById(view, R.id.imageView);
                                    if (imageView6 != null) {
                                        id = R.id.imageView2;
                                        final ImageView imageView7 = ViewBindings.findChildViewById(view, R.id.imageView2);
                                        if (imageView7 != null) {
                                            id = R.id.magnifySeekBar;
                                            final VerticalSeekBar verticalSeekBar = ViewBindings.findChildViewById(view, R.id.magnifySeekBar);
                                            if (verticalSeekBar != null) {
                                                id = R.id.previewView;
                                                final PreviewView previewView = ViewBindings.findChildViewById(view, R.id.previewView);
                                                if (previewView != null) {
                                                    id = R.id.textViewZoomLevel;
                                                    final TextView textView = ViewBindings.findChildViewById(view, R.id.textViewZoomLevel);
                                                    if (textView != null) {
                                                        id = R.id.viewSafeArea;
                                                        // Fetched as a plain View, so any view type under
                                                        // R.id.viewSafeArea passes this check.
                                                        final View viewById = ViewBindings.findChildViewById(view, R.id.viewSafeArea);
                                                        if (viewById != null) {
                                                            id = R.id.zoomFactorLayout;
                                                            final ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, R.id.zoomFactorLayout);
                                                            if (constraintLayout2 != null) {
                                                                // The cast applies to the root passed to bind and
                                                                // throws ClassCastException if the layout's root is
                                                                // some other type. It runs only after all fourteen
                                                                // lookups succeed.
                                                                return new ActivityLiveMagnifierBinding((ConstraintLayout)view, frameLayout, imageView, imageView2, imageView3, imageView4, imageView5, constraintLayout, imageView6, imageView7, verticalSeekBar, previewView, textView, viewById, constraintLayout2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing id is reported, because the nested checks stop at the first null.
        // getResourceName turns the saved id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
