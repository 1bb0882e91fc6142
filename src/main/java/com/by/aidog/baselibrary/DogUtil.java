/*
 * Static access to app-wide services, so any class can use them without holding an activity.
 * Nearly every method that needs a context, and does not take one, resolves it through
 * getContext(), which is the library application's context; colors, strings, sizes and toasts
 * therefore follow the application theme rather than a screen's. Preference views, HTTP services,
 * density helpers and list helpers are created again on every call, so callers keep no cached
 * instance. The login calls return Observables, and the caller hands the User they yield to
 * saveUserInfo; logout clears what that stored. The gallery helpers all write through
 * insertPicture, which reports its own failures with a toast.
 */
package com.by.aidog.baselibrary;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.by.aidog.baselibrary.glide.GlideApp;
import com.by.aidog.baselibrary.glide.GlideRequest;
import com.by.aidog.baselibrary.http.DiscoverAPI;
import com.by.aidog.baselibrary.http.FaceAPI;
import com.by.aidog.baselibrary.http.GovernmentAPI;
import com.by.aidog.baselibrary.http.MallAPI;
import com.by.aidog.baselibrary.http.SocketAPI;
import com.by.aidog.baselibrary.http.UserAPI;
import com.by.aidog.baselibrary.http.webbean.User;
import com.by.aidog.baselibrary.regex.RegexUtil;
import com.by.aidog.baselibrary.retrofit.AppHttpRetrofitFactory;
import com.by.aidog.baselibrary.shared.SharedPreferencesFactory;
import com.by.aidog.baselibrary.shared.circle.MessageCntCache;
import com.by.aidog.baselibrary.shared.circle.Relations;
import com.by.aidog.baselibrary.shared.processor.annotation.AppSharedConfig;
import com.by.aidog.baselibrary.shared.processor.shared.AccountShare;
import com.by.aidog.baselibrary.shared.processor.shared.CircleShare;
import com.by.aidog.baselibrary.shared.processor.shared.DeviceMessageShare;
import com.by.aidog.baselibrary.widget.popup.DogRequestPopupWindow;
import com.by.aidog.baselibrary.widget.popup.DogToastPopupWindow;
import com.by.aidog.baselibrary.widget.popup.ListPopupWindow;
import com.by.aidog.baselibrary.widget.toast.DogDefaultToast;
import com.by.aidog.baselibrary.widget.toast.RefreshToast;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanvidor.library.BitmapUtil;
import com.lanvidor.library.GsonUtil;
import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * The app's shared access point: the application context and its resources, the shared
 * preferences (account, settings), the HTTP APIs, image loading, toasts and popups.
 */
public class DogUtil {

    /**
     * Largest size of an image handed to an upload by getZoomImg.
     */
    private static final long ZOOM_IMG_MAX_SIZE = 500 * 1024;

    /**
     * Only static members; there are no instances.
     */
    private DogUtil() {
    }

