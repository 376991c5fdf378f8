/*
 * Binds R.layout.activity_language_selection. inflate inflates the layout and passes its root to
 * bind. bind looks up the included ad frame, a TextView, a RecyclerView and an ImageView under
 * fixed ids. It returns a binding only when all four are present, and otherwise throws a
 * NullPointerException naming the first id not found.
 */
package com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R;

public final class ActivityLanguageSelectionBinding implements ViewBinding {
    /**
     * Kept as its own binding, built from the view found under R.id.adIncluded before any other
     * lookup is made.
     */
    @NonNull
    public final LayoutNativeAdFrameBinding adIncluded;
    @NonNull
    public final TextView languageTV;
    @NonNull
    public final RecyclerView languagesRV;
    @NonNull
    public final ImageView nextBtn;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityLanguageSelectionBinding(@NonNull final ConstraintLayout rootView, @NonNull final LayoutNativeAdFrameBinding adIncluded, @NonNull final TextView languageTV, @NonNull final RecyclerView languagesRV, @NonNull final ImageView nextBtn) {
        this.rootView = rootView;
        this.adIncluded = adIncluded;
        this.languageTV = languageTV;
        this.languagesRV = languagesRV;
        this.nextBtn = nextBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLanguageSelectionBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated unattached and then added with addView, so LayoutInflater returns the
     * root. When attachToParent is true, viewGroup must be non-null.
     */
    @NonNull
    public static ActivityLanguageSelectionBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.activity_language_selection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityLanguageSelectionBinding bind(@NonNull final View view) {
        // The ad frame is checked and bound first, so a layout missing R.id.adIncluded fails here
        // without languageTV, languagesRV or nextBtn ever being looked up.
        int id = R.id.adIncluded;
        final View viewById = ViewBindings.findChildViewById(view, R.id.adIncluded);
        if (viewById != null) {
            final LayoutNativeAdFrameBinding bind = LayoutNativeAdFrameBinding.bind(viewById);
            id = R.id.languageTV;
            final TextView textView = ViewBindings.findChildViewById(view, R.id.languageTV);
            if (textView != null) {
                id = R.id.languagesRV;
                final RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.languagesRV);
                if (recyclerView != null) {
                    id = R.id.nextBtn;
                    final ImageView imageView = ViewBindings.findChildViewById(view, R.id.nextBtn);
                    if (imageView != null) {
                        // The root is cast, not looked up. A root that is not a ConstraintLayout
                        // throws ClassCastException here, only after all four lookups have
                        // succeeded.
                        return new ActivityLanguageSelectionBinding((ConstraintLayout)view, bind, textView, recyclerView, imageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
