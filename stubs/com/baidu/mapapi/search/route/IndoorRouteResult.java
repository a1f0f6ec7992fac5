// Stand-in for the Baidu map SDK: the answer to an indoor route query, which the code never makes.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class IndoorRouteResult extends SearchResult {

    private IndoorRouteResult() {
        super(ERRORNO.RESULT_NOT_FOUND);
    }
}
