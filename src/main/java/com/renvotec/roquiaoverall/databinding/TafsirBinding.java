/*
 * Binds the tafsir layout's views to typed fields: two Spinner, a RecyclerView and three TextView
 * children found by id, plus mainImg, which is the root LinearLayout itself. Both inflate
 * overloads end in bind. Its lookups run in field order and stop at the first absent view, whose
 * id the exception then names. Instances come only from bind, because the constructor is private.
 */
package com.renvotec.roquiaoverall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotec.roquiaoverall.R;

public final class TafsirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner ayaSpn;

  @NonNull
  public final TextView editBtn;

  /**
   * Same object as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout mainImg;

  @NonNull
  public final RecyclerView quranRec;

  @NonNull
  public final Spinner suraSpn;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView titleTxt;

  private TafsirBinding(@NonNull LinearLayout rootView, @NonNull Spinner ayaSpn,
      @NonNull TextView editBtn, @NonNull LinearLayout mainImg, @NonNull RecyclerView quranRec,
      @NonNull Spinner suraSpn, @NonNull TextView textView38, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.ayaSpn = ayaSpn;
    this.editBtn = editBtn;
    this.mainImg = mainImg;
    this.quranRec = quranRec;
    this.suraSpn = suraSpn;
    this.textView38 = textView38;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TafsirBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TafsirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for the root's layout params. Attaching happens below, so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.tafsir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TafsirBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // A break jumps past the return to the throw, so no partly built binding is ever returned.
    missingId: {
      id = R.id.ayaSpn;
      Spinner ayaSpn = ViewBindings.findChildViewById(rootView, id);
      if (ayaSpn == null) {
        break missingId;
      }

      id = R.id.editBtn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      // The root is cast here, before quranRec and the rest are looked up, so a root that is not a
      // LinearLayout fails with ClassCastException even if those views exist.
      LinearLayout mainImg = (LinearLayout) rootView;

      id = R.id.quranRec;
      RecyclerView quranRec = ViewBindings.findChildViewById(rootView, id);
      if (quranRec == null) {
        break missingId;
      }

      id = R.id.suraSpn;
      Spinner suraSpn = ViewBindings.findChildViewById(rootView, id);
      if (suraSpn == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new TafsirBinding((LinearLayout) rootView, ayaSpn, editBtn, mainImg, quranRec, suraSpn,
          textView38, titleTxt);
    }
    // For example, if suraSpn and titleTxt were both missing, suraSpn is looked up first, so its
    // name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
