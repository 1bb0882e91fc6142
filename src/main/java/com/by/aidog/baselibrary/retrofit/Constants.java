/*
 * Chooses backend base URLs and the web page URL. The choice depends on isDebug and on a stored
 * developer setting read through SPUtils. Every fixed address passes through backend(), so a
 * single JVM system property can redirect the scheme and host of all of them. The getters read
 * isDebug each time they are called; WEB_VIEW_HOST is computed only once.
 */
package com.by.aidog.baselibrary.retrofit;

import com.by.aidog.baselibrary.SPUtils;

public class Constants
{
    /**
     * Static fields are initialised in text order, so backend() reads the system property once,
     * while the class loads.
     */
    private static final String ReleaseAPIHost = backend ( "https://gate.example/api/" );
    private static final String DebugAPIHost = backend ( "https://gate.example/api/" );

    private static final String ReleaseDogFaceHost = backend ( "http://203.0.113.2:8869/" );
    private static final String DebugDogFaceHost = backend ( "http://203.0.113.1:8869/" );

    private static final String DebugDogFaceModelHost = backend ( "http://203.0.113.3:8020/" );
    private static final String ReleaseDogFaceModelHost = backend ( "http://203.0.113.3:5030/" );

    private static final String DebugFaceGovermentModelHost = backend ( "http://203.0.113.3:8010/" );
    private static final String ReleaseDogFaceGovermentModelHost = backend ( "http://203.0.113.3:5031/" );

    public static final String RELEASE = "release";

    public static final String DEV_ID = "DEV_ID";

    public static final String DEBUG = "DEV_ID";

    public static final String APP_NAME = "by_aidog";
    /**
     * Getters read this each time they are called, but WEB_VIEW_HOST is already fixed, so changing
     * it later does not change the web URL.
     */
    public static boolean isDebug = false;

    private static final String DebugWebHost = backend ( "https://cdn.example/" );
    private static final String ReleaseWebVersion = "lanvidor_v8";
    private static final String ReleaseWebHost = backend ( "https://cdn.example/" );
    private static final String DebugWebVersion = "lanvidor_v5";
    /**
     * Computed while the class loads, after isDebug has been set to false, so it takes the release
     * branch: ReleaseWebHost + "lanvidor_v8/#/".
     */
    public static final String WEB_VIEW_HOST = getWebUrl ( );

    /** The system property aidog.backend (e.g. http://127.0.0.1:8090/), when set, stands for the scheme and host of every fixed address; the path is kept. */
    public static String backend ( String fixed )
    {
        String base = System.getProperty ( "aidog.backend", "" );
        return base.isEmpty ( ) ? fixed : fixed.replaceFirst ( "^https?://[^/]+/", java.util.regex.Matcher.quoteReplacement ( base.endsWith ( "/" ) ? base : base + "/" ) );
    }

    static String getInitialize ( )
    {
        // Every path here returns ReleaseAPIHost, whatever isDebug and the stored value are.
        if ( isDebug )
        {
            // The stored value is compared with "release". Any other value, including the string
            // DEV_ID given as the second argument, goes to the debug host in the getters below.
            String devId = SPUtils.getString ( DEV_ID, DEV_ID );
            switch ( devId )
            {
                case "release":
                    return ReleaseAPIHost;
            }
        }
        return ReleaseAPIHost;
    }

    public static String getDogFace ( )
    {
        if ( isDebug )
        {
            String devId = SPUtils.getString ( DEV_ID, DEV_ID );
            switch ( devId )
            {
                case "release":
                    return ReleaseDogFaceHost;
                default:
                    return DebugDogFaceHost;
            }
        }
        return ReleaseDogFaceHost;
    }



    public static String getDogFaceModel ( )
    {
        if ( isDebug )
        {
            String devId = SPUtils.getString ( DEV_ID, DEV_ID );
            switch ( devId )
            {
                case "release":
                    return ReleaseDogFaceModelHost;
                default:
                    return DebugDogFaceModelHost;
            }
        }
        return ReleaseDogFaceModelHost;
    }



    private static String getWebUrl ( )
    {
        if ( isDebug )
        {
            String devId = SPUtils.getString ( DEV_ID, DEV_ID );
            switch ( devId )
            {
                case "release":
                    return ReleaseWebHost + ReleaseWebVersion + "/#/";
                default:
                    return DebugWebHost + DebugWebVersion + "/#/";
            }
        }
        return ReleaseWebHost + ReleaseWebVersion + "/#/";
    }

}
