/*
 * Binds the list_sound layout, a LinearLayout root with five TextViews (InfoBtn, deleteBtn,
 * downloadBtn, progressTxt, titleBtn), to an object with a public field for each. inflate builds
 * the tree and calls bind. bind resolves the five ids in order and throws for the first one
 * missing, so an instance exists only when every view was found.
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

public final class ListSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView InfoBtn;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final TextView progressTxt;

  @NonNull
  public final TextView titleBtn;

  /**
   * Reached only through bind with five views already found; the fields are final and never
   * reassigned.
   */
  private ListSoundBinding(@NonNull LinearLayout rootView, @NonNull TextView InfoBtn,
      @NonNull TextView deleteBtn, @NonNull TextView downloadBtn, @NonNull TextView progressTxt,
      @NonNull TextView titleBtn) {
    this.rootView = rootView;
    this.InfoBtn = InfoBtn;
    this.deleteBtn = deleteBtn;
    this.downloadBtn = downloadBtn;
    this.progressTxt = progressTxt;
    this.titleBtn = titleBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so showing the row is left to whoever adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent so that its layout parameters apply, but it is not
    // attached here. It is added below only when attachToParent is true, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.list_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSoundBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The checks run InfoBtn, deleteBtn, downloadBtn, progressTxt, titleBtn. If downloadBtn and
    // titleBtn are both missing, the break happens at downloadBtn, so the message names
    // downloadBtn and titleBtn is never looked up.
    missingId: {
      id = R.id.InfoBtn;
      TextView InfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (InfoBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      TextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.progressTxt;
      TextView progressTxt = ViewBindings.findChildViewById(rootView, id);
      if (progressTxt == null) {
        break missingId;
      }

      id = R.id.titleBtn;
      TextView titleBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other view
      // type.
      return new ListSoundBinding((LinearLayout) rootView, InfoBtn, deleteBtn, downloadBtn,
          progressTxt, titleBtn);
    }
    // Maps the failing id to its resource name, for example one ending in id/progressTxt, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
