/*
 * Binds the ruqyah_sound layout to typed fields covering TextViews, a SeekBar, a RecyclerView and
 * a Spinner. The inflate overloads inflate the layout detached, optionally add it to a parent, and
 * pass the root to bind. bind resolves eleven children by id in declaration order and builds the
 * binding only if each is found. Otherwise it throws a NullPointerException naming the first
 * missing id. mainImg is the root cast to LinearLayout, not a looked-up child.
 */
package com.renvotec.roquiaoverall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotec.roquiaoverall.R;

/**
 * Every field is final and non-null after bind, because the private constructor is only reached
 * once all eleven lookups succeed.
 */
public final class RuqyahSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backgroundAudioBtn;

  @NonNull
  public final TextView forwardBtn;

  @NonNull
  public final TextView listBtn;

  @NonNull
  public final LinearLayout mainImg;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView playBtn;

  @NonNull
  public final TextView repeatBtn;

  @NonNull
  public final TextView rewindBtn;

  /**
   * seekBar, soundRec and soundSpn keep their concrete widget types, so callers can use SeekBar,
   * RecyclerView and Spinner methods without casting.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RecyclerView soundRec;

  @NonNull
  public final Spinner soundSpn;

  @NonNull
  public final TextView timeTxt;

  /**
   * Stores references only; bind is the sole caller and has already null-checked each argument.
   */
  private RuqyahSoundBinding(@NonNull LinearLayout rootView, @NonNull TextView backgroundAudioBtn,
      @NonNull TextView forwardBtn, @NonNull TextView listBtn, @NonNull LinearLayout mainImg,
      @NonNull TextView nameTxt, @NonNull TextView playBtn, @NonNull TextView repeatBtn,
      @NonNull TextView rewindBtn, @NonNull SeekBar seekBar, @NonNull RecyclerView soundRec,
      @NonNull Spinner soundSpn, @NonNull TextView timeTxt) {
    this.rootView = rootView;
    this.backgroundAudioBtn = backgroundAudioBtn;
    this.forwardBtn = forwardBtn;
    this.listBtn = listBtn;
    this.mainImg = mainImg;
    this.nameTxt = nameTxt;
    this.playBtn = playBtn;
    this.repeatBtn = repeatBtn;
    this.rewindBtn = rewindBtn;
    this.seekBar = seekBar;
    this.soundRec = soundRec;
    this.soundSpn = soundSpn;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuqyahSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuqyahSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is this layout's own root, which bind requires;
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.ruqyah_sound, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so a parent
    // is needed to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuqyahSoundBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each step writes id before searching, so after a break id names the view that was not found.
    // Example: backgroundAudioBtn, forwardBtn and listBtn resolve and nameTxt is null, so the
    // message ends in id/nameTxt.
    missingId: {
      id = R.id.backgroundAudioBtn;
      TextView backgroundAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAudioBtn == null) {
        break missingId;
      }

      id = R.id.forwardBtn;
      TextView forwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (forwardBtn == null) {
        break missingId;
      }

      id = R.id.listBtn;
      TextView listBtn = ViewBindings.findChildViewById(rootView, id);
      if (listBtn == null) {
        break missingId;
      }

      // Cast, not lookup; a non-LinearLayout root throws ClassCastException here, after the first
      // three lookups.
      LinearLayout mainImg = (LinearLayout) rootView;

      id = R.id.nameTxt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.playBtn;
      TextView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.repeatBtn;
      TextView repeatBtn = ViewBindings.findChildViewById(rootView, id);
      if (repeatBtn == null) {
        break missingId;
      }

      id = R.id.rewindBtn;
      TextView rewindBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewindBtn == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // findChildViewById is generic over the result type, so a view with this id that is not a
      // SeekBar fails with ClassCastException on assignment rather than returning null.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.soundRec;
      RecyclerView soundRec = ViewBindings.findChildViewById(rootView, id);
      if (soundRec == null) {
        break missingId;
      }

      id = R.id.soundSpn;
      Spinner soundSpn = ViewBindings.findChildViewById(rootView, id);
      if (soundSpn == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views.
      return new RuqyahSoundBinding((LinearLayout) rootView, backgroundAudioBtn, forwardBtn,
          listBtn, mainImg, nameTxt, playBtn, repeatBtn, rewindBtn, seekBar, soundRec, soundSpn,
          timeTxt);
    }
    // getResourceName gives the package:id/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
