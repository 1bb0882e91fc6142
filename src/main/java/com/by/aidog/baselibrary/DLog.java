/*
 * Builds a per-call logging object that carries a tag, an optional second tag and a snapshot of
 * the call stack taken when it is created, and offers helpers that turn data into log text.
 * DLog.tag(...) starts a chain, and setSecondTag, setThread and setShowNumber adjust that instance
 * before printLineMessage renders the stack. spitString cuts long text into chunks at line breaks.
 * formatJson indents JSON text by bracket depth. logClassMethod wraps an object in a proxy that
 * logs each interface call before running it. The instance and static level methods (v, d, i, w,
 * e) are where these helpers send their text.
 */
package com.by.aidog.baselibrary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class DLog {
    public static final boolean IS_SHOW = false;
    /**
     * Threshold for spitString: text of this length or less comes back whole. A line joins the
     * current chunk only while the chunk length plus that line's length stays below this value.
     */
    public static final int MAX_LENGTH = 3584;
    /**
     * First tag part, fixed at construction; getTAG always starts with it.
     */
    private final String ftag;
    /**
     * Optional second tag part; while it is null, getTAG returns ftag alone.
     */
    private String sTag;
    /**
     * Stack captured in the constructor or replaced by setThread; printLineMessage() with no
     * arguments prints this array.
     */
    private StackTraceElement[] stackTraceElements;
    /**
     * Window used by printLineMessage(): showNumber is how many frames go into the shown part (-1
     * means all), and showBeforeNumber is how many of the innermost frames (lowest indices) are
     * skipped.
     */
    private int showNumber = -1;
    private int showBeforeNumber = 0;

    private DLog(String tag) {
        ftag = tag;
        // The snapshot is taken here, so it reflects the call site of DLog.tag, not the place
        // where a later print method runs. Its lowest indices hold the stack-reading call and this
        // class's own frames.
        stackTraceElements = Thread.currentThread().getStackTrace();
    }

    public static DLog tag(String tag) {
        return new DLog(tag);
    }

    public static DLog tag(Object o) {
        // Uses the runtime class's simple name, so an anonymous class gives an empty tag and a
        // null argument throws NullPointerException.
        return new DLog(o.getClass().getSimpleName());
    }

    public static void v(String tag, String msg) {
    }

    public static void v(String tag, String msg, Throwable tr) {
    }

    public static void d(String tag, String msg) {
    }

    public static void d(String tag, String msg, Throwable tr) {
    }

    public static void i(String tag, String msg) {
    }

    public static void i(String tag, String msg, Throwable tr) {
    }

    public static void w(String tag, Throwable tr) {
    }

    public static void w(String tag, String msg) {
    }

    public static void w(String tag, String msg, Throwable tr) {
    }

    public static void e(String tag, String msg) {
    }

    public static void e(String tag, String msg, Throwable tr) {
    }

    public static void save(String sourceStr) {
        // Sends a fixed multi-line banner to d, with the argument as the tag.
        DLog.d(sourceStr, "佛系 BUFF\n" +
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
                "#                                                   #");
    }

    public String getTAG() {
        // Example: ftag "Home" with sTag "list" gives "Home_list"; with sTag null it gives "Home".
        return sTag == null ? ftag : ftag + "_" + sTag;
    }

    public DLog setSecondTag(String sTag) {
        this.sTag = sTag;
        return this;
    }

    /**
     * Splits at "\n" and greedily packs whole lines into chunks, each line followed by a newline
     * except a final non-empty line. Example: two 2000-char lines joined by one newline. The first
     * fits (0+2000 < 3584), so the chunk becomes 2001 chars. The second does not fit (2001+2000),
     * so the result is ["first\n", "second"]. A single line longer than the limit is kept whole,
     * so a chunk can exceed MAX_LENGTH. A null argument throws NullPointerException.
     */
    public List<String> spitString(String str) {
        if (str.length() > MAX_LENGTH) {
            List<String> temp = new ArrayList<>();
            StringBuilder stringBuilder = new StringBuilder();
            String[] list = str.split("\n");
            String last;
            for (int i = 0; i < list.length; i++) {
                last = list[i];
                if (stringBuilder.length() + last.length() < MAX_LENGTH) {
                    stringBuilder.append(last).append("\n");
                    if (i == list.length - 1) {
                        if (!last.isEmpty()) {
                            // Removes the newline appended just above, so the last chunk ends the
                            // way the input's last line does.
                            stringBuilder.setLength(stringBuilder.length() - 1);
                        }
                        temp.add(stringBuilder.toString());
                    }
                } else {
                    // The current chunk is full: it is stored, and the line that did not fit
                    // starts the next one.
                    temp.add(stringBuilder.toString());
                    stringBuilder = new StringBuilder(last);
                    if (i == list.length - 1) {
                        temp.add(stringBuilder.toString());
                    } else {
                        stringBuilder.append("\n");
                    }
                }
            }
            return temp;
        } else {
            // Short text comes back as an immutable one-element list.
            return Collections.singletonList(str);
        }
    }

    public void i(String message) {
    }

    public void i(String message, Throwable tr) {
    }

    public void v(String message) {
    }

    public void v(String message, Throwable tr) {
    }

    public void d(String message) {
    }

    public void d(String message, Throwable tr) {
    }

    public void w(String message) {
    }

    public void w(Throwable tr) {
    }

    public void e(String s) {
    }

    public void e(String s, Throwable tr) {
    }

    /**
     * Replaces the captured stack, for example with a Throwable's getStackTrace(), for use by the
     * no-argument printLineMessage.
     */
    public DLog setThread(StackTraceElement[] stackTraceElements) {
        this.stackTraceElements = stackTraceElements;
        return this;
    }

    /**
     * @param showNumber 显示之后多少个，-1为全部
     * @param showBefore 显示之前多少个
     */
    public DLog setShowNumber(int showNumber, int showBefore) {
        this.showNumber = showNumber;
        this.showBeforeNumber = showBefore;
        return this;
    }

    /**
     * 打印堆栈
     */
    public void printLineMessage() {
        // Uses the window set by setShowNumber; by default no frames are skipped and all are
        // shown.
        printLineMessage(stackTraceElements, showBeforeNumber, showNumber, false);
    }


    /**
     * 打印堆栈
     */
    public void printLineMessage(StackTraceElement[] stackTraceElements) {
        printLineMessage(stackTraceElements, 0, -1, false);
    }

    /**
     * 打印堆栈
     */
    public void printErrorLineMessage(StackTraceElement[] stackTraceElements) {
        printLineMessage(stackTraceElements, 0, -1, true);
    }

    /**
     * Walks frames from the highest index (outermost caller) down to showBefore, formatting each
     * as class(file:line)#method. Every walked frame goes into the text sent to v. Only frames
     * with an index in [showBefore, showBefore+showNumber) go into the text sent to e (when isE)
     * or d, or all walked frames when showNumber is -1. Example: showBefore 2 and showNumber 3 on
     * a 10-frame array send indices 9..2 to v and 4, 3, 2 to the shown text. A null array produces
     * no output.
     */
    public void printLineMessage(StackTraceElement[] stackTraceElements, int showBefore, int showNumber, boolean isE) {
        if (stackTraceElements != null) {
            StringBuilder stringBuilder = new StringBuilder("v log");
            StringBuilder showStringBuilder = new StringBuilder("show log");
            StackTraceElement stackTraceElement;
            String message;
            for (int i = stackTraceElements.length - 1; i >= 0; i--) {
                if (i >= showBefore) {
                    stackTraceElement = stackTraceElements[i];
                    message = "(" + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber() + ")#" + stackTraceElement.getMethodName();
                    stringBuilder.append("\n\t").append(stackTraceElement.getClassName()).append(message);
                    if (showNumber == -1 || (i >= showBefore && i < showNumber + showBefore)) {
                        showStringBuilder.append("\n\t").append(stackTraceElement.getClassName()).append(message);
                    }
                }
            }
            v(stringBuilder.toString());
            if (isE) {
                e(showStringBuilder.toString());
            } else {
                d(showStringBuilder.toString());
            }
        }
    }

    /**
     * Builds the same shown part as printLineMessage for a given window without sending it
     * anywhere; a null array throws NullPointerException.
     */
    private StringBuilder getShowLineMessage(StackTraceElement[] stackTraceElements, int showBefore, int showNumber) {
        StringBuilder showStringBuilder = new StringBuilder("show log");
        for (int i = stackTraceElements.length - 1; i >= 0; i--) {
            if (i >= showBefore) {
                StackTraceElement stackTraceElement = stackTraceElements[i];
                String message = "(" + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber() + ")#" + stackTraceElement.getMethodName();
                if (showNumber == -1 || (i >= showBefore && i < showNumber + showBefore)) {
                    showStringBuilder.append("\n\t").append(stackTraceElement.getClassName()).append(message);
                }
            }
        }
        return showStringBuilder;
    }

    /**
     * 格式化json
     *
     * @param json json
     * @return format json
     */
    public String formatJson(String json) {
        // Null input returns a marker text instead of throwing.
        if (json == null) {
            return " json == null";
        }
        StringBuilder stringBuilder = new StringBuilder();
        char last;
        int levelNumber = 0;
        // Indents by counting brackets, one character at a time. '{' or '[' opens a new line one
        // level deeper, '}' or ']' closes on a new line one level shallower, and ',' breaks the
        // line at the current level. Each new line gets one extra tab from "\n\t" on top of the
        // level tabs. Example: {"a":1} becomes "{", newline, two tabs, "a":1, newline, one tab,
        // "}".
        for (int i = 0; i < json.length(); i++) {
            last = json.charAt(i);
            // Re-indents after a newline already present in the input. At i = 0 the level is 0, so
            // charAt is never read on the empty builder.
            if (levelNumber > 0 && '\n' == stringBuilder.charAt(stringBuilder.length() - 1)) {
                stringBuilder.append(getLevelStr(levelNumber));
            }
            switch (last) {
                default:
                    stringBuilder.append(last);
                    break;
                case '[':
                case '{':
                    stringBuilder.append(last).append("\n\t");
                    levelNumber++;
                    stringBuilder.append(getLevelStr(levelNumber));
                    break;
                case ']':
                case '}':
                    stringBuilder.append("\n\t");
                    // More closers than openers push the level below zero; getLevelStr then adds
                    // no tabs.
                    levelNumber--;
                    stringBuilder.append(getLevelStr(levelNumber));
                    stringBuilder.append(last);
                    break;
                case ',':
                    stringBuilder.append(last).append("\n\t").append(getLevelStr(levelNumber));
                    break;
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns levelNumber tabs; zero or a negative count gives an empty buffer.
     */
    private StringBuffer getLevelStr(int levelNumber) {
        StringBuffer levelStr = new StringBuffer();
        for (int levelI = 0; levelI < levelNumber; levelI++) {
            levelStr.append("\t");
        }
        return levelStr;
    }

    /**
     * 监听一个class的所有方法，当方法执行时输出方法执行的信息
     *
     * @param target 要监听的对象
     * @return 要用这个返回的对象来调用方法
     */
    public Object logClassMethod(Object target) {
        // The proxy implements only the target's interfaces, so callers must cast the result to
        // one of those interfaces, not to the target class. Each call, including toString, equals
        // and hashCode, is sent to v with the target class and method name and is then run on the
        // target by reflection. An exception from the target therefore arrives wrapped in
        // InvocationTargetException.
        return Proxy.newProxyInstance(target.getClass().getClassLoader(), target.getClass().getInterfaces(), new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                DLog.this.v("执行了：" + target.getClass().getCanonicalName() + "#" + method.getName());
                return method.invoke(target, args);
            }
        });
    }


    /**
     * Returns the given request as is, so the call can sit inline in a call chain.
     */
    public Request req(Request request, int size) {
        return request;
    }

    /**
     * Same pass-through for a response.
     */
    public Response resp(Response response, int size) {
        return response;
    }
}
