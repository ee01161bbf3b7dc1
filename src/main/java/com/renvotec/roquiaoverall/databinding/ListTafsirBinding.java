/*
 * Binds the list_tafsir layout: inflate turns the layout into views, then bind finds ayaTxt and
 * infoTxt under the root and keeps them with the root cast to LinearLayout. If either view is
 * missing, bind throws NullPointerException naming the first missing id.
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
 * Holds the root layout of list_tafsir with its two required text views.
 */
public final class ListTafsirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ayaTxt;

  @NonNull
  public final TextView infoTxt;

  private ListTafsirBinding(@NonNull LinearLayout rootView, @NonNull TextView ayaTxt,
      @NonNull TextView infoTxt) {
    this.rootView = rootView;
    this.ayaTxt = ayaTxt;
    this.infoTxt = infoTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTafsirBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTafsirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attaching happens once, below; attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.list_tafsir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTafsirBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the error below, with id
    // holding the lookup that failed.
    missingId: {
      id = R.id.ayaTxt;
      TextView ayaTxt = ViewBindings.findChildViewById(rootView, id);
      if (ayaTxt == null) {
        break missingId;
      }

      id = R.id.infoTxt;
      TextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ListTafsirBinding((LinearLayout) rootView, ayaTxt, infoTxt);
    }
    // getResourceName gives the full name, such as "com.renvotec.roquiaoverall:id/infoTxt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
