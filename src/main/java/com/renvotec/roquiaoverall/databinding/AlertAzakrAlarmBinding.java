/*
 * Bundles the fifteen child views of the alert_azakr_alarm layout, fourteen TextViews and the
 * LinearLayout lin3, into final fields beside its LinearLayout root. Callers use inflate to build
 * the tree, which ends in bind, or call bind on a tree they already have. bind searches for each
 * view by ID in a fixed sequence and builds the object only once all fifteen are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class AlertAzakrAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmNotification;

  @NonNull
  public final TextView alarmStateImg;

  @NonNull
  public final TextView alarmTone;

  @NonNull
  public final TextView azkarMasaaTime;

  @NonNull
  public final TextView azkarSabahTime;

  @NonNull
  public final TextView backbtn;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView textView231;

  @NonNull
  public final TextView textView233;

  @NonNull
  public final TextView textView235;

  @NonNull
  public final TextView textView238;

  @NonNull
  public final TextView textView240;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView42;

  /**
   * Only reached from bind with views it already found, so every field is non-null for the life of
   * the object; fields are final and never reassigned.
   */
  private AlertAzakrAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alarmNotification, @NonNull TextView alarmStateImg,
      @NonNull TextView alarmTone, @NonNull TextView azkarMasaaTime,
      @NonNull TextView azkarSabahTime, @NonNull TextView backbtn, @NonNull LinearLayout lin3,
      @NonNull TextView saveBtn, @NonNull TextView textView231, @NonNull TextView textView233,
      @NonNull TextView textView235, @NonNull TextView textView238, @NonNull TextView textView240,
      @NonNull TextView textView31, @NonNull TextView textView42) {
    this.rootView = rootView;
    this.alarmNotification = alarmNotification;
    this.alarmStateImg = alarmStateImg;
    this.alarmTone = alarmTone;
    this.azkarMasaaTime = azkarMasaaTime;
    this.azkarSabahTime = azkarSabahTime;
    this.backbtn = backbtn;
    this.lin3 = lin3;
    this.saveBtn = saveBtn;
    this.textView231 = textView231;
    this.textView233 = textView233;
    this.textView235 = textView235;
    this.textView238 = textView238;
    this.textView240 = textView240;
    this.textView31 = textView31;
    this.textView42 = textView42;
  }

  /**
   * Returns the LinearLayout that bind received, the top of this layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertAzakrAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add the result to a
    // container before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertAzakrAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater returns the layout's own root, which bind
    // expects, rather than parent; parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.alert_azakr_alarm, parent, false);
    if (attachToParent) {
      // Attaching is done by hand when asked; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertAzakrAlarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written into id before its lookup, so after a break id holds the ID that was not
    // found: if alarmTone is missing, id equals R.id.alarmTone and the later views are never
    // searched.
    missingId: {
      id = R.id.alarmNotification;
      TextView alarmNotification = ViewBindings.findChildViewById(rootView, id);
      if (alarmNotification == null) {
        break missingId;
      }

      id = R.id.alarmStateImg;
      TextView alarmStateImg = ViewBindings.findChildViewById(rootView, id);
      if (alarmStateImg == null) {
        break missingId;
      }

      id = R.id.alarmTone;
      TextView alarmTone = ViewBindings.findChildViewById(rootView, id);
      if (alarmTone == null) {
        break missingId;
      }

      id = R.id.azkarMasaaTime;
      TextView azkarMasaaTime = ViewBindings.findChildViewById(rootView, id);
      if (azkarMasaaTime == null) {
        break missingId;
      }

      id = R.id.azkarSabahTime;
      TextView azkarSabahTime = ViewBindings.findChildViewById(rootView, id);
      if (azkarSabahTime == null) {
        break missingId;
      }

      id = R.id.backbtn;
      TextView backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      // lin3 is the only child here requested as a LinearLayout; the element type is taken from
      // the variable, so a view of another type under that ID would fail with a
      // ClassCastException.
      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.textView231;
      TextView textView231 = ViewBindings.findChildViewById(rootView, id);
      if (textView231 == null) {
        break missingId;
      }

      id = R.id.textView233;
      TextView textView233 = ViewBindings.findChildViewById(rootView, id);
      if (textView233 == null) {
        break missingId;
      }

      id = R.id.textView235;
      TextView textView235 = ViewBindings.findChildViewById(rootView, id);
      if (textView235 == null) {
        break missingId;
      }

      id = R.id.textView238;
      TextView textView238 = ViewBindings.findChildViewById(rootView, id);
      if (textView238 == null) {
        break missingId;
      }

      id = R.id.textView240;
      TextView textView240 = ViewBindings.findChildViewById(rootView, id);
      if (textView240 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast requires the layout's top
      // view to be a LinearLayout.
      return new AlertAzakrAlarmBinding((LinearLayout) rootView, alarmNotification, alarmStateImg,
          alarmTone, azkarMasaaTime, azkarSabahTime, backbtn, lin3, saveBtn, textView231,
          textView233, textView235, textView238, textView240, textView31, textView42);
    }
    // Builds the message from the failing ID's resource name rather than its number, so the error
    // reads as the view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
