/*
 * View binding for the dialog_fragment_member_group layout: a RelativeLayout root with a title
 * TextView and an included layout bound through IncludeCarViewpagerBinding. inflate builds the
 * tree and passes its root to bind. bind casts the root, finds the title, then finds the include's
 * root view and binds it with the nested binding's own bind. A missing title or include root
 * throws with that id's resource name.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class DialogFragmentMemberGroupBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layoutParent;

    @NonNull
    public final TextView title;

    /**
     * This is a nested binding for an included layout, built from the view found by id rather than
     * stored as a plain view.
     */
    @NonNull
    public final IncludeCarViewpagerBinding viewPager;

    public DialogFragmentMemberGroupBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutParent, @NonNull TextView title,
            @NonNull IncludeCarViewpagerBinding viewPager) {
        this.rootView = rootView;
        this.layoutParent = layoutParent;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentMemberGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentMemberGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here. The optional addView below needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_fragment_member_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentMemberGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of the wrong type fails with
            // ClassCastException before any id is checked.
            RelativeLayout layoutParent = (RelativeLayout) rootView;

            id = 2131296691;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131296914;
            // This lookup is typed only as View, because it is the root of the included layout and
            // its own children are resolved in the next step.
            View viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The included layout is bound by IncludeCarViewpagerBinding.bind, which receives the
            // found view as its root.
            IncludeCarViewpagerBinding binding_viewPager = IncludeCarViewpagerBinding.bind(viewPager);

            return new DialogFragmentMemberGroupBinding((RelativeLayout) rootView, layoutParent, title, binding_viewPager);
        }
        // Reached only on a break; id holds whichever of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
