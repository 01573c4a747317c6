/*
 * View binding for the dialog_edit_commentary layout: a LinearLayout root with a comment TextView,
 * a RelativeLayout edit area and an EditText. inflate builds the tree and passes its root to bind,
 * which resolves the three children by id in turn. It returns the binding only when all three are
 * found, and otherwise throws naming the first missing id.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class DialogEditCommentaryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvComent;

    @NonNull
    public final RelativeLayout layoutEdit;

    @NonNull
    public final EditText edtComent;

    public DialogEditCommentaryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComent,
            @NonNull RelativeLayout layoutEdit, @NonNull EditText edtComent) {
        this.rootView = rootView;
        this.tvComent = tvComent;
        this.layoutEdit = layoutEdit;
        this.edtComent = edtComent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditCommentaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached lets the parent supply layout params. The optional addView below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_edit_commentary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditCommentaryBinding bind(@NonNull View rootView) {
        int id;
        // Three lookups in order: tvComent, layoutEdit, edtComent. id is updated before each, so a
        // break keeps the id of the one that returned null.
        missingId: {
            id = 2131296592;
            TextView tvComent = ViewBindings.findChildViewById(rootView, id);
            if (tvComent == null) {
                break missingId;
            }

            id = 2131296595;
            RelativeLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
            if (layoutEdit == null) {
                break missingId;
            }

            id = 2131296597;
            EditText edtComent = ViewBindings.findChildViewById(rootView, id);
            if (edtComent == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has succeeded. A root that is not a
            // LinearLayout then throws ClassCastException.
            return new DialogEditCommentaryBinding((LinearLayout) rootView, tvComent, layoutEdit,
                    edtComent);
        }
        // Runs only after a break; the id left in id becomes a resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
