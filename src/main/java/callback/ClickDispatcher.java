/*
 * One dispatcher per clickable view keeps the handler and that view's source id; a click then
 * walks the handler's default chain from _internalCallbackOnClick down to the empty
 * onClickCallback.
 */
package callback;

import android.view.View;

/**
 * Click listener of the bindings: a click on a view calls back into the binding with the source id
 * the binding gave it.
 */
public class ClickDispatcher implements View.OnClickListener {

  /**
   * The binding side. The dispatcher calls _internalCallbackOnClick; each default hands on to the
   * next name, so a binding overrides whichever one it uses.
   */
  public interface ClickHandler {
    /**
     * Each default only forwards, so a handler reacts at the first step it overrides, and later
     * steps run only if that override calls them; a handler that overrides none ignores the click.
     */
    default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      handleClick(sourceId, callbackArg_0);
    }

    default void handleClick(int sourceId, View callbackArg_0) {
      onClick(sourceId, callbackArg_0);
    }

    /**
     * An overload that takes a source id, separate from View.OnClickListener.onClick(View).
     */
    default void onClick(int sourceId, View callbackArg_0) {
      onListenerClick(sourceId, callbackArg_0);
    }

    default void onListenerClick(int sourceId, View callbackArg_0) {
      onCallbackClick(sourceId, callbackArg_0);
    }

    default void onCallbackClick(int sourceId, View callbackArg_0) {
      onClickCallback(sourceId, callbackArg_0);
    }

    default void onClickCallback(int sourceId, View callbackArg_0) {
    }
  }

  /** The same callbacks under the other name the bindings use. */
  public interface Listener extends ClickHandler {
  }

  final ClickHandler mListener;

  final int mSourceId;

  public ClickDispatcher(ClickHandler listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }
}
