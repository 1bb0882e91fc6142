/*
 * Builds a Gson whose Date fields accept epoch milliseconds, "yyyy-MM-dd HH:mm:ss" strings, or
 * whatever Gson's DateTypeAdapter reads. These formats are tried in that order, and the result is
 * null if all of them fail. Each call to gson builds a new instance.
 */
package com.lanvidor.library;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.bind.DateTypeAdapter;
import com.google.gson.internal.bind.JsonTreeReader;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GsonUtil {

    public static Gson gson() {
        // setDateFormat affects how Dates are written; reading goes through the registered
        // deserializer.
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateJsonDeserializer())
                .setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    }

    private static class DateJsonDeserializer implements JsonDeserializer<Date> {
        private final L log = L.tag(this);

        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // getAsJsonPrimitive throws for objects or arrays outside every try block, so such
            // input fails the whole parse.
            JsonPrimitive jsonPrimitive = json.getAsJsonPrimitive();
            // json 可能是 long
            try {
                if (jsonPrimitive.isNumber()) {
                    // The number is taken as milliseconds since the epoch, for example 0 gives
                    // 1970-01-01 00:00:00 UTC.
                    long dateMost = jsonPrimitive.getAsLong();
                    return new Date(dateMost);
                }
            } catch (Exception e) {
                log.e("json 解析错误2: " + e.getMessage() + typeOfT);
            }
            // json 可能是 "2020-10-10 00:00:00"
            try {
                if (jsonPrimitive.isString()) {
                    // toString returns the JSON text with its surrounding quotes, which are
                    // stripped before parsing.
                    String dateStr = json.toString().replace("\"", "");
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    return sdf.parse(dateStr);
                }
            } catch (ParseException e) {
                log.e("json 解析错误0: " + e.getMessage() + typeOfT);
                e.printStackTrace();
            }

            // 其他格式交给 DateTypeAdapter 解析
            DateTypeAdapter dateTypeAdapter = new DateTypeAdapter();
            try {
                // This is the fallback for strings the pattern rejects, such as ISO 8601 text,
                // which DateTypeAdapter also tries.
                return dateTypeAdapter.read(new JsonTreeReader(json));
            } catch (Exception e) {
                log.e("json 解析错误1: " + e.getMessage() + typeOfT);
            }
            // Null is returned rather than thrown, so an unreadable date leaves the field null.
            return null;
        }
    }
}
