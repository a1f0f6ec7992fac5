// Stand-in for the qqtheme WheelPicker library's area entity: an area's id and name, as in assets/city.json.
package cn.qqtheme.framework.entity;

public abstract class Area {

    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    /** The pickers show this. */
    @Override
    public String toString() {
        return areaName;
    }
}
