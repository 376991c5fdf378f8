/*
 * Binds R.layout.activity_saved_files, either by inflating it through inflate or by wrapping an
 * existing root through bind. bind finds the included ad frame, ImageViews under backBtn,
 * deleteImageSavedFiles and no_files_saved, a nested ConstraintLayout, a RecyclerView and a title
 * TextView. It throws a NullPointerException naming the first id it cannot find. parentLayout is
 * not looked up; it is the root itself.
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

public final class ActivitySavedFilesBinding implements ViewBinding {
    @NonNull
    public final LayoutNativeAdFrameBinding adIncluded;
    @NonNull
    public final ImageView backBtn;
    /**
     * Holds the child under R.id.constraintLayout2. Do not confuse it with the local
     * constraintLayout2 in bind, which is the root and fills parentLayout.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ImageView deleteImageSavedFiles;
    @NonNull
    public final ImageView noFilesSaved;
    /**
     * Refers to the same object as rootView and getRoot(), because bind fills it with the cast
     * root rather than a child lookup. A change made through one is seen through the others.
     */
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivitySavedFilesBinding(@NonNull final ConstraintLayout rootView, @NonNull final LayoutNativeAdFrameBinding adIncluded, @NonNull final ImageView backBtn, @NonNull final ConstraintLayout constraintLayout2, @NonNull final ImageView deleteImageSavedFiles, @NonNull final ImageView noFilesSaved, @NonNull final ConstraintLayout parentLayout, @NonNull final RecyclerView recyclerView, @NonNull final TextView title) {
        this.rootView = rootView;
        this.adIncluded = adIncluded;
        this.backBtn = backBtn;
        this.constraintLayout2 = constraintLayout2;
        this.deleteImageSavedFiles = deleteImageSavedFiles;
        this.noFilesSaved = noFilesSaved;
        this.parentLayout = parentLayout;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySavedFilesBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySavedFilesBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.activity_saved_files, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivitySavedFilesBinding bind(@NonNull final View view) {
        int id = R.id.adIncluded;
        final View viewById = ViewBindings.findChildViewById(view, R.id.adIncluded);
        if (viewById != null) {
            final LayoutNativeAdFrameBinding bind = LayoutNativeAdFrameBinding.bind(viewById);
            id = R.id.backBtn;
            final ImageView imageView = ViewBindings.findChildViewById(view, R.id.backBtn);
            if (imageView != null) {
                id = R.id.constraintLayout2;
                final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.constraintLayout2);
                if (constraintLayout != null) {
                    id = R.id.deleteImageSavedFiles;
                    final ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.deleteImageSavedFiles);
                    if (imageView2 != null) {
                        id = R.id.no_files_saved;
                        final ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.no_files_saved);
                        if (imageView3 != null) {
                            // The root is cast before the remaining lookups. A root that is not a
                            // ConstraintLayout throws ClassCastException here, even if
                            // recyclerView or title is also missing.
                            final ConstraintLayout constraintLayout2 = (ConstraintLayout)view;
                            id = R.id.recyclerView;
                            final RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
                            if (recyclerView != null) {
                                id = R.id.title;
                                final TextView textView = ViewBindings.findChildViewById(view, R.id.title);
                                if (textView != null) {
                                    // The root is cast a second time for the rootView argument.
                                    // Both casts yield the same object, so rootView and
                                    // parentLayout are identical.
                                    return new ActivitySavedFilesBinding((ConstraintLayout)view, bind, imageView, constraintLayout, imageView2, imageView3, constraintLayout2, recyclerView, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup, for example R.id.no_files_saved when the layout lacks
        // that view. getResourceName gives its full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
