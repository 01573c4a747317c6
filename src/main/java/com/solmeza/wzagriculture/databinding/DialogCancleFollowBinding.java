/*
 * View binding for the dialog_cancle_follow layout: a LinearLayout root with buttonNegative,
 * textView and textView1 children. inflate creates the tree without attaching it, adds it to the
 * parent only when asked, and hands the root to bind. bind finds each child by id in order and
 * returns the binding, or throws naming the first id not found.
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

public final class DialogCancleFollowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout buttonNegative;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView1;

    /**
     * Refers to the root LinearLayout itself, not a separate child.
     */
    @NonNull
    public final LinearLayout viewLine;

    public DialogCancleFollowBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout buttonNegative, @NonNull TextView textView,
            @NonNull TextView textView1, @NonNull LinearLayout viewLine) {
        this.rootView = rootView;
        this.buttonNegative = buttonNegative;
        this.textView = textView;
        this.textView1 = textView1;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancleFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancleFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. A true attachToParent requires a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.dialog_cancle_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancleFollowBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run as buttonNegative, then textView, then textView1. Only the first absent view
        // is reported, even if several are missing.
        missingId: {
            id = 2131296859;
            LinearLayout buttonNegative = ViewBindings.findChildViewById(rootView, id);
            if (buttonNegative == null) {
                break missingId;
            }

            id = 2131297048;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = 2131297051;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // The root is cast after the three lookups. So a root that is not a LinearLayout but
            // also lacks a child reports the missing id rather than a ClassCastException.
            LinearLayout viewLine = (LinearLayout) rootView;

            return new DialogCancleFollowBinding((LinearLayout) rootView, buttonNegative, textView,
                    textView1, viewLine);
        }
        // id still holds the value assigned just before the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
