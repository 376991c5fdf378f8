/*
 * Binds the drawer_items layout and exposes seventeen child views. They are the ConstraintLayout
 * containers changeLanguage, privacy, rateUs, share, update and titleConstraint, the matching img
 * and Text views, and appImg. bind looks the seventeen ids up in field-declaration order under a
 * ConstraintLayout root. The constructor runs only after all are found, so every public field is
 * non-null. inflate builds the tree and hands it to bind, and a missing child aborts with its
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R;

public final class DrawerItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appImg;

  /**
   * Typed ConstraintLayout, like privacy, rateUs, share, titleConstraint and update, so bind
   * throws ClassCastException if the layout gives any of these ids another view class.
   */
  @NonNull
  public final ConstraintLayout changeLanguage;

  /**
   * Field names keep the ids' casing as written, imgRateUs beside imglanguage, imgprivacy,
   * imgshare and imgupdate; bind uses the same spellings under R.id.
   */
  @NonNull
  public final ImageView imgRateUs;

  @NonNull
  public final ImageView imglanguage;

  @NonNull
  public final ImageView imgprivacy;

  @NonNull
  public final ImageView imgshare;

  @NonNull
  public final ImageView imgupdate;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final ConstraintLayout privacy;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ConstraintLayout rateUs;

  @NonNull
  public final TextView rateUsText;

  @NonNull
  public final ConstraintLayout share;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final ConstraintLayout titleConstraint;

  @NonNull
  public final ConstraintLayout update;

  @NonNull
  public final TextView updateText;

  /**
   * Private; bind is the only caller and passes the root followed by the seventeen views in field
   * order. A new view therefore needs a parameter here, a field, an assignment and a lookup in
   * bind, all kept in step.
   */
  private DrawerItemsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appImg,
      @NonNull ConstraintLayout changeLanguage, @NonNull ImageView imgRateUs,
      @NonNull ImageView imglanguage, @NonNull ImageView imgprivacy, @NonNull ImageView imgshare,
      @NonNull ImageView imgupdate, @NonNull TextView languageText,
      @NonNull ConstraintLayout privacy, @NonNull TextView privacyText,
      @NonNull ConstraintLayout rateUs, @NonNull TextView rateUsText,
      @NonNull ConstraintLayout share, @NonNull TextView shareText,
      @NonNull ConstraintLayout titleConstraint, @NonNull ConstraintLayout update,
      @NonNull TextView updateText) {
    this.rootView = rootView;
    this.appImg = appImg;
    this.changeLanguage = changeLanguage;
    this.imgRateUs = imgRateUs;
    this.imglanguage = imglanguage;
    this.imgprivacy = imgprivacy;
    this.imgshare = imgshare;
    this.imgupdate = imgupdate;
    this.languageText = languageText;
    this.privacy = privacy;
    this.privacyText = privacyText;
    this.rateUs = rateUs;
    this.rateUsText = rateUsText;
    this.share = share;
    this.shareText = shareText;
    this.titleConstraint = titleConstraint;
    this.update = update;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a given parent still supplies layout
    // params; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.drawer_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Seventeen sequential checks; the first missing id ends the block, so a layout lacking both
    // share and update reports share, which is checked earlier.
    missingId: {
      id = R.id.appImg;
      ImageView appImg = ViewBindings.findChildViewById(rootView, id);
      if (appImg == null) {
        break missingId;
      }

      id = R.id.changeLanguage;
      ConstraintLayout changeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.imgRateUs;
      ImageView imgRateUs = ViewBindings.findChildViewById(rootView, id);
      if (imgRateUs == null) {
        break missingId;
      }

      id = R.id.imglanguage;
      ImageView imglanguage = ViewBindings.findChildViewById(rootView, id);
      if (imglanguage == null) {
        break missingId;
      }

      id = R.id.imgprivacy;
      ImageView imgprivacy = ViewBindings.findChildViewById(rootView, id);
      if (imgprivacy == null) {
        break missingId;
      }

      id = R.id.imgshare;
      ImageView imgshare = ViewBindings.findChildViewById(rootView, id);
      if (imgshare == null) {
        break missingId;
      }

      id = R.id.imgupdate;
      ImageView imgupdate = ViewBindings.findChildViewById(rootView, id);
      if (imgupdate == null) {
        break missingId;
      }

      // The Text views are looked up as TextView, so each of these ids must map to a TextView or a
      // subclass in the layout.
      id = R.id.languageText;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.privacy;
      ConstraintLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacyText;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.rateUs;
      ConstraintLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.rateUsText;
      TextView rateUsText = ViewBindings.findChildViewById(rootView, id);
      if (rateUsText == null) {
        break missingId;
      }

      id = R.id.share;
      ConstraintLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // titleConstraint has no matching img or Text field, yet it is required just like the
      // others.
      id = R.id.titleConstraint;
      ConstraintLayout titleConstraint = ViewBindings.findChildViewById(rootView, id);
      if (titleConstraint == null) {
        break missingId;
      }

      id = R.id.update;
      ConstraintLayout update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.updateText;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; the cast requires the inflated root itself to be
      // a ConstraintLayout.
      return new DrawerItemsBinding((ConstraintLayout) rootView, appImg, changeLanguage, imgRateUs,
          imglanguage, imgprivacy, imgshare, imgupdate, languageText, privacy, privacyText, rateUs,
          rateUsText, share, shareText, titleConstraint, update, updateText);
    }
    // id holds the last id assigned, the one whose lookup returned null, e.g. R.id.updateText when
    // only the final check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
