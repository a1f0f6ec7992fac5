// Stand-in for the Baidu map SDK: one leg of a route.
package com.baidu.mapapi.search.core;

public class RouteStep {

    protected RouteStep() {
    }
}
