/*
 * Binds the support_me layout's views to typed fields. Both inflate overloads end in bind, which
 * looks up six ComboBox and two TextView children and passes them, with the root, to the private
 * constructor. mainImg is not looked up: it is the root LinearLayout itself, so mainImg and
 * getRoot() give the same object. The first child bind cannot find stops it with an exception
 * naming that id.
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
import com.renvotec.roquiaoverall.tools.ComboBox;

public final class SupportMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComboBox faceBtn;

  /**
   * Refers to the root LinearLayout, not to a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout mainImg;

  @NonNull
  public final ComboBox messageBtn;

  @NonNull
  public final ComboBox myAppBtn;

  @NonNull
  public final ComboBox myAppsBtn;

  @NonNull
  public final ComboBox shareAppBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ComboBox tubeBtn;

  private SupportMeBinding(@NonNull LinearLayout rootView, @NonNull ComboBox faceBtn,
      @NonNull LinearLayout mainImg, @NonNull ComboBox messageBtn, @NonNull ComboBox myAppBtn,
      @NonNull ComboBox myAppsBtn, @NonNull ComboBox shareAppBtn, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull ComboBox tubeBtn) {
    this.rootView = rootView;
    this.faceBtn = faceBtn;
    this.mainImg = mainImg;
    this.messageBtn = messageBtn;
    this.myAppBtn = myAppBtn;
    this.myAppsBtn = myAppsBtn;
    this.shareAppBtn = shareAppBtn;
    this.textView = textView;
    this.textView2 = textView2;
    this.tubeBtn = tubeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; with true it would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.support_me, parent, false);
    // The caller must supply a parent when this is true, because a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.faceBtn;
      ComboBox faceBtn = ViewBindings.findChildViewById(rootView, id);
      if (faceBtn == null) {
        break missingId;
      }

      // mainImg is the root itself, so there is nothing to look up or fail, and id keeps the value
      // from the faceBtn lookup.
      LinearLayout mainImg = (LinearLayout) rootView;

      id = R.id.messageBtn;
      ComboBox messageBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageBtn == null) {
        break missingId;
      }

      id = R.id.myAppBtn;
      ComboBox myAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (myAppBtn == null) {
        break missingId;
      }

      id = R.id.myAppsBtn;
      ComboBox myAppsBtn = ViewBindings.findChildViewById(rootView, id);
      if (myAppsBtn == null) {
        break missingId;
      }

      id = R.id.shareAppBtn;
      ComboBox shareAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareAppBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tubeBtn;
      ComboBox tubeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tubeBtn == null) {
        break missingId;
      }

      // The first argument and mainImg are the same root cast to LinearLayout; a root of any other
      // type throws ClassCastException.
      return new SupportMeBinding((LinearLayout) rootView, faceBtn, mainImg, messageBtn, myAppBtn,
          myAppsBtn, shareAppBtn, textView, textView2, tubeBtn);
    }
    // This line is reached only through a break, so id always holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