    public static Context getContext() {
        return DogLibraryApplication.getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    @ColorInt
    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    /**
     * resolveRefs is true, so a theme attribute that points at another resource is followed to the
     * final value in the returned TypedValue.
     */
    public static TypedValue getAttrValue(Context context, @AttrRes int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue;
    }

    /* ---------------- shared preferences ---------------- */

    public static Gson gson() {
        return GsonUtil.gson();
    }

    public static AppSharedConfig sharedConfig() {
        // A new factory is built on each call, so each preference view comes fresh from the stored
        // values.
        return new SharedPreferencesFactory(getContext(), gson()).appConfig();
    }

    public static AccountShare sharedAccount() {
        return sharedConfig().getAccount();
    }

    public static DeviceMessageShare sharedDeviceMSG() {
        return sharedConfig().getDeviceMessage();
    }

    public static CircleShare sharedCircle() {
        return sharedConfig().getCircle();
    }

    /**
     * Keeps the account of a successful login: the token every request sends, and the user shown
     * on the screens.
     */
    public static void saveUserInfo(User user) {
        if (user == null) return;
        AccountShare account = sharedAccount();
        // A response without a user id keeps the stored id; every other field is overwritten, even
        // with null.
        if (user.getUserId() != null) account.setUserId(user.getUserId());
        account.setToken(user.getToken());
        account.setNickName(user.getNickname());
        account.setHeadImg(user.getHeadImg());
        account.setMobilePhone(user.getUserPhone());
        account.setUserType(user.getUserType());
        account.setMyUserMessage(user);
    }

    /**
     * Forgets the signed-in account and its cached circle state; the first-open time and the
     * push registration id are kept.
     */
    public static void logout() {
        // Both circle caches are cleared and written back through their own calls before the
        // factory clears the remaining preferences.
        Relations relations = Relations.getForSP();
        relations.clear();
        relations.comment();
        MessageCntCache cache = MessageCntCache.forSP();
        cache.clear();
        cache.commit();
        new SharedPreferencesFactory(getContext(), gson()).clear();
    }

    /* ---------------- http ---------------- */

    /**
     * The API on the app's gate host, as Constants gives it at the time of the call.
     */
    public static <T> T http(Class<T> service) {
        return AppHttpRetrofitFactory.INITIALIZE().create(service);
    }

    public static UserAPI httpUser() {
        // Each of these helpers builds a new service proxy, so a change to the host in Constants
        // reaches the next call.
        return http(UserAPI.class);
    }

    public static MallAPI httpMall() {
        return http(MallAPI.class);
    }

    public static GovernmentAPI httpCovernment() {
        return http(GovernmentAPI.class);
    }

    public static DiscoverAPI httpDiscover() {
        return http(DiscoverAPI.class);
    }

    public static SocketAPI httpSocket() {
        return http(SocketAPI.class);
    }

    public static FaceAPI httpFace() {
        // The face API comes from dogFace() rather than from create() like the services above.
        return AppHttpRetrofitFactory.dogFace();
    }

    public static Observable<DogResp<User>> flashLogin(String appId, String token) {
        return httpUser().flashLogin(appId, token);
    }

    public static Observable<DogResp<User>> loginPhone(String phone, String code) {
        return httpUser().userApploginPhone(phone, code);
    }

    public static Observable<DogResp<User>> loginPassword(String phone, String password) {
        return httpUser().userApploginPassword(phone, password);
    }

    public static Observable<DogResp<User>> loginThird(String otherId, String unionId, String type, String name, String imgUrl) {
        return httpUser().userThirdLogin(otherId, unionId, type, name, imgUrl);
    }

    /**
     * The device's own IPv4 address, or null when it has none.
     */
    public static String ip() {
        try {
            // Interfaces and addresses are scanned in the order the system lists them, and the
            // first non-loopback IPv4 address wins, so a device with both Wi-Fi and mobile data
            // reports whichever comes first.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /* ---------------- images ---------------- */

    public static GlideRequest<Drawable> image(View view) {
        // Each overload ties the Glide request to the lifecycle of what it is given, so the load
        // is dropped when that view, activity or fragment goes away.
        return GlideApp.with(view).asDrawable();
    }

    public static GlideRequest<Drawable> image(Activity activity) {
        return GlideApp.with(activity).asDrawable();
    }

    public static GlideRequest<Drawable> image(FragmentActivity activity) {
        return GlideApp.with(activity).asDrawable();
    }

    public static GlideRequest<Drawable> image(Fragment fragment) {
        return GlideApp.with(fragment).asDrawable();
    }

    public static BitmapUtil bitmap() {
        return BitmapUtil.INITIALIZE;
    }

    /**
     * The image at path, scaled down to at most ZOOM_IMG_MAX_SIZE pixels and compressed as JPEG.
     */
    public static byte[] getZoomImg(String path) {
        Bitmap bitmap = bitmap().read(path, ZOOM_IMG_MAX_SIZE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80 keeps the upload small; any transparency in the source is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    public static Bitmap convertViewToBitmap(View view) {
        // Uses the view's current size, so the view must already be laid out; a view of zero width
        // or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap qrCode(String content, int size) {
        // A margin of 1 leaves a quiet zone around the code; qrNoMarginCode passes 0, so the
        // modules reach the bitmap's edges.
        return qrCode(content, size, 1);
    }

    public static Bitmap qrNoMarginCode(String content, int size) {
        return qrCode(content, size, 0);
    }

    private static Bitmap qrCode(String content, int size, int margin) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // UTF-8 lets content with non-ASCII text encode; the margin hint is in modules.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, margin);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // Row-major pixel array with a stride of size; with size 3, the module at x 2, y 1
            // goes to index 1 * 3 + 2 = 5.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            // An encoding failure yields null, so callers must check the bitmap before showing it.
            return null;
        }
    }

    public static void saveImgToPictures(FragmentActivity activity, Bitmap bitmap, Runnable success) {
        // The default name is IMG_ followed by the current time in milliseconds; insertPicture
        // adds the .jpg extension.
        saveImgToPictures(activity, bitmap, "IMG_" + System.currentTimeMillis(), success);
    }

    public static void saveImgToPictures(FragmentActivity activity, Bitmap bitmap, String name, Runnable success) {
        // success runs only when the picture was written; on failure insertPicture has already
        // shown a toast.
        if (insertPicture(activity, bitmap, name) != null && success != null) {
            success.run();
        }
    }

    /**
     * Saves the bitmap to the gallery and hands back the file it went to (the content uri where
     * the gallery gives no file).
     */
    public static void saveImgToPicturesWithBackPath(FragmentActivity activity, Bitmap bitmap, CallbackListener<String> path) {
        Uri uri = insertPicture(activity, bitmap, "IMG_" + System.currentTimeMillis());
        if (uri != null && path != null) {
            String file = null;
            // A null cursor is allowed in try-with-resources and is simply not closed; the DATA
            // column may be empty, which is why the uri string is the fallback.
            try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) file = cursor.getString(0);
            }
            path.callback(file != null ? file : uri.toString());
        }
    }

    private static Uri insertPicture(Context context, Bitmap bitmap, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH places the file under the shared Pictures directory of external storage.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A failed insert yields null after a toast, and no stream is opened.
        if (uri == null) {
            showDefaultToast("保存失败");
            return null;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // Quality 100 keeps the saved picture at full JPEG quality; the stream is closed by
            // try-with-resources after the uri is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            showDefaultToast("保存失败");
            return null;
        }
    }

    public static String getAppCacheDir() {
        return getAppCacheDir(getContext());
    }

    public static String getAppCacheDir(Context context) {
        // The external cache directory is null when shared storage is unavailable, so the internal
        // cache directory is used instead.
        File dir = context.getExternalCacheDir();
        if (dir == null) dir = context.getCacheDir();
        return dir.getAbsolutePath();
    }

    /* ---------------- views and sizes ---------------- */

    public static View inflate(@LayoutRes int layout) {
        // With no parent, the layout_ attributes of the layout's root are not applied; the caller
        // sets the layout parameters.
        return LayoutInflater.from(getContext()).inflate(layout, null);
    }

    public static View inflate(@LayoutRes int layout, ViewGroup parent, boolean attachToRoot) {
        // The parent's context is used when there is one, so the inflated views take the theme of
        // the screen they go into.
        return LayoutInflater.from(parent != null ? parent.getContext() : getContext()).inflate(layout, parent, attachToRoot);
    }

    public static DogDensity density() {
        return density(getContext());
    }

    public static DogDensity density(Context context) {
        return new DogDensity(context);
    }

    public static int dip2px(float dp) {
        return dip2px(getContext(), dp);
    }

    public static int dip2px(Context context, float dp) {
        // The float from DogDensity is cast to int, which drops any fraction; sp2px below returns
        // the float unchanged.
        return (int) density(context).dip2px(dp);
    }

    public static float sp2px(float sp) {
        return density().sp2px(sp);
    }

    public static int getScreenWidthPx() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The screen width in dp.
     */
    public static int getScreenWidth() {
        return (int) density().px2dip(getScreenWidthPx());
    }

    public static int getStatusBarHeight() {
        // Looks up the platform's status bar height resource by name; an id of 0 means it was not
        // found, and the height is then 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    public static void toggleSoftInput() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 for showing and HIDE_NOT_ALWAYS for hiding: a keyboard that was opened
        // explicitly is not hidden by this call.
        if (manager != null) manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static SystemWindowManager.Builder systemWindowManager(SystemWindowManager.UIMode uiMode) {
        return SystemWindowManager.Builder.create(uiMode);
    }

    /* ---------------- toasts and popups ---------------- */

    public static void showDefaultToast(CharSequence message) {
        // A null message is passed on as null rather than as the text "null".
        showDefaultToast(getContext(), message == null ? null : message.toString());
    }

    public static void showDefaultToast(@StringRes int message) {
        showDefaultToast(getResources().getString(message));
    }

    public static void showDefaultToast(Context context, String message) {
        // Built on the application context, so a toast does not hold on to an activity.
        DogDefaultToast.make(context.getApplicationContext(), message).show();
    }

    /**
     * Hides the default toast.
     */
    public static void cancel() {
        DogDefaultToast.cancle();
    }

    /**
     * Hides the refresh toast shown at the top.
     */
    public static void topCancel() {
        RefreshToast.cancle();
    }

    public static DogRequestPopupWindow.Builder requestPopup(Context context) {
        return new DogRequestPopupWindow.Builder(context);
    }

    public static DogToastPopupWindow.Builder toastPopup(Context context) {
        return new DogToastPopupWindow.Builder(context);
    }

    public static ListPopupWindow.Builder listPopup(Context context) {
        return new ListPopupWindow.Builder(context);
    }

    /* ---------------- small helpers ---------------- */

    public static DLog l(Object tag) {
        return DLog.tag(tag);
    }

    public static DLog l(String tag) {
        return DLog.tag(tag);
    }

    public static RegexUtil regex() {
        return RegexUtil.INITIALIZE;
    }

    public static ListUtil list() {
        // A new ListUtil on every call.
        return new ListUtil();
    }

    public static String format￥() {
        return "￥";
    }

    /**
     * A count for a badge: above 999 it reads "999+".
     */
    public static String limitMax(int count) {
        // For example, 999 gives "999" and 1000 gives "999+".
        return count > 999 ? "999+" : String.valueOf(count);
    }

    /**
     * The object gets the EventBus events while it is resumed, until it is destroyed.
     */
    public static void registerEventBus(Object subscriber) {
        // A subscriber that is not a LifecycleOwner is ignored, so it receives no events.
        if (subscriber instanceof LifecycleOwner) {
            new EventBusUtil((LifecycleOwner) subscriber);
        }
    }
}
