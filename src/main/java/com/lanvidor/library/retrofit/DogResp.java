package com.lanvidor.library.retrofit;

/**
 * The server's response envelope: {"status": 200, "message": "...", "rel": true, "data": ...}.
 * A call succeeds only with HTTP 2xx, status 200 and rel true (see DogRequestUtil). Any other
 * answer becomes a DogException; a login-token failure (status 40101 with a token or "Account
 * freezing" message, 40301 "User Token Forbidden or Expired!", or status 200 with rel false and
 * message "expired") is marked isLoginTokenFailure().
 * <p>
 * It is also a response listener: passed to Observable.start, it hands the data of the received
 * envelope to onSuccess.
 */
public class DogResp<T> implements OnRetrofitResponseListener {
    private int status;
    private String message;
    private boolean rel;
    private T data;

    /**
     * An envelope for an answer that brought none: the HTTP code as status, rel false, and the data
     * of body when there is one.
     */
    public static <T> DogResp<T> createError(int httpCode, String message, DogResp<T> body) {
        DogResp<T> resp = new DogResp<>();
        resp.status = httpCode;
        resp.message = message;
        resp.data = body == null ? null : body.getData();
        return resp;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRel() {
        return rel;
    }

    public T getData() {
        return data;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(Object resp) throws Exception {
        onSuccess(resp == null ? null : ((DogResp<T>) resp).getData());
    }

    public void onSuccess(T data) throws DogException {
    }
}
