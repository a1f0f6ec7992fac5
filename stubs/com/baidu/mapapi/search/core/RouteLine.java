// Stand-in for the Baidu map SDK: a planned route (start, end, legs, length in metres); it travels in Intents.
package com.baidu.mapapi.search.core;

import android.os.Parcelable;

import java.util.List;

public abstract class RouteLine<T extends RouteStep> implements Parcelable {
    private final RouteNode starting;
    private final RouteNode terminal;
    private final List<T> steps;
    private final int distance;

    protected RouteLine(RouteNode starting, RouteNode terminal, List<T> steps, int distance) {
        this.starting = starting;
        this.terminal = terminal;
        this.steps = steps;
        this.distance = distance;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public List<T> getAllStep() {
        return steps;
    }

    public int getDistance() {
        return distance;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
