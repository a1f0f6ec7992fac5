/*
 * Holds one province sent by the server with its list of cities, plus two client-only flags:
 * isShown on the province and isClicked on each city. CityBean equality uses province id, city id,
 * city name and area code only. It ignores isClicked and the province name and code, so a list can
 * match a city from another instance. hashCode uses the same four fields, so equal beans also hash
 * alike in sets and maps.
 */
package com.pelredor.clds.ythcxy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 省份及其城市
 */
public class Address implements Serializable {

    private int i_province_identifier;
    private String nvc_province;
    private String nvc_province_code;
    /**
     * Mutable: SelectCityAdapter inserts a province-level entry at index 0.
     */
    private List<CityBean> city = new ArrayList<>();
    /**
     * Whether the province's city grid is expanded; not sent by the server.
     */
    private boolean isShown;

    public int getI_province_identifier() {
        return i_province_identifier;
    }

    public String getNvc_province() {
        return nvc_province;
    }

    public String getNvc_province_code() {
        return nvc_province_code;
    }

    /**
     * Returns the held list itself, not a copy, so changes made by callers show up in the
     * province.
     */
    public List<CityBean> getCity() {
        return city;
    }

    public boolean isShown() {
        return isShown;
    }

    public void setShown(boolean shown) {
        isShown = shown;
    }

    /**
     * 城市
     */
    public static class CityBean implements Serializable {

        private int i_province_identifier;
        private int i_city_identifier;
        private String nvc_province;
        private String nvc_province_code;
        private String nvc_city_name;
        private String nvc_areacode;
        private String nvc_pinyin;
        /**
         * Selection state in the city grids; not sent by the server and not part of equals().
         */
        private boolean isClicked;

        public int getI_province_identifier() {
            return i_province_identifier;
        }

        public void setI_province_identifier(int i_province_identifier) {
            this.i_province_identifier = i_province_identifier;
        }

        public int getI_city_identifier() {
            return i_city_identifier;
        }

        public void setI_city_identifier(int i_city_identifier) {
            this.i_city_identifier = i_city_identifier;
        }

        public String getNvc_province() {
            return nvc_province;
        }

        public void setNvc_province(String nvc_province) {
            this.nvc_province = nvc_province;
        }

        public String getNvc_province_code() {
            return nvc_province_code;
        }

        public void setNvc_province_code(String nvc_province_code) {
            this.nvc_province_code = nvc_province_code;
        }

        public String getNvc_city_name() {
            return nvc_city_name;
        }

        public void setNvc_city_name(String nvc_city_name) {
            this.nvc_city_name = nvc_city_name;
        }

        public String getNvc_areacode() {
            return nvc_areacode;
        }

        public void setNvc_areacode(String nvc_areacode) {
            this.nvc_areacode = nvc_areacode;
        }

        public String getNvc_pinyin() {
            return nvc_pinyin;
        }

        public boolean isClicked() {
            return isClicked;
        }

        public void setClicked(boolean clicked) {
            isClicked = clicked;
        }

        /**
         * Equal when province id, city name, area code and city id match, so list contains() and remove() find
         * a bean with the same city rather than only the same instance.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Comparing getClass rather than using instanceof means an instance of a subclass is
            // never equal to a plain CityBean.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            CityBean other = (CityBean) o;
            // Example: two beans with province 2, city 5, the same name and a null area code are
            // equal even if only one has isClicked set.
            return i_city_identifier == other.i_city_identifier
                    && i_province_identifier == other.i_province_identifier
                    && same(nvc_city_name, other.nvc_city_name)
                    && same(nvc_areacode, other.nvc_areacode);
        }

        @Override
        public int hashCode() {
            // Example: province 2 and city 5 give 31*2+5 = 67. A null name then gives 31*67 =
            // 2077, and a null area code gives 31*2077 = 64387.
            int result = 31 * i_province_identifier + i_city_identifier;
            result = 31 * result + (nvc_city_name == null ? 0 : nvc_city_name.hashCode());
            result = 31 * result + (nvc_areacode == null ? 0 : nvc_areacode.hashCode());
            return result;
        }

        private static boolean same(String a, String b) {
            // Objects.equals counts two nulls as equal and returns false, without throwing, when
            // only one side is null.
            return java.util.Objects.equals(a, b);
        }
    }
}
