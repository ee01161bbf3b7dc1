/*
 * Holds typed references to the views of the activity_main layout. inflate builds the layout and
 * passes its root to bind, or bind is called on an existing tree. bind looks up the two child
 * views in order and throws a NullPointerException naming the first one absent.
 */
package com.renvotec.roquiaoverall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotec.roquiaoverall.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object as main, since bind passes the cast root for both; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final FragmentContainerView myNavHost;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LinearLayout main,
      @NonNull FragmentContainerView myNavHost) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.main = main;
    this.myNavHost = myNavHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than parent, which
    // bind needs; attaching is done just below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      // No lookup here: main is the root itself, so rootView must be a LinearLayout or the cast
      // throws.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.my_nav_host;
      FragmentContainerView myNavHost = ViewBindings.findChildViewById(rootView, id);
      if (myNavHost == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, adViewContainer, main, myNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
