/*
 * Handles a share request from the web page, with public fields carrying the article id, text,
 * title, image and share type. prepare passes the raw args to the callback when one is set.
 * execute builds a ShareBean and hands it to the WebViewRef, then posts a VersionInfo with
 * rotation 2 on the "circel_event" key whether or not sharing ran.
 */
package app.webview.handler;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.config.ApiConfig;
import app.event.VersionInfo;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus;
import com.solmeza.jetpackmvvm.util.LogUtils;
import com.solmeza.wzagriculture.carCircle.bean.ShareBean;
import com.solmeza.wzagriculture.webview.WzWebView;

import java.lang.ref.SoftReference;

/**
 * 分享动作。
 * prepare：存在回调时把参数交给回调。execute：构造 ShareBean 交给 WebViewRef 分享，然后发送圈子事件。
 */
public final class ShareAction2 extends WebViewAction {
    public String articleId = "";
    public String articleContent = "";
    public String shareTitle = "";
    public String shareImage = "";
    public int shareType;

    @Override
    public void prepare(String args) {
        CallBackFunction callback = getCallback();
        if (callback != null) {
            callback.onCallBack(args);
        }
    }

    @Override
    public void execute(String args, WzWebView.WebViewRef webView) {
        // With a null webView, or an activity reference that is null or cleared, no share is
        // dispatched, but the event below is still posted.
        if (webView != null) {
            try {
                SoftReference<FragmentActivity> ref = webView.getActivityReference();
                LogUtils.INSTANCE.debugInfo("articleContent:" + this.articleContent);
                if (ref != null && ref.get() != null) {
                    String imgUrl = "";
                    // imgUrl starts empty and becomes shareTitle when that is non-empty; hasImage
                    // turns true only when shareImage supplies the URL.
                    boolean hasImage = false;
                    if (!TextUtils.isEmpty(this.shareTitle)) {
                        imgUrl = this.shareTitle;
                    }
                    // shareImage 优先于 shareTitle
                    if (!TextUtils.isEmpty(this.shareImage)) {
                        imgUrl = this.shareImage;
                        hasImage = true;
                    }
                    FragmentActivity activity = ref.get();
                    Resources res = activity != null ? activity.getResources() : null;
                    String name = res != null ? res.getString(2131755075) : null;
                    String content = this.articleContent;
                    // The article id is appended as a query parameter, so id 42 gives the
                    // configured article URL followed by ?articleId=42.
                    String link = ApiConfig.INSTANCE.getArticleUrl() + "?articleId=" + this.articleId;
                    // A null args becomes an empty string in the bean.
                    webView.dispatchShare(new ShareBean(name, content, link, 2131558479, this.articleId, imgUrl, hasImage, this.shareType, getSourceTag(), args == null ? "" : args, getExtraData()));
                }
            } catch (Exception ignored) {
            }
        }
        // Exceptions from the share step are swallowed, so every call reaches this point; duration
        // carries shareType and author carries articleId.
        VersionInfo ver = new VersionInfo();
        ver.setDuration(this.shareType);
        ver.setAuthor(this.articleId);
        ver.setRotation(2);
        LiveDataBus.get().with("circel_event").setValue(ver);
    }
}
