/*
 * Abstract binding for a layout whose one referenced view is a StandardGSYVideoPlayer, with no
 * bindable variables. A subclass passes the player to the constructor. Callers get an instance
 * from the static inflate or bind methods, all of which resolve one layout id through
 * ViewDataBinding, and then drive the player through videoPlayer.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {

    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;

    /**
     * With no bindable variables, this only stores the player, which a subclass supplies after
     * mapping the tree.
     */
    public ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, StandardGSYVideoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
            // Every inflate path ends in inflateInternal with this same layout id.
            return (ActivityPlayVideoBinding)ViewDataBinding.inflateInternal(inflater, 2131492927, null, false, bindingComponent);
            }

            @Deprecated
            @NonNull
            public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            return (ActivityPlayVideoBinding)ViewDataBinding.inflateInternal(inflater, 2131492927, root, attachToRoot, bindingComponent);
            }
            /**
             * view must be the root of a tree inflated from this video layout.
             */
            public static ActivityPlayVideoBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
            }
            @Deprecated
            public static ActivityPlayVideoBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
            // The cast holds only when the binding registered for this layout id extends this
            // class.
            return (ActivityPlayVideoBinding)ViewDataBinding.bind(bindingComponent, view, 2131492927);
            }
            }
