/*
 * Three-level region tree: an AreaBean holds a name and its cities, each City holds its districts
 * as County entries, and each County has only a name. The getters return the lists as held, not
 * copied, so callers share them, and a missing level reads as null.
 */
package com.by.aidog.baselibrary.bean;

import java.util.ArrayList;

public class AreaBean {
    private String name;
    private ArrayList<AreaBean.City> city;

    public String getName() {
        return name;
    }

    public ArrayList<AreaBean.City> getCity() {
        return city;
    }

    public static class City {
        private String name;
        private ArrayList<AreaBean.County> district;

        public String getName() {
            return name;
        }

        public ArrayList<AreaBean.County> getDistrict() {
            return district;
        }
    }

    public static class County {
        private String name;

        public String getName() {
            return name;
        }
    }
}
