/*
 * Holds typed references to the views of the home_page layout so that callers need not look them
 * up by ID again. The inflate methods build the view tree and hand it to bind, and bind can also
 * take a tree inflated elsewhere. bind looks up each required child in turn, and on the first one
 * missing it throws rather than return a partly filled object. A returned binding therefore has
 * every public field set, and all its references are final, so they never change.
 */
package com.renvotec.roquiaoverall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotec.roquiaoverall.R;

public final class HomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView azkarMasaaBtn;

  @NonNull
  public final TextView azkarSabahBtn;

  @NonNull
  public final TextView btnConsentForm;

  @NonNull
  public final TextView btnPrivacyNotice;

  @NonNull
  public final TextView hisnAlmuslimBtn;

  @NonNull
  public final TextView libraryBtn;

  @NonNull
  public final TextView ma3anyBtn;

  /**
   * Not a child lookup: bind fills this with the root view cast to LinearLayout, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout mainImg;

  @NonNull
  public final TextView quranBtn;

  @NonNull
  public final TextView raseedyBtn;

  @NonNull
  public final TextView roquaSoundBtn;

  @NonNull
  public final TextView roquaTxtBtn;

  @NonNull
  public final TextView supportMeBtn;

  @NonNull
  public final TextView tafsirBtn;

  @NonNull
  public final TextView tahseenatBtn;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView thameBtn;

  @NonNull
  public final TextView videosBtn;

  /**
   * Private, so instances come only from bind, after every child lookup has passed its null check.
   * Many parameters share the TextView type, so swapping two in the call from bind would not be
   * caught by type checking; the argument order must match this list.
   */
  private HomePageBinding(@NonNull LinearLayout rootView, @NonNull TextView azkarMasaaBtn,
      @NonNull TextView azkarSabahBtn, @NonNull TextView btnConsentForm,
      @NonNull TextView btnPrivacyNotice, @NonNull TextView hisnAlmuslimBtn,
      @NonNull TextView libraryBtn, @NonNull TextView ma3anyBtn, @NonNull LinearLayout mainImg,
      @NonNull TextView quranBtn, @NonNull TextView raseedyBtn, @NonNull TextView roquaSoundBtn,
      @NonNull TextView roquaTxtBtn, @NonNull TextView supportMeBtn, @NonNull TextView tafsirBtn,
      @NonNull TextView tahseenatBtn, @NonNull TextView textView41, @NonNull TextView thameBtn,
      @NonNull TextView videosBtn) {
    this.rootView = rootView;
    this.azkarMasaaBtn = azkarMasaaBtn;
    this.azkarSabahBtn = azkarSabahBtn;
    this.btnConsentForm = btnConsentForm;
    this.btnPrivacyNotice = btnPrivacyNotice;
    this.hisnAlmuslimBtn = hisnAlmuslimBtn;
    this.libraryBtn = libraryBtn;
    this.ma3anyBtn = ma3anyBtn;
    this.mainImg = mainImg;
    this.quranBtn = quranBtn;
    this.raseedyBtn = raseedyBtn;
    this.roquaSoundBtn = roquaSoundBtn;
    this.roquaTxtBtn = roquaTxtBtn;
    this.supportMeBtn = supportMeBtn;
    this.tafsirBtn = tafsirBtn;
    this.tahseenatBtn = tahseenatBtn;
    this.textView41 = textView41;
    this.thameBtn = thameBtn;
    this.videosBtn = videosBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, because inflate would return the parent, not the layout root, if
    // asked to attach, and bind needs the layout root.
    View root = inflater.inflate(R.layout.home_page, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the view is added as parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the error message then names.
    int id;
    // Each step sets id before searching and breaks out on null, so the scan stops at the first
    // missing view in this order; if both quranBtn and videosBtn are absent, only quranBtn is
    // reported.
    missingId: {
      id = R.id.azkarMasaaBtn;
      // findChildViewById returns null when no view under rootView has this ID. The result is cast
      // to the declared variable type, so a view of another type fails with ClassCastException
      // instead.
      TextView azkarMasaaBtn = ViewBindings.findChildViewById(rootView, id);
      if (azkarMasaaBtn == null) {
        break missingId;
      }

      id = R.id.azkarSabahBtn;
      TextView azkarSabahBtn = ViewBindings.findChildViewById(rootView, id);
      if (azkarSabahBtn == null) {
        break missingId;
      }

      id = R.id.btnConsentForm;
      TextView btnConsentForm = ViewBindings.findChildViewById(rootView, id);
      if (btnConsentForm == null) {
        break missingId;
      }

      id = R.id.btnPrivacyNotice;
      TextView btnPrivacyNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyNotice == null) {
        break missingId;
      }

      id = R.id.hisnAlmuslimBtn;
      TextView hisnAlmuslimBtn = ViewBindings.findChildViewById(rootView, id);
      if (hisnAlmuslimBtn == null) {
        break missingId;
      }

      id = R.id.libraryBtn;
      TextView libraryBtn = ViewBindings.findChildViewById(rootView, id);
      if (libraryBtn == null) {
        break missingId;
      }

      id = R.id.ma3anyBtn;
      TextView ma3anyBtn = ViewBindings.findChildViewById(rootView, id);
      if (ma3anyBtn == null) {
        break missingId;
      }

      // The root doubles as mainImg. It comes from rootView itself, so no lookup or null check is
      // needed, but the cast throws ClassCastException if bind is given a root that is not a
      // LinearLayout.
      LinearLayout rootView2 = (LinearLayout) rootView;
      id = R.id.quranBtn;
      TextView quranBtn = ViewBindings.findChildViewById(rootView, id);
      if (quranBtn == null) {
        break missingId;
      }

      id = R.id.raseedyBtn;
      TextView raseedyBtn = ViewBindings.findChildViewById(rootView, id);
      if (raseedyBtn == null) {
        break missingId;
      }

      id = R.id.roquaSoundBtn;
      TextView roquaSoundBtn = ViewBindings.findChildViewById(rootView, id);
      if (roquaSoundBtn == null) {
        break missingId;
      }

      id = R.id.roquaTxtBtn;
      TextView roquaTxtBtn = ViewBindings.findChildViewById(rootView, id);
      if (roquaTxtBtn == null) {
        break missingId;
      }

      id = R.id.supportMeBtn;
      TextView supportMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportMeBtn == null) {
        break missingId;
      }

      id = R.id.tafsirBtn;
      TextView tafsirBtn = ViewBindings.findChildViewById(rootView, id);
      if (tafsirBtn == null) {
        break missingId;
      }

      id = R.id.tahseenatBtn;
      TextView tahseenatBtn = ViewBindings.findChildViewById(rootView, id);
      if (tahseenatBtn == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.thameBtn;
      TextView thameBtn = ViewBindings.findChildViewById(rootView, id);
      if (thameBtn == null) {
        break missingId;
      }

      id = R.id.videosBtn;
      TextView videosBtn = ViewBindings.findChildViewById(rootView, id);
      if (videosBtn == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once, as rootView2, in the mainImg slot.
      return new HomePageBinding((LinearLayout) rootView, azkarMasaaBtn, azkarSabahBtn,
          btnConsentForm, btnPrivacyNotice, hisnAlmuslimBtn, libraryBtn, ma3anyBtn, rootView2,
          quranBtn, raseedyBtn, roquaSoundBtn, roquaTxtBtn, supportMeBtn, tafsirBtn, tahseenatBtn,
          textView41, thameBtn, videosBtn);
    }
    // Reached only through a break. getResourceName turns the failing int ID into a readable name
    // of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
