package com.pelredor.clds.ythcxy.model;

/**
 * 图片列表项: 一张图片或添加按钮
 */
public class ImageModel {

    /**
     * Both fields are final and set once. The constructor does not check that path fits the type.
     */
    private final ImageType type;
    /**
     * null for the add button.
     */
    private final String path;

    public ImageModel(ImageType type, String path) {
        this.type = type;
        this.path = path;
    }

    public ImageType getType() {
        return type;
    }

    public String getPath() {
        return path;
    }
}
