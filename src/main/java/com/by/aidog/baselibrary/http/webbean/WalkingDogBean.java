/*
 * Holds a walking view's data: a list of pets and a list of device positions, each position being
 * a latitude and longitude pair. Either list is null when never filled.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

public class WalkingDogBean {
    private List<PetListBean> list;
    private List<WalkingDogBean.DevicePositionListBean> devicePositionList;

    public List<PetListBean> getList() {
        return list;
    }

    public List<WalkingDogBean.DevicePositionListBean> getDevicePositionList() {
        return devicePositionList;
    }

    public static class DevicePositionListBean {
        /**
         * Coordinates are strings; parse them to numbers before placing them on a map, and expect
         * parsing to fail on empty values.
         */
        private String latitude;
        private String longitude;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
