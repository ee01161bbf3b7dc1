/*
 * Wraps the raseedy layout so callers get typed, non-null references to its views without calling
 * findViewById themselves. Either inflate overload inflates the layout and hands the root to bind,
 * and bind can also be called on a root inflated elsewhere. bind looks up every required child by
 * id in a fixed order. It then either builds the binding through the private constructor or
 * throws, naming the first id it could not find. The root view is held twice, as rootView behind
 * getRoot() and as the public mainImg.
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
 * Holds one reference per required view of the layout. Every field is final and set only by the
 * private constructor, which bind reaches only after all lookups succeed, so no field is ever
 * null.
 */
public final class RaseedyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * lin1 to lin7 are seven separate LinearLayouts, each resolved by its own id among the root's
   * descendants.
   */
  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final LinearLayout lin5;

  @NonNull
  public final LinearLayout lin6;

  @NonNull
  public final LinearLayout lin7;

  /**
   * The same object as rootView: bind casts the root instead of searching for it, so mainImg and
   * getRoot() return one view.
   */
  @NonNull
  public final LinearLayout mainImg;

  @NonNull
  public final TextView textView5;

  /**
   * zkr1 to zkr7 and zkrCount1 to zkrCount7 are fourteen distinct TextViews, each found by its own
   * id; if any one is missing, bind fails.
   */
  @NonNull
  public final TextView zkr1;

  @NonNull
  public final TextView zkr2;

  @NonNull
  public final TextView zkr3;

  @NonNull
  public final TextView zkr4;

  @NonNull
  public final TextView zkr5;

  @NonNull
  public final TextView zkr6;

  @NonNull
  public final TextView zkr7;

  @NonNull
  public final TextView zkrCount1;

  @NonNull
  public final TextView zkrCount2;

  @NonNull
  public final TextView zkrCount3;

  @NonNull
  public final TextView zkrCount4;

  @NonNull
  public final TextView zkrCount5;

  @NonNull
  public final TextView zkrCount6;

  @NonNull
  public final TextView zkrCount7;

  /**
   * Only stores references; the constructor is private, so the sole way in is bind, which has
   * already checked each argument for null.
   */
  private RaseedyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin1,
      @NonNull LinearLayout lin2, @NonNull LinearLayout lin3, @NonNull LinearLayout lin4,
      @NonNull LinearLayout lin5, @NonNull LinearLayout lin6, @NonNull LinearLayout lin7,
      @NonNull LinearLayout mainImg, @NonNull TextView textView5, @NonNull TextView zkr1,
      @NonNull TextView zkr2, @NonNull TextView zkr3, @NonNull TextView zkr4, @NonNull TextView zkr5,
      @NonNull TextView zkr6, @NonNull TextView zkr7, @NonNull TextView zkrCount1,
      @NonNull TextView zkrCount2, @NonNull TextView zkrCount3, @NonNull TextView zkrCount4,
      @NonNull TextView zkrCount5, @NonNull TextView zkrCount6, @NonNull TextView zkrCount7) {
    this.rootView = rootView;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.lin6 = lin6;
    this.lin7 = lin7;
    this.mainImg = mainImg;
    this.textView5 = textView5;
    this.zkr1 = zkr1;
    this.zkr2 = zkr2;
    this.zkr3 = zkr3;
    this.zkr4 = zkr4;
    this.zkr5 = zkr5;
    this.zkr6 = zkr6;
    this.zkr7 = zkr7;
    this.zkrCount1 = zkrCount1;
    this.zkrCount2 = zkrCount2;
    this.zkrCount3 = zkrCount3;
    this.zkrCount4 = zkrCount4;
    this.zkrCount5 = zkrCount5;
    this.zkrCount6 = zkrCount6;
    this.zkrCount7 = zkrCount7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaseedyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaseedyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; a given parent only lends layout params, and attaching is
    // done by addView below so the root can go to bind either way.
    View root = inflater.inflate(R.layout.raseedy, parent, false);
    // Passing true with a null parent ends in a NullPointerException on addView, so attaching
    // needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaseedyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the id that was not
    // found. Example: lin1 to lin3 resolve and lin4 returns null, so id is R.id.lin4, the message
    // ends in id/lin4, and no later id is tried.
    missingId: {
      id = R.id.lin1;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when nothing matches.
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      LinearLayout lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.lin5;
      LinearLayout lin5 = ViewBindings.findChildViewById(rootView, id);
      if (lin5 == null) {
        break missingId;
      }

      id = R.id.lin6;
      LinearLayout lin6 = ViewBindings.findChildViewById(rootView, id);
      if (lin6 == null) {
        break missingId;
      }

      id = R.id.lin7;
      LinearLayout lin7 = ViewBindings.findChildViewById(rootView, id);
      if (lin7 == null) {
        break missingId;
      }

      // Taken by cast, not lookup; a root that is not a LinearLayout throws ClassCastException
      // here, after the seven lin lookups but before textView5.
      LinearLayout mainImg = (LinearLayout) rootView;

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.zkr1;
      TextView zkr1 = ViewBindings.findChildViewById(rootView, id);
      if (zkr1 == null) {
        break missingId;
      }

      id = R.id.zkr2;
      TextView zkr2 = ViewBindings.findChildViewById(rootView, id);
      if (zkr2 == null) {
        break missingId;
      }

      id = R.id.zkr3;
      TextView zkr3 = ViewBindings.findChildViewById(rootView, id);
      if (zkr3 == null) {
        break missingId;
      }

      id = R.id.zkr4;
      TextView zkr4 = ViewBindings.findChildViewById(rootView, id);
      if (zkr4 == null) {
        break missingId;
      }

      id = R.id.zkr5;
      TextView zkr5 = ViewBindings.findChildViewById(rootView, id);
      if (zkr5 == null) {
        break missingId;
      }

      id = R.id.zkr6;
      TextView zkr6 = ViewBindings.findChildViewById(rootView, id);
      if (zkr6 == null) {
        break missingId;
      }

      id = R.id.zkr7;
      TextView zkr7 = ViewBindings.findChildViewById(rootView, id);
      if (zkr7 == null) {
        break missingId;
      }

      id = R.id.zkrCount1;
      TextView zkrCount1 = ViewBindings.findChildViewById(rootView, id);
      if (zkrCount1 == null) {
        break missingId;
      }

      id = R.id.zkrCount2;
      TextView zkrCount2 = ViewBindings.findChildViewById(rootView, id);
      if (zkrCount2 == null) {
        break missingId;
      }

      id = R.id.zkrCount3;
      TextView zkrCount3 = ViewBindings.findChildViewById(rootView, id);
      if (zkrCount3 == null) {
        break missingId;
      }

      id = R.id.zkrCount4;
      TextView zkrCount4 = ViewBindings.findChildViewById(rootView, id);
      if (zkrCount4 == null) {
        break missingId;
      }

      id = R.id.zkrCount5;
      TextView zkrCount5 = ViewBindings.findChildViewById(rootView, id);
      if (zkrCount5 == null) {
        break missingId;
      }

      id = R.id.zkrCount6;
      TextView zkrCount6 = ViewBindings.findChildViewById(rootView, id);
      if (zkrCount6 == null) {
        break missingId;
      }

      id = R.id.zkrCount7;
      TextView zkrCount7 = ViewBindings.findChildViewById(rootView, id);
      if (zkrCount7 == null) {
        break missingId;
      }

      // Reached only when each of the 22 lookups returned a view; the root is cast again for the
      // private rootView field.
      return new RaseedyBinding((LinearLayout) rootView, lin1, lin2, lin3, lin4, lin5, lin6, lin7,
          mainImg, textView5, zkr1, zkr2, zkr3, zkr4, zkr5, zkr6, zkr7, zkrCount1, zkrCount2,
          zkrCount3, zkrCount4, zkrCount5, zkrCount6, zkrCount7);
    }
    // getResourceName turns the numeric id into its package:id/name form so the message is
    // readable; it throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull promise on bind and on both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
