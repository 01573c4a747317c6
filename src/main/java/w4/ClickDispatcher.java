/*
 * Adds nothing of its own: the listener and source id go straight to the parent.
 */
package w4;

/** The bindings' click listener under another package (see callback.ClickDispatcher). */
public class ClickDispatcher extends callback.ClickDispatcher {
  public ClickDispatcher(ClickHandler listener, int sourceId) {
    super(listener, sourceId);
  }
}
