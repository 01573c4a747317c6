// Stand-in for Android-PickerView (not served): the picker's frame: shown over the activity's content, or in a dialog at the bottom.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    private final FrameLayout rootView;
    private final FrameLayout contentContainer;
    private Dialog dialog;
    private boolean showing;

    protected BasePickerView(PickerOptions options, int defaultLayout) {
        mPickerOptions = options;
        context = options.context;
        rootView = new FrameLayout(context);
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        contentContainer.setBackgroundColor(options.bgColorWheel);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.setCancelable(options.cancelable);
            dialog.setContentView(rootView);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
            }
        } else {
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(v -> {
                if (mPickerOptions.cancelable) {
                    dismiss();
                }
            });
        }
        if (options.customListener != null) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer);
            options.customListener.customLayout(custom);
        } else {
            LayoutInflater.from(context).inflate(defaultLayout, contentContainer);
            TextView title = contentContainer.findViewById(R.id.tvTitle);
            TextView submit = contentContainer.findViewById(R.id.btnSubmit);
            TextView cancel = contentContainer.findViewById(R.id.btnCancel);
            title.setText(options.textContentTitle);
            title.setTextColor(options.textColorTitle);
            title.setTextSize(options.textSizeTitle);
            if (options.textContentConfirm != null) {
                submit.setText(options.textContentConfirm);
            }
            if (options.textContentCancel != null) {
                cancel.setText(options.textContentCancel);
            }
            submit.setTextColor(options.textColorConfirm);
            cancel.setTextColor(options.textColorCancel);
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            cancel.setOnClickListener(v -> {
                if (mPickerOptions.cancelListener != null) {
                    mPickerOptions.cancelListener.onClick(v);
                }
                dismiss();
            });
        }
    }

    /** Hands the current choice to the select listener. */
    public abstract void returnData();

    protected <V extends View> V findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    /**
     * Unlike the library, this stub does not animate: outside dialog mode it adds the frame to the
     * activity's content view at once, while the library slides the picker in.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (!showing) {
            Activity activity = findActivity(context);
            if (activity != null) {
                ((ViewGroup) activity.findViewById(android.R.id.content)).addView(rootView);
            }
        }
        showing = true;
    }

    /**
     * The frame is removed at once, while the library first plays its slide-out animation and
     * removes the view when that animation ends.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (showing && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        showing = false;
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : showing;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
