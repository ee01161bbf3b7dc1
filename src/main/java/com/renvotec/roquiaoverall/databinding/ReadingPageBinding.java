/*
 * Binds the reading_page layout, whose root is a RelativeLayout, to typed fields. inflate always
 * inflates detached, optionally adds the root to the parent, and then calls bind. bind resolves
 * five TextViews and two LinearLayouts by id in declaration order and throws, naming the first
 * missing id, if any is absent. The root is stored both as rootView and as mainImg.
 */
package com.renvotec.roquiaoverall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotec.roquiaoverall.R;

/**
 * Unlike the other views here, the root and mainImg are RelativeLayout, so getRoot() is typed
 * RelativeLayout.
 */
public final class ReadingPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView editBtn;

  /**
   * libraryBtn is a LinearLayout even though its siblings named Btn are TextViews; a view with
   * this id of another type would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout libraryBtn;

  @NonNull
  public final LinearLayout libraryShow;

  /**
   * The root itself, obtained by cast; it is identical to the object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout mainImg;

  @NonNull
  public final TextView menuBtn;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView txtStory;

  private ReadingPageBinding(@NonNull RelativeLayout rootView, @NonNull TextView copyBtn,
      @NonNull TextView editBtn, @NonNull LinearLayout libraryBtn,
      @NonNull LinearLayout libraryShow, @NonNull RelativeLayout mainImg,
      @NonNull TextView menuBtn, @NonNull TextView shareBtn, @NonNull TextView txtStory) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.editBtn = editBtn;
    this.libraryBtn = libraryBtn;
    this.libraryShow = libraryShow;
    this.mainImg = mainImg;
    this.menuBtn = menuBtn;
    this.shareBtn = shareBtn;
    this.txtStory = txtStory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives this layout's own root; attaching,
    // if asked, is done by addView.
    View root = inflater.inflate(R.layout.reading_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadingPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // id tracks the current lookup, so the error names the first missing view. Example: copyBtn
    // found, editBtn null, so the message ends in id/editBtn and libraryBtn onward are never
    // searched.
    missingId: {
      id = R.id.copyBtn;
      TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.editBtn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.libraryBtn;
      LinearLayout libraryBtn = ViewBindings.findChildViewById(rootView, id);
      if (libraryBtn == null) {
        break missingId;
      }

      id = R.id.libraryShow;
      LinearLayout libraryShow = ViewBindings.findChildViewById(rootView, id);
      if (libraryShow == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the first four
      // lookups.
      RelativeLayout mainImg = (RelativeLayout) rootView;

      id = R.id.menuBtn;
      TextView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.txtStory;
      TextView txtStory = ViewBindings.findChildViewById(rootView, id);
      if (txtStory == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new ReadingPageBinding((RelativeLayout) rootView, copyBtn, editBtn, libraryBtn,
          libraryShow, mainImg, menuBtn, shareBtn, txtStory);
    }
    // The numeric id becomes its package:id/name text so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
