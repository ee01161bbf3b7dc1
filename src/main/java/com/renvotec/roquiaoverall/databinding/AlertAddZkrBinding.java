/*
 * Gives typed access to the nine child views of the alert_add_zkr layout plus its LinearLayout
 * root. inflate creates the view tree and passes it to bind, and bind can also be called on a tree
 * built elsewhere. Each lookup in bind must succeed before the private constructor runs, so no
 * field of a returned instance is null. The first absent view ends the search with a
 * NullPointerException that names its ID.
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

public final class AlertAddZkrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView azkarRec;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView textView246;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final EditText zkrEdt;

  @NonNull
  public final EditText zkrNum;

  /**
   * Private so that instances only come from bind, after all nine views were found.
   */
  private AlertAddZkrBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView azkarRec,
      @NonNull TextView closeBtn, @NonNull LinearLayout lin3, @NonNull TextView saveBtn,
      @NonNull TextView textView246, @NonNull TextView textView43, @NonNull TextView textView44,
      @NonNull EditText zkrEdt, @NonNull EditText zkrNum) {
    this.rootView = rootView;
    this.azkarRec = azkarRec;
    this.closeBtn = closeBtn;
    this.lin3 = lin3;
    this.saveBtn = saveBtn;
    this.textView246 = textView246;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.zkrEdt = zkrEdt;
    this.zkrNum = zkrNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertAddZkrBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's LayoutParams from, so the
    // root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertAddZkrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_add_zkr, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertAddZkrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first null; id always holds the ID just searched,
    // so the error below names exactly that view.
    missingId: {
      id = R.id.azkarRec;
      RecyclerView azkarRec = ViewBindings.findChildViewById(rootView, id);
      if (azkarRec == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.textView246;
      TextView textView246 = ViewBindings.findChildViewById(rootView, id);
      if (textView246 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.zkrEdt;
      EditText zkrEdt = ViewBindings.findChildViewById(rootView, id);
      if (zkrEdt == null) {
        break missingId;
      }

      id = R.id.zkrNum;
      EditText zkrNum = ViewBindings.findChildViewById(rootView, id);
      if (zkrNum == null) {
        break missingId;
      }

      // The root is cast, not checked: a layout whose top view is not a LinearLayout fails here
      // with a ClassCastException.
      return new AlertAddZkrBinding((LinearLayout) rootView, azkarRec, closeBtn, lin3, saveBtn,
          textView246, textView43, textView44, zkrEdt, zkrNum);
    }
    // getResourceName turns the numeric ID into its resource name, of the form package:id/zkrNum
    // when zkrNum was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
