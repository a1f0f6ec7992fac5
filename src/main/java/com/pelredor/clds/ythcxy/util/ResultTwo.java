/*
 * Adds a totalCount field to the library Result type, kept as plain text and never parsed here.
 */
package com.pelredor.clds.ythcxy.util;

import com.pelredor.fastlibrary.base.Result;

public class ResultTwo<T> extends Result<T>{
    String totalCount;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
