/*
 * A RelativeLayout that the user drags inside its parent by changing translationX/Y. Each MOVE
 * computes the finger's delta from the previous raw position in downX/downY and rotates it to
 * match the grandparent's rotation. The move is then applied per axis, but only if it keeps the
 * view inside the parent. On UP, a gesture with no movement calls the click listener, and a drag
 * reports its final translation to the move-finish listener. onLayout pulls the translation back
 * horizontally if a relayout would push the view outside the parent's width.
 */
package com.solmeza.wzagriculture.util.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class DragView extends RelativeLayout {

    /**
     * Set on the first MOVE with a nonzero delta. UP reads it to choose between a click and a
     * move-finish report.
     */
    public Boolean dragging = false;
    public float newX = 0;
    public float newY = 0;

    /**
     * Raw screen position of the last DOWN or MOVE. UP and CANCEL return early, so they never
     * update it.
     */
    public float downX;
    public float downY;
    public OnDragViewClickListener clickListener;
    public OnMoveFinishListener moveFinishListener;

    public DragView(Context context) {
        super(context);
    }

    public DragView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DragView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Example: parent width 1000, r 900 and translation 200 give 1100 > 1000, so translation
        // becomes 100. Vertical translation is not corrected here.
        if (getTranslationX() + r > ((ViewGroup) getParent()).getWidth()) {
            setTranslationX(((ViewGroup) getParent()).getWidth() - r);
        }
        if (getTranslationX() + l < 0) {
            setTranslationX(-l);
        }
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Raw screen coordinates keep the delta from shifting as the view's own translation moves
        // under the finger.
        float x = event.getRawX();
        float y = event.getRawY();

        // Returning false leaves the event unconsumed while the view is disabled.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                // Passing false leaves the parent free to intercept the gesture, for example to
                // scroll.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(false);

                float px = 0;
                float py = 0;
                // map the raw movement into the rotated grandparent's coordinates
                int rotation = (int) ((ViewGroup) getParent().getParent()).getRotation();
                switch (rotation) {
                    case 270:
                        px = -(y - downY);
                        py = x - downX;
                        break;
                    case 180:
                        px = -(x - downX);
                        py = -(y - downY);
                        break;
                    case 90:
                        px = y - downY;
                        py = -(x - downX);
                        break;
                    case 0:
                        px = x - downX;
                        py = y - downY;
                        break;
                    default:
                        px = x - downX;
                        py = y - downY;
                }
                // A zero delta leaves dragging unchanged, so a stationary MOVE does not turn a tap
                // into a drag. downX/downY are still updated after the switch.
                if (px == 0 && py == 0) {
                    break;
                }
                newX = getTranslationX() + px;
                newY = getTranslationY() + py;
                dragging = true;

                //进行横向边界塞回，注意左上角为（0，0）
                if ((newX) + getLeft() < 0) {
                    newX = getTranslationX();
                }
                if ((newX) + getLeft() + getWidth() > ((ViewGroup) getParent()).getWidth()) {
                    newX = getTranslationX();
                }
                //进行纵向边界塞回，注意左上角为（0，0）
                if ((newY) + getTop() < 0) {
                    newY = getTranslationY();
                }
                if ((newY) + getTop() + getHeight() > ((ViewGroup) getParent()).getHeight()) {
                    newY = getTranslationY();
                }
                setTranslationX(newX);
                setTranslationY(newY);
                break;
            case MotionEvent.ACTION_CANCEL:
                // Returns before updating downX/downY and leaves dragging as it was. The next DOWN
                // resets it.
                setPressed(false);
                return true;

            case MotionEvent.ACTION_UP:
                // A tap with no listener set does nothing.
                if (!dragging) {
                    if (clickListener != null) {
                        clickListener.onClick(this);
                    }
                } else if (moveFinishListener != null) {
                    moveFinishListener.onMoveFinish(getTranslationX(), getTranslationY());
                }
                dragging = false;
                setPressed(false);
                return true;

            // Other actions, such as extra pointers, are consumed without updating the stored
            // position.
            default:
                return true;
        }
        // Reached only after DOWN and MOVE, so the next MOVE measures from this event.
        downX = x;
        downY = y;

        return true;
    }

    /**
     * Holds one listener and replaces any earlier one. Passing null disables click reports.
     */
    public void setOnDragViewClickListener(OnDragViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Holds one listener. It receives the translation, not the layout position, when a drag ends.
     */
    public void setOnMoveFinishListener(OnMoveFinishListener moveFinishListener) {
        this.moveFinishListener = moveFinishListener;
    }

    public interface OnDragViewClickListener {
        void onClick(View view);
    }

    public interface OnMoveFinishListener {
        void onMoveFinish(float x, float y);
    }
}
