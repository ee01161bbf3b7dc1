/*
 * Holds typed references to the views of the custom_notification layout: nine text views, one
 * image view and one nested LinearLayout. inflate creates the tree and passes it to bind, which
 * fetches each of the eleven children by id. bind returns a binding only when all of them are
 * present; otherwise it throws with the name of the first missing id. No field aliases the root,
 * so getRoot is the only way to reach it.
 */
package com.renvotec.roquiaoverall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotec.roquiaoverall.R;

public final class CustomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnForward;

  @NonNull
  public final TextView btnNext;

  /**
   * This field is declared as ImageView while its neighbouring fields are TextView. If the layout
   * changes this view's type, both this field and its lookup in bind must change together.
   */
  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final TextView btnPrev;

  @NonNull
  public final TextView btnRewind;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final LinearLayout controlButtons;

  @NonNull
  public final TextView countList;

  @NonNull
  public final TextView notificationIcon;

  @NonNull
  public final TextView text;

  /**
   * text and title are resolved through the imported app R class, so they refer to this layout's
   * own ids.
   */
  @NonNull
  public final TextView title;

  private CustomNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView btnForward,
      @NonNull TextView btnNext, @NonNull ImageView btnPlayPause, @NonNull TextView btnPrev,
      @NonNull TextView btnRewind, @NonNull TextView btnStop, @NonNull LinearLayout controlButtons,
      @NonNull TextView countList, @NonNull TextView notificationIcon, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnForward = btnForward;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPrev = btnPrev;
    this.btnRewind = btnRewind;
    this.btnStop = btnStop;
    this.controlButtons = controlButtons;
    this.countList = countList;
    this.notificationIcon = notificationIcon;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment so it can be decided by attachToParent. Passing true with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids here are snake_case (btn_forward) while fields are camelCase. bind links them
      // explicitly, one per lookup, not by matching names at run time.
      id = R.id.btn_forward;
      TextView btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      // This is an implicit cast: if the view under btn_play_pause is not an ImageView, it throws
      // ClassCastException instead of the missing-id exception.
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      TextView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btn_rewind;
      TextView btnRewind = ViewBindings.findChildViewById(rootView, id);
      if (btnRewind == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      TextView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.control_buttons;
      LinearLayout controlButtons = ViewBindings.findChildViewById(rootView, id);
      if (controlButtons == null) {
        break missingId;
      }

      id = R.id.countList;
      TextView countList = ViewBindings.findChildViewById(rootView, id);
      if (countList == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      TextView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast root and all eleven non-null children go into the private constructor, which is
      // the only way an instance is created.
      return new CustomNotificationBinding((LinearLayout) rootView, btnForward, btnNext,
          btnPlayPause, btnPrev, btnRewind, btnStop, controlButtons, countList, notificationIcon,
          text, title);
    }
    // Example: if btn_next is absent, btn_forward is found, id stays R.id.btn_next at the break,
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
