/*
 * Gives typed access to the views of the quran layout so callers can skip their own id lookups.
 * inflate builds the hierarchy from R.layout.quran, optionally adds it to a parent, and hands it
 * to bind. bind looks up each required child by id in a fixed order and passes them all to the
 * private constructor, which stores them in final fields. If any lookup fails, bind throws, naming
 * the id, so a returned binding always has every field set. The root LinearLayout is exposed both
 * through getRoot and as the mainImg field.
 */
package com.renvotec.roquiaoverall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotec.roquiaoverall.R;
import com.renvotec.roquiaoverall.tools.ComboBox;

/**
 * Implements ViewBinding, whose getRoot contract is met by returning the stored root. Instances
 * come only from the static inflate and bind methods, because the constructor is private.
 */
public final class QuranBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It holds the same object as the public mainImg
   * field, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised name is used as it stands, so code using this binding must write BookmarksBtn
   * exactly. Like every public field here, it is assigned once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final ComboBox BookmarksBtn;

  @NonNull
  public final TextView audioBackwardBtn;

  @NonNull
  public final ComboBox audioBtn;

  @NonNull
  public final TextView audioForwardBtn;

  @NonNull
  public final LinearLayout buttonsLin;

  @NonNull
  public final ComboBox copyBtn;

  @NonNull
  public final TextView currentSuraBtn;

  @NonNull
  public final LinearLayout customRangeBtn;

  @NonNull
  public final TextView customRangeIcon;

  @NonNull
  public final LinearLayout customRangeLn;

  /**
   * delayEdt and delayRangeEdt are separate EditText views with separate ids; the binding keeps no
   * link between them.
   */
  @NonNull
  public final EditText delayEdt;

  @NonNull
  public final EditText delayRangeEdt;

  @NonNull
  public final ComboBox doaaKhetamBtn;

  @NonNull
  public final ComboBox editQuranDigitalBtn;

  @NonNull
  public final TextView exitLnAudioBtn;

  @NonNull
  public final Spinner fromAyaSpn;

  @NonNull
  public final TextView hideLnAudioBtn;

  @NonNull
  public final ComboBox indexQuranDigitalBtn;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final LinearLayout lin5;

  @NonNull
  public final LinearLayout linQuranAudio;

  @NonNull
  public final EditText listRangeEdt;

  @NonNull
  public final ComboBox ma3anyBtn;

  /**
   * Unlike the other fields, this one is not found by a child search: bind fills it with the root
   * view itself. Changing it changes what getRoot returns as well.
   */
  @NonNull
  public final LinearLayout mainImg;

  @NonNull
  public final ComboBox markLinButtons;

  @NonNull
  public final TextView nextSuraBtn;

  @NonNull
  public final TextView nextTrackBtn;

  @NonNull
  public final TextView playBtn;

  @NonNull
  public final TextView playCustomRangeBtn;

  @NonNull
  public final TextView prevSuraBtn;

  /**
   * Only the view reference is held here; any adapter or layout manager must be set by the code
   * that uses the binding.
   */
  @NonNull
  public final RecyclerView quranRec;

  @NonNull
  public final ComboBox quranSearchBtn;

  @NonNull
  public final LinearLayout quranTxtLin;

  @NonNull
  public final Spinner readerSpn;

  @NonNull
  public final TextView repeatTrackBtn;

  @NonNull
  public final ComboBox shareBtn;

  @NonNull
  public final TextView showLnAudioBtn;

  @NonNull
  public final EditText singleRangeEdt;

  @NonNull
  public final ComboBox tafsirBtn;

  /**
   * The numbered TextView fields mirror ids in the layout as they stand. Renaming one requires
   * renaming the id, the field, the constructor parameter and the lookup in bind together.
   */
  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView3461;

  @NonNull
  public final TextView textView4424;

  @NonNull
  public final TextView textView444;

  @NonNull
  public final TextView textView454;

  @NonNull
  public final TextView textView455;

  @NonNull
  public final TextView textView4567;

  @NonNull
  public final TextView textView457;

  @NonNull
  public final TextView textView461;

  @NonNull
  public final TextView textView463;

  @NonNull
  public final TextView textView466;

  @NonNull
  public final TextView textView4663;

  @NonNull
  public final TextView textView467;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final Spinner toAyaSpn;

  @NonNull
  public final TextView trackOneTimeBtn;

  /**
   * Parameters are positional and many share a type, so two TextView or ComboBox arguments swapped
   * in the call from bind would still compile but bind the wrong views. Keep this order identical
   * to the return statement in bind.
   */
  private QuranBinding(@NonNull LinearLayout rootView, @NonNull ComboBox BookmarksBtn,
      @NonNull TextView audioBackwardBtn, @NonNull ComboBox audioBtn,
      @NonNull TextView audioForwardBtn, @NonNull LinearLayout buttonsLin, @NonNull ComboBox copyBtn,
      @NonNull TextView currentSuraBtn, @NonNull LinearLayout customRangeBtn,
      @NonNull TextView customRangeIcon, @NonNull LinearLayout customRangeLn,
      @NonNull EditText delayEdt, @NonNull EditText delayRangeEdt, @NonNull ComboBox doaaKhetamBtn,
      @NonNull ComboBox editQuranDigitalBtn, @NonNull TextView exitLnAudioBtn,
      @NonNull Spinner fromAyaSpn, @NonNull TextView hideLnAudioBtn,
      @NonNull ComboBox indexQuranDigitalBtn, @NonNull LinearLayout lin4,
      @NonNull LinearLayout lin5, @NonNull LinearLayout linQuranAudio,
      @NonNull EditText listRangeEdt, @NonNull ComboBox ma3anyBtn, @NonNull LinearLayout mainImg,
      @NonNull ComboBox markLinButtons, @NonNull TextView nextSuraBtn,
      @NonNull TextView nextTrackBtn, @NonNull TextView playBtn,
      @NonNull TextView playCustomRangeBtn, @NonNull TextView prevSuraBtn,
      @NonNull RecyclerView quranRec, @NonNull ComboBox quranSearchBtn,
      @NonNull LinearLayout quranTxtLin, @NonNull Spinner readerSpn,
      @NonNull TextView repeatTrackBtn, @NonNull ComboBox shareBtn,
      @NonNull TextView showLnAudioBtn, @NonNull EditText singleRangeEdt,
      @NonNull ComboBox tafsirBtn, @NonNull TextView textView25, @NonNull TextView textView3461,
      @NonNull TextView textView4424, @NonNull TextView textView444, @NonNull TextView textView454,
      @NonNull TextView textView455, @NonNull TextView textView4567, @NonNull TextView textView457,
      @NonNull TextView textView461, @NonNull TextView textView463, @NonNull TextView textView466,
      @NonNull TextView textView4663, @NonNull TextView textView467, @NonNull TextView textView83,
      @NonNull Spinner toAyaSpn, @NonNull TextView trackOneTimeBtn) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind, which
    // never reaches the constructor with a missing view.
    this.rootView = rootView;
    this.BookmarksBtn = BookmarksBtn;
    this.audioBackwardBtn = audioBackwardBtn;
    this.audioBtn = audioBtn;
    this.audioForwardBtn = audioForwardBtn;
    this.buttonsLin = buttonsLin;
    this.copyBtn = copyBtn;
    this.currentSuraBtn = currentSuraBtn;
    this.customRangeBtn = customRangeBtn;
    this.customRangeIcon = customRangeIcon;
    this.customRangeLn = customRangeLn;
    this.delayEdt = delayEdt;
    this.delayRangeEdt = delayRangeEdt;
    this.doaaKhetamBtn = doaaKhetamBtn;
    this.editQuranDigitalBtn = editQuranDigitalBtn;
    this.exitLnAudioBtn = exitLnAudioBtn;
    this.fromAyaSpn = fromAyaSpn;
    this.hideLnAudioBtn = hideLnAudioBtn;
    this.indexQuranDigitalBtn = indexQuranDigitalBtn;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.linQuranAudio = linQuranAudio;
    this.listRangeEdt = listRangeEdt;
    this.ma3anyBtn = ma3anyBtn;
    this.mainImg = mainImg;
    this.markLinButtons = markLinButtons;
    this.nextSuraBtn = nextSuraBtn;
    this.nextTrackBtn = nextTrackBtn;
    this.playBtn = playBtn;
    this.playCustomRangeBtn = playCustomRangeBtn;
    this.prevSuraBtn = prevSuraBtn;
    this.quranRec = quranRec;
    this.quranSearchBtn = quranSearchBtn;
    this.quranTxtLin = quranTxtLin;
    this.readerSpn = readerSpn;
    this.repeatTrackBtn = repeatTrackBtn;
    this.shareBtn = shareBtn;
    this.showLnAudioBtn = showLnAudioBtn;
    this.singleRangeEdt = singleRangeEdt;
    this.tafsirBtn = tafsirBtn;
    this.textView25 = textView25;
    this.textView3461 = textView3461;
    this.textView4424 = textView4424;
    this.textView444 = textView444;
    this.textView454 = textView454;
    this.textView455 = textView455;
    this.textView4567 = textView4567;
    this.textView457 = textView457;
    this.textView461 = textView461;
    this.textView463 = textView463;
    this.textView466 = textView466;
    this.textView4663 = textView4663;
    this.textView467 = textView467;
    this.textView83 = textView83;
    this.toAyaSpn = toAyaSpn;
    this.trackOneTimeBtn = trackOneTimeBtn;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers get the concrete root type
   * without a cast. Each call returns the same stored object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is not attached to anything. With no parent,
   * LayoutInflater cannot build layout params, and the root's layout_ attributes from the XML are
   * not applied until the caller adds the view to a container.
   */
  @NonNull
  public static QuranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuranBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is always passed to LayoutInflater even when attaching is requested. With true,
    // inflate would return the parent rather than the inflated view, and bind would then run
    // against the wrong root.
    View root = inflater.inflate(R.layout.quran, parent, false);
    // Attaching is done by hand after inflating. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the root has already
    // been added to the parent when the exception leaves this method.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all required ids. The root must be a LinearLayout;
   * otherwise the cast at mainImg throws ClassCastException once the earlier lookups have passed,
   * instead of the missing-id message below.
   */
  @NonNull
  public static QuranBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched for. When a lookup fails, it still
    // holds that id, which is all the failure path after the block needs to build its message.
    int id;
    // A labelled block serves as a single error exit. Each break leaves the block and skips the
    // return, so the code after the block runs only when some lookup returned null.
    missingId: {
      id = R.id.BookmarksBtn;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. It returns null when no descendant has the id, and that null is what
      // triggers the break.
      ComboBox BookmarksBtn = ViewBindings.findChildViewById(rootView, id);
      if (BookmarksBtn == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name. When several views are missing, only the
      // first in this order is reported; for example, with copyBtn and tafsirBtn both absent, the
      // message names copyBtn.
      id = R.id.audioBackwardBtn;
      TextView audioBackwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioBackwardBtn == null) {
        break missingId;
      }

      id = R.id.audioBtn;
      ComboBox audioBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioBtn == null) {
        break missingId;
      }

      id = R.id.audioForwardBtn;
      TextView audioForwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioForwardBtn == null) {
        break missingId;
      }

      id = R.id.buttonsLin;
      LinearLayout buttonsLin = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLin == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      ComboBox copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.currentSuraBtn;
      TextView currentSuraBtn = ViewBindings.findChildViewById(rootView, id);
      if (currentSuraBtn == null) {
        break missingId;
      }

      id = R.id.customRangeBtn;
      LinearLayout customRangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (customRangeBtn == null) {
        break missingId;
      }

      id = R.id.customRangeIcon;
      TextView customRangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (customRangeIcon == null) {
        break missingId;
      }

      id = R.id.customRangeLn;
      LinearLayout customRangeLn = ViewBindings.findChildViewById(rootView, id);
      if (customRangeLn == null) {
        break missingId;
      }

      id = R.id.delayEdt;
      EditText delayEdt = ViewBindings.findChildViewById(rootView, id);
      if (delayEdt == null) {
        break missingId;
      }

      id = R.id.delayRangeEdt;
      EditText delayRangeEdt = ViewBindings.findChildViewById(rootView, id);
      if (delayRangeEdt == null) {
        break missingId;
      }

      id = R.id.doaaKhetamBtn;
      ComboBox doaaKhetamBtn = ViewBindings.findChildViewById(rootView, id);
      if (doaaKhetamBtn == null) {
        break missingId;
      }

      id = R.id.editQuranDigitalBtn;
      ComboBox editQuranDigitalBtn = ViewBindings.findChildViewById(rootView, id);
      if (editQuranDigitalBtn == null) {
        break missingId;
      }

      id = R.id.exitLnAudioBtn;
      TextView exitLnAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitLnAudioBtn == null) {
        break missingId;
      }

      id = R.id.fromAyaSpn;
      Spinner fromAyaSpn = ViewBindings.findChildViewById(rootView, id);
      if (fromAyaSpn == null) {
        break missingId;
      }

      id = R.id.hideLnAudioBtn;
      TextView hideLnAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (hideLnAudioBtn == null) {
        break missingId;
      }

      id = R.id.indexQuranDigitalBtn;
      ComboBox indexQuranDigitalBtn = ViewBindings.findChildViewById(rootView, id);
      if (indexQuranDigitalBtn == null) {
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

      id = R.id.linQuranAudio;
      LinearLayout linQuranAudio = ViewBindings.findChildViewById(rootView, id);
      if (linQuranAudio == null) {
        break missingId;
      }

      id = R.id.listRangeEdt;
      EditText listRangeEdt = ViewBindings.findChildViewById(rootView, id);
      if (listRangeEdt == null) {
        break missingId;
      }

      id = R.id.ma3anyBtn;
      ComboBox ma3anyBtn = ViewBindings.findChildViewById(rootView, id);
      if (ma3anyBtn == null) {
        break missingId;
      }

      // No lookup is done here, since the child search at each other step skips the root. The root
      // itself is cast and used, and the same cast is repeated in the constructor call.
      LinearLayout mainImg = (LinearLayout) rootView;

      // The lookups resume after mainImg, so a failure from here on still reports the id most
      // recently placed in id.
      id = R.id.markLinButtons;
      ComboBox markLinButtons = ViewBindings.findChildViewById(rootView, id);
      if (markLinButtons == null) {
        break missingId;
      }

      id = R.id.nextSuraBtn;
      TextView nextSuraBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextSuraBtn == null) {
        break missingId;
      }

      id = R.id.nextTrackBtn;
      TextView nextTrackBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextTrackBtn == null) {
        break missingId;
      }

      id = R.id.playBtn;
      TextView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.playCustomRangeBtn;
      TextView playCustomRangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (playCustomRangeBtn == null) {
        break missingId;
      }

      id = R.id.prevSuraBtn;
      TextView prevSuraBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevSuraBtn == null) {
        break missingId;
      }

      // The declared local type fixes the type argument of findChildViewById, so the result is
      // cast to that type. If the layout puts a different widget type under this id, a
      // ClassCastException is thrown here rather than the missing-id error.
      id = R.id.quranRec;
      RecyclerView quranRec = ViewBindings.findChildViewById(rootView, id);
      if (quranRec == null) {
        break missingId;
      }

      id = R.id.quranSearchBtn;
      ComboBox quranSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (quranSearchBtn == null) {
        break missingId;
      }

      id = R.id.quranTxtLin;
      LinearLayout quranTxtLin = ViewBindings.findChildViewById(rootView, id);
      if (quranTxtLin == null) {
        break missingId;
      }

      id = R.id.readerSpn;
      Spinner readerSpn = ViewBindings.findChildViewById(rootView, id);
      if (readerSpn == null) {
        break missingId;
      }

      id = R.id.repeatTrackBtn;
      TextView repeatTrackBtn = ViewBindings.findChildViewById(rootView, id);
      if (repeatTrackBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ComboBox shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.showLnAudioBtn;
      TextView showLnAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (showLnAudioBtn == null) {
        break missingId;
      }

      id = R.id.singleRangeEdt;
      EditText singleRangeEdt = ViewBindings.findChildViewById(rootView, id);
      if (singleRangeEdt == null) {
        break missingId;
      }

      id = R.id.tafsirBtn;
      ComboBox tafsirBtn = ViewBindings.findChildViewById(rootView, id);
      if (tafsirBtn == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView3461;
      TextView textView3461 = ViewBindings.findChildViewById(rootView, id);
      if (textView3461 == null) {
        break missingId;
      }

      id = R.id.textView4424;
      TextView textView4424 = ViewBindings.findChildViewById(rootView, id);
      if (textView4424 == null) {
        break missingId;
      }

      id = R.id.textView444;
      TextView textView444 = ViewBindings.findChildViewById(rootView, id);
      if (textView444 == null) {
        break missingId;
      }

      id = R.id.textView454;
      TextView textView454 = ViewBindings.findChildViewById(rootView, id);
      if (textView454 == null) {
        break missingId;
      }

      id = R.id.textView455;
      TextView textView455 = ViewBindings.findChildViewById(rootView, id);
      if (textView455 == null) {
        break missingId;
      }

      id = R.id.textView4567;
      TextView textView4567 = ViewBindings.findChildViewById(rootView, id);
      if (textView4567 == null) {
        break missingId;
      }

      id = R.id.textView457;
      TextView textView457 = ViewBindings.findChildViewById(rootView, id);
      if (textView457 == null) {
        break missingId;
      }

      id = R.id.textView461;
      TextView textView461 = ViewBindings.findChildViewById(rootView, id);
      if (textView461 == null) {
        break missingId;
      }

      id = R.id.textView463;
      TextView textView463 = ViewBindings.findChildViewById(rootView, id);
      if (textView463 == null) {
        break missingId;
      }

      id = R.id.textView466;
      TextView textView466 = ViewBindings.findChildViewById(rootView, id);
      if (textView466 == null) {
        break missingId;
      }

      id = R.id.textView4663;
      TextView textView4663 = ViewBindings.findChildViewById(rootView, id);
      if (textView4663 == null) {
        break missingId;
      }

      id = R.id.textView467;
      TextView textView467 = ViewBindings.findChildViewById(rootView, id);
      if (textView467 == null) {
        break missingId;
      }

      // The last few lookups follow the same pattern. Each one must succeed before the next runs,
      // so a missing view late in the list still stops the whole bind.
      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.toAyaSpn;
      Spinner toAyaSpn = ViewBindings.findChildViewById(rootView, id);
      if (toAyaSpn == null) {
        break missingId;
      }

      // This is the last of the 54 child lookups; passing it means every required view was found.
      id = R.id.trackOneTimeBtn;
      TextView trackOneTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackOneTimeBtn == null) {
        break missingId;
      }

      // Reached only when no break was taken, so every argument here is non-null. The argument
      // order must match the constructor's parameter list exactly.
      return new QuranBinding((LinearLayout) rootView, BookmarksBtn, audioBackwardBtn, audioBtn,
          audioForwardBtn, buttonsLin, copyBtn, currentSuraBtn, customRangeBtn, customRangeIcon,
          customRangeLn, delayEdt, delayRangeEdt, doaaKhetamBtn, editQuranDigitalBtn,
          exitLnAudioBtn, fromAyaSpn, hideLnAudioBtn, indexQuranDigitalBtn, lin4, lin5,
          linQuranAudio, listRangeEdt, ma3anyBtn, mainImg, markLinButtons, nextSuraBtn,
          nextTrackBtn, playBtn, playCustomRangeBtn, prevSuraBtn, quranRec, quranSearchBtn,
          quranTxtLin, readerSpn, repeatTrackBtn, shareBtn, showLnAudioBtn, singleRangeEdt,
          tafsirBtn, textView25, textView3461, textView4424, textView444, textView454, textView455,
          textView4567, textView457, textView461, textView463, textView466, textView4663,
          textView467, textView83, toAyaSpn, trackOneTimeBtn);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its
    // package:type/entry name, for example com.renvotec.roquiaoverall:id/playBtn, so the message
    // shows the readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException, not a checked or custom exception, so
    // a caller that wants to recover from a layout without some id must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
