package com.by.aidog.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Hosts the app's activities under Robolectric the way the system would: starts each activity the
 * app asks for, hands results back to the caller, closes finished ones. Shows what the user sees
 * (the visible texts and a PNG of the top screen) and acts on it (tap / type by view id name).
 */
public class Host {
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final Entry caller;
        final int requestCode;
        boolean stopped;

        Entry(ActivityController<? extends Activity> controller, Entry caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    private final File screenshots;
    private int shots;
    public boolean quiet;
    /** The file the gallery hands back next (once); a placeholder picture when none is named. */
    private File nextPick;
    private ShadowActivity.PermissionsRequest lastAsked;
    /** The last screen closed: the app's starts are read through it once no screen is open. */
    private Activity lastClosed;

    public Host(File screenshots) {
        this.screenshots = screenshots;
        screenshots.mkdirs();
    }

    /** Starts the activity named, as the launcher icon would. */
    public Activity start(String className) {
        stack.add(new Entry(Robolectric.buildActivity(activityClass(className)).setup(), null, -1));
        settle();
        return top();
    }

    public boolean isTop(String className) {
        return top() != null && top().getClass().getName().equals(className);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity on top, or null when all are closed. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** The dialog on top of the activity, if one is showing. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && activityOf(dialog.getContext()) == top()) return dialog;
        }
        return null;
    }

    /** The popup window on top of the activity, if one is showing. */
    public PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() && activityOf(popup.getContentView().getContext()) == top() ? popup : null;
    }

    /** The activity a dialog was made for (a screen below keeps its own dialogs). */
    private static Context activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context;
    }

    /** Runs what is due on the main thread and starts / closes the activities the app asked for. */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            if (!stack.isEmpty() && allowAsked()) changed = true;
            // what a finishing screen (or the application) started opens, as on a phone
            Activity reader = stack.isEmpty() ? lastClosed : top();
            if (reader != null) {
                ShadowActivity.IntentForResult next = shadowOf(reader).getNextStartedActivityForResult();
                if (next != null) {
                    open(next.intent, next.requestCode);
                    changed = true;
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry e = stack.get(i);
                if (e.controller.get().isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    Activity activity = e.controller.get();
                    lastClosed = activity;
                    if (!e.stopped) e.controller.pause();
                    // as the system does: the screen below comes back, gets the result, then resumes
                    Entry below = wasTop && !stack.isEmpty() ? stack.get(stack.size() - 1) : null;
                    if (below != null && below.controller.get().isFinishing()) below = null;
                    if (below != null && below.stopped) below.controller.restart();
                    if (e.requestCode >= 0 && e.caller != null && stack.contains(e.caller)) {
                        shadowOf(e.caller.controller.get()).callOnActivityResult(e.requestCode,
                                shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                    }
                    if (below != null && below.stopped) {
                        below.controller.resume();
                        below.stopped = false;
                    }
                    if (!e.stopped) e.controller.stop();
                    e.controller.destroy();
                    changed = true;
                }
            }
            if (!changed) return;
        }
    }

    private void open(Intent intent, int requestCode) {
        if (intent.getComponent() == null) {
            Context app = RuntimeEnvironment.getApplication();
            ResolveInfo own = app.getPackageManager().resolveActivity(intent, 0);
            if (own == null || !app.getPackageName().equals(own.activityInfo.packageName)) {
                systemScreen(intent, requestCode);
                return;
            }
            intent.setClassName(own.activityInfo.packageName, own.activityInfo.name);
        }
        String name = intent.getComponent().getClassName();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).controller.get().getClass().getName().equals(name)) {
                    while (stack.size() > i + 1) {
                        stack.remove(stack.size() - 1).controller.get().finish();
                    }
                    stack.get(i).controller.newIntent(intent);
                    return;
                }
            }
        }
        Entry caller = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (caller != null && !caller.stopped) caller.controller.pause();
        stack.add(new Entry(Robolectric.buildActivity(activityClass(name), intent).setup(), caller, requestCode));
        if (caller != null && !caller.stopped) {
            caller.controller.stop();
            caller.stopped = true;
        }
    }

    /** The system's permission question, answered as a person who allows: true if one was asked. */
    private boolean allowAsked() {
        ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
        if (asked == null || asked == lastAsked) return false;
        lastAsked = asked;
        if (!quiet) System.out.println("[launcher] allow " + String.join(", ", asked.requestedPermissions));
        shadowOf(top().getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        return true;
    }

    /** The file that the gallery hands back at the next pick (LAUNCH_ACTIONS: pick:<file>). */
    public void pickNext(File file) {
        nextPick = file;
    }

    /**
     * A screen of the phone's own apps, answered as they would: the gallery hands back a picture
     * (the file named by pickNext, else a placeholder), the camera writes one to EXTRA_OUTPUT, crop
     * returns its input; anything else is printed and cancelled.
     */
    private void systemScreen(Intent intent, int requestCode) {
        Activity caller = top();
        String action = String.valueOf(intent.getAction());
        if (action.equals(PackageManager.ACTION_REQUEST_PERMISSIONS)) return; // answered by allowAsked
        String type = intent.getType() != null ? intent.getType() : "image/*";
        Intent result = null;
        try {
            if (action.equals(Intent.ACTION_PICK) || action.equals(Intent.ACTION_GET_CONTENT)) {
                File picked = nextPick != null ? nextPick : type.startsWith("video") ? null : placeholderPicture(caller);
                nextPick = null;
                if (picked != null) {
                    result = new Intent().setData(Uri.fromFile(picked));
                    // the gallery's media store knows where the picture lies, as apps read it back (DATA)
                    RoboCursor media = new RoboCursor();
                    media.setColumnNames(Collections.singletonList(MediaStore.MediaColumns.DATA));
                    media.setResults(new Object[][]{{picked.getPath()}});
                    shadowOf(caller.getContentResolver()).setCursor(result.getData(), media);
                }
            } else if (action.equals(MediaStore.ACTION_IMAGE_CAPTURE)) {
                Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                if (output != null) copy(Uri.fromFile(placeholderPicture(caller)), output);
                result = new Intent();
                if (output == null) result.putExtra("data", Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888));
            } else if (action.equals("com.android.camera.action.CROP")) {
                Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                if (output != null) copy(intent.getData(), output);
                result = new Intent().setData(output != null ? output : intent.getData());
            }
        } catch (Exception e) {
            throw new IllegalStateException("system screen " + action, e);
        }
        if (!quiet) System.out.println("[launcher] system screen " + action + " " + type + (result == null ? ": cancelled" : ": " + result.getData()));
        if (requestCode >= 0) {
            shadowOf(caller).callOnActivityResult(requestCode, result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        }
    }

    /** A photo-sized picture in the app's cache, as a phone's gallery holds. */
    private static File placeholderPicture(Activity activity) throws Exception {
        File file = new File(activity.getCacheDir(), "gallery-" + System.nanoTime() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x8d, 0x6e, 0x63));
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return file;
    }

    private void copy(Uri from, Uri to) throws Exception {
        ContentResolver resolver = top().getContentResolver();
        try (InputStream in = open(resolver, from); OutputStream out = "file".equals(to.getScheme())
                ? new FileOutputStream(mkParents(new File(to.getPath()))) : resolver.openOutputStream(to)) {
            in.transferTo(out);
        }
    }

    private static InputStream open(ContentResolver resolver, Uri uri) throws Exception {
        return "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath()) : resolver.openInputStream(uri);
    }

    private static File mkParents(File file) {
        file.getParentFile().mkdirs();
        return file;
    }

    /** Waits (in real time, for the backend and timers) until the condition holds. */
    public void waitFor(String what, long timeoutMs, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // lets the main thread's clock follow real time, so delayed posts come due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            settle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; top: " + describeTop());
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets the backend answer and the screen load for about ms milliseconds. */
    public void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            settle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Closes every activity, as when the program is left and started again. */
    public void closeAll() {
        while (!stack.isEmpty()) {
            Entry e = stack.remove(stack.size() - 1);
            if (!e.stopped) e.controller.pause().stop();
            e.controller.destroy();
        }
    }

    /** The root view of the top window (a showing popup or dialog, else the top activity). */
    public View root() {
        PopupWindow popup = popup();
        if (popup != null) return popup.getContentView().getRootView();
        Dialog dialog = dialog();
        if (dialog != null) return dialog.getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    public <V extends View> V find(String idName) {
        V view = findOrNull(idName);
        if (view == null) throw new AssertionError("no view with id " + idName + " on " + describeTop());
        return view;
    }

    /** The view with that id on the top window (else on the top activity), or null if none shows yet. */
    public <V extends View> V findOrNull(String idName) {
        int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
        View view = id == 0 ? null : pick(root(), id);
        if (view == null && id != 0) view = pick(top().getWindow().getDecorView(), id);
        @SuppressWarnings("unchecked") V v = (V) view;
        return v;
    }

    /** The view with that id on the page shown (the main screen keeps all its tabs, whose ids repeat). */
    private static View pick(View root, int id) {
        View first = root.findViewById(id);
        if (first == null || inShownPage(first)) return first;
        View shown = shownWithId(root, id);
        return shown != null ? shown : first;
    }

    private static View shownWithId(View v, int id) {
        if (v.getId() == id && inShownPage(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shownWithId(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Not on a page of a pager scrolled aside (below the screen counts as shown: lists scroll). */
    private static boolean inShownPage(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int width = v.getRootView().getWidth();
        return width == 0 || (at[0] < width && at[0] + Math.max(1, v.getWidth()) > 0);
    }

    public void tap(String idName) {
        if (!quiet) System.out.println("[launcher] tap " + idName);
        find(idName).performClick();
        settle();
    }

    private static View hit(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = hit(((ViewGroup) v).getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return v.isClickable() ? v : null;
    }

    /** Taps the shown view whose text is that (a menu entry with no id, say). */
    public void tapText(String text) {
        if (!quiet) System.out.println("[launcher] tap \"" + text + "\"");
        View view = withText(root(), text);
        if (view == null) throw new AssertionError("no view shows " + text + " on " + describeTop());
        // as a finger does, the tap goes to the top-most view under the word's centre that takes taps
        // (a tab holding the word, an icon's view that covers its word)
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View hit = hit(view.getRootView(), at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
        (hit != null ? hit : view).performClick();
        settle();
    }

    private static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public void type(String idName, String text) {
        if (!quiet) System.out.println("[launcher] type " + idName + " = " + text);
        EditText field = find(idName);
        field.setText(text);
        settle();
    }

    public String describeTop() {
        Dialog dialog = dialog();
        PopupWindow popup = top() == null ? null : popup();
        return (top() == null ? "(none)" : top().getClass().getSimpleName())
                + (dialog != null ? " + " + dialog.getClass().getSimpleName() : "")
                + (popup != null ? " + " + popup.getClass().getSimpleName() : "");
    }

    /** The texts the user sees on the top window, in layout order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(root(), texts, false);
        return texts;
    }

    private static void collect(View v, List<String> texts, boolean onScreen) {
        if (v.getVisibility() != View.VISIBLE || (onScreen && v.getWidth() > 0 && !v.getGlobalVisibleRect(new Rect()))) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) texts.add(t.toString().trim().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), texts, onScreen);
        }
    }

    /** Prints the screen's texts and writes target/screenshots/NN-name.png. */
    public File show(String name) {
        settle();
        File out = new File(screenshots, String.format("%02d-%s.png", ++shots, name));
        View base = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // a first frame lets what moves only while frames are drawn (a closing drawer) end its move
        base.draw(canvas);
        settle();
        bitmap.eraseColor(Color.TRANSPARENT);
        base.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            if (d.getWidth() == 0) {
                d.measure(View.MeasureSpec.makeMeasureSpec(bitmap.getWidth(), View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(bitmap.getHeight(), View.MeasureSpec.AT_MOST));
                d.layout(0, 0, d.getMeasuredWidth(), d.getMeasuredHeight());
            }
            canvas.drawColor(Color.argb(0x99, 0, 0, 0));
            canvas.save();
            canvas.translate((bitmap.getWidth() - d.getWidth()) / 2f, (bitmap.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        PopupWindow popup = popup();
        if (popup != null) {
            // drawn where the window manager placed it (a full-screen popup dims the page itself)
            View p = popup.getContentView().getRootView();
            WindowManager.LayoutParams at = (WindowManager.LayoutParams) p.getLayoutParams();
            canvas.save();
            canvas.translate(at.x, at.y);
            p.draw(canvas);
            canvas.restore();
        }
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (!quiet) {
            System.out.println("[launcher] screen " + name + ": " + describeTop());
            List<String> shown = new ArrayList<>();
            collect(root(), shown, true); // what lies on the screen, not other pages of a pager
            System.out.println("[launcher]   texts: " + String.join(" | ", shown));
            System.out.println("[launcher]   png:   " + out.getPath());
        }
        return out;
    }
}
