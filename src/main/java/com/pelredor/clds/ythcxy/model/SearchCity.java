/*
 * Carries one location entry across Android Parcels. The Parcel constructor and writeToParcel form
 * a matched pair, and the framework rebuilds single instances and typed arrays through CREATOR.
 * The only declared constructor takes a Parcel, so there is no no-argument constructor, and the
 * setters change an instance after it has been read.
 */
package com.pelredor.clds.ythcxy.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchCity implements Parcelable {
    private int i_type;

    private int i_identifier;
    private String nvc_name;
    private String nvc_pinyin;

    private int i_province_identifier;
    private String nvc_province;

    private String nvc_city_code;

    /**
     * Reads fields in exactly the order writeToParcel writes them: int, int, String, String, int,
     * String, String. Parcel values are positional, so reordering or adding a field on one side
     * only shifts every later read and yields wrong values.
     */
    protected SearchCity(Parcel in) {
        i_type = in.readInt();
        i_identifier = in.readInt();
        nvc_name = in.readString();
        nvc_pinyin = in.readString();
        i_province_identifier = in.readInt();
        nvc_province = in.readString();
        nvc_city_code = in.readString();
    }

    /**
     * Any new field must be written here and read in the constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(i_type);
        dest.writeInt(i_identifier);
        dest.writeString(nvc_name);
        dest.writeString(nvc_pinyin);
        dest.writeInt(i_province_identifier);
        dest.writeString(nvc_province);
        dest.writeString(nvc_city_code);
    }

    /**
     * 0 means no specially flagged contents, such as file descriptors, are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchCity> CREATOR = new Creator<SearchCity>() {
        @Override
        public SearchCity createFromParcel(Parcel in) {
            return new SearchCity(in);
        }

        @Override
        public SearchCity[] newArray(int size) {
            return new SearchCity[size];
        }
    };

    public int getI_type() {
        return i_type;
    }

    public void setI_type(int i_type) {
        this.i_type = i_type;
    }

    public int getI_identifier() {
        return i_identifier;
    }

    public void setI_identifier(int i_identifier) {
        this.i_identifier = i_identifier;
    }

    public String getNvc_name() {
        return nvc_name;
    }

    public void setNvc_name(String nvc_name) {
        this.nvc_name = nvc_name;
    }

    public String getNvc_pinyin() {
        return nvc_pinyin;
    }

    public void setNvc_pinyin(String nvc_pinyin) {
        this.nvc_pinyin = nvc_pinyin;
    }

    public int getI_province_identifier() {
        return i_province_identifier;
    }

    public void setI_province_identifier(int i_province_identifier) {
        this.i_province_identifier = i_province_identifier;
    }

    public String getNvc_province() {
        return nvc_province;
    }

    public void setNvc_province(String nvc_province) {
        this.nvc_province = nvc_province;
    }

    public String getNvc_city_code() {
        return nvc_city_code;
    }

    public void setNvc_city_code(String nvc_city_code) {
        this.nvc_city_code = nvc_city_code;
    }
}
