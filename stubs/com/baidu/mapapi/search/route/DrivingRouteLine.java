// Stand-in for the Baidu map SDK: a driving route, here one straight leg from start to end, with its length.
package com.baidu.mapapi.search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the Baidu SDK, whose driving routes follow roads as planned by its route server, this
 * stub's route is one straight leg between start and end, and its length is the great-circle
 * distance on a sphere of radius 6371 km.
 */
public class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> {
    private static final double EARTH_RADIUS_METRES = 6371000;

    public static final Parcelable.Creator<DrivingRouteLine> CREATOR = new Parcelable.Creator<DrivingRouteLine>() {
        @Override
        public DrivingRouteLine createFromParcel(Parcel in) {
            return new DrivingRouteLine(new LatLng(in.readDouble(), in.readDouble()), new LatLng(in.readDouble(), in.readDouble()));
        }

        @Override
        public DrivingRouteLine[] newArray(int size) {
            return new DrivingRouteLine[size];
        }
    };

    DrivingRouteLine(LatLng from, LatLng to) {
        this(from, to, metres(from, to));
    }

    private DrivingRouteLine(LatLng from, LatLng to, int distance) {
        super(RouteNode.location(from), RouteNode.location(to),
                Collections.singletonList(new DrivingStep(from, to)), distance);
    }

    /**
     * The great-circle distance between the two points, rounded to whole metres.
     */
    private static int metres(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return (int) Math.round(2 * EARTH_RADIUS_METRES * Math.asin(Math.sqrt(h)));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LatLng from = getStarting().getLocation();
        LatLng to = getTerminal().getLocation();
        dest.writeDouble(from.latitude);
        dest.writeDouble(from.longitude);
        dest.writeDouble(to.latitude);
        dest.writeDouble(to.longitude);
    }

    /** One leg of the route: its entrance, exit and the points it passes. */
    public static class DrivingStep extends RouteStep {
        private final RouteNode entrance;
        private final RouteNode exit;
        private final List<LatLng> wayPoints;

        DrivingStep(LatLng from, LatLng to) {
            entrance = RouteNode.location(from);
            exit = RouteNode.location(to);
            wayPoints = Arrays.asList(from, to);
        }

        public RouteNode getEntrance() {
            return entrance;
        }

        public RouteNode getExit() {
            return exit;
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }
    }
}
