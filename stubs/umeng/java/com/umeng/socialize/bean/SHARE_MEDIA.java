// Stand-in for Umeng share (share platforms are not installed here): the share platforms the app offers.
package com.umeng.socialize.bean;

/**
 * Only two of Umeng's many platforms are defined.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
