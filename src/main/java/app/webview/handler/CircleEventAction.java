/*
 * Posts a VersionInfo on the "circel_event" key with rotation 1 and height set to circleType;
 * ShareAction2 posts rotation 2 on the same key.
 */
package app.webview.handler;

import app.event.VersionInfo;

import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus;
import com.solmeza.wzagriculture.webview.WzWebView;

public final class CircleEventAction extends WebViewAction {
    public int circleType;

    @Override
    public void prepare(String args) {
    }

    @Override
    public void execute(String args, WzWebView.WebViewRef webView) {
        VersionInfo event = new VersionInfo();
        event.setRotation(1);
        event.setHeight(this.circleType);
        LiveDataBus.get().with("circel_event").setValue(event);
    }
}
