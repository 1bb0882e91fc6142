/*
 * Wraps Android's Log with a global on/off switch and per-instance tags, and formats OkHttp
 * traffic into readable text. Static methods log under a tag the caller gives. An instance, made
 * by tag or retrofit, keeps a tag, an optional second tag and the stack captured at construction,
 * and splits long messages through spitString. req and resp build text blocks for a request and
 * its response, using formatJson for bodies and a shared SimpleDateFormat held under a lock; resp
 * also reads the response body and returns a rebuilt response so the caller can still read it.
 * printLineMessage and getShowLineMessage render stack frames, filtered by the range set with
 * setShowNumber.
 */
package com.lanvidor.library;

import android.util.Log;

import com.lanvidor.library.core.CallbackListener;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class L {
    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so every use below sits inside
     * a synchronized block on this instance.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.CHINA);
    /**
     * Instance methods cut messages longer than this many chars into chunks through spitString
     * before logging; the static methods do no splitting.
     */
    public static final int MAX_LENGTH = 3584;
    /**
     * Global switch read by every log method, by resp and by OKHttpBuilderUtil.build; when it is
     * false nothing is written to Log.
     */
    public static boolean IS_SHOW = true;
    private String sTag;
    /**
     * Primary tag; getTAG joins it with sTag when a second tag was set.
     */
    private final String ftag;
    /**
     * Captured in the constructor, so it points at the code that called tag or retrofit; setThread
     * can replace it.
     */
    private StackTraceElement[] stackTraceElements;
    /**
     * Number of frames shown by printLineMessage() and by getShowLineMessage; -1 means no limit.
     */
    private int showNumber = -1;
    /**
     * Index of the first frame to show; frames with a lower index are skipped.
     */
    private int showBeforeNumber = 0;
    /**
     * Header name the logging interceptor adds to both the request and the response, carrying the
     * same number on each.
     */
    public static final String Header_TAG = "Retrofit_Log";

    private L(String ftag) {
        this.ftag = ftag;
        // Element 0 of this array is the innermost call, so the frames of this constructor and the
        // factory method sit at the low indexes that showBeforeNumber can skip.
        this.stackTraceElements = Thread.currentThread().getStackTrace();
    }

    public static L tag(String name) {
        return new L(name);
    }

    public static L tag(Object name) {
        // Uses the runtime class's simple name, so an anonymous class yields an empty tag.
        return new L(name.getClass().getSimpleName());
    }

    public static void v( String tag, String msg ) {
        if (IS_SHOW) Log.v(tag, msg);
    }

    public static void v( String tag, String msg, Throwable throwable ) {
        if (IS_SHOW) Log.v(tag, msg,throwable);
    }

    public static void d( String tag, String msg ) {
        if (IS_SHOW) Log.d(tag, msg);
    }

    public static void d( String tag, String msg, Throwable throwable ) {
        if (IS_SHOW) Log.d(tag, msg, throwable);
    }

    public static void i( String tag, String msg ) {
        if (IS_SHOW) Log.i(tag, msg);
    }

    public static void i( String tag, String msg, Throwable throwable ) {
        if (IS_SHOW) Log.i(tag, msg, throwable);
    }

    public static void w( String tag, String msg ) {
        if (IS_SHOW) Log.w(tag, msg);
    }

    public static void w( String tag, String msg, Throwable throwable ) {
        if (IS_SHOW) Log.w(tag, msg, throwable);
    }

    public static void w( String tag, Throwable throwable ) {
        if (IS_SHOW) Log.w(tag, throwable);
    }

    public static void e( String tag, String msg ) {
        if (IS_SHOW) Log.e(tag, msg);
    }

    public static void e( String tag, String msg, Throwable throwable ) {
        if (IS_SHOW) Log.e(tag, msg, throwable);
    }

    /**
     * Logs a fixed multi-line text banner at debug level under the given tag, going through d so
     * IS_SHOW still applies.
     */
    public static void save( String tag ) {
        String msg = "佛系 BUFF\n" +
                "#                                                   #\n" +
                "#                       _oo0oo_                     #\n" +
                "#                      o8888888o                    #\n" +
                "#                      88\" . \"88                    #\n" +
                "#                      (| -_- |)                    #\n" +
                "#                      0\\  =  /0                    #\n" +
                "#                    ___/`---'\\___                  #\n" +
                "#                  .' \\\\|     |# '.                 #\n" +
                "#                 / \\\\|||  :  |||# \\                #\n" +
                "#                / _||||| -:- |||||- \\              #\n" +
                "#               |   | \\\\\\  -  #/ |   |              #\n" +
                "#               | \\_|  ''\\---/''  |_/ |             #\n" +
                "#               \\  .-\\__  '-'  ___/-. /             #\n" +
                "#             ___'. .'  /--.--\\  `. .'___           #\n" +
                "#          .\"\" '<  `.___\\_<|>_/___.' >' \"\".         #\n" +
                "#         | | :  `- \\`.;`\\ _ /`;.`/ - ` : | |       #\n" +
                "#         \\  \\ `_.   \\_ __\\ /__ _/   .-` /  /       #\n" +
                "#     =====`-.____`.___ \\_____/___.-`___.-'=====    #\n" +
                "#                       `=---='                     #\n" +
                "#     ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~   #\n" +
                "#                                                   #\n" +
                "=====================================================\n" +
                "                佛祖保佑         永无BUG              \n" +
                "=====================================================\n" +
                "#                                                   #";
        d(tag, msg);
    }

    /**
     * Instance tagged "Retrofit Request" that holds the stack of the calling site.
     */
    public static L retrofit() { return new L("Retrofit Request"); }



    /**
     * Returns this so it can be chained after tag; passing null makes getTAG fall back to the
     * primary tag alone.
     */
    public L setSecondTag(String secondTag) { sTag = secondTag;return this; }
    /**
     * For example, primary tag "OKHttp" with second tag "net" gives "OKHttp_net".
     */
    public String getTAG() { return sTag == null ? ftag : ftag + "_" + sTag; }

    /**
     * Walks frames from the last index down to 0, skips indexes below showBeforeNumber, and keeps
     * frame i only when showLogLine is -1 or i is below showBeforeNumber + showLogLine. Example:
     * with 10 frames, showBeforeNumber 3 and showLogLine 2, frames 4 then 3 are kept, each on its
     * own tab-indented line after the "show log" header.
     */
    public static StringBuilder getShowLineMessage(StackTraceElement[] myStackTrace, int showBeforeNumber , int showLogLine ){
        StringBuilder showBuilder = new StringBuilder("show log");
        StackTraceElement stackTraceElement;
        String lineInfo;
        for (int i = myStackTrace.length - 1; i >= 0; i--) {
            if (i < showBeforeNumber) {continue;}
            stackTraceElement = myStackTrace[i];
            // Each entry reads as the class name followed by (File.java:line)#method.
            lineInfo = "(" + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber() + ")" + "#" + stackTraceElement.getMethodName();
            if(showLogLine == -1 || (i >= showBeforeNumber && i < showBeforeNumber + showLogLine)){
                showBuilder.append("\n\t").append(stackTraceElement.getClassName()).append(lineInfo);
            }
        }
        return showBuilder;
    }

    public void v( String msg ) {
        if (IS_SHOW) {
            // A long message becomes several Log entries; only this overload prefixes each chunk
            // with "log" and a newline.
            if(msg.length() > MAX_LENGTH){
                for (String splitMsg : spitString(msg)){
                    Log.v(getTAG(), "log\n"+splitMsg);
                }
            }else {
                Log.v(getTAG(), msg);
            }
        }
    }

    public void v( String msg, Throwable throwable ) {
        if (IS_SHOW) {
            if(msg.length() > MAX_LENGTH){
                for (String splitMsg : spitString(msg)){
                    Log.v(getTAG(), splitMsg);
                }
            }else {
                Log.v(getTAG(), msg,throwable);
            }
        }
    }

    public void d( String msg ) {
        if (IS_SHOW) {
            if(msg.length() > MAX_LENGTH){
                for (String splitMsg : spitString(msg)){
                    Log.d(getTAG(), splitMsg);
                }
            }else {
                Log.d(getTAG(), msg);
            }
        }
    }

    public void d( String msg, Throwable throwable ) {
        if (IS_SHOW) {
            if(msg.length() > MAX_LENGTH){
                for (String splitMsg : spitString(msg)){
                    Log.d(getTAG(), splitMsg);
                }
            }else {
                Log.d(getTAG(), msg, throwable);
            }
        }
    }

    public void i( String msg ) {
        if (IS_SHOW) {
            if(msg.length() > MAX_LENGTH){
                for (String splitMsg : spitString(msg)){
                    Log.i(getTAG(), splitMsg);
                }
            }else {
                Log.i(getTAG(), msg);
            }
        }
    }

    public void i( String msg, Throwable throwable ) {
        if (IS_SHOW) {
            if(msg.length() > MAX_LENGTH){
                for (String splitMsg : spitString(msg)){
                    Log.i(getTAG(), splitMsg);
                }
            }else {
                Log.i(getTAG(), msg, throwable);
            }
        }
    }

    public void w( String msg ) {
        if (IS_SHOW) {
            if(msg.length() > MAX_LENGTH){
                for (String splitMsg : spitString(msg)){
                    Log.w(getTAG(), splitMsg);
                }
            }else {
                Log.w(getTAG(), msg);
            }
        }
    }

    public void w( Throwable throwable ) {
        if (IS_SHOW) Log.w(getTAG(), throwable);
    }

    public void e( String msg ) {
        if (IS_SHOW) {
            if(msg.length() > MAX_LENGTH){
                for (String splitMsg : spitString(msg)){
                    Log.e(getTAG(), splitMsg);
                }
            }else {
                Log.e(getTAG(), msg);
            }
        }
    }

    public void e( String msg, Throwable throwable ) {
        if (IS_SHOW) {
            if(msg.length() > MAX_LENGTH){
                for (String splitMsg : spitString(msg)){
                    Log.e(getTAG(), splitMsg);
                }
            }else {
                Log.e(getTAG(), msg, throwable);
            }
        }
    }

    /**
     * Splits on newlines and packs whole lines into a chunk while the chunk length plus the next
     * line stays below MAX_LENGTH, keeping the newlines between them. A single line longer than
     * MAX_LENGTH is never cut and stays whole in its own chunk. Input at or under MAX_LENGTH comes
     * back as a one-item list.
     */
    public List<String> spitString(String input) {
        if(input.length() > MAX_LENGTH){
            List<String> strings = new ArrayList<>();
            //分割字符串
            StringBuilder temp = new StringBuilder();
            String[] lines = input.split("\n");
            for (int i = 0; i < lines.length; i++) {
                String t = lines[i];
                if (temp.length() + t.length() < MAX_LENGTH) {
                    temp.append(t).append("\n");
                    if (i == lines.length - 1) {
                        if (!t.isEmpty()) {
                            // On the last line the newline just appended is dropped, so the final
                            // chunk has no trailing blank line.
                            temp.setLength(temp.length() - 1);
                        }
                        strings.add(temp.toString());
                    }
                } else {
                    // The full chunk is flushed before t starts the next one; if the very first
                    // line is already too long, the flushed chunk is empty.
                    strings.add(temp.toString());
                    temp = new StringBuilder(t);
                    if (i == lines.length - 1) {
                        // The last line closes its chunk without a trailing newline.
                        strings.add(temp.toString());
                    } else {
                        temp.append("\n");
                    }
                }
            }
            return strings;
        }else {
            return Collections.singletonList(input);
        }
    }

    /**
     * Replaces the stack that printLineMessage() and req use, for callers that captured their own.
     */
    public L setThread(StackTraceElement[] myStackTrace) {
        stackTraceElements = myStackTrace;
        return this;
    }

    /**
     * The first argument sets the frame count and the second sets the start index, the reverse of
     * printLineMessage's parameter order; for example, setShowNumber(2, 3) shows frames 4 and 3.
     */
    public L setShowNumber(int currentNumber,int number) {
        this.showNumber = currentNumber;
        this.showBeforeNumber = number;
        return this;
    }

    public void printLineMessage(){
        // Uses the captured stack and the range from setShowNumber.
        printLineMessage(stackTraceElements, showBeforeNumber,showNumber, false);
    }

    public void printLineMessage(StackTraceElement[] myStackTrace){
        // Whole stack at debug level, with no skip and no limit.
        printLineMessage(myStackTrace, 0,-1, false);
    }

    public void printErrorLineMessage(StackTraceElement[] myStackTrace){
        printLineMessage(myStackTrace, 0,-1, true);
    }

    /**
     * Writes two blocks. A verbose "v log" block lists every frame from sCurrentNumber on. A "show
     * log" block holds only the frames in [sCurrentNumber, sCurrentNumber + sNumber), or all of
     * them when sNumber is -1, and goes out at error level if isError and at debug otherwise. A
     * null array logs nothing; sNumber 0 leaves the show block as just its header.
     */
    public void printLineMessage(StackTraceElement[] myStackTrace, int sCurrentNumber, int sNumber, boolean isError){
        if(myStackTrace != null){
            StringBuilder vBuilder = new StringBuilder("v log");
            StringBuilder showBuilder = new StringBuilder("show log");
            StackTraceElement stackTraceElement;
            String lineInfo;
            for (int i = myStackTrace.length - 1; i >= 0; i--) {
                if (i < sCurrentNumber) {continue;}
                stackTraceElement = myStackTrace[i];
                lineInfo = "(" + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber() + ")" + "#" + stackTraceElement.getMethodName();
                vBuilder.append("\n\t").append(stackTraceElement.getClassName()).append(lineInfo);
                if(sNumber == -1 || (i >= sCurrentNumber && i < sCurrentNumber + sNumber)){
                    showBuilder.append("\n\t").append(stackTraceElement.getClassName()).append(lineInfo);
                }
            }
            // The instance v splits the text once it passes MAX_LENGTH.
            v(vBuilder.toString());
            if (isError) {
                e(showBuilder.toString());
            } else {
                d(showBuilder.toString());
            }
        }
    }

    /**
     * Builds the request text without logging it, and does not check IS_SHOW. The text holds
     * timestamps, the decoded and raw URL, host, path, query, a method line, every header, and the
     * body for JSON or HTML content types. The caller gets the builder and decides where the text
     * goes.
     */
    public StringBuilder req( Request request,long requestTime ) {
        String method = request.method();
        HttpUrl httpUrl = request.url();
        String requestSchemeHttp = httpUrl.scheme();
        Set<String> requestHeads = request.headers().names();
        RequestBody requestBody = request.body();

        String bodyString = null;
        MediaType contentType = null;
        long requestLength = -1;

        if (requestBody != null) {
            contentType = requestBody.contentType();

            try {
                // Stays -1 when the body reports an unknown length or throws.
                requestLength = requestBody.contentLength();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (contentType != null){
                // Only these content types are copied into a Buffer and read as UTF-8; for any
                // other body, formatJson shows " json == null".
                if(contentType.toString().contains("application/json")
                        || contentType.toString().contains("text/html")){
                    Buffer buffer = new Buffer();
                    try {
                        requestBody.writeTo(buffer);
                    } catch (IOException e) {
                        w("获取 Request 数据异常(DLog.java:376)：" + e.getMessage());
                        // A count of 0 leaves the debug block with only its header, while the
                        // verbose block still lists the whole exception trace.
                        printLineMessage(e.getStackTrace(),0,0, false);
                    }
                    bodyString = buffer.readString(Charset.forName("UTF-8"));
                }else {
                    bodyString = null;
                }
            }else {
                bodyString = null;
            }
        }

        StringBuilder shortLog = getShowLineMessage(stackTraceElements,showBeforeNumber,showNumber);

        String tempUrl = httpUrl.toString();
        // encodedQuery is null for a URL without a query. URLDecoder.decode then throws, the empty
        // catch swallows it, and requestQuery stays null while tempUrl has already been decoded. A
        // malformed percent escape likewise leaves that value undecoded.
        String requestQuery = httpUrl.encodedQuery();
        try {
            tempUrl = URLDecoder.decode(tempUrl, "utf-8");
            requestQuery = URLDecoder.decode(requestQuery, "utf-8");
        } catch (Exception e) { }

        StringBuilder sb = new StringBuilder();
        sb.append("scheme:");
        sb.append("\n\t");
        sb.append("\n");
        sb.append("Request");
        sb.append("\n\t");
        sb.append("time:");
        sb.append(requestTime);
        sb.append("\n\t");
        sb.append("time:");
        // Same lock as in resp, because the formatter is shared by all instances.
        synchronized (timeFormat) {
            sb.append(timeFormat.format(new Date(requestTime)));
        }

        sb.append("\n\t");
        sb.append("请求地址：");
        sb.append("\n\t");
        sb.append("url             :");
        sb.append(tempUrl);
        sb.append("\n\t");
        sb.append("url             :");
        sb.append(httpUrl.toString());
        sb.append("\n\t");
        sb.append("url host        :");
        sb.append(httpUrl.host());
        sb.append("\n\t");
        sb.append("url encodedPath :");
        sb.append(httpUrl.encodedPath());
        sb.append("\n\t");
        sb.append("url requestQuery:");
        sb.append(requestQuery);
        sb.append("\n\t");

        sb.append("\n\t");
        // Status-line style entry such as "GET /api/items https".
        sb.append(String.format("%s %s %s", method, httpUrl.encodedPath(), requestSchemeHttp));
        sb.append("\n\thost : ");
        sb.append(httpUrl.host());
        sb.append(":");
        sb.append(httpUrl.port());

        for (String name : requestHeads) {
            sb.append(String.format("\n\t%s : %s", name, request.header(name)));
        }
        // When the headers lack them, the content type and length read from the body are shown
        // instead; a length of -1 means unknown.
        if (!requestHeads.contains("Content-Type")) {
            if (contentType == null){
                sb.append("\n\tContent-Type : null");
            }else {
                sb.append(String.format("\n\tContent-Type : %s", contentType.toString()));
            }
        }
        if (!requestHeads.contains("Content-Length")) {
            sb.append(String.format("\n\tContent-Length : %s", requestLength));
        }

        sb.append(String.format("\n\t\n\t[body]%s\n\t", formatJson(bodyString)));

        sb.append("~~request end~~").append("\n\t");

        return sb;
    }

    /**
     * Reads the response body into memory, builds the response text and passes it to callback,
     * then returns a copy of the response with Header_TAG set to rawCode. With IS_SHOW off it
     * returns the response untouched, with no header added and no callback call. startTime is in
     * milliseconds, so the elapsed time runs up to the moment this method is entered.
     */
    public Response resp(Response response,int rawCode, long startTime, CallbackListener<String> callback) {
        long responseTime = System.currentTimeMillis();

        if (!IS_SHOW){return response;}
        HttpUrl httpUrl = response.request().url();
        String requestSchemeHttp = httpUrl.scheme();
        int code = response.code();
        String message = response.message();
        Set<String> resoponseHeads = response.headers().names();

        MediaType contentType = null;
        String bodyString = null;
        byte[] bodyBytes = null;
        long responseLength = -1;
        ResponseBody responseBody = response.body();

        if (responseBody != null) {
            contentType = responseBody.contentType();
            responseLength = responseBody.contentLength();
            // Bodies with no content type, or with multipart/form-data, are left unread; any other
            // type is read whole and decoded with its content type's charset, or UTF-8 when none
            // is given.
            if(contentType!=null &&!contentType.toString().contains("multipart/form-data")){
                try {
                    // bytes() consumes the body, which is why a new body is built from bodyBytes
                    // before the response is returned.
                    bodyBytes = responseBody.bytes();
                    bodyString = new String(bodyBytes, contentType.charset(Charset.forName("UTF-8")));
                } catch (IOException e) {
                    w("获取 Response 数据异常(L.java:376)：" + e.getMessage());
                    printLineMessage(e.getStackTrace(),0,0, false);
                }
            }else {
                bodyString = null;
            }
        }

        String tempUrl = httpUrl.toString();
        String requestQuery = httpUrl.encodedQuery();
        try {
            tempUrl = URLDecoder.decode(tempUrl, "utf-8");
            requestQuery = URLDecoder.decode(requestQuery, "utf-8");
        } catch (Exception e) { }



        long time = responseTime - startTime;

        StringBuilder sb = new StringBuilder();
        sb.append("scheme:");
        sb.append("\n\t");
        sb.append("\n\t");
        sb.append("Response ");
        sb.append("用时： ");
        sb.append(time);
        sb.append("ms");
        sb.append("\n\t");
        sb.append("time:");
        sb.append(responseTime);
        sb.append("\n\t");
        sb.append("time:");
        synchronized (timeFormat) {
            sb.append(timeFormat.format(new Date(responseTime)));
        }

        sb.append("\n\t");
        sb.append("请求地址：");
        sb.append("url             :");
        sb.append(httpUrl.toString());

        sb.append("\n\t");
        sb.append("\n\t");
        String statusMessage = String.format("%s %s", requestSchemeHttp, code);
        // An empty status message is shown as OK for code 200 and as ERROR for any other code, for
        // example "https 404 ERROR".
        if (code == 200){
            if (message.isEmpty())message = "OK";
            sb.append("\n\t");
            sb.append(statusMessage);
            sb.append(" ");
            sb.append(message);
        }else {
            if (message.isEmpty())message = "ERROR";
            sb.append("\n\t");
            sb.append(statusMessage);
            sb.append(" ");
            sb.append(message);
        }

        for (String name : resoponseHeads) {
            sb.append(String.format("\n\t%s : %s", name, response.header(name)));
        }
        if (!resoponseHeads.contains("Content-Type")) {
            if (contentType == null){
                sb.append("\n\tContent-Type : null");
            }else {
                sb.append(String.format("\n\tContent-Type : %s", contentType.toString()));
            }
        }
        if (!resoponseHeads.contains("Content-Length")) {
            sb.append(String.format("\n\tContent-Length : %s", responseLength));
        }

        // The body is printed only when the response has a Content-Type header and the decoded
        // text is neither null nor empty; otherwise "null" is printed.
        if (response.header("Content-Type") != null && Objects.isNotEmpty(bodyString)) {
            sb.append(String.format("\n\t\n\t[body]\n\t%s\n\t", formatJson(bodyString)));
        }else {
            sb.append(String.format("\n\t\n\t[body]\n\t%s\n\t", "null"));
        }
        sb.append("~~end~~").append("\n\t");
        sb.append("\n\t");
        // The callback gets the complete text once per call, before the response copy is built.
        callback.callback(sb.toString());
        if (bodyBytes!=null) {
            // The rebuilt body keeps the original media type and bytes. The Header_TAG value links
            // this response to the request entry with the same number.
            ResponseBody newResponseBody = ResponseBody.create(contentType, bodyBytes);
            return response.newBuilder().body(newResponseBody).addHeader(Header_TAG, String.valueOf(rawCode)).build();
        }else {
            // When nothing was read, the original body object is carried over.
            return response.newBuilder().addHeader(Header_TAG, String.valueOf(rawCode)).body(response.body()).build();
        }
    }



    /**
     * Pretty-prints by scanning characters, without tracking quotes. An opening bracket or brace
     * adds a newline and raises the indent, a closing one lowers the indent and goes on a new
     * line, and a comma starts a new line at the current level. Example: {"a":[1]} gives the lines
     * "{", "\t\t\"a\":[", "\t\t\t1", "\t\t]", "\t}"; each new line starts with one tab from "\n\t"
     * plus one tab per level. Null input returns " json == null".
     */
    public String formatJson( String json ) {
        if (json == null) return " json == null";

        StringBuilder result = new StringBuilder();

        int length = json.length();
        int number = 0;
        char key = 0;

        //遍历输入字符串。
        for (int i = 0; i < length; i++) {
            //1、获取当前字符。
            key = json.charAt(i);

            //2、如果上一个字符是换行，先打印当前缩进。
            if (number > 0 && result.charAt(result.length() - 1) == '\n') {
                // This fires only after a newline copied from the input itself, because every
                // newline added here is followed by "\t".
                result.append(getLevelStr(number));
            }

            //3、如果当前字符是前方括号、前花括号：打印当前字符，换行，缩进次数增加一次并打印缩进。
            if (( key == '[' ) || ( key == '{' )) {
                result.append(key);
                result.append("\n\t");
                ++number;
                result.append(getLevelStr(number));
                continue;
            }

            //4、如果当前字符是后方括号、后花括号：换行，缩进次数减少一次并打印缩进，再打印当前字符。
            if (( key == ']' ) || ( key == '}' )) {
                result.append("\n\t");
                // An unmatched closing bracket drives the count below zero, and getLevelStr then
                // returns an empty indent.
                --number;
                result.append(getLevelStr(number));
                result.append(key);
                continue;
            }

            //5、如果当前字符是逗号。逗号后面换行，并缩进，不改变缩进次数。
            if ((key == ',')) {
                result.append(key);
                result.append("\n\t");
                result.append(getLevelStr(number));
                continue;
            }

            //6、打印：当前字符。
            result.append(key);
        }
        return result.toString();
    }


    /**
     * 返回指定次数的缩进字符串。每一次缩进一个\t。
     *
     * @param level 次数。
     * @return 缩进字符串。
     */
    private StringBuffer getLevelStr( int level ) {
        // A level of zero or less gives an empty buffer.
        StringBuffer levelStr = new StringBuffer();
        for (int levelI = 0; levelI < level; levelI++) {
            levelStr.append("\t");
        }
        return levelStr;
    }


    /**
     * 动态代理
     *
     * @param target 目标类
     * @return 代理对象
     */
    public Object logClassMethod(final Object target) {
        // The proxy implements only the interfaces declared directly on the target's class, so the
        // result must be cast to one of those. Each call logs the class and method name at verbose
        // level, then runs the same method on target. Exceptions from target leave Method.invoke
        // wrapped in InvocationTargetException, which is rethrown as it is.
        return Proxy.newProxyInstance(target.getClass().getClassLoader(),
                target.getClass().getInterfaces(), new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        v("执行了：" + target.getClass().getCanonicalName() + "#" + method.getName());
                        return method.invoke(target, args);
                    }
                });
    }


}
