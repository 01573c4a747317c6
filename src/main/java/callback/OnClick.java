/*
 * Adds nothing of its own: a click runs ClickDispatcher's chain unchanged.
 */
package callback;

/** The bindings' click listener under another name (see ClickDispatcher). */
public class OnClick extends ClickDispatcher {
  public OnClick(ClickHandler listener, int sourceId) {
    super(listener, sourceId);
  }
}
