/*
 * Wraps the alert_mail_dialog layout, holding its LinearLayout root, one EditText, one
 * LinearLayout and five TextViews in final fields. inflate creates the tree and forwards its root
 * to bind. bind looks up each id in turn and builds the binding only when every view is present.
 * Otherwise it throws with the resource name of the first missing id.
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

public final class AlertMailDialogBinding implements ViewBinding {
    /**
     * The root is kept private and returned by getRoot. bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView closeBtn;

    @NonNull
    public final LinearLayout lin3;

    /**
     * Holds the EditText reference, not its contents, so its text must be read from the view
     * whenever it is needed.
     */
    @NonNull
    public final EditText messageEdit;

    @NonNull
    public final TextView sendBtn;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView titleTxt;

    /**
     * Private; bind is the single path that constructs an instance, after all seven lookups have
     * succeeded.
     */
    private AlertMailDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView closeBtn,
                                   @NonNull LinearLayout lin3, @NonNull EditText messageEdit, @NonNull TextView sendBtn,
                                   @NonNull TextView textView13, @NonNull TextView textView26,
                                   @NonNull TextView titleTxt) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.lin3 = lin3;
        this.messageEdit = messageEdit;
        this.sendBtn = sendBtn;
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
    public static AlertMailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the result is a detached view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertMailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToParent is never passed to the inflater, which keeps the return value the layout
        // root.
        View root = inflater.inflate(R.layout.alert_mail_dialog, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertMailDialogBinding bind(@NonNull View rootView) {
        // Assigned before every lookup so that it names the failing view when a break runs.
        int id;
        // Example: if closeBtn, lin3 and messageEdit are found but sendBtn is not, id is
        // R.id.sendBtn at the break. textView13, textView26 and titleTxt are then never looked up.
        missingId: {
            id = R.id.closeBtn;
            TextView closeBtn = ViewBindings.findChildViewById(rootView, R.id.closeBtn);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.lin3;
            LinearLayout lin3 = ViewBindings.findChildViewById(rootView, R.id.lin3);
            if (lin3 == null) {
                break missingId;
            }

            id = R.id.messageEdit;
            EditText messageEdit = ViewBindings.findChildViewById(rootView, R.id.messageEdit);
            if (messageEdit == null) {
                break missingId;
            }

            id = R.id.sendBtn;
            TextView sendBtn = ViewBindings.findChildViewById(rootView, R.id.sendBtn);
            if (sendBtn == null) {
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

            // Runs only when nothing broke out of the block. The cast requires a LinearLayout
            // root.
            return new AlertMailDialogBinding((LinearLayout) rootView, closeBtn, lin3, messageEdit, sendBtn,
                    textView13, textView26, titleTxt);
        }
        // The resource name makes the exception text readable. Throwing means a partly bound
        // dialog is never returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
