/*
 * Binds the azkar layout's seventeen views (fourteen text views, one recycler list and two linear
 * layouts) to final fields so screen code can reach them without repeated lookups. Control runs
 * from either inflate overload into bind. bind resolves each view by id and builds the binding
 * only when all sixteen id lookups succeed; the remaining field is the root itself. The first
 * lookup that returns null ends the search and turns into an exception naming that id.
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

public final class AzkarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addZkrBtn;

  @NonNull
  public final TextView alarmAzkarBtn;

  @NonNull
  public final RecyclerView azkarRec;

  @NonNull
  public final TextView azkarTxt;

  @NonNull
  public final TextView copyAzkarBtn;

  @NonNull
  public final TextView countAzkar;

  @NonNull
  public final TextView designTypeBtn;

  @NonNull
  public final TextView editAzkarBtn;

  @NonNull
  public final TextView fAzkarTxt;

  @NonNull
  public final LinearLayout linAzkar;

  /**
   * This field is not looked up by id: bind assigns the root itself, so mainImg and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainImg;

  @NonNull
  public final TextView playAzkarBtn;

  @NonNull
  public final TextView playSoundBtn;

  @NonNull
  public final TextView plusAzkarBtn;

  @NonNull
  public final TextView prevAzkarBtn;

  @NonNull
  public final TextView shareAzkarBtn;

  @NonNull
  public final TextView titleAzkarTxt;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null before calling it.
   */
  private AzkarBinding(@NonNull LinearLayout rootView, @NonNull TextView addZkrBtn,
      @NonNull TextView alarmAzkarBtn, @NonNull RecyclerView azkarRec, @NonNull TextView azkarTxt,
      @NonNull TextView copyAzkarBtn, @NonNull TextView countAzkar, @NonNull TextView designTypeBtn,
      @NonNull TextView editAzkarBtn, @NonNull TextView fAzkarTxt, @NonNull LinearLayout linAzkar,
      @NonNull LinearLayout mainImg, @NonNull TextView playAzkarBtn,
      @NonNull TextView playSoundBtn, @NonNull TextView plusAzkarBtn, @NonNull TextView prevAzkarBtn,
      @NonNull TextView shareAzkarBtn, @NonNull TextView titleAzkarTxt) {
    this.rootView = rootView;
    this.addZkrBtn = addZkrBtn;
    this.alarmAzkarBtn = alarmAzkarBtn;
    this.azkarRec = azkarRec;
    this.azkarTxt = azkarTxt;
    this.copyAzkarBtn = copyAzkarBtn;
    this.countAzkar = countAzkar;
    this.designTypeBtn = designTypeBtn;
    this.editAzkarBtn = editAzkarBtn;
    this.fAzkarTxt = fAzkarTxt;
    this.linAzkar = linAzkar;
    this.mainImg = mainImg;
    this.playAzkarBtn = playAzkarBtn;
    this.playSoundBtn = playSoundBtn;
    this.plusAzkarBtn = plusAzkarBtn;
    this.prevAzkarBtn = prevAzkarBtn;
    this.shareAzkarBtn = shareAzkarBtn;
    this.titleAzkarTxt = titleAzkarTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AzkarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from. The root's own sizing
    // attributes therefore are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AzkarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching the view, while parent still supplies layout params.
    // When attachToParent is true, the addView below needs parent to be non-null, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.azkar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AzkarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so that, at any break, it names exactly the view that
      // came back null.
      id = R.id.addZkrBtn;
      TextView addZkrBtn = ViewBindings.findChildViewById(rootView, id);
      if (addZkrBtn == null) {
        break missingId;
      }

      id = R.id.alarmAzkarBtn;
      TextView alarmAzkarBtn = ViewBindings.findChildViewById(rootView, id);
      if (alarmAzkarBtn == null) {
        break missingId;
      }

      id = R.id.azkarRec;
      RecyclerView azkarRec = ViewBindings.findChildViewById(rootView, id);
      if (azkarRec == null) {
        break missingId;
      }

      id = R.id.azkarTxt;
      TextView azkarTxt = ViewBindings.findChildViewById(rootView, id);
      if (azkarTxt == null) {
        break missingId;
      }

      id = R.id.copyAzkarBtn;
      TextView copyAzkarBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyAzkarBtn == null) {
        break missingId;
      }

      id = R.id.countAzkar;
      TextView countAzkar = ViewBindings.findChildViewById(rootView, id);
      if (countAzkar == null) {
        break missingId;
      }

      id = R.id.designTypeBtn;
      TextView designTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (designTypeBtn == null) {
        break missingId;
      }

      id = R.id.editAzkarBtn;
      TextView editAzkarBtn = ViewBindings.findChildViewById(rootView, id);
      if (editAzkarBtn == null) {
        break missingId;
      }

      id = R.id.fAzkarTxt;
      TextView fAzkarTxt = ViewBindings.findChildViewById(rootView, id);
      if (fAzkarTxt == null) {
        break missingId;
      }

      // The assignment casts the found view to LinearLayout. A view of another type under this id
      // throws ClassCastException rather than taking the missing-id path.
      id = R.id.linAzkar;
      LinearLayout linAzkar = ViewBindings.findChildViewById(rootView, id);
      if (linAzkar == null) {
        break missingId;
      }

      // This step sits between lookups without changing id, so a failure after it still reports
      // the right id.
      LinearLayout mainImg = (LinearLayout) rootView;

      id = R.id.playAzkarBtn;
      TextView playAzkarBtn = ViewBindings.findChildViewById(rootView, id);
      if (playAzkarBtn == null) {
        break missingId;
      }

      id = R.id.playSoundBtn;
      TextView playSoundBtn = ViewBindings.findChildViewById(rootView, id);
      if (playSoundBtn == null) {
        break missingId;
      }

      id = R.id.plusAzkarBtn;
      TextView plusAzkarBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusAzkarBtn == null) {
        break missingId;
      }

      id = R.id.prevAzkarBtn;
      TextView prevAzkarBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevAzkarBtn == null) {
        break missingId;
      }

      id = R.id.shareAzkarBtn;
      TextView shareAzkarBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareAzkarBtn == null) {
        break missingId;
      }

      id = R.id.titleAzkarTxt;
      TextView titleAzkarTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleAzkarTxt == null) {
        break missingId;
      }

      // This cast of rootView is separate from mainImg's earlier one but acts on the same object,
      // so the rootView and mainImg fields end up equal.
      return new AzkarBinding((LinearLayout) rootView, addZkrBtn, alarmAzkarBtn, azkarRec, azkarTxt,
          copyAzkarBtn, countAzkar, designTypeBtn, editAzkarBtn, fAzkarTxt, linAzkar, mainImg,
          playAzkarBtn, playSoundBtn, plusAzkarBtn, prevAzkarBtn, shareAzkarBtn, titleAzkarTxt);
    }
    // Example: a layout lacking titleAzkarTxt passes the first fifteen checks and breaks with id
    // set to R.id.titleAzkarTxt. The message then ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
