package backend;

/*
 * Part of the stand-ins for AMap's location and POI search servers (com.amap.api.location,
 * com.amap.api.services), which can't be reached here: the short list of places both answer from,
 * places.json beside seed.json (name, type, street address, province, city, district, adcode,
 * lat/lon).
 */

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

public final class Places {
    public static final class Place {
        public String name, type, address, province, city, district, adCode;
        public double lat, lon;

        public float metresFrom(double latitude, double longitude) {
            return AMapUtils.calculateLineDistance(new LatLng(lat, lon), new LatLng(latitude, longitude));
        }
    }

    private Places() {
    }

    public static List<Place> all() {
        try (Reader in = Files.newBufferedReader(Paths.get("stubs", "backend", "places.json"), StandardCharsets.UTF_8)) {
            return Arrays.asList(new Gson().fromJson(in, Place[].class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The listed place nearest to the point, or null when none lies within maxMetres. */
    public static Place nearest(double latitude, double longitude, float maxMetres) {
        Place best = null;
        float bestMetres = maxMetres;
        for (Place p : all()) {
            float metres = p.metresFrom(latitude, longitude);
            if (metres <= bestMetres) {
                best = p;
                bestMetres = metres;
            }
        }
        return best;
    }
}
