/*
 * Binds the views of the alert_hisn_almuslim layout to typed fields, so callers do not have to
 * look up each view themselves. A caller either inflates the layout through one of the inflate
 * overloads, which ends in bind, or passes an already inflated root straight to bind. bind looks
 * up every child id in a fixed order and throws at the first one it cannot find. A returned
 * binding therefore always has the root and all eighteen child fields set. Every field is final
 * and assigned once in the private constructor.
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

public final class AlertHisnAlmuslimBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reachable from outside only through getRoot. bind casts the root
     * to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below holds the child view carrying the id of the same name. The declared
     * type must match that view's class, or the typed assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final TextView closeBtn;

    /**
     * The ...AlertBtn fields are typed LinearLayout and the ...Btn fields TextView, so changing
     * the element type in the layout means changing the field type here as well.
     */
    @NonNull
    public final LinearLayout hadithAlertBtn;

    @NonNull
    public final TextView hadithBtn;

    @NonNull
    public final LinearLayout hadithWordsAlertBtn;

    @NonNull
    public final TextView hadithWordsBtn;

    @NonNull
    public final LinearLayout lin3;

    @NonNull
    public final TextView saveBtn;

    @NonNull
    public final TextView textView269;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView57;

    @NonNull
    public final TextView textView58;

    @NonNull
    public final TextView textView60;

    @NonNull
    public final TextView textView62;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout zkrAlertBtn;

    @NonNull
    public final TextView zkrBtn;

    @NonNull
    public final LinearLayout zkrInfoAlertBtn;

    @NonNull
    public final TextView zkrInfoBtn;

    /**
     * Private, so an instance can only be obtained through bind, either directly or via inflate.
     * The argument order must match the constructor call at the end of bind.
     */
    private AlertHisnAlmuslimBinding(@NonNull LinearLayout rootView, @NonNull TextView closeBtn,
                                     @NonNull LinearLayout hadithAlertBtn, @NonNull TextView hadithBtn,
                                     @NonNull LinearLayout hadithWordsAlertBtn, @NonNull TextView hadithWordsBtn,
                                     @NonNull LinearLayout lin3, @NonNull TextView saveBtn,
                                     @NonNull TextView textView269, @NonNull TextView textView3,
                                     @NonNull TextView textView57, @NonNull TextView textView58,
                                     @NonNull TextView textView60, @NonNull TextView textView62,
                                     @NonNull TextView title, @NonNull LinearLayout zkrAlertBtn,
                                     @NonNull TextView zkrBtn, @NonNull LinearLayout zkrInfoAlertBtn,
                                     @NonNull TextView zkrInfoBtn) {
        // Plain assignment with no checks. bind has already returned or thrown before reaching the
        // constructor if any view was null.
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.hadithAlertBtn = hadithAlertBtn;
        this.hadithBtn = hadithBtn;
        this.hadithWordsAlertBtn = hadithWordsAlertBtn;
        this.hadithWordsBtn = hadithWordsBtn;
        this.lin3 = lin3;
        this.saveBtn = saveBtn;
        this.textView269 = textView269;
        this.textView3 = textView3;
        this.textView57 = textView57;
        this.textView58 = textView58;
        this.textView60 = textView60;
        this.textView62 = textView62;
        this.title = title;
        this.zkrAlertBtn = zkrAlertBtn;
        this.zkrBtn = zkrBtn;
        this.zkrInfoAlertBtn = zkrInfoAlertBtn;
        this.zkrInfoBtn = zkrInfoBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the very root passed to bind, not a copy, so changes made through it show in the
        // live layout.
        return rootView;
    }

    @NonNull
    public static AlertHisnAlmuslimBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not resolved against any container,
        // and the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertHisnAlmuslimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent. The parent is still passed so that layout params are generated for it.
        View root = inflater.inflate(R.layout.alert_hisn_almuslim, parent, false);
        // Attaching by hand keeps root pointing at the new view. parent must be non-null whenever
        // attachToParent is true, or this call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertHisnAlmuslimBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still names the view that failed.
        int id;
        // The labeled block gives all failures one exit: any break skips the return and falls to
        // the error path below. Example: closeBtn is found but hadithAlertBtn is absent. At the
        // break, id holds R.id.hadithAlertBtn, the remaining sixteen lookups never run, and the
        // exception names that view.
        missingId: {
            id = R.id.closeBtn;
            // findChildViewById searches the root's descendants, so the lookup returns null if
            // this id is absent from the inflated tree.
            TextView closeBtn = ViewBindings.findChildViewById(rootView, R.id.closeBtn);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.hadithAlertBtn;
            LinearLayout hadithAlertBtn = ViewBindings.findChildViewById(rootView, R.id.hadithAlertBtn);
            if (hadithAlertBtn == null) {
                break missingId;
            }

            id = R.id.hadithBtn;
            TextView hadithBtn = ViewBindings.findChildViewById(rootView, R.id.hadithBtn);
            if (hadithBtn == null) {
                break missingId;
            }

            id = R.id.hadithWordsAlertBtn;
            LinearLayout hadithWordsAlertBtn = ViewBindings.findChildViewById(rootView, R.id.hadithWordsAlertBtn);
            if (hadithWordsAlertBtn == null) {
                break missingId;
            }

            id = R.id.hadithWordsBtn;
            TextView hadithWordsBtn = ViewBindings.findChildViewById(rootView, R.id.hadithWordsBtn);
            if (hadithWordsBtn == null) {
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

            id = R.id.textView269;
            TextView textView269 = ViewBindings.findChildViewById(rootView, R.id.textView269);
            if (textView269 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView57;
            TextView textView57 = ViewBindings.findChildViewById(rootView, R.id.textView57);
            if (textView57 == null) {
                break missingId;
            }

            id = R.id.textView58;
            TextView textView58 = ViewBindings.findChildViewById(rootView, R.id.textView58);
            if (textView58 == null) {
                break missingId;
            }

            id = R.id.textView60;
            TextView textView60 = ViewBindings.findChildViewById(rootView, R.id.textView60);
            if (textView60 == null) {
                break missingId;
            }

            id = R.id.textView62;
            TextView textView62 = ViewBindings.findChildViewById(rootView, R.id.textView62);
            if (textView62 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.zkrAlertBtn;
            LinearLayout zkrAlertBtn = ViewBindings.findChildViewById(rootView, R.id.zkrAlertBtn);
            if (zkrAlertBtn == null) {
                break missingId;
            }

            id = R.id.zkrBtn;
            TextView zkrBtn = ViewBindings.findChildViewById(rootView, R.id.zkrBtn);
            if (zkrBtn == null) {
                break missingId;
            }

            id = R.id.zkrInfoAlertBtn;
            LinearLayout zkrInfoAlertBtn = ViewBindings.findChildViewById(rootView, R.id.zkrInfoAlertBtn);
            if (zkrInfoAlertBtn == null) {
                break missingId;
            }

            id = R.id.zkrInfoBtn;
            TextView zkrInfoBtn = ViewBindings.findChildViewById(rootView, R.id.zkrInfoBtn);
            if (zkrInfoBtn == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups have succeeded. The cast throws a
            // ClassCastException if the root is not a LinearLayout.
            return new AlertHisnAlmuslimBinding((LinearLayout) rootView, closeBtn, hadithAlertBtn, hadithBtn,
                    hadithWordsAlertBtn, hadithWordsBtn, lin3, saveBtn, textView269, textView3, textView57, textView58,
                    textView60, textView62, title, zkrAlertBtn, zkrBtn, zkrInfoAlertBtn, zkrInfoBtn);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing loudly instead of returning null means callers never receive a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
