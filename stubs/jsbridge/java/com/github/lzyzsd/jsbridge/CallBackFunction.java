// Stand-in for JsBridge (not served on Maven Central): the callback through which a page's handler answers the page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
