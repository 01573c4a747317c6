/*
 * Asks for login by posting the value 0 on the "start_login" key. Neither method reads args or the
 * webView.
 */
package app.webview.handler;

import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus;
import com.solmeza.wzagriculture.webview.WzWebView;

public final class LoginAction extends WebViewAction {
    @Override
    public void prepare(String args) {
    }

    @Override
    public void execute(String args, WzWebView.WebViewRef webView) {
        LiveDataBus.get().with("start_login").setValue(0);
    }
}
