/*
 * Wraps the list_quran_sura layout, a LinearLayout root with two TextViews, textView204 and
 * textView777, as public fields. inflate builds the views and calls bind. bind finds both children
 * by id and builds the object, or throws naming the first child it could not find.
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

public final class ListQuranSuraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView204;

  @NonNull
  public final TextView textView777;

  /**
   * Called only from bind once both lookups have succeeded, so neither field is null.
   */
  private ListQuranSuraBinding(@NonNull LinearLayout rootView, @NonNull TextView textView204,
      @NonNull TextView textView777) {
    this.rootView = rootView;
    this.textView204 = textView204;
    this.textView777 = textView777;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuranSuraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuranSuraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent lends only layout parameters; the add to parent below runs
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.list_quran_sura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuranSuraBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // textView204 is looked up first, so if both views are absent the message names textView204
    // and textView777 is never searched for.
    missingId: {
      id = R.id.textView204;
      TextView textView204 = ViewBindings.findChildViewById(rootView, id);
      if (textView204 == null) {
        break missingId;
      }

      id = R.id.textView777;
      TextView textView777 = ViewBindings.findChildViewById(rootView, id);
      if (textView777 == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; a different root type throws ClassCastException.
      return new ListQuranSuraBinding((LinearLayout) rootView, textView204, textView777);
    }
    // Turns the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
