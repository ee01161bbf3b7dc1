/*
 * Wraps the alert_quran_search layout so callers get typed, non-null references to its recycler
 * list, edit field and two text views instead of looking each one up. Callers either inflate the
 * layout, which hands the new view to bind, or pass an already inflated view straight to bind.
 * bind checks every required child in turn and stops with an exception at the first one it cannot
 * find.
 */
package com.renvotec.roquiaoverall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotec.roquiaoverall.R;

public final class AlertQuranSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView QuranSearchRec;

  @NonNull
  public final TextView ayatCountsTxt;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup. It can never be missing, and any change made through it is a change to the root.
   */
  @NonNull
  public final LinearLayout mainImg;

  @NonNull
  public final EditText quranSearchBtn;

  @NonNull
  public final TextView textView93;

  private AlertQuranSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView QuranSearchRec, @NonNull TextView ayatCountsTxt,
      @NonNull LinearLayout mainImg, @NonNull EditText quranSearchBtn,
      @NonNull TextView textView93) {
    this.rootView = rootView;
    this.QuranSearchRec = QuranSearchRec;
    this.ayatCountsTxt = ayatCountsTxt;
    this.mainImg = mainImg;
    this.quranSearchBtn = quranSearchBtn;
    this.textView93 = textView93;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertQuranSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertQuranSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attaching happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.alert_quran_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertQuranSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.QuranSearchRec;
      RecyclerView QuranSearchRec = ViewBindings.findChildViewById(rootView, id);
      if (QuranSearchRec == null) {
        break missingId;
      }

      id = R.id.ayatCountsTxt;
      TextView ayatCountsTxt = ViewBindings.findChildViewById(rootView, id);
      if (ayatCountsTxt == null) {
        break missingId;
      }

      LinearLayout mainImg = (LinearLayout) rootView;

      id = R.id.quranSearchBtn;
      EditText quranSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (quranSearchBtn == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      return new AlertQuranSearchBinding((LinearLayout) rootView, QuranSearchRec, ayatCountsTxt,
          mainImg, quranSearchBtn, textView93);
    }
    // The labelled block is left only through a break, so id still holds the lookup that failed.
    // For example, a layout without quranSearchBtn reports that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
