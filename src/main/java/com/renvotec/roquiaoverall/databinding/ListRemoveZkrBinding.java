/*
 * Exposes the list_remove_zkr layout, a LinearLayout root with TextViews textView45 and txt,
 * through public final fields. inflate creates the views and passes them to bind. bind finds both
 * children or throws, and only then calls the private constructor.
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

public final class ListRemoveZkrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView txt;

  private ListRemoveZkrBinding(@NonNull LinearLayout rootView, @NonNull TextView textView45,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.textView45 = textView45;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRemoveZkrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout
    // parameters until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRemoveZkrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but left unattached here; the branch below adds it on request, and
    // that add needs a non-null parent.
    View root = inflater.inflate(R.layout.list_remove_zkr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRemoveZkrBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run textView45 first, then txt; a missing textView45 ends the block before txt is
    // looked up.
    missingId: {
      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListRemoveZkrBinding((LinearLayout) rootView, textView45, txt);
    }
    // getResourceName gives a readable name for the id that failed, for example one ending in
    // id/txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
