/*
 * Binds the list_index_quran_juz layout, a LinearLayout root with eight TextView children, to an
 * object that exposes each child as a public final field. inflate creates the views and calls
 * bind. bind looks up the eight ids in a set order and throws a NullPointerException naming the
 * first one it cannot find. The constructor is private and is reached only from bind, so no
 * instance exists with a missing view.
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

public final class ListIndexQuranJuzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView195;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView90;

  /**
   * Stores views that bind has already checked; all eight arrive non-null, and the root is the
   * same view bind was given.
   */
  private ListIndexQuranJuzBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView195, @NonNull TextView textView2, @NonNull TextView textView88,
      @NonNull TextView textView90) {
    this.rootView = rootView;
    this.textView = textView;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView195 = textView195;
    this.textView2 = textView2;
    this.textView88 = textView88;
    this.textView90 = textView90;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListIndexQuranJuzBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the result unattached; the caller
    // must add getRoot() somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIndexQuranJuzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the root is never attached twice. Adding it to
    // parent is left to the attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_index_quran_juz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListIndexQuranJuzBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each lookup, so when a lookup returns null the break leaves id at the
    // missing view. Lookups run in the order listed. If textView16 and textView88 are both absent,
    // only textView16 is reported, because it is checked first.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView195;
      TextView textView195 = ViewBindings.findChildViewById(rootView, id);
      if (textView195 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails with
      // ClassCastException after all eight children were found.
      return new ListIndexQuranJuzBinding((LinearLayout) rootView, textView, textView16, textView17,
          textView18, textView195, textView2, textView88, textView90);
    }
    // Turns the failed id into its resource name for the exception text, for example a name ending
    // in id/textView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
