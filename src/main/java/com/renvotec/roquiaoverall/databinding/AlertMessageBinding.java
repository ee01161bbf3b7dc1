/*
 * Binds the alert_message layout: a LinearLayout root, the EditText countEdit, one LinearLayout
 * and six TextViews. Callers get an instance from inflate, which inflates and then calls bind, or
 * by calling bind on an existing root. bind checks the eight ids in order, stops at the first one
 * absent from the tree, and throws with that id's resource name. A returned binding therefore has
 * every field set.
 */
package com.renvotec.roquiaoverall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotec.roquiaoverall.R;

public final class AlertMessageBinding implements ViewBinding {
    /**
     * Private root returned by getRoot. It must be a LinearLayout because of the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView closeBtn;

    /**
     * The only input view here. The field refers to the live EditText, so its current text has to
     * be read from the view each time.
     */
    @NonNull
    public final EditText countEdit;

    @NonNull
    public final TextView infoTxt;

    @NonNull
    public final LinearLayout lin3;

    @NonNull
    public final TextView saveBtn;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView titleTxt;

    /**
     * Private; only bind constructs instances, and it passes views already checked for null.
     */
    private AlertMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView closeBtn,
                                @NonNull EditText countEdit, @NonNull TextView infoTxt, @NonNull LinearLayout lin3,
                                @NonNull TextView saveBtn, @NonNull TextView textView13,
                                @NonNull TextView textView26, @NonNull TextView titleTxt) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.countEdit = countEdit;
        this.infoTxt = infoTxt;
        this.lin3 = lin3;
        this.saveBtn = saveBtn;
        this.textView13 = textView13;
        this.textView26 = textView26;
        this.titleTxt = titleTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root comes back detached and its
        // XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater is never asked to attach, so the inflated layout root is what gets bound.
        View root = inflater.inflate(R.layout.alert_message, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertMessageBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the error path can name the view that failed.
        int id;
        // Any null lookup breaks straight to the error path. Example: if only titleTxt, the last
        // lookup, is missing, the seven earlier views are found and then discarded, and the
        // message names titleTxt.
        missingId: {
            id = R.id.closeBtn;
            TextView closeBtn = ViewBindings.findChildViewById(rootView, R.id.closeBtn);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.countEdit;
            EditText countEdit = ViewBindings.findChildViewById(rootView, R.id.countEdit);
            if (countEdit == null) {
                break missingId;
            }

            id = R.id.infoTxt;
            TextView infoTxt = ViewBindings.findChildViewById(rootView, R.id.infoTxt);
            if (infoTxt == null) {
                break missingId;
            }

            id = R.id.lin3;
            LinearLayout lin3 = ViewBindings.findChildViewById(rootView, R.id.lin3);
            if (lin3 == null) {
                break missingId;
            }

            id = R.id.saveBtn;
            TextView saveBtn = ViewBindings.findChildViewById(rootView, R.id.saveBtn);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, R.id.textView13);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView26;
            TextView textView26 = ViewBindings.findChildViewById(rootView, R.id.textView26);
            if (textView26 == null) {
                break missingId;
            }

            id = R.id.titleTxt;
            TextView titleTxt = ViewBindings.findChildViewById(rootView, R.id.titleTxt);
            if (titleTxt == null) {
                break missingId;
            }

            // Reached only if all eight lookups succeed. The cast throws if the root is not a
            // LinearLayout.
            return new AlertMessageBinding((LinearLayout) rootView, closeBtn, countEdit, infoTxt, lin3, saveBtn,
                    textView13, textView26, titleTxt);
        }
        // Turns the numeric id into its resource name for the message. Throwing means no partial
        // binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
