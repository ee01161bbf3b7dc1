/*
 * Binds the list_hisnalmuslim layout to a LinearLayout root plus twelve children: ten TextViews
 * and two nested LinearLayouts, lin3 and lin4. Both inflate overloads end in bind. bind looks up
 * the children in field order, records each ID before its lookup, and on the first null leaves the
 * labeled block to throw a NullPointerException carrying that view's resource name. A returned
 * binding therefore has every field set, and its references never change.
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

public final class ListHisnalmuslimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView hadithBtn;

  @NonNull
  public final TextView hadithWordsBtn;

  /**
   * lin3 and lin4 are found by ID under the root; both are typed LinearLayout, so the views with
   * those IDs must be LinearLayouts or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView zkrBtn;

  @NonNull
  public final TextView zkrInfoBtn;

  @NonNull
  public final TextView zkrTxt;

  /**
   * Takes views that bind has already checked. Several parameters share a type, so this order must
   * match the call in bind, because a swap would not be caught by type checking.
   */
  private ListHisnalmuslimBinding(@NonNull LinearLayout rootView, @NonNull TextView copyBtn,
      @NonNull TextView hadithBtn, @NonNull TextView hadithWordsBtn, @NonNull LinearLayout lin3,
      @NonNull LinearLayout lin4, @NonNull TextView shareBtn, @NonNull TextView textView6,
      @NonNull TextView textView9, @NonNull TextView titleTxt, @NonNull TextView zkrBtn,
      @NonNull TextView zkrInfoBtn, @NonNull TextView zkrTxt) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.hadithBtn = hadithBtn;
    this.hadithWordsBtn = hadithWordsBtn;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.shareBtn = shareBtn;
    this.textView6 = textView6;
    this.textView9 = textView9;
    this.titleTxt = titleTxt;
    this.zkrBtn = zkrBtn;
    this.zkrInfoBtn = zkrInfoBtn;
    this.zkrTxt = zkrTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHisnalmuslimBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHisnalmuslimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so bind gets the layout
    // root and not parent.
    View root = inflater.inflate(R.layout.list_hisnalmuslim, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHisnalmuslimBinding bind(@NonNull View rootView) {
    // Survives the labeled block, so after a break it holds the ID of the failed lookup.
    int id;
    missingId: {
      id = R.id.copyBtn;
      TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.hadithBtn;
      TextView hadithBtn = ViewBindings.findChildViewById(rootView, id);
      if (hadithBtn == null) {
        break missingId;
      }

      id = R.id.hadithWordsBtn;
      TextView hadithWordsBtn = ViewBindings.findChildViewById(rootView, id);
      if (hadithWordsBtn == null) {
        break missingId;
      }

      id = R.id.lin3;
      // The generic lookup casts to LinearLayout, so a different view type with this ID throws
      // ClassCastException here.
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      LinearLayout lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported when several are missing: if both titleTxt
      // and zkrTxt are absent, the message names titleTxt.
      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.zkrBtn;
      TextView zkrBtn = ViewBindings.findChildViewById(rootView, id);
      if (zkrBtn == null) {
        break missingId;
      }

      id = R.id.zkrInfoBtn;
      TextView zkrInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (zkrInfoBtn == null) {
        break missingId;
      }

      id = R.id.zkrTxt;
      TextView zkrTxt = ViewBindings.findChildViewById(rootView, id);
      if (zkrTxt == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list exactly.
      return new ListHisnalmuslimBinding((LinearLayout) rootView, copyBtn, hadithBtn, hadithWordsBtn,
          lin3, lin4, shareBtn, textView6, textView9, titleTxt, zkrBtn, zkrInfoBtn, zkrTxt);
    }
    // Only reached through a break; getResourceName turns the failing ID into its package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
