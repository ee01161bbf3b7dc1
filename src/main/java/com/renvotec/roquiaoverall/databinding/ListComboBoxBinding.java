/*
 * Binds the list_combo_box layout: a LinearLayout root and two TextViews inside it. The root is
 * also published as comboBoxBackground, so both names refer to one view. bind requires txtView1
 * and txtView2 and throws a NullPointerException naming the first one absent.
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

public final class ListComboBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(); bind fills it from the root rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout comboBoxBackground;

  @NonNull
  public final TextView txtView1;

  @NonNull
  public final TextView txtView2;

  private ListComboBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comboBoxBackground, @NonNull TextView txtView1,
      @NonNull TextView txtView2) {
    this.rootView = rootView;
    this.comboBoxBackground = comboBoxBackground;
    this.txtView1 = txtView1;
    this.txtView2 = txtView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComboBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComboBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.list_combo_box, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComboBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked. id is left unset here because every break
      // below follows an assignment to it.
      LinearLayout rootView2 = (LinearLayout) rootView;
      id = R.id.txtView1;
      TextView txtView1 = ViewBindings.findChildViewById(rootView, id);
      if (txtView1 == null) {
        break missingId;
      }

      id = R.id.txtView2;
      TextView txtView2 = ViewBindings.findChildViewById(rootView, id);
      if (txtView2 == null) {
        break missingId;
      }

      // rootView and rootView2 are the same view, filling both the root and comboBoxBackground.
      return new ListComboBoxBinding((LinearLayout) rootView, rootView2, txtView1, txtView2);
    }
    // The message names whichever of txtView1 or txtView2 was not found, by its package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
