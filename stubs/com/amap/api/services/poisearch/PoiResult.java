/* Stand-in for the AMap search SDK (com.amap.api.services.poisearch.PoiResult): one page of places found for a query. */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {
    private final PoiSearch.Query query;
    private final List<PoiItem> pois;

    /**
     * No page count is kept; the SDK's result also tells how many pages there are.
     */
    public PoiResult(PoiSearch.Query query, List<PoiItem> pois) {
        this.query = query;
        this.pois = pois;
    }

    /** The very Query object the search was made with. */
    public PoiSearch.Query getQuery() {
        return query;
    }

    public List<PoiItem> getPois() {
        return pois;
    }

    /** The stand-in always answers in the queried area, so it suggests no other city. */
    public List<SuggestionCity> getSearchSuggestionCitys() {
        return new ArrayList<>();
    }

    /** ... nor other keywords. */
    public List<String> getSearchSuggestionKeywords() {
        return new ArrayList<>();
    }
}
