// Stand-in for AMap search SDK 7.x (com.amap.api.services, served jar replaced: its server can't be
// reached here). Searches the places of stubs/backend/places.json: the keyword (empty: any) in name,
// type or address; the query's city (empty: any) as city name, with or without "市", or adcode
// prefix; with a bound, only places within its radius, nearest first. Pages count from 1 (0 is 1).
// The answer comes on the main thread, code 1000 (AMap's success).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import backend.Places;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword, city;
        int pageSize = 20, pageNum = 1;

        /** category: AMap type codes, not kept in the list of places; unused. */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusMetres) {
            this.center = center;
            this.radius = radiusMetres;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        PoiResult result = search();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(result, 1000);
        });
    }

    private PoiResult search() {
        List<Places.Place> found = new ArrayList<>();
        List<String> otherCities = new ArrayList<>();
        for (Places.Place p : Places.all()) {
            boolean keywordMatches = p.name.contains(query.keyword) || p.type.contains(query.keyword) || p.address.contains(query.keyword);
            // !(d <= radius): a bound around an unknown point (NaN) holds nothing
            if (!keywordMatches || bound != null && !(p.metresFrom(bound.center.getLatitude(), bound.center.getLongitude()) <= bound.radius)) {
                continue;
            }
            if (inCity(p)) {
                found.add(p);
            } else if (!otherCities.contains(p.city)) {
                otherCities.add(p.city);
            }
        }
        if (bound != null) {
            found.sort(Comparator.comparingDouble(p -> p.metresFrom(bound.center.getLatitude(), bound.center.getLongitude())));
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = (Math.max(query.pageNum, 1) - 1) * query.pageSize;
        for (int i = from; i < found.size() && i < from + query.pageSize; i++) {
            Places.Place p = found.get(i);
            page.add(new PoiItem(new LatLonPoint(p.lat, p.lon), p.name, p.address, p.province, p.city, p.district));
        }
        return new PoiResult(query, page, found.isEmpty() ? otherCities : new ArrayList<>());
    }

    private boolean inCity(Places.Place p) {
        return query.city.isEmpty() || p.city.equals(query.city) || p.city.equals(query.city + "市") || p.adCode.startsWith(query.city);
    }
}
