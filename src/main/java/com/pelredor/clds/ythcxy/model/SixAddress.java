package com.pelredor.clds.ythcxy.model;

import java.util.List;

/**
 * 省市县三级地址数据
 */
public class SixAddress {

    private List<CityDataBean> cityData;

    public List<CityDataBean> getCityData() {
        return cityData;
    }

    /**
     * 省
     */
    public static class CityDataBean {

        private String areaId;
        private String areaName;
        /**
         * Callers cast this to ArrayList; Gson fills List fields with an ArrayList.
         */
        private List<CitiesBean> cities;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public List<CitiesBean> getCities() {
            return cities;
        }

        /**
         * 市
         */
        public static class CitiesBean {

            private String areaId;
            private String areaName;
            private String provinceId;
            /** The city's telephone area code, e.g. "0315", which the server calls its ResourcePlatform. */
            private String areaCode;
            private List<CountiesBean> counties;

            public String getAreaId() {
                return areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public List<CountiesBean> getCounties() {
                return counties;
            }

            /**
             * The pickers show an item's toString(), so this is the label.
             */
            @Override
            public String toString() {
                return areaName;
            }

            /**
             * 县
             */
            public static class CountiesBean {

                private String areaId;
                private String areaName;

                public String getAreaId() {
                    return areaId;
                }

                public String getAreaName() {
                    return areaName;
                }

                /**
                 * The pickers show an item's toString(), so this is the label.
                 */
                @Override
                public String toString() {
                    return areaName;
                }
            }
        }
    }
}
