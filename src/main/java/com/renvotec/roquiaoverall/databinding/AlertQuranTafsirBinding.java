/*
 * Gives typed, non-null access to the eight named children of the alert_quran_tafsir layout,
 * including its scroll view and tafsir recycler list. inflate builds the view tree and forwards it
 * to bind, which looks up each child by id in a fixed order. bind either returns a fully populated
 * binding or throws, naming the first id it could not find. All fields are final, so a binding
 * always points at the views it was built with.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotec.roquiaoverall.R;

public final class AlertQuranTafsirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout linKhatamQuran;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView tafsirRec;

  @NonNull
  public final TextView textView2122;

  @NonNull
  public final TextView textView224;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  private AlertQuranTafsirBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin3,
      @NonNull LinearLayout linKhatamQuran, @NonNull ScrollView scrollView,
      @NonNull RecyclerView tafsirRec, @NonNull TextView textView2122,
      @NonNull TextView textView224, @NonNull TextView textView4, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.lin3 = lin3;
    this.linKhatamQuran = linKhatamQuran;
    this.scrollView = scrollView;
    this.tafsirRec = tafsirRec;
    this.textView2122 = textView2122;
    this.textView224 = textView224;
    this.textView4 = textView4;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static AlertQuranTafsirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertQuranTafsirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to derive layout params, and the third argument is false.
    // Attachment is decided by attachToParent below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_quran_tafsir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertQuranTafsirBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so when several ids are missing the exception names the
      // earliest one: lin3 before linKhatamQuran, and so on.
      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.linKhatamQuran;
      LinearLayout linKhatamQuran = ViewBindings.findChildViewById(rootView, id);
      if (linKhatamQuran == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tafsirRec;
      RecyclerView tafsirRec = ViewBindings.findChildViewById(rootView, id);
      if (tafsirRec == null) {
        break missingId;
      }

      id = R.id.textView2122;
      TextView textView2122 = ViewBindings.findChildViewById(rootView, id);
      if (textView2122 == null) {
        break missingId;
      }

      id = R.id.textView224;
      TextView textView224 = ViewBindings.findChildViewById(rootView, id);
      if (textView224 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException, even after every child was found.
      return new AlertQuranTafsirBinding((LinearLayout) rootView, lin3, linKhatamQuran, scrollView,
          tafsirRec, textView2122, textView224, textView4, textView7);
    }
    // This is reached only through a break, with id left at the failed lookup. getResourceName
    // turns that id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
