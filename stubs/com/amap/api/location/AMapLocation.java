// Stand-in for AMap location SDK 5.x (com.amap.api.location, served jar replaced: its server can't be
// reached here): a fix from AMapLocationClient, with the address fields of the nearest listed place.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;
    String province = "", city = "", district = "", address = "", poiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    /** 0 for a fix; 1 (invalid parameter) when the set position can't be read. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }
}
