/*
 * Binds the ruqyah_text layout to typed fields: three TextViews named btn, a RecyclerView and a
 * title TextView. inflate builds the view tree detached, attaches it only on request, and then
 * calls bind. bind checks each child by id in order and throws, naming the first missing id, if
 * one is absent. mainImg is the LinearLayout root itself.
 */
package com.renvotec.roquiaoverall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotec.roquiaoverall.R;

public final class RuqyahTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  /**
   * The same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout mainImg;

  @NonNull
  public final RecyclerView ruqyahRec;

  @NonNull
  public final TextView titleTxt;

  private RuqyahTextBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull LinearLayout mainImg,
      @NonNull RecyclerView ruqyahRec, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.mainImg = mainImg;
    this.ruqyahRec = ruqyahRec;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuqyahTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuqyahTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; a non-null parent is required only when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.ruqyah_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuqyahTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // id records the lookup in progress, so the error names the first absent view. Example: btn1
    // and btn2 found, btn3 null, so the message ends in id/btn3 and ruqyahRec is not searched.
    missingId: {
      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the three btn
      // lookups.
      LinearLayout mainImg = (LinearLayout) rootView;

      id = R.id.ruqyahRec;
      // A view with this id that is not a RecyclerView fails on assignment with
      // ClassCastException, not with the missing-view message.
      RecyclerView ruqyahRec = ViewBindings.findChildViewById(rootView, id);
      if (ruqyahRec == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new RuqyahTextBinding((LinearLayout) rootView, btn1, btn2, btn3, mainImg, ruqyahRec,
          titleTxt);
    }
    // The numeric id is turned into its package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
