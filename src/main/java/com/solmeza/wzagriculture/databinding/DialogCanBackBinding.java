/*
 * View binding for the dialog_can_back layout, holding typed references to a RelativeLayout root
 * and its button, content, title and warn children. inflate builds the view tree and passes its
 * root to bind. bind looks up each child by id and builds the binding only if all are found.
 * Otherwise it throws a NullPointerException naming the resource of the first id not found.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class DialogCanBackBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView button;

    @NonNull
    public final TextView content;

    /**
     * This is the root view itself, cast by bind, not a separate child.
     */
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView warn;

    public DialogCanBackBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
            @NonNull TextView content, @NonNull RelativeLayout layout, @NonNull TextView title,
            @NonNull ImageView warn) {
        this.rootView = rootView;
        this.button = button;
        this.content = content;
        this.layout = layout;
        this.title = title;
        this.warn = warn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCanBackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params from the XML root are not generated and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCanBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, and added by hand below if asked. When
        // attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.dialog_can_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCanBackBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the id that failed. For
        // example, if button and content are found but title is not, id is left at the title
        // lookup's value.
        missingId: {
            id = 2131296438;
            TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = 2131296610;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // If the root is not a RelativeLayout, this cast throws ClassCastException instead of
            // the missing-id error.
            RelativeLayout layout = (RelativeLayout) rootView;

            id = 2131296709;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131296844;
            ImageView warn = ViewBindings.findChildViewById(rootView, id);
            if (warn == null) {
                break missingId;
            }

            return new DialogCanBackBinding((RelativeLayout) rootView, button, content, layout,
                    title, warn);
        }
        // Reached only through a break. The numeric id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
