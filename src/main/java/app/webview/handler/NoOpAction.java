/*
 * An action whose prepare and execute both do nothing.
 */
package app.webview.handler;

import com.solmeza.wzagriculture.webview.WzWebView;

public final class NoOpAction extends WebViewAction {
    @Override
    public void prepare(String args) {
    }

    @Override
    public void execute(String args, WzWebView.WebViewRef webView) {
    }
}
