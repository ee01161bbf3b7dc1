/*
 * Holds the fourteen TextView children of the list_quran_mark layout, under a LinearLayout root,
 * as public final fields. Callers get an instance from inflate, which creates the view tree, or
 * from bind, which takes an existing root. bind checks the fourteen ids one after another and
 * builds the object only if all of them resolve. Otherwise it throws a NullPointerException
 * carrying the name of the first id that failed. Since the constructor is private and called only
 * from bind, every field of an instance refers to a real view.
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

public final class ListQuranMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView402;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  /**
   * Only bind calls this, and only after all fourteen lookups returned a view, so each assignment
   * stores a non-null TextView.
   */
  private ListQuranMarkBinding(@NonNull LinearLayout rootView, @NonNull TextView textView101,
      @NonNull TextView textView102, @NonNull TextView textView103, @NonNull TextView textView104,
      @NonNull TextView textView105, @NonNull TextView textView106, @NonNull TextView textView107,
      @NonNull TextView textView108, @NonNull TextView textView109, @NonNull TextView textView110,
      @NonNull TextView textView113, @NonNull TextView textView402, @NonNull TextView textView91,
      @NonNull TextView textView92) {
    this.rootView = rootView;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView113 = textView113;
    this.textView402 = textView402;
    this.textView91 = textView91;
    this.textView92 = textView92;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuranMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which is the only combination of the
    // three-argument form that never touches parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuranMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached, so the root gets the layout parameters
    // that parent would give. Attaching is done by hand below, and it requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_quran_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuranMarkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A labeled block rather than an early return. Each failed lookup breaks out with id still set
    // to the failing id, and the only way to reach the code after the block is such a break.
    missingId: {
      // The checks follow the order written here, not numeric order, so textView402 is checked
      // before textView91 and textView92. If textView402 and textView91 are both missing, the
      // exception names textView402.
      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = ViewBindings.findChildViewById(rootView, id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = ViewBindings.findChildViewById(rootView, id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = ViewBindings.findChildViewById(rootView, id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = ViewBindings.findChildViewById(rootView, id);
      if (textView113 == null) {
        break missingId;
      }

      // If this lookup fails, the twelve views found before it are dropped and nothing is built.
      id = R.id.textView402;
      TextView textView402 = ViewBindings.findChildViewById(rootView, id);
      if (textView402 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is some other type throws
      // ClassCastException here even when all children exist.
      return new ListQuranMarkBinding((LinearLayout) rootView, textView101, textView102, textView103,
          textView104, textView105, textView106, textView107, textView108, textView109, textView110,
          textView113, textView402, textView91, textView92);
    }
    // getResourceName maps the id left by the break to its resource name, for instance one ending
    // in id/textView91.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose text names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
