/*
 * Binds the alert_quran_index layout: three TextViews, a RecyclerView and the LinearLayout root.
 * inflate builds the tree and passes its root to bind. bind looks up the four child ids in order
 * and throws at the first one missing. The root is stored twice, as rootView and as mainImg, so
 * both refer to one view.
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

public final class AlertQuranIndexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView editIndexQuranBtn;

    @NonNull
    public final TextView indexJuzBtn;

    /**
     * The binding only finds this RecyclerView. It sets no adapter or layout manager, so the
     * caller has to set them.
     */
    @NonNull
    public final RecyclerView indexQuranLst;

    @NonNull
    public final TextView indexSuraBtn;

    /**
     * The same object as rootView, because bind passes the root for both parameters.
     */
    @NonNull
    public final LinearLayout mainImg;

    /**
     * Private; bind is the only caller, and every argument has been checked or cast by then.
     */
    private AlertQuranIndexBinding(@NonNull LinearLayout rootView, @NonNull TextView editIndexQuranBtn,
                                   @NonNull TextView indexJuzBtn, @NonNull RecyclerView indexQuranLst,
                                   @NonNull TextView indexSuraBtn, @NonNull LinearLayout mainImg) {
        this.rootView = rootView;
        this.editIndexQuranBtn = editIndexQuranBtn;
        this.indexJuzBtn = indexJuzBtn;
        this.indexQuranLst = indexQuranLst;
        this.indexSuraBtn = indexSuraBtn;
        this.mainImg = mainImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertQuranIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertQuranIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater never attaches, so the return value is the layout root itself. The parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.alert_quran_index, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertQuranIndexBinding bind(@NonNull View rootView) {
        // Set before each lookup so that the error path can report which one failed.
        int id;
        // Example: if indexJuzBtn is missing, id is R.id.indexJuzBtn at the break, and
        // indexQuranLst and indexSuraBtn are never looked up.
        missingId: {
            id = R.id.editIndexQuranBtn;
            TextView editIndexQuranBtn = ViewBindings.findChildViewById(rootView, R.id.editIndexQuranBtn);
            if (editIndexQuranBtn == null) {
                break missingId;
            }

            id = R.id.indexJuzBtn;
            TextView indexJuzBtn = ViewBindings.findChildViewById(rootView, R.id.indexJuzBtn);
            if (indexJuzBtn == null) {
                break missingId;
            }

            id = R.id.indexQuranLst;
            RecyclerView indexQuranLst = ViewBindings.findChildViewById(rootView, R.id.indexQuranLst);
            if (indexQuranLst == null) {
                break missingId;
            }

            id = R.id.indexSuraBtn;
            TextView indexSuraBtn = ViewBindings.findChildViewById(rootView, R.id.indexSuraBtn);
            if (indexSuraBtn == null) {
                break missingId;
            }

            // The root layout itself carries the mainImg id.
            LinearLayout mainImg = (LinearLayout) rootView;

            // Passes the root twice, so getRoot() and mainImg return the same view. The casts
            // throw if the root is not a LinearLayout.
            return new AlertQuranIndexBinding((LinearLayout) rootView, editIndexQuranBtn, indexJuzBtn,
                    indexQuranLst, indexSuraBtn, mainImg);
        }
        // Turns the numeric id into its resource name and throws, so no partially bound object
        // escapes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
