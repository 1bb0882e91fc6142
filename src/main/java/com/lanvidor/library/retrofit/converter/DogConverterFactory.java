package com.lanvidor.library.retrofit.converter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.lanvidor.library.retrofit.DogResp;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Response bodies read before Gson: a String is the body's raw text, and a DogResp is read with
 * Gson only when the body is a JSON object; any other body (empty, an HTML page) gives null, which
 * DogRequestUtil reports as "数据为空! bean 不是 DogResp". Every other type is left to Gson.
 */
public final class DogConverterFactory extends Converter.Factory {
    private final Gson gson;

    private DogConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static DogConverterFactory create(Gson gson) {
        return new DogConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == String.class) {
            return ResponseBody::string;
        }
        if (getRawType(type) != DogResp.class) {
            return null;
        }
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return body -> {
            String text = body.string();
            JsonElement json;
            try {
                json = JsonParser.parseString(text);
            } catch (Exception e) {
                return null;
            }
            return json.isJsonObject() ? adapter.fromJsonTree(json) : null;
        };
    }
}
