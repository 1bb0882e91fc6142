/*
 * Checks a Retrofit response that wraps DogResp, reports failures to the observer as DogException,
 * and returns the body, or an error DogResp when there is no usable body. Status 200 with rel true
 * is the only case that reports nothing. Several pairs of server status and message are flagged as
 * login-token failures.
 */
package com.lanvidor.library.retrofit;

import io.reactivex.Observer;

import java.util.Objects;

import retrofit2.Response;

public class DogRequestUtil {


    public static <T> DogResp<T> regexRequest(Response<DogResp<T>> tResponse, Observer observer) {
        DogResp<T> bean = null;
        if (tResponse.isSuccessful()) {
            bean = tResponse.body();
            if (bean != null) {
                String message = bean.getMessage();
                int statue = bean.getStatus();
                // A null message becomes the fallback text, so it never matches the specific
                // messages checked below.
                if (message == null) message = "网络不给力，请再试试吧";
                if (statue == 200) {
                    // Status 200 with rel false is a business error; the message "expired" is
                    // flagged as a token failure instead.
                    if (!bean.isRel()) {
                        if (Objects.equals(message, "expired")) {
                            observer.onError(new DogException("更新令牌失败", "令牌失效！ statue == 40101 " + message, true));
                        } else {
                            observer.onError(new DogException(message, "rel == false 业务错误"));
                        }
                    }
                } else if (statue == 40101 && Objects.equals(message, "Account freezing")) {
                    observer.onError(new DogException("账号已冻结", "账号已冻结 statue == 40101 " + message, true));
                } else if (statue == 40101 && (
                        Objects.equals(message, "User token signature error!")
                                || Objects.equals(message, "User token expired!")
                                || Objects.equals(message, "User Token is null or empty!")
                                || Objects.equals(message, "User token is null or empty!")
                )) {
                    observer.onError(new DogException("账号登录失效，请重新登录", "令牌失效！ statue == 40101 " + message, true));
                } else if (statue == 40301 && Objects.equals(message, "User Token Forbidden or Expired!")) {
                    observer.onError(new DogException("账号登录失效，请重新登录", "令牌失效！ statue == 40301 " + message, true));
                } else {
                    // Any other status or message, for example 40101 with an unlisted message, is
                    // a plain error without the token flag.
                    observer.onError(new DogException("网络不给力，请再试试吧", "statue != 200 " + message));
                }
            } else {
                observer.onError(new DogException("网络不给力，请再试试吧", "数据为空!"));
                bean = DogResp.createError(tResponse.code(), "数据为空! bean 不是 DogResp", tResponse.body());
            }
        } else {
            observer.onError(new DogException("网络不给力，请再试试吧", "code : " + tResponse.code() + " message: " + tResponse.message()));
            // Retrofit's body() is null for an unsuccessful response, so only the HTTP code and
            // reason phrase describe the failure here.
            bean = DogResp.createError(tResponse.code(), tResponse.message(), tResponse.body());
        }
        return bean;
    }

}
