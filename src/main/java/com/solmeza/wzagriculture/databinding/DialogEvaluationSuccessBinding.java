/*
 * View binding for the dialog_evaluation_success layout: a LinearLayout root with two TextViews.
 * inflate builds the tree and passes its root to bind. bind finds both TextViews by id and returns
 * the binding, or throws with the resource name of the first id not found.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class DialogEvaluationSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    public DialogEvaluationSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEvaluationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEvaluationSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, and added to the parent below only when attachToParent is
        // true; parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_evaluation_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEvaluationSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Two lookups, textView4 then textView5. If both are missing, only the first id is
        // reported.
        missingId: {
            id = 2131296512;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = 2131296613;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // The root is cast here, so a non-LinearLayout root fails with ClassCastException only
            // after both children are found.
            return new DialogEvaluationSuccessBinding((LinearLayout) rootView, textView4, textView5);
        }
        // id holds the id of the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
