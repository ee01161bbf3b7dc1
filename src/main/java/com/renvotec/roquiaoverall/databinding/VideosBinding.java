/*
 * Binds the videos layout's views to typed fields: a media3 PlayerView and three TextView children
 * found by id, plus mainImg, which is the root LinearLayout itself. Both inflate overloads end in
 * bind, and a missing child stops it with an exception naming that child's id.
 */
package com.renvotec.roquiaoverall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotec.roquiaoverall.R;

public final class VideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadBtn;

  /**
   * The root, not a child; equal to what getRoot returns.
   */
  @NonNull
  public final LinearLayout mainImg;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView progressTxt;

  @NonNull
  public final TextView titleTxt;

  private VideosBinding(@NonNull LinearLayout rootView, @NonNull TextView downloadBtn,
      @NonNull LinearLayout mainImg, @NonNull PlayerView playerView, @NonNull TextView progressTxt,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.mainImg = mainImg;
    this.playerView = playerView;
    this.progressTxt = progressTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; the manual
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.videos, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.downloadBtn;
      TextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      // The cast runs before playerView is looked up, so a root that is not a LinearLayout throws
      // ClassCastException at this point.
      LinearLayout mainImg = (LinearLayout) rootView;

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressTxt;
      TextView progressTxt = ViewBindings.findChildViewById(rootView, id);
      if (progressTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // This is reached only when all four lookups return non-null views, so every field of the
      // result is set.
      return new VideosBinding((LinearLayout) rootView, downloadBtn, mainImg, playerView,
          progressTxt, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
