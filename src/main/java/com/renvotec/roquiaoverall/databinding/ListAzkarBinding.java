/*
 * Binds the list_azkar layout to typed fields: a LinearLayout root, a nested LinearLayout lin3 and
 * nine TextViews. inflate builds the view tree and passes it to bind, which can also be given a
 * tree inflated elsewhere, provided its root is a LinearLayout. bind checks the ten children in
 * field order and throws on the first one absent, so a returned instance never has a null field.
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

public final class ListAzkarBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; unlike in the home and library bindings, no field aliases the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyAzkarBtn;

  @NonNull
  public final TextView countAzkar;

  /**
   * A nested LinearLayout found by ID under the root, so it is a different view from the root.
   */
  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final TextView playAzkarBtn;

  @NonNull
  public final TextView plusAzkarBtn;

  @NonNull
  public final TextView shareAzkarBtn;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  /**
   * bind must pass arguments in exactly this order; nine TextView parameters in a row make a swap
   * invisible to type checking.
   */
  private ListAzkarBinding(@NonNull LinearLayout rootView, @NonNull TextView copyAzkarBtn,
      @NonNull TextView countAzkar, @NonNull LinearLayout lin3, @NonNull TextView playAzkarBtn,
      @NonNull TextView plusAzkarBtn, @NonNull TextView shareAzkarBtn, @NonNull TextView textView27,
      @NonNull TextView textView28, @NonNull TextView textView29, @NonNull TextView textView30) {
    this.rootView = rootView;
    this.copyAzkarBtn = copyAzkarBtn;
    this.countAzkar = countAzkar;
    this.lin3 = lin3;
    this.playAzkarBtn = playAzkarBtn;
    this.plusAzkarBtn = plusAzkarBtn;
    this.shareAzkarBtn = shareAzkarBtn;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAzkarBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the view is never attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAzkarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, because inflate would then return parent rather than
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.list_azkar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the root is added after parent's
      // existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAzkarBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.copyAzkarBtn;
      TextView copyAzkarBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyAzkarBtn == null) {
        break missingId;
      }

      id = R.id.countAzkar;
      TextView countAzkar = ViewBindings.findChildViewById(rootView, id);
      if (countAzkar == null) {
        break missingId;
      }

      id = R.id.lin3;
      // The lookup casts to the declared LinearLayout type; a view with this ID of another type
      // causes ClassCastException rather than the missing-view message.
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.playAzkarBtn;
      TextView playAzkarBtn = ViewBindings.findChildViewById(rootView, id);
      if (playAzkarBtn == null) {
        break missingId;
      }

      id = R.id.plusAzkarBtn;
      TextView plusAzkarBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusAzkarBtn == null) {
        break missingId;
      }

      id = R.id.shareAzkarBtn;
      TextView shareAzkarBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareAzkarBtn == null) {
        break missingId;
      }

      // The numbered text views are required as well; removing any of them from the layout makes
      // bind throw.
      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      // Only the root needs an explicit cast, since the generic lookups already typed each child.
      return new ListAzkarBinding((LinearLayout) rootView, copyAzkarBtn, countAzkar, lin3,
          playAzkarBtn, plusAzkarBtn, shareAzkarBtn, textView27, textView28, textView29, textView30);
    }
    // Only reached via break; getResourceName gives the failing ID as a package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
