/*
 * Wraps the list_index_quran layout, a LinearLayout root with six TextView children, in an object
 * whose public fields reach each child directly. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up the children by id in a fixed order and either builds the
 * object or throws. Only bind calls the private constructor, so each instance holds six non-null
 * views for its whole life.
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

public final class ListIndexQuranBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView441;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView89;

  /**
   * Reached only from bind, after all six lookups have returned a view, so none of these final
   * fields is ever null.
   */
  private ListIndexQuranBinding(@NonNull LinearLayout rootView, @NonNull TextView textView441,
      @NonNull TextView textView84, @NonNull TextView textView85, @NonNull TextView textView86,
      @NonNull TextView textView87, @NonNull TextView textView89) {
    this.rootView = rootView;
    this.textView441 = textView441;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView89 = textView89;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListIndexQuranBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIndexQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take the layout parameters
    // that parent would give, without adding it yet. The add happens only in the branch below, and
    // with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.list_index_quran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListIndexQuranBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup jumps past the return to the error path while id still holds the id that
    // failed. For example, if textView85 is absent, textView441 and textView84 were found and id
    // equals R.id.textView85 when the block is left.
    missingId: {
      id = R.id.textView441;
      TextView textView441 = ViewBindings.findChildViewById(rootView, id);
      if (textView441 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException here
      // even when every child was found.
      return new ListIndexQuranBinding((LinearLayout) rootView, textView441, textView84, textView85,
          textView86, textView87, textView89);
    }
    // getResourceName turns the numeric id into its resource name, such as one ending in
    // id/textView85, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
