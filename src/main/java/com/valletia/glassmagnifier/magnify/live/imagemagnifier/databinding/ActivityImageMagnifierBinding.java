/*
 * Binds the views of R.layout.activity_image_magnifier into one object, so callers reach them
 * through typed final fields instead of repeated id lookups. Callers get an instance from inflate,
 * which inflates the layout and passes the new root to bind, or they call bind directly on a root
 * that is already inflated. bind looks up each required child id in turn. It keeps the current id
 * in a local so that the first one not found is named in a NullPointerException, and it builds the
 * instance only when all twenty-five children are present. The nested ad frame is held as its own
 * LayoutNativeAdFrameBinding, not as a plain View.
 */
package com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R;
import com.xenione.widget.loupe.LoupeView;

/**
 * Every field is final and set once in the private constructor, so a binding's references never
 * change after bind returns. Each inflate call yields a new binding over a new view tree.
 */
public final class ActivityImageMagnifierBinding implements ViewBinding {
    /**
     * Holds the child found under R.id.constraintLayout6. In bind, the local variable with this
     * same name holds a different view, so trace values by id, not by local name.
     */
    @NonNull
    public final ConstraintLayout constraintLayout6;
    /**
     * Ids written with underscores are stored under camelCase names: R.id.gallery_image_mag fills
     * this field, and camera_image_mag, delete_image_mag, edit_image_mag, image_pic_icon and
     * magnifier_card map the same way.
     */
    @NonNull
    public final TextView galleryImageMag;
    @NonNull
    public final ConstraintLayout loupRadius;
    @NonNull
    public final ConstraintLayout magnifyingSettingCard;
    @NonNull
    public final ImageView minusMagProgress;
    @NonNull
    public final SeekBar radiusBar;
    /**
     * Both SeekBars, this one and radiusBar, share one type. Their values must stay paired with
     * the right constructor parameter, because a mix-up would still compile.
     */
    @NonNull
    public final SeekBar factorBar;
    @NonNull
    public final TextView saveBtn;
    @NonNull
    public final ImageView imageView13;
    /**
     * Typed as LoupeView from the imported loupe widget library. The generic lookup in bind casts
     * to this type on assignment, so a different view type under R.id.loupeView throws
     * ClassCastException rather than NullPointerException.
     */
    @NonNull
    public final LoupeView loupeView;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Not a View but the binding of the included ad frame, built from the view bind finds under
     * R.id.includedAd. Its inner views are reached through it.
     */
    @NonNull
    public final LayoutNativeAdFrameBinding includedAd;
    @NonNull
    public final ConstraintLayout imagePicIcon;
    @NonNull
    public final ConstraintLayout magnifierCard;
    @NonNull
    public final ConstraintLayout emptyParentLayout;
    @NonNull
    public final TextView editImageMag;
    @NonNull
    public final ConstraintLayout constraintLayout8;
    @NonNull
    public final ImageView plusMagProgress;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final ImageView minusLoupProgress;
    /**
     * R.id.backBtn is the first id bind tries, so a layout lacking it fails before any other child
     * is checked.
     */
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final ImageView plusLoupProgress;
    @NonNull
    public final TextView cameraImageMag;
    @NonNull
    public final TextView deleteImageMag;
    /**
     * Private and exposed only through getRoot. It is the view passed to bind, cast to
     * ConstraintLayout, not a child found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument. The parameter order differs from the lookup order in bind, so each argument there
     * is matched to its parameter by position, not by its local name.
     */
    private ActivityImageMagnifierBinding(@NonNull final ConstraintLayout rootView,
                                          @NonNull final ConstraintLayout constraintLayout6,
                                          @NonNull final TextView galleryImageMag,
                                          @NonNull final ConstraintLayout loupRadius,
                                          @NonNull final ConstraintLayout magnifyingSettingCard,
                                          @NonNull final ImageView minusMagProgress,
                                          @NonNull final SeekBar radiusBar,
                                          @NonNull final SeekBar factorBar,
                                          @NonNull final TextView saveBtn,
                                          @NonNull final ImageView imageView13,
                                          @NonNull final LoupeView loupeView,
                                          @NonNull final ScrollView scrollView,
                                          @NonNull final LayoutNativeAdFrameBinding includedAd,
                                          @NonNull final ConstraintLayout imagePicIcon,
                                          @NonNull final ConstraintLayout magnifierCard,
                                          @NonNull final ConstraintLayout emptyParentLayout,
                                          @NonNull final TextView editImageMag,
                                          @NonNull final ConstraintLayout constraintLayout8,
                                          @NonNull final ImageView plusMagProgress,
                                          @NonNull final TextView textView10,
                                          @NonNull final ImageView minusLoupProgress,
                                          @NonNull final ImageView backBtn,
                                          @NonNull final TextView textView9,
                                          @NonNull final ImageView plusLoupProgress,
                                          @NonNull final TextView cameraImageMag,
                                          @NonNull final TextView deleteImageMag) {
        this.rootView = rootView;
        this.constraintLayout6 = constraintLayout6;
        this.galleryImageMag = galleryImageMag;
        this.loupRadius = loupRadius;
        this.magnifyingSettingCard = magnifyingSettingCard;
        this.minusMagProgress = minusMagProgress;
        this.radiusBar = radiusBar;
        this.factorBar = factorBar;
        this.saveBtn = saveBtn;
        this.imageView13 = imageView13;
        this.loupeView = loupeView;
        this.scrollView = scrollView;
        this.includedAd = includedAd;
        this.imagePicIcon = imagePicIcon;
        this.magnifierCard = magnifierCard;
        this.emptyParentLayout = emptyParentLayout;
        this.editImageMag = editImageMag;
        this.constraintLayout8 = constraintLayout8;
        this.plusMagProgress = plusMagProgress;
        this.textView10 = textView10;
        this.minusLoupProgress = minusLoupProgress;
        this.backBtn = backBtn;
        this.textView9 = textView9;
        this.plusLoupProgress = plusLoupProgress;
        this.cameraImageMag = cameraImageMag;
        this.deleteImageMag = deleteImageMag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind. After the one-argument inflate it has no parent, so the
        // caller must attach it before it can be shown.
        return this.rootView;
    }

