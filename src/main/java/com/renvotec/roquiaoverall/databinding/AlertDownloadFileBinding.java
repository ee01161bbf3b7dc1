/*
 * Keeps typed references to the nine child views of the alert_download_file layout, eight
 * TextViews and the LinearLayout lin3, alongside its LinearLayout root. inflate produces the view
 * tree and funnels into bind, and bind may also be used on an existing tree. bind resolves the
 * views one by one and returns a new instance only after all nine resolve. At the first failure it
 * throws a NullPointerException with the missing view's resource name.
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

public final class AlertDownloadFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downAyaBtn;

  @NonNull
  public final TextView downSuraBtn;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final TextView textView3546;

  @NonNull
  public final TextView textView356;

  @NonNull
  public final TextView textView407;

  @NonNull
  public final TextView textView414;

  @NonNull
  public final TextView textView4144;

  @NonNull
  public final TextView webPlayerBtn;

  /**
   * Private: bind is the only caller, so a constructed object always has all nine views.
   */
  private AlertDownloadFileBinding(@NonNull LinearLayout rootView, @NonNull TextView downAyaBtn,
      @NonNull TextView downSuraBtn, @NonNull LinearLayout lin3, @NonNull TextView textView3546,
      @NonNull TextView textView356, @NonNull TextView textView407, @NonNull TextView textView414,
      @NonNull TextView textView4144, @NonNull TextView webPlayerBtn) {
    this.rootView = rootView;
    this.downAyaBtn = downAyaBtn;
    this.downSuraBtn = downSuraBtn;
    this.lin3 = lin3;
    this.textView3546 = textView3546;
    this.textView356 = textView356;
    this.textView407 = textView407;
    this.textView414 = textView414;
    this.textView4144 = textView4144;
    this.webPlayerBtn = webPlayerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDownloadFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root that bind casts to
    // LinearLayout; parent, when given, lets LayoutParams be created.
    View root = inflater.inflate(R.layout.alert_download_file, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDownloadFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip the rest with break; id keeps the last
    // attempted ID for the message below.
    missingId: {
      id = R.id.downAyaBtn;
      TextView downAyaBtn = ViewBindings.findChildViewById(rootView, id);
      if (downAyaBtn == null) {
        break missingId;
      }

      id = R.id.downSuraBtn;
      TextView downSuraBtn = ViewBindings.findChildViewById(rootView, id);
      if (downSuraBtn == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.textView3546;
      TextView textView3546 = ViewBindings.findChildViewById(rootView, id);
      if (textView3546 == null) {
        break missingId;
      }

      id = R.id.textView356;
      TextView textView356 = ViewBindings.findChildViewById(rootView, id);
      if (textView356 == null) {
        break missingId;
      }

      id = R.id.textView407;
      TextView textView407 = ViewBindings.findChildViewById(rootView, id);
      if (textView407 == null) {
        break missingId;
      }

      id = R.id.textView414;
      TextView textView414 = ViewBindings.findChildViewById(rootView, id);
      if (textView414 == null) {
        break missingId;
      }

      id = R.id.textView4144;
      TextView textView4144 = ViewBindings.findChildViewById(rootView, id);
      if (textView4144 == null) {
        break missingId;
      }

      id = R.id.webPlayerBtn;
      TextView webPlayerBtn = ViewBindings.findChildViewById(rootView, id);
      if (webPlayerBtn == null) {
        break missingId;
      }

      // Reaching this return means no lookup broke out; the root must be a LinearLayout or the
      // cast throws a ClassCastException.
      return new AlertDownloadFileBinding((LinearLayout) rootView, downAyaBtn, downSuraBtn, lin3,
          textView3546, textView356, textView407, textView414, textView4144, webPlayerBtn);
    }
    // Example: with webPlayerBtn absent, all eight earlier lookups pass, id is R.id.webPlayerBtn,
    // and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
