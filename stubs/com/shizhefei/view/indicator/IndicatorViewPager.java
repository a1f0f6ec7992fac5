// Stand-in for the shizhefei ViewPagerIndicator library's IndicatorViewPager: the app only declares a field of this type and never makes one.
package com.shizhefei.view.indicator;

public class IndicatorViewPager {
}
