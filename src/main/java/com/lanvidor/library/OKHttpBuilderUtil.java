/*
 * Builds an OkHttpClient on a builder that callers extend with interceptors, and adds a logging
 * interceptor at build time when L.IS_SHOW is true. That interceptor uses L to turn each request
 * and response into text and hands both to WebLog.Default, keyed by the request's hash code; the
 * same number is sent, and returned, in the L.Header_TAG header. getSSLSocketFactory and
 * getHostnameVerifier supply TLS parts that delegate to the platform's default trust store and
 * hostname check.
 */
package com.lanvidor.library;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OKHttpBuilderUtil {

    public static final String TAG = "OKHttp";

    /**
     * Created together with this object, so its captured stack points at the place where this
     * helper was made.
     */
    private final L logger = L.tag(TAG);
    private OkHttpClient.Builder builder;

    private OKHttpBuilderUtil( OkHttpClient.Builder builder ) {
        this.builder = builder;
    }

    public static OKHttpBuilderUtil create() {
        // OkHttp's default certificate and hostname checks stay in place
        return new OKHttpBuilderUtil(new OkHttpClient.Builder());
    }


    /**
     * The TLS context trusts what the platform's default trust manager trusts; on any setup error
     * the trace is printed and null is returned.
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{new CustomTrustManager()}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static HostnameVerifier getHostnameVerifier() {
        return new HostnameVerifier() {

            @Override
            public boolean verify( String hostname, SSLSession session ) {
                // The default verifier is fetched on each call, so a later change to it takes
                // effect.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }


    public static class CustomTrustManager implements X509TrustManager {

        @Override
        public void checkClientTrusted( X509Certificate[] chain, String authType ) throws CertificateException {
            platformTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted( X509Certificate[] chain, String authType ) throws CertificateException {
            platformTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            try {
                return platformTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                return new X509Certificate[0];
            }
        }

        /**
         * Built anew on each check from the default algorithm, with a null KeyStore so the factory
         * loads the default trusted certificates; the first X509TrustManager found is used.
         */
        private static X509TrustManager platformTrustManager() throws CertificateException {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            throw new CertificateException("No X509TrustManager available");
        }
    }

    public OKHttpBuilderUtil addInterceptor( Interceptor interceptor ) {
        builder.addInterceptor(interceptor);
        return this;
    }

    public OkHttpClient build() {
        // Added last, after the interceptors passed to addInterceptor, so it sees the request as
        // they left it; IS_SHOW is read only once, here.
        if (L.IS_SHOW) builder.addInterceptor(new LogInterceptor());
        return builder.build();
    }

    private class CookieManage implements CookieJar {

        private final HashMap<HttpUrl, List<Cookie>> cookieMap = new HashMap<>();

        @Override
        public void saveFromResponse( HttpUrl url, List<Cookie> cookies ) {
        }

        @Override
        public List<Cookie> loadForRequest( HttpUrl url ) {

            return null;
        }
    }

    private class LogInterceptor implements Interceptor {

        @Override
        public Response intercept( Chain chain ) throws IOException {
            long start = System.currentTimeMillis();
            Request request = chain.request();
            // The request's hash code is the key that pairs the stored request text with its
            // response, and it also goes out in the header.
            int hashToString = request.hashCode();
            // The text is built from the request before the header is added, so the header does
            // not appear in it.
            StringBuilder before = logger.req(request, start);
            Request newRequest = request.newBuilder().addHeader(L.Header_TAG, String.valueOf(hashToString))
                    .build();

            WebLog.Default.save(hashToString, before.toString());

            Response response = chain.proceed(newRequest);

            // The lambda stores the response text and the status code next to the request text;
            // resp returns a response with a buffered body, and that is what the caller reads.
            return logger.resp(response,hashToString, start, message -> WebLog.Default.save(hashToString, response.code(), before.toString(), message));
        }
    }

}
