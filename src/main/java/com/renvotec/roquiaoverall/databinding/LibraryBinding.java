/*
 * Gives typed access to the views of the library layout: eight numbered TextViews, a title, a
 * RecyclerView and the root, which is exposed twice. Both inflate overloads pass the inflated tree
 * to bind. bind resolves each child by ID, stops with a NullPointerException that names the first
 * child it cannot find, and otherwise builds the instance through the private constructor.
 */
package com.renvotec.roquiaoverall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotec.roquiaoverall.R;

public final class LibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  /**
   * Looked up like the text views; nothing in this class gives it an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView libraryRec;

  /**
   * Same object as getRoot(), taken from the root rather than found by ID.
   */
  @NonNull
  public final LinearLayout mainImg;

  @NonNull
  public final TextView titleTxt;

  private LibraryBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull TextView btn4,
      @NonNull TextView btn5, @NonNull TextView btn6, @NonNull TextView btn7,
      @NonNull TextView btn8, @NonNull RecyclerView libraryRec, @NonNull LinearLayout mainImg,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.libraryRec = libraryRec;
    this.mainImg = mainImg;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, so the returned view is the layout root, not parent;
    // the parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.library, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryBinding bind(@NonNull View rootView) {
    // After a break, this holds the last ID tried, which is the one whose view was not found.
    int id;
    missingId: {
      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      TextView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      TextView btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      TextView btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      TextView btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      TextView btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.libraryRec;
      // The generic lookup casts to RecyclerView here, so a view with this ID but of another type
      // raises ClassCastException, not the missing-view error.
      RecyclerView libraryRec = ViewBindings.findChildViewById(rootView, id);
      if (libraryRec == null) {
        break missingId;
      }

      // The root serves as mainImg and needs no null check, but the cast fails if the root is not
      // a LinearLayout.
      LinearLayout rootView2 = (LinearLayout) rootView;
      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through rootView2, as mainImg.
      return new LibraryBinding((LinearLayout) rootView, btn1, btn2, btn3, btn4, btn5, btn6, btn7,
          btn8, libraryRec, rootView2, titleTxt);
    }
    // Only reached through a break; the failing ID is shown by its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
