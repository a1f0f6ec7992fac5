// Stand-in for the Baidu map SDK: the answer to a walking route query, which the code never makes.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class WalkingRouteResult extends SearchResult {

    private WalkingRouteResult() {
        super(ERRORNO.RESULT_NOT_FOUND);
    }
}
