/*
 * Loads JSON files bundled in the app's assets and parses them with the shared Gson instance.
 * readFileFromAssets reads a whole file into memory as a string. Each getter names one asset file
 * and parses it into a list. getCityAll also sorts cities by the first letter of their spelling.
 * On IOException or IllegalArgumentException the getters print the stack trace and return null, so
 * callers must handle a null list.
 */
package com.by.aidog.baselibrary.device.gps;

import android.content.Context;
import android.text.TextUtils;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.bean.AreaBean;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AssertsFileUtils {
    /**
     * 获取Assets目录文件
     *
     * @param fileName assets目录下的文件全称，包含文件类型后缀名
     */
    public static String readFileFromAssets(Context context, String fileName) throws IOException,
            IllegalArgumentException {
        // Bad arguments are rejected before any asset is opened. An empty name counts as bad, the
        // same as null.
        if (context == null || TextUtils.isEmpty(fileName)) {
            throw new IllegalArgumentException("bad arguments!");
        }

        InputStream inputStream = context.getAssets().open(fileName);

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Reads in 1024-byte chunks until read returns -1 at end of stream. A 2500-byte file takes
        // three reads: 1024, 1024 and 452 bytes.
        byte[] buf = new byte[1024];
        int len = 0;
        while ((len = inputStream.read(buf)) != -1) {
            outputStream.write(buf, 0, len);
        }

        outputStream.close();

        inputStream.close();
        // The bytes are decoded with the platform's default charset.
        return outputStream.toString();
    }

    public static List<City> getCityAll(Context context) {
        List<City> cityArr = null;
        try {
            String cityJson = readFileFromAssets(context, "cityCode.json");

            // The anonymous TypeToken subclass keeps the generic type List<City>, which erasure
            // would otherwise lose, so Gson builds City objects and not maps.
            java.lang.reflect.Type listType = new TypeToken<List<City>>() {
            }.getType();
            cityArr = DogUtil.gson().fromJson(cityJson, listType);

            // Only the first character of getSpell is compared, so "abc" and "axy" rank equal.
            Collections.sort(cityArr, new Comparator<City>() {
                @Override
                public int compare(City city1, City city2) {
                    String str1 = city1.getSpell().substring(0, 1);
                    String str2 = city2.getSpell().substring(0, 1);
                    int result = str1.compareTo(str2);
                    // Equal first letters give 0. Collections.sort is stable, so such cities keep
                    // their order from the JSON file.
                    if (result == 0) {
                        return str1.compareTo(str2);
                    }
                    return result;
                }
            });

        } catch (IllegalArgumentException | IOException e) {
            e.printStackTrace();
        }
        return cityArr;
    }



    public static List<AreaBean> getAreasData() {
        List<AreaBean> province = null;
        try {
            String cityJson = readFileFromAssets(DogUtil.getContext(), "areasData.json");
            // Expects a top-level JSON object whose "province" key holds the list. The context
            // comes from DogUtil, not from the caller.
            province = DogUtil.gson().fromJson(cityJson,AreaBeanContainer.class).getProvince();
        } catch (IllegalArgumentException | IOException e) {
            e.printStackTrace();
        }
        return province;
    }

    /**
     * Exists only as a Gson target. Its field name must match the JSON key "province".
     */
    private class AreaBeanContainer{
        private List<AreaBean> province;

        public List<AreaBean> getProvince() {
            return province;
        }

        public void setProvince(List<AreaBean> province) {
            this.province = province;
        }
    }

    /**
     * Same read-and-parse path as getCityAll, but with no sorting, so entries keep their file
     * order.
     */
    public static List<FunctionBean> getTiwen(Context context) {
        List<FunctionBean> cityArr = null;
        try {
            String cityJson = readFileFromAssets(context, "tiwen.json");

            java.lang.reflect.Type listType = new TypeToken<List<FunctionBean>>() {
            }.getType();
            cityArr = DogUtil.gson().fromJson(cityJson, listType);

        } catch (IllegalArgumentException | IOException e) {
            e.printStackTrace();
        }
        return cityArr;
    }


    public static List<FunctionBean> getWeight(Context context) {
        List<FunctionBean> cityArr = null;
        try {
            String cityJson = readFileFromAssets(context, "weight.json");

            java.lang.reflect.Type listType = new TypeToken<List<FunctionBean>>() {
            }.getType();
            cityArr = DogUtil.gson().fromJson(cityJson, listType);

        } catch (IllegalArgumentException | IOException e) {
            e.printStackTrace();
        }
        return cityArr;
    }

    /**
     * Parses decimals.json into the same FunctionBean shape as getWeight.
     */
    public static List<FunctionBean> getWeightSecond(Context context) {
        List<FunctionBean> cityArr = null;
        try {
            String cityJson = readFileFromAssets(context, "decimals.json");

            java.lang.reflect.Type listType = new TypeToken<List<FunctionBean>>() {
            }.getType();
            cityArr = DogUtil.gson().fromJson(cityJson, listType);

        } catch (IllegalArgumentException | IOException e) {
            e.printStackTrace();
        }
        return cityArr;
    }

    /**
     * Each JSON entry maps to one num string, kept as text and not parsed as a number.
     */
    public class FunctionBean {
        private String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

}
