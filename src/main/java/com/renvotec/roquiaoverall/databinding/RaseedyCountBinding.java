/*
 * Binds the raseedy_count layout to typed fields: the inflate overloads inflate it and pass the
 * root to bind. bind resolves seven TextViews by id in declaration order and builds the binding
 * only if every lookup succeeds. Otherwise it throws with the resource name of the first missing
 * id. mainImg is the root itself, taken by cast.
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

/**
 * All fields are final and non-null once bind returns, since the private constructor is reached
 * only after every lookup succeeds.
 */
public final class RaseedyCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCountBtn;

  @NonNull
  public final TextView countTxt;

  @NonNull
  public final TextView deleteCountBtn;

  @NonNull
  public final TextView infoRaseedyBtn;

  /**
   * Same object as rootView and getRoot(); it is never looked up by id.
   */
  @NonNull
  public final LinearLayout mainImg;

  @NonNull
  public final TextView plusCountBtn;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView vibrateBtn;

  private RaseedyCountBinding(@NonNull LinearLayout rootView, @NonNull TextView addCountBtn,
      @NonNull TextView countTxt, @NonNull TextView deleteCountBtn,
      @NonNull TextView infoRaseedyBtn, @NonNull LinearLayout mainImg,
      @NonNull TextView plusCountBtn, @NonNull TextView titleTxt, @NonNull TextView vibrateBtn) {
    this.rootView = rootView;
    this.addCountBtn = addCountBtn;
    this.countTxt = countTxt;
    this.deleteCountBtn = deleteCountBtn;
    this.infoRaseedyBtn = infoRaseedyBtn;
    this.mainImg = mainImg;
    this.plusCountBtn = plusCountBtn;
    this.titleTxt = titleTxt;
    this.vibrateBtn = vibrateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaseedyCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaseedyCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only supplies layout params, and attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.raseedy_count, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaseedyCountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each lookup first stores its id, so a break leaves id on the failing view. Example: if
    // addCountBtn and countTxt resolve but deleteCountBtn is null, the message names
    // deleteCountBtn.
    missingId: {
      id = R.id.addCountBtn;
      TextView addCountBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCountBtn == null) {
        break missingId;
      }

      id = R.id.countTxt;
      TextView countTxt = ViewBindings.findChildViewById(rootView, id);
      if (countTxt == null) {
        break missingId;
      }

      id = R.id.deleteCountBtn;
      TextView deleteCountBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteCountBtn == null) {
        break missingId;
      }

      id = R.id.infoRaseedyBtn;
      TextView infoRaseedyBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoRaseedyBtn == null) {
        break missingId;
      }

      // Cast rather than found; a root of another type throws ClassCastException here, before
      // plusCountBtn is looked up.
      LinearLayout mainImg = (LinearLayout) rootView;

      id = R.id.plusCountBtn;
      TextView plusCountBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusCountBtn == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.vibrateBtn;
      TextView vibrateBtn = ViewBindings.findChildViewById(rootView, id);
      if (vibrateBtn == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views.
      return new RaseedyCountBinding((LinearLayout) rootView, addCountBtn, countTxt, deleteCountBtn,
          infoRaseedyBtn, mainImg, plusCountBtn, titleTxt, vibrateBtn);
    }
    // Converts the numeric id to its package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
