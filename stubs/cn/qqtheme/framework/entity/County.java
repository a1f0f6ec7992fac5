// Stand-in for the qqtheme WheelPicker library's County.
package cn.qqtheme.framework.entity;

public class County extends Area {
}
