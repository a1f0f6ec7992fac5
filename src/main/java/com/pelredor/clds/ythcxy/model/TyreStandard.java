/*
 * Carries one tyre standard record: an int identifier, a name and an int i_head_num. Each is read
 * and written through plain accessors with no checks, and it declares Comparable over its own
 * type.
 */
package com.pelredor.clds.ythcxy.model;

import android.support.annotation.NonNull;

public class TyreStandard implements Comparable<TyreStandard> {
    private int i_ts_identifier;
    private String nvc_standard_name;
    /**
     * Like the identifier, this defaults to 0 until set; the name starts null.
     */
    private int i_head_num;

    public int getI_ts_identifier() {
        return i_ts_identifier;
    }

    public void setI_ts_identifier(int i_ts_identifier) {
        this.i_ts_identifier = i_ts_identifier;
    }

    public String getNvc_standard_name() {
        return nvc_standard_name;
    }

    public void setNvc_standard_name(String nvc_standard_name) {
        this.nvc_standard_name = nvc_standard_name;
    }

    public int getI_head_num() {
        return i_head_num;
    }

    public void setI_head_num(int i_head_num) {
        this.i_head_num = i_head_num;
    }

    @Override
    public int compareTo(@NonNull TyreStandard tyreStandard) {
        return 0;
    }
}
