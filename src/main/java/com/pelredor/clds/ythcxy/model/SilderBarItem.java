/*
 * An immutable pair of a heading and the list index it jumps to. Neither value is checked, so
 * position must already be valid for that list.
 */
package com.pelredor.clds.ythcxy.model;

/**
 * 索引栏条目: 标题及其在列表中的位置
 */
public class SilderBarItem {

    private final String title;
    private final int position;

    public SilderBarItem(String title, int position) {
        this.title = title;
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }
}
