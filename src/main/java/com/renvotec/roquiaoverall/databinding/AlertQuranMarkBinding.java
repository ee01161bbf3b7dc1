/*
 * Binds the alert_quran_mark layout: the LinearLayout root, a nested LinearLayout, a RecyclerView
 * and four TextViews. A caller inflates through inflate, which forwards to bind, or calls bind on
 * an existing root. bind looks up the six child ids in order and either returns a binding with
 * every field set or throws with the resource name of the first missing id.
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

public final class AlertQuranMarkBinding implements ViewBinding {
    /**
     * Private root returned by getRoot. bind casts it, so it must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lin3;

    /**
     * bind only finds this RecyclerView. Its adapter and layout manager are not set here and must
     * be set by the caller.
     */
    @NonNull
    public final RecyclerView quranMarkRec;

    @NonNull
    public final TextView textView111;

    @NonNull
    public final TextView textView112;

    @NonNull
    public final TextView textView1151;

    @NonNull
    public final TextView textView442;

    /**
     * Private; bind constructs the only instances, after every lookup has returned a non-null
     * view.
     */
    private AlertQuranMarkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin3,
                                  @NonNull RecyclerView quranMarkRec, @NonNull TextView textView111,
                                  @NonNull TextView textView112, @NonNull TextView textView1151,
                                  @NonNull TextView textView442) {
        this.rootView = rootView;
        this.lin3 = lin3;
        this.quranMarkRec = quranMarkRec;
        this.textView111 = textView111;
        this.textView112 = textView112;
        this.textView1151 = textView1151;
        this.textView442 = textView442;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertQuranMarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the result is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertQuranMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToParent is never passed to the inflater, so the layout root is what gets bound.
        View root = inflater.inflate(R.layout.alert_quran_mark, parent, false);
        // Needs a non-null parent when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertQuranMarkBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that it names the failing view after a break.
        int id;
        // Example: if lin3 is found but quranMarkRec is not, id is R.id.quranMarkRec at the break,
        // and the four TextView lookups are skipped.
        missingId: {
            id = R.id.lin3;
            LinearLayout lin3 = ViewBindings.findChildViewById(rootView, R.id.lin3);
            if (lin3 == null) {
                break missingId;
            }

            id = R.id.quranMarkRec;
            RecyclerView quranMarkRec = ViewBindings.findChildViewById(rootView, R.id.quranMarkRec);
            if (quranMarkRec == null) {
                break missingId;
            }

            id = R.id.textView111;
            TextView textView111 = ViewBindings.findChildViewById(rootView, R.id.textView111);
            if (textView111 == null) {
                break missingId;
            }

            id = R.id.textView112;
            TextView textView112 = ViewBindings.findChildViewById(rootView, R.id.textView112);
            if (textView112 == null) {
                break missingId;
            }

            id = R.id.textView1151;
            TextView textView1151 = ViewBindings.findChildViewById(rootView, R.id.textView1151);
            if (textView1151 == null) {
                break missingId;
            }

            id = R.id.textView442;
            TextView textView442 = ViewBindings.findChildViewById(rootView, R.id.textView442);
            if (textView442 == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast throws if the root is not a
            // LinearLayout.
            return new AlertQuranMarkBinding((LinearLayout) rootView, lin3, quranMarkRec, textView111, textView112,
                    textView1151, textView442);
        }
        // The resource name makes the exception readable. Throwing instead of returning null keeps
        // callers from getting a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
