/*
 * Exposes the hisn_almuslim layout's editBtn text view, recycler list and spinner as final typed
 * fields. The root LinearLayout is reachable twice, through mainImg and through getRoot. bind
 * checks the three id-based children in order and throws with the first missing id's name. inflate
 * simply feeds a fresh view tree into bind.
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

public final class HisnAlmuslimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final RecyclerView hisnAlmuslimRec;

  @NonNull
  public final LinearLayout mainImg;

  @NonNull
  public final Spinner spnMainHisn;

  private HisnAlmuslimBinding(@NonNull LinearLayout rootView, @NonNull TextView editBtn,
      @NonNull RecyclerView hisnAlmuslimRec, @NonNull LinearLayout mainImg,
      @NonNull Spinner spnMainHisn) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.hisnAlmuslimRec = hisnAlmuslimRec;
    this.mainImg = mainImg;
    this.spnMainHisn = spnMainHisn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HisnAlmuslimBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, nothing is attached and no
    // parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HisnAlmuslimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hisn_almuslim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HisnAlmuslimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editBtn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.hisnAlmuslimRec;
      RecyclerView hisnAlmuslimRec = ViewBindings.findChildViewById(rootView, id);
      if (hisnAlmuslimRec == null) {
        break missingId;
      }

      // This view is taken from the root by cast rather than by id. A root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout mainImg = (LinearLayout) rootView;

      id = R.id.spnMainHisn;
      Spinner spnMainHisn = ViewBindings.findChildViewById(rootView, id);
      if (spnMainHisn == null) {
        break missingId;
      }

      return new HisnAlmuslimBinding((LinearLayout) rootView, editBtn, hisnAlmuslimRec, mainImg,
          spnMainHisn);
    }
    // Example: when spnMainHisn is absent, editBtn and hisnAlmuslimRec are found, id is
    // R.id.spnMainHisn at the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
