// Stand-in for the Umeng share SDK: the platforms a share can go to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA,
    WEIXIN,
    QQ,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    QZONE
}