    /**
     * Inflates with a null parent, so the layout_ attributes on the layout's root element have no
     * parent to build LayoutParams from until the caller adds the view somewhere.
     */
    @NonNull
    public static ActivityImageMagnifierBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityImageMagnifierBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Passes false even when attaching, so LayoutInflater.inflate returns the inflated root
        // instead of viewGroup. The viewGroup then only supplies matching layout params, and
        // addView below does the attaching.
        final View inflate = layoutInflater.inflate(R.layout.activity_image_magnifier, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null because addView is called on it.
        // With null, this throws a NullPointerException before bind runs.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs on the fresh root, so inflate fails with the same NullPointerException as bind
        // when the layout lacks a required id.
        return bind(inflate);
    }

    @NonNull
    public static ActivityImageMagnifierBinding bind(@NonNull final View view) {
        // id is set just before each lookup, so when a lookup returns null the throw at the end
        // names the view that was being looked for.
        int id = R.id.backBtn;
        // ViewBindings.findChildViewById searches the children of view, not view itself, and
        // returns null when no child matches. That null result is what each if tests.
        final ImageView imageView = ViewBindings.findChildViewById(view, R.id.backBtn);
        if (imageView != null) {
            id = R.id.camera_image_mag;
            final TextView textView = ViewBindings.findChildViewById(view, R.id.camera_image_mag);
            if (textView != null) {
                id = R.id.constraintLayout6;
                final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.constraintLayout6);
                if (constraintLayout != null) {
                    id = R.id.constraintLayout8;
                    final ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, R.id.constraintLayout8);
                    if (constraintLayout2 != null) {
                        id = R.id.delete_image_mag;
                        final TextView textView2 = ViewBindings.findChildViewById(view, R.id.delete_image_mag);
                        if (textView2 != null) {
                            id = R.id.edit_image_mag;
                            final TextView textView3 = ViewBindings.findChildViewById(view, R.id.edit_image_mag);
                            if (textView3 != null) {
                                id = R.id.emptyParentLayout;
                                final ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(view, R.id.emptyParentLayout);
                                if (constraintLayout3 != null) {
                                    id = R.id.factorBar;
                                    final SeekBar seekBar = ViewBindings.findChildViewById(view, R.id.factorBar);
                                    if (seekBar != null) {
                                        id = R.id.gallery_image_mag;
                                        final TextView textView4 = ViewBindings.findChildViewById(view, R.id.gallery_image_mag);
                                        if (textView4 != null) {
                                            id = R.id.image_pic_icon;
                                            final ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(view, R.id.image_pic_icon);
                                            if (constraintLayout4 != null) {
                                                id = R.id.imageView13;
                                                // This field and local are named after
                                                // R.id.imageView13 itself. The code gives no other
                                                // role for the view, so rely only on its id and its
                                                // ImageView type.
                                                final ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.imageView13);
                                                if (imageView2 != null) {
                                                    id = R.id.includedAd;
                                                    // The ad frame is fetched as a plain View and
                                                    // wrapped at once. Any exception thrown by
                                                    // LayoutNativeAdFrameBinding.bind therefore surfaces
                                                    // here, before loupRadius or any later id is
                                                    // checked.
                                                    final View viewById = ViewBindings.findChildViewById(view, R.id.includedAd);
                                                    if (viewById != null) {
                                                        final LayoutNativeAdFrameBinding bind = LayoutNativeAdFrameBinding.bind(viewById);
                                                        id = R.id.loupRadius;
                                                        final ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(view, R.id.loupRadius);
                                                        if (constraintLayout5 != null) {
                                                            id = R.id.loupeView;
                                                            final LoupeView loupeView = ViewBindings.findChildViewById(view, R.id.loupeView);
                                                            if (loupeView != null) {
                                                                id = R.id.magnifier_card;
                                                                // This local is numbered only by its place in the
                                                                // lookup sequence. It holds the magnifier_card view
                                                                // and fills the magnifierCard field, while the
                                                                // constraintLayout6 field receives the earlier local
                                                                // constraintLayout.
                                                                final ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(view, R.id.magnifier_card);
                                                                if (constraintLayout6 != null) {
                                                                    id = R.id.magnifyingSettingCard;
                                                                    final ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(view, R.id.magnifyingSettingCard);
                                                                    if (constraintLayout7 != null) {
                                                                        id = R.id.minusLoupProgress;
                                                                        final ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.minusLoupProgress);
                                                                        if (imageView3 != null) {
                                                                            id = R.id.minusMagProgress;
                                                                            final ImageView imageView4 = ViewBindings.findChildViewById(view, R.id.minusMagProgress);
                                                                            if (imageView4 != null) {
                                                                                id = R.id.plusLoupProgress;
                                                                                final ImageView imageView5 = ViewBindings.findChildViewById(view, R.id.plusLoupProgress);
                                                                                if (imageView5 != null) {
                                                                                    id = R.id.plusMagProgress;
                                                                                    final ImageView imageView6 = ViewBindings.findChildViewById(view, R.id.plusMagProgress);
                                                                                    if (imageView6 != null) {
                                                                                        id = R.id.radiusBar;
                                                                                        final SeekBar seekBar2 = ViewBindings.findChildViewById(view, R.id.radiusBar);
                                                                                        if (seekBar2 != null) {
                                                                                            id = R.id.saveBtn;
                                                                                            final TextView textView5 = ViewBindings.findChildViewById(view, R.id.saveBtn);
                                                                                            if (textView5 != null) {
                                                                                                id = R.id.scrollView;
                                                                                                final ScrollView scrollView = ViewBindings.findChildViewById(view, R.id.scrollView);
                                                                                                if (scrollView != null) {
                                                                                                    id = R.id.textView10;
                                                                                                    final TextView textView6 = ViewBindings.findChildViewById(view, R.id.textView10);
                                                                                                    if (textView6 != null) {
                                                                                                        id = R.id.textView9;
                                                                                                        final TextView textView7 = ViewBindings.findChildViewById(view, R.id.textView9);
                                                                                                        if (textView7 != null) {
                                                                                                            // Example of the positional mapping: seekBar, found
                                                                                                            // under R.id.factorBar, is passed eighth to fill
                                                                                                            // factorBar, and seekBar2, from R.id.radiusBar, is
                                                                                                            // passed seventh to fill radiusBar. The root cast
                                                                                                            // throws ClassCastException if the layout's root is
                                                                                                            // not a ConstraintLayout, and it is reached only
                                                                                                            // after all lookups pass.
                                                                                                            return new ActivityImageMagnifierBinding((ConstraintLayout)view, constraintLayout, textView4, constraintLayout5, constraintLayout7, imageView4, seekBar2, seekBar, textView5, imageView2, loupeView, scrollView, bind, constraintLayout4, constraintLayout6, constraintLayout3, textView3, constraintLayout2, imageView6, textView6, imageView3, imageView, textView7, imageView5, textView, textView2);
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
        // Reached when any lookup returns null. Because the nested checks stop at the first miss,
        // only that id is reported. For example, if backBtn is found but camera_image_mag is not,
        // getResourceName gives a name ending in id/camera_image_mag.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
