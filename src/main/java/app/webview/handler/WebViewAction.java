/*
 * Besides a subclass's own fields, it holds the reply function and the message's name and callback
 * id; these are null or empty until attach runs, so read them only in prepare or execute.
 */
package app.webview.handler;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.solmeza.wzagriculture.webview.WzWebView;

/**
 * A JS action a web page asks the app for. WzWebView reads the page's message into the action (its
 * public fields from the message's data), attaches where it came from, then calls prepare and
 * execute with the message's text.
 */
public abstract class WebViewAction {
    /**
     * Transient, so these stay out of the action's serialized form and only attach sets them; the
     * strings start empty and the callback null.
     */
    private transient CallBackFunction callback;
    private transient String sourceTag = "";
    private transient String extraData = "";

    public abstract void prepare(String args);

    public abstract void execute(String args, WzWebView.WebViewRef webView);

    /** sourceTag: the action's name in the message; extraData: the page's callback id. */
    public void attach(String sourceTag, String extraData, CallBackFunction callback) {
        this.sourceTag = sourceTag;
        this.extraData = extraData;
        this.callback = callback;
    }

    public CallBackFunction getCallback() {
        return callback;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public String getExtraData() {
        return extraData;
    }
}
