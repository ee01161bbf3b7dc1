/*
 * Binds the views of the sheet_info layout to typed fields. Both inflate overloads end in bind,
 * which finds six child views under a LinearLayout root and passes them, with the root, to the
 * private constructor, so bind is the only way to get an instance. The first missing view stops
 * binding with an exception naming its id.
 */
package com.renvotec.roquiaoverall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotec.roquiaoverall.R;

public final class SheetInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final ScrollView scrollInfo;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView21;

  private SheetInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView infoTxt,
      @NonNull LinearLayout lin3, @NonNull ScrollView scrollInfo, @NonNull TextView textView12,
      @NonNull TextView textView14, @NonNull TextView textView21) {
    this.rootView = rootView;
    this.infoTxt = infoTxt;
    this.lin3 = lin3;
    this.scrollInfo = scrollInfo;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done by hand below, so
    // bind always gets the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.sheet_info, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // Any break skips the constructor and falls through to the throw below, with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.infoTxt;
      TextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      // Lookups run in field order, so if lin3 and textView21 were both absent, the message would
      // name lin3.
      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.scrollInfo;
      ScrollView scrollInfo = ViewBindings.findChildViewById(rootView, id);
      if (scrollInfo == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SheetInfoBinding((LinearLayout) rootView, infoTxt, lin3, scrollInfo, textView12,
          textView14, textView21);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
