/*
 * View binding for the dialog_custom_message layout: a RelativeLayout root with a button
 * container, two button TextViews, two side TextViews and an icon. inflate creates the view tree
 * and passes its root to bind. bind looks up the six children by id in a fixed order and builds
 * the binding only when all are present. The first lookup that returns null ends the search, and
 * its id's resource name is put in the thrown exception.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class DialogCustomMessageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final TextView buttonNegative;

    @NonNull
    public final TextView buttonPositive;

    /**
     * This is the root itself, cast by bind, so layout and rootView are the same object.
     */
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final TextView txtLeft;

    @NonNull
    public final TextView txtRight;

    @NonNull
    public final ImageView icon;

    public DialogCustomMessageBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout buttonContainer, @NonNull TextView buttonNegative,
            @NonNull TextView buttonPositive, @NonNull RelativeLayout layout,
            @NonNull TextView txtLeft, @NonNull TextView txtRight, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.layout = layout;
        this.txtLeft = txtLeft;
        this.txtRight = txtRight;
        this.icon = icon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the parent's layout params while leaving the add to
        // the branch below. The add needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_custom_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomMessageBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each of the six lookups, so a break leaves the failing id behind
        // for the message. For example, if buttonContainer is found but buttonNegative is not, the
        // second lookup breaks and the error names the id searched for buttonNegative.
        missingId: {
            id = 2131296428;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = 2131296438;
            TextView buttonNegative = ViewBindings.findChildViewById(rootView, id);
            if (buttonNegative == null) {
                break missingId;
            }

            id = 2131296610;
            TextView buttonPositive = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositive == null) {
                break missingId;
            }

            // The cast happens between lookups. A non-RelativeLayout root whose first three
            // children all exist fails here with ClassCastException.
            RelativeLayout layout = (RelativeLayout) rootView;

            id = 2131296707;
            TextView txtLeft = ViewBindings.findChildViewById(rootView, id);
            if (txtLeft == null) {
                break missingId;
            }

            id = 2131296709;
            TextView txtRight = ViewBindings.findChildViewById(rootView, id);
            if (txtRight == null) {
                break missingId;
            }

            id = 2131296844;
            // findChildViewById is generic. A view of another type at this id passes the null
            // check but fails with ClassCastException at the assignment.
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // rootView is handed over twice, as rootView and as layout.
            return new DialogCustomMessageBinding((RelativeLayout) rootView, buttonContainer,
                    buttonNegative, buttonPositive, layout, txtLeft, txtRight, icon);
        }
        // Runs only after a break, turning the numeric id into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
