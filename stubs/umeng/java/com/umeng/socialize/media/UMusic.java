// Stand-in for Umeng share (share platforms are not installed here): a piece of music to share, with the page it links to.
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {
    private final String url;
    private String targetUrl;

    public UMusic(String url) { this.url = url; }

    public String toUrl() { return url; }
    public String getmTargetUrl() { return targetUrl; }
    public void setmTargetUrl(String targetUrl) { this.targetUrl = targetUrl; }
}
