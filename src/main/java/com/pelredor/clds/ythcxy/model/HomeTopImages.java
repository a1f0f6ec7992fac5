package com.pelredor.clds.ythcxy.model;

/**
 * 首页顶部轮播广告
 */
public class HomeTopImages {

    private String ImageUrl;
    private String Url;
    /**
     * null for an ad that opens Url in the web view.
     */
    private String UserId;

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getUrl() {
        return Url;
    }

    public String getUserId() {
        return UserId;
    }
}
