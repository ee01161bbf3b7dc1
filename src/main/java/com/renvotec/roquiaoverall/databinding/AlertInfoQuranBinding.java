/*
 * Gives typed access to the seven child views of the alert_info_quran layout: one EditText, one
 * LinearLayout and five TextViews. The inflate overloads build the view tree and hand its root to
 * bind. bind checks each id in turn, and either returns a fully populated binding or throws an
 * exception naming the first id it could not find.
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

public final class AlertInfoQuranBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot. It must be a LinearLayout because bind casts to that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only editable view here. The field keeps the live EditText, so reading its text later
     * reflects what was typed after binding.
     */
    @NonNull
    public final EditText editTextTextPersonName2;

    @NonNull
    public final LinearLayout lin3;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView115;

    @NonNull
    public final TextView textView116;

    @NonNull
    public final TextView textView117;

    @NonNull
    public final TextView textView1415;

    /**
     * Private; instances come only from bind, which has checked every argument for null
     * beforehand.
     */
    private AlertInfoQuranBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextTextPersonName2,
                                  @NonNull LinearLayout lin3, @NonNull TextView textView10,
                                  @NonNull TextView textView115, @NonNull TextView textView116,
                                  @NonNull TextView textView117, @NonNull TextView textView1415) {
        this.rootView = rootView;
        this.editTextTextPersonName2 = editTextTextPersonName2;
        this.lin3 = lin3;
        this.textView10 = textView10;
        this.textView115 = textView115;
        this.textView116 = textView116;
        this.textView117 = textView117;
        this.textView1415 = textView1415;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertInfoQuranBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that produces a detached view with no parent to size it against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertInfoQuranBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root; the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.alert_info_quran, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertInfoQuranBinding bind(@NonNull View rootView) {
        // Holds the id currently being checked, so the error path reports the one that failed.
        int id;
        // Lookups run in declaration order. For example, if editTextTextPersonName2 and lin3 exist
        // but textView10 does not, the break leaves id at R.id.textView10 and the four lookups
        // after it are skipped.
        missingId: {
            id = R.id.editTextTextPersonName2;
            EditText editTextTextPersonName2 = ViewBindings.findChildViewById(rootView, R.id.editTextTextPersonName2);
            if (editTextTextPersonName2 == null) {
                break missingId;
            }

            id = R.id.lin3;
            LinearLayout lin3 = ViewBindings.findChildViewById(rootView, R.id.lin3);
            if (lin3 == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, R.id.textView10);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView115;
            TextView textView115 = ViewBindings.findChildViewById(rootView, R.id.textView115);
            if (textView115 == null) {
                break missingId;
            }

            id = R.id.textView116;
            TextView textView116 = ViewBindings.findChildViewById(rootView, R.id.textView116);
            if (textView116 == null) {
                break missingId;
            }

            id = R.id.textView117;
            TextView textView117 = ViewBindings.findChildViewById(rootView, R.id.textView117);
            if (textView117 == null) {
                break missingId;
            }

            id = R.id.textView1415;
            TextView textView1415 = ViewBindings.findChildViewById(rootView, R.id.textView1415);
            if (textView1415 == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The root must be a LinearLayout or the
            // cast throws.
            return new AlertInfoQuranBinding((LinearLayout) rootView, editTextTextPersonName2, lin3, textView10,
                    textView115, textView116, textView117, textView1415);
        }
        // Converts the numeric id into its resource name for the message. The method throws rather
        // than returning null, so a binding is never partial.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
