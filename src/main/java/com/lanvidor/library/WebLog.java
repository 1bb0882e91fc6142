/*
 * Keeps one log entry per request type in a shared SparseArray for the single Default instance.
 * Both save methods post their writes to a dedicated HandlerThread, so writes run one at a time in
 * the order they were posted. The callback form of getLog is queued on that same thread, so it
 * sees every save posted before it, and it removes the entry once delivered. The StackTraceElement
 * form reads on the caller's thread, so a save posted just before it may not be visible yet.
 */
package com.lanvidor.library;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;

import com.lanvidor.library.core.CallbackListener;

/**
 * 用于保存WebRequest请求的日志
 */
@SuppressWarnings({"unused"})
public enum WebLog {

    Default();

    //超过10条请求日志时清空缓存
    public final static SparseArray<WebLogBean> logCache = new SparseArray<>();

    // Bound to the looper of the thread started in the constructor; every posted task runs there
    // sequentially.
    private final Handler handler;

    WebLog() {
        HandlerThread thread = new HandlerThread("WebRequestLog");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }


    /**
     * 用于保存请求的参数
     */
    public void save(int requestType, String jsonObject) {
        handler.post(() -> {
            synchronized (logCache) {
                // The check runs before put: with 10 entries a new key grows the cache to 11, and
                // the next save clears it first, leaving 1 entry; an existing key is replaced, not
                // added.
                if (logCache.size() > 10) {
                    logCache.clear();
                }
                // This form stores the request type in the bean's code field and a null response.
                logCache.put(requestType, new WebLogBean(requestType, jsonObject, null));
            }
        });
    }

    /**
     * 用于保存请求的参数以及返回的数据
     */
    public void save(int requestType, int code, String jsonObject, String resultString) {
        handler.post(() -> {
            synchronized (logCache) {
                if (logCache.size() > 10) {
                    logCache.clear();
                }
                logCache.put(requestType, new WebLogBean(code, jsonObject, resultString));
            }
        });
    }

    /**
     * 获取指定请求类型的log
     */
    public void getLog(int requestType, CallbackListener<WebLogBean> callbackListener) {
        handler.post(() -> {
            // The callback runs on the log thread, not the main thread; the entry is removed
            // afterwards, so a second call for the same type receives null.
            callbackListener.callback(logCache.get(requestType));
            synchronized (logCache) {
                logCache.remove(requestType);
            }
        });

    }


    // A missing entry is appended as the text "null".
    public StringBuilder getLog(int requestType, StackTraceElement[] tarray) {
        WebLogBean bean;
        synchronized (logCache) {
            bean = logCache.get(requestType);
        }
        return new StringBuilder("web log:")
                .append("\n\t").append("Code location")
                .append("\n\t").append(L.getShowLineMessage(tarray, 12, -1))
                .append("\n\t").append(bean)
                .append("\n\t");
    }


    /**
     * 保存的javabean
     */
    public static class WebLogBean {
        private final int code;
        private final String req;//发出的请求
        private final String resp;//收到的返回

        public WebLogBean(int code, String req, String resp) {
            this.code = code;
            this.req = req;
            this.resp = resp;
        }

        @Override
        public String toString() {
            return "WebLogBean{" +
                    "\n\tcode=" + code +
                    "\n\treq=" + req +
                    "\n\tresp=" + resp +
                    "\n\t}";
        }

    }
}
