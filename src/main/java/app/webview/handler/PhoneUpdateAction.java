/*
 * Wraps the phone field in a TextHolder and posts it on the "updatePhoneSuccess" key. The args and
 * webView passed to execute are not used.
 */
package app.webview.handler;

import app.model.TextHolder;

import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus;
import com.solmeza.wzagriculture.webview.WzWebView;

public final class PhoneUpdateAction extends WebViewAction {
    public String phone = "";

    @Override
    public void prepare(String args) {
    }

    @Override
    public void execute(String args, WzWebView.WebViewRef webView) {
        TextHolder holder = new TextHolder();
        holder.setText(this.phone);
        LiveDataBus.get().with("updatePhoneSuccess").setValue(holder);
    }
}
