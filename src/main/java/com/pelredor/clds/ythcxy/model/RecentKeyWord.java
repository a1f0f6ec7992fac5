package com.pelredor.clds.ythcxy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 最近搜索的关键字
 */
public class RecentKeyWord implements Serializable {

    private List<String> keys = new ArrayList<>();

    /**
     * Never null, and mutable: callers add, remove and clear entries in place.
     */
    public List<String> getKeys() {
        if (keys == null) {
            keys = new ArrayList<>();
        }
        return keys;
    }
}
