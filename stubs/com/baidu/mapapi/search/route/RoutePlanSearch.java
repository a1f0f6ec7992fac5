// Stand-in for the Baidu map SDK: route planning without a road network; a driving route runs straight between its nodes.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult.ERRORNO;

import java.util.Collections;
import java.util.List;

/**
 * Answers reach the listener before the call returns. A query whose start or end has no
 * location answers RESULT_NOT_FOUND with no route.
 */
public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (listener != null) {
            if (option.from == null || option.from.location == null || option.to == null || option.to.location == null) {
                listener.onGetDrivingRouteResult(new DrivingRouteResult(ERRORNO.RESULT_NOT_FOUND, Collections.<DrivingRouteLine>emptyList()));
            } else {
                List<DrivingRouteLine> lines = Collections.singletonList(new DrivingRouteLine(option.from.location, option.to.location));
                listener.onGetDrivingRouteResult(new DrivingRouteResult(ERRORNO.NO_ERROR, lines));
            }
        }
        return true;
    }

    /** Releases the listener; set a new one before the next query. */
    public void destroy() {
        listener = null;
    }
}
