package com.evtanor.car.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * A phone for the start and the tests: starts Activities as the system would, follows each one
 * the app starts (results go back to the caller), and turns taps, typing and back into calls on
 * the shown views. {@link #screen()} describes what is shown.
 */
public class Device {

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        final Intent intent;
        /** Covered by an opaque screen: stopped until it shows again. */
        boolean stopped;

        Entry(ActivityController<? extends Activity> controller, int requestCode, Intent intent) {
            this.controller = controller;
            this.requestCode = requestCode;
            this.intent = intent;
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    private String lastToast;
    private Intent systemRequest;
    /** The last intent the app handed to the system (another app's screen, a share sheet ...). */
    private Intent sentToSystem;
    private Activity systemRequester;
    private Activity last;

    public Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The launcher intent of the app, as a phone's home screen sends it. */
    public Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context().getPackageName());
        List<ResolveInfo> found = context().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher Activity");
        }
        main.setComponent(new ComponentName(context().getPackageName(), found.get(0).activityInfo.name));
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return main;
    }

    /** Starts the Activity the intent names; a class missing from the build is an error. */
    public Activity start(Intent intent) {
        installGallery();
        // a phone's shared storage is mounted (the app writes signatures and downloads there)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // with the camera's folder, as a phone's storage has it
        new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera").mkdirs();
        refuseUndeclared();
        push(intent, -1);
        settle();
        return current();
    }

    @SuppressWarnings("unchecked")
    private void push(Intent intent, int requestCode) {
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Activity class " + name + " is missing from the build");
        }
        if (declared(intent) == null) {
            throw new IllegalStateException("Activity class " + intent.getComponent().toShortString() + " is not declared in the manifest");
        }
        List<Entry> cleared = new ArrayList<>();
        if (reuse(intent, cls, cleared)) {
            return;
        }
        if (stack.isEmpty()) {
            root = intent;
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        Entry top = stack.peek();
        if (top != null && !top.controller.get().isFinishing() && !top.stopped) {
            top.controller.pause();
        }
        stack.push(new Entry(c, requestCode, intent));
        c.setup();
        c.visible();
        // as on a phone, a screen that covers the one below stops it (onStop); a translucent one does not
        if (top != null && !top.controller.get().isFinishing() && !top.stopped && !translucent(c.get())) {
            top.controller.stop();
            top.stopped = true;
        }
        close(cleared);
    }

    /** The intent that made the task (its first screen): the launcher's intent again brings the task to the front as it is. */
    private Intent root;

    /**
     * As Android: the manifest's launch mode and the intent's flags may hand the intent to a screen already in the
     * task (onNewIntent), finishing the screens above it. True when one took it; a standard screen under
     * FLAG_ACTIVITY_CLEAR_TOP is finished with those above it (in cleared) and made again.
     */
    private boolean reuse(Intent intent, Class<?> cls, List<Entry> cleared) {
        int mode = declared(intent).launchMode;
        int flags = intent.getFlags();
        Entry top = stack.peek();
        if (top != null && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && root != null && intent.filterEquals(root)) {
            return true;
        }
        boolean singleTop = mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean clearTop = mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK
                || mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_INSTANCE || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        Entry found = null;
        for (Entry e : stack) {
            if (e.controller.get().getClass() == cls && !e.controller.get().isFinishing()) {
                found = e;
                break;
            }
        }
        if (found == null || !(clearTop || singleTop && found == top)) {
            return false;
        }
        if (!top.stopped) {
            top.controller.pause();
        }
        while (stack.peek() != found) {
            Entry e = stack.pop();
            e.controller.get().finish();
            cleared.add(e);
        }
        if (mode == android.content.pm.ActivityInfo.LAUNCH_MULTIPLE && !singleTop) {
            stack.pop();
            found.controller.get().finish();
            cleared.add(found);
            return false;
        }
        found.controller.newIntent(intent);
        if (found.stopped) {
            found.controller.restart();
            found.stopped = false;
        }
        found.controller.resume();
        close(cleared);
        return true;
    }

    /** Screens cleared off the task stop and go, after the one shown in their place has started. */
    private static void close(List<Entry> cleared) {
        for (Entry e : cleared) {
            if (!e.stopped) {
                e.controller.stop();
            }
            e.controller.destroy();
        }
    }

    /** What the manifest declares of the Activity the intent names; null when it does not declare it. */
    private android.content.pm.ActivityInfo declared(Intent intent) {
        try {
            return context().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private android.app.Instrumentation watched;

    /** As Android: the app's start of an Activity its manifest does not declare throws ActivityNotFoundException to it. */
    private void refuseUndeclared() {
        android.app.Instrumentation instrumentation = org.robolectric.shadows.ShadowInstrumentation.getInstrumentation();
        if (watched == instrumentation) {
            return;
        }
        watched = instrumentation;
        instrumentation.addMonitor(new android.app.Instrumentation.ActivityMonitor() {
            @Override
            public android.app.Instrumentation.ActivityResult onStartActivity(Intent intent) {
                if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(context().getPackageName())
                        && declared(intent) == null) {
                    String m = "Unable to find explicit activity class " + intent.getComponent().toShortString()
                            + "; have you declared this activity in your AndroidManifest.xml?";
                    System.out.println("(the system refused: android.content.ActivityNotFoundException: " + m + ")");
                    throw new android.content.ActivityNotFoundException(m);
                }
                return null;
            }
        });
    }

    private static boolean translucent(Activity a) {
        android.content.res.TypedArray t = a.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        try {
            return t.getBoolean(0, false) || a.getWindow().isFloating();
        } finally {
            t.recycle();
        }
    }

    public Activity current() {
        Entry e = stack.peek();
        return e == null ? null : e.controller.get();
    }

    /** Work handed to RxJava's threads (the app's server calls) and not yet done. */
    private static final java.util.concurrent.atomic.AtomicInteger BACKGROUND = new java.util.concurrent.atomic.AtomicInteger();

    static {
        // an exception the app's code throws and prints (a callback, a click): one line on standard output too
        if (System.getProperty("device.errors") == null) {
            System.setProperty("device.errors", "shown");
            System.setErr(new java.io.PrintStream(System.err, true) {
                @Override
                public void println(Object x) {
                    super.println(x);
                    String at = x instanceof Throwable ? appFrame((Throwable) x) : null;
                    if (at != null) {
                        System.out.println("(the app threw " + String.valueOf(x).replace("\n", " ") + " at " + at + ")");
                    }
                }
            });
        }
        rx.plugins.RxJavaHooks.setOnScheduleAction(action -> {
            BACKGROUND.incrementAndGet();
            return () -> {
                try {
                    action.call();
                } finally {
                    BACKGROUND.decrementAndGet();
                }
            };
        });
    }

    /** The first frame of the app's own code in the exception or its causes; null when none. */
    private static String appFrame(Throwable t) {
        for (Throwable c = t; c != null; c = c.getCause() == c ? null : c.getCause()) {
            for (StackTraceElement f : c.getStackTrace()) {
                if (f.getClassName().startsWith("com.evtanor.car.") && !f.getClassName().startsWith("com.evtanor.car.start.")
                        && !f.getClassName().startsWith("com.evtanor.car.server.")) {
                    return f.toString();
                }
            }
        }
        return null;
    }

    /**
     * Lets main-thread work and background replies land (the server calls it started, up to 3 s), then follows
     * started and finished Activities.
     */
    public void settle() {
        long end = System.currentTimeMillis() + 3000;
        for (int round = 0; round < 50; ) {
            boolean busy = BACKGROUND.get() > 0;
            idle();
            if (follow()) {
                round++;
            } else if (!busy && BACKGROUND.get() <= 0) {
                return;
            } else if (System.currentTimeMillis() > end) {
                // work that never runs (a cancelled call) counts no more
                BACKGROUND.set(0);
                return;
            } else {
                sleep(5);
            }
        }
    }

    /** Waits for background work (server replies) to land, up to about the given time. */
    public void waitFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            settle();
            sleep(50);
        }
        settle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        String t = ShadowToast.getTextOfLatestToast();
        if (t != null) {
            lastToast = t;
        }
    }

    private boolean follow() {
        boolean changed = false;
        Entry top = stack.peek();
        if (top == null && last == null) {
            return false;
        }
        // the started-Activity log is one for the whole app: a finished Activity's shadow reads it too
        Activity a = top != null ? top.controller.get() : last;
        last = a;
        ShadowActivity sa = shadowOf(a);
        // Robolectric logs each start twice (with and without its request code): take both
        ShadowActivity.IntentForResult forResult = sa.getNextStartedActivityForResult();
        Intent next = sa.getNextStartedActivity();
        if (forResult != null) {
            next = forResult.intent;
            if (forResult.requestCode < 0) {
                forResult = null;
            }
        }
        if (next != null) {
            changed = true;
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                // the system's permission dialog: the user allows them
                String[] names = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                int[] grants = new int[names.length];
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
                System.out.println("(the system asked for permissions and the user allowed them)");
                a.onRequestPermissionsResult(forResult != null ? forResult.requestCode : 0, names, grants);
            } else if (next.getComponent() != null && next.getComponent().getPackageName().equals(context().getPackageName())) {
                if (declared(next) != null) {
                    push(next, forResult != null ? forResult.requestCode : -1);
                }
            } else {
                System.out.println("(the app asked the system for: " + next + ")");
                sentToSystem = next;
                if (forResult != null) {
                    // a system screen that answers (the gallery): see pick()
                    systemRequest = next;
                    systemRequester = a;
                }
            }
        }
        // finished Activities leave the stack; their results go back to the caller
        List<Entry> gone = new ArrayList<>();
        for (Entry e : stack) {
            if (e.controller.get().isFinishing() || e.controller.get().isDestroyed()) {
                gone.add(e);
            }
        }
        for (Entry e : gone) {
            boolean wasTop = stack.peek() == e;
            stack.remove(e);
            Activity f = e.controller.get();
            if (!f.isDestroyed()) {
                e.controller.pause();
            }
            Entry caller = stack.peek();
            if (wasTop && caller != null) {
                if (caller.stopped) {
                    // shown again: onRestart, onStart
                    caller.controller.restart();
                    caller.stopped = false;
                }
                if (e.requestCode >= 0) {
                    ShadowActivity sf = shadowOf(f);
                    shadowOf(caller.controller.get()).receiveResult(e.intent, sf.getResultCode(), sf.getResultIntent());
                }
                caller.controller.resume();
            }
            // as on a phone, the finished screen stops after the one below it shows again
            if (!f.isDestroyed()) {
                e.controller.stop().destroy();
            }
            changed = true;
        }
        return changed;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
    }

    // ---------------------------------------------------------------- input

    /** The shown dialog, if any (the latest one still showing: a loading dialog that has closed uncovers the one below). */
    public Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && onShownScreen(d)) {
            return d;
        }
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && onShownScreen(shown.get(i))) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The dialog belongs to the shown screen: a covered screen's dialogs lie under the screen that covers it. */
    private boolean onShownScreen(Dialog d) {
        Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return !(c instanceof Activity) || c == current();
    }

    /** The shown pop-up window (a PopupWindow over the screen), if any. */
    public android.widget.PopupWindow popup() {
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (popup() != null && popup().getContentView() != null) {
            roots.add(popup().getContentView());
        }
        Dialog d = dialog();
        if (d != null && d.getWindow() != null) {
            roots.add(d.getWindow().getDecorView());
        }
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
    }

    /** The nth (from 1) shown view with that id name, in the dialog first, then the Activity. */
    public View find(String idName, int n) {
        int id = context().getResources().getIdentifier(idName, "id", context().getPackageName());
        if (id == 0) {
            id = context().getResources().getIdentifier(idName, "id", "android");
        }
        if (id == 0) {
            throw new IllegalArgumentException("no id named " + idName);
        }
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            collect(root, id, found);
            if (!found.isEmpty()) {
                break;
            }
        }
        if (found.size() < n) {
            throw new IllegalArgumentException("no shown view " + idName + (n > 1 ? " #" + n : ""));
        }
        return found.get(n - 1);
    }

    private static void collect(View v, int id, List<View> out) {
        if (!v.isShown()) {
            return;
        }
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (onPage(g, g.getChildAt(i))) {
                    collect(g.getChildAt(i), id, out);
                }
            }
        }
    }

    /** A pager shows only the page in its window; the others lie beside it, out of sight. */
    private static boolean onPage(ViewGroup parent, View child) {
        if (!(parent instanceof android.support.v4.view.ViewPager) || parent.getWidth() == 0) {
            return true;
        }
        return child.getLeft() < parent.getScrollX() + parent.getWidth() && child.getRight() > parent.getScrollX();
    }

    /** The view a finger reaches: a dialog takes the input, the screen under it gets none. */
    private View reach(String idName, int n) {
        View v = find(idName, n);
        Dialog d = dialog();
        if (d != null && d.getWindow() != null && v.getRootView() != d.getWindow().getDecorView()
                && (popup() == null || v.getRootView() != popup().getContentView().getRootView())) {
            throw new IllegalArgumentException(idName + " lies under a dialog");
        }
        return v;
    }

    /** A tap: the view, or the nearest parent that takes clicks, or the list row it lies in. */
    public void tap(String idName, int n) {
        View v = reach(idName, n);
        // a person taps at a person's pace: the app's double-tap guard (1.5 s by the wall clock) lets each tap through
        com.evtanor.car.utils.DisplayUtil.lastClickTime = 0;
        View target = v;
        while (target != null) {
            if (target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int pos = list.getPositionForView(target);
                list.performItemClick(target, pos, list.getItemIdAtPosition(pos));
                break;
            }
            if (target.hasOnClickListeners() || target instanceof CompoundButton) {
                target.performClick();
                break;
            }
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (target == null) {
            v.performClick();
        }
        settle();
    }

    /** Taps the shown view with that id whose text is the given one (a list row); false if none shows it. */
    public boolean tapText(String idName, String label) {
        for (int n = 1; ; n++) {
            TextView v;
            try {
                v = (TextView) find(idName, n);
            } catch (IllegalArgumentException none) {
                return false;
            }
            if (label.equals(v.getText().toString())) {
                tap(idName, n);
                return true;
            }
        }
    }

    /** A long press: the view, or the nearest parent that takes long presses. */
    public void press(String idName, int n) {
        View v = reach(idName, n);
        View target = v;
        while (target != null && !target.isLongClickable()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        (target == null ? v : target).performLongClick();
        settle();
    }

    /**
     * A swipe over a pager: to the next page, or back to the previous one. Over a list (or a picker wheel): a slow drag
     * of a finger up the list (on to later rows), or down it (back); the finger rests before it lifts.
     */
    public void swipe(String idName, boolean back) {
        View v = reach(idName, 1);
        if (!(v instanceof android.support.v4.view.ViewPager)) {
            long down = android.os.SystemClock.uptimeMillis();
            float x = v.getWidth() / 2f;
            float from = v.getHeight() * (back ? 0.1f : 0.9f);
            float to = v.getHeight() * (back ? 0.9f : 0.1f);
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
            for (int i = 1; i <= 10; i++) {
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + i * 50,
                        android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
            }
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 900, android.view.MotionEvent.ACTION_MOVE, x, to, 0));
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 1000, android.view.MotionEvent.ACTION_UP, x, to, 0));
            settle();
            return;
        }
        if (!(v instanceof android.support.v4.view.ViewPager)) {
            throw new IllegalArgumentException(idName + " is no pager");
        }
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) v;
        pager.setCurrentItem(pager.getCurrentItem() + (back ? -1 : 1), false);
        settle();
    }

    public void type(String idName, String text) {
        type(idName, 1, text);
    }

    /** Typing into the nth (from 1) shown field with that id (list rows repeat their ids). */
    public void type(String idName, int n, String text) {
        View v = reach(idName, n);
        if (!(v instanceof EditText) && v instanceof ViewGroup) {
            // a field's frame (TextInputLayout): the text goes into the field it holds
            List<View> inner = new ArrayList<>();
            collectFields(v, inner);
            v = inner.size() == 1 ? inner.get(0) : v;
        }
        if (!(v instanceof EditText)) {
            throw new IllegalArgumentException(idName + " is no text field");
        }
        v.requestFocus();
        ((EditText) v).setText(text);
        settle();
    }

    /** The keyboard's enter key pressed in the field (down, then up), as a search box takes it. */
    public void enter(String idName) {
        View v = reach(idName, 1);
        v.requestFocus();
        // the activity's focused view, as the phone's window reports it (Robolectric keeps its own)
        shadowOf(current()).setCurrentFocus(v);
        v.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        v.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        settle();
    }

    private static void collectFields(View v, List<View> out) {
        if (v instanceof EditText) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectFields(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    public void back() {
        Dialog d = dialog();
        if (d != null) {
            d.onBackPressed();
        } else if (current() != null) {
            Activity a = current();
            List<View> webs = new ArrayList<>();
            collectWebViews(a.getWindow().getDecorView(), webs);
            List<String> pages = new ArrayList<>();
            for (View w : webs) {
                pages.add(shadowOf((android.webkit.WebView) w).getLastLoadedUrl());
            }
            // the back key as a phone sends it: the screen may take it (dispatchKeyEvent), else its release goes back
            a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            for (int i = 0; i < webs.size(); i++) {
                runPageScript((android.webkit.WebView) webs.get(i), pages.get(i));
            }
        }
        settle();
    }

    private static void collectWebViews(View v, List<View> out) {
        if (v instanceof android.webkit.WebView) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectWebViews(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Robolectric's WebView runs no script, so the phone does the page's part: when the app has loaded
     * "javascript:NAME()" into a page (an http link) whose source defines NAME, the calls that function makes on
     * the app's JavaScript interfaces (iface.method() or iface.method('text')) are made.
     */
    private static void runPageScript(android.webkit.WebView web, String page) {
        String js = shadowOf(web).getLastLoadedUrl();
        java.util.regex.Matcher call = java.util.regex.Pattern.compile("javascript:(\\w+)\\(\\)").matcher(js == null ? "" : js);
        if (!call.matches() || page == null || !page.startsWith("http")) {
            return;
        }
        String source;
        try (java.io.InputStream in = new java.net.URL(page).openStream()) {
            source = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return;
        }
        java.util.regex.Matcher body = java.util.regex.Pattern.compile("function\\s+" + call.group(1) + "\\s*\\(\\s*\\)\\s*\\{([^}]*)\\}").matcher(source);
        if (!body.find()) {
            return;
        }
        java.util.regex.Matcher st = java.util.regex.Pattern.compile("(\\w+)\\.(\\w+)\\(\\s*(?:'([^']*)')?\\s*\\)").matcher(body.group(1));
        while (st.find()) {
            Object target = shadowOf(web).getJavascriptInterface(st.group(1));
            Object[] args = st.group(3) == null ? new Object[0] : new Object[]{st.group(3)};
            for (java.lang.reflect.Method m : target == null ? new java.lang.reflect.Method[0] : target.getClass().getMethods()) {
                if (m.getName().equals(st.group(2)) && m.getParameterCount() == args.length
                        && m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                    try {
                        m.invoke(target, args);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /** The phone has a gallery: a system screen that picks a picture (ACTION_PICK / GET_CONTENT image/*). */
    private void installGallery() {
        for (String action : new String[]{Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT}) {
            Intent pick = new Intent(action).setType("image/*");
            if (context().getPackageManager().resolveActivity(pick, 0) == null) {
                ResolveInfo info = new ResolveInfo();
                info.activityInfo = new android.content.pm.ActivityInfo();
                info.activityInfo.packageName = "com.android.gallery";
                info.activityInfo.name = "com.android.gallery.Pick";
                info.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
                info.activityInfo.applicationInfo.packageName = "com.android.gallery";
                shadowOf(context().getPackageManager()).addResolveInfoForIntent(pick, info);
            }
        }
    }

    /** In the gallery the app opened, the user picks that picture (a file): it goes back to the app. */
    public void pick(String path) {
        File file = new File(path).getAbsoluteFile();
        Activity shown = current();
        if (systemRequest == null && file.isFile() && shown != null
                && shown.getClass().getName().equals("me.nereo.multi_image_selector.MultiImageSelectorActivity")) {
            // the app's own picker (its grid lists the phone's media, empty here): the user picks the file in it
            shown.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                    new ArrayList<>(java.util.Collections.singletonList(file.getPath()))));
            shown.finish();
            settle();
            return;
        }
        if (systemRequest == null || !file.isFile()) {
            throw new IllegalArgumentException(systemRequest == null ? "no gallery is open" : "no picture " + path);
        }
        Intent result = new Intent().setData(android.net.Uri.fromFile(file));
        shadowOf(systemRequester).receiveResult(systemRequest, Activity.RESULT_OK, result);
        systemRequest = null;
        settle();
    }

    /**
     * The customer points a phone at the QR code the ImageView shows and opens its link (answer,
     * when given, is what the customer taps on the page it opens). Returns the link and the page's reply.
     */
    public String scan(String idName, String answer) {
        View v = find(idName, 1);
        if (!(v instanceof android.widget.ImageView) || !(((android.widget.ImageView) v).getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) {
            throw new IllegalArgumentException(idName + " shows no picture");
        }
        Bitmap bmp = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) v).getDrawable()).getBitmap();
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        String link;
        try {
            link = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                    new com.google.zxing.RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px))),
                    // The view shows the server's image as it is, so the reader is told so; without it about one link in a hundred is not found.
                    java.util.Map.of(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        } catch (Exception e) {
            throw new IllegalArgumentException(idName + " shows no QR code");
        }
        String url = link + (answer == null || answer.isEmpty() ? "" : (link.contains("?") ? "&" : "?") + "answer=" + answer);
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return link + " -> " + new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("the link " + link + " does not open: " + e);
        }
    }

    /** The last intent the app handed to the system, outside the app; null when none. */
    public Intent sentToSystem() {
        return sentToSystem;
    }

    public String lastToast() {
        return lastToast;
    }

    // ---------------------------------------------------------------- output

    /** What is shown: the foreground Activity, each shown view (id, type, text), a dialog's texts, the last toast. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity a = current();
        sb.append("== ").append(a == null ? "(no activity)" : a.getClass().getName()).append('\n');
        if (a != null) {
            describe(a.getWindow().getDecorView(), 1, sb);
        }
        Dialog d = dialog();
        if (d != null && d.getWindow() != null) {
            sb.append("-- dialog ").append(d.getClass().getName()).append('\n');
            describe(d.getWindow().getDecorView(), 1, sb);
        }
        android.widget.PopupWindow p = popup();
        if (p != null && p.getContentView() != null) {
            sb.append("-- popup\n");
            describe(p.getContentView(), 1, sb);
        }
        if (lastToast != null) {
            sb.append("-- toast: ").append(lastToast).append('\n');
        }
        return sb.toString();
    }

    private void describe(View v, int depth, StringBuilder sb) {
        if (!v.isShown()) {
            return;
        }
        String id = null;
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) == 0x7f) {
            try {
                id = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
                id = null;
            }
        }
        String text = null;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                text = t.toString();
            } else if (v instanceof EditText && ((EditText) v).getHint() != null) {
                text = "[" + ((EditText) v).getHint() + "]";
            }
            if (v instanceof CompoundButton) {
                text = (((CompoundButton) v).isChecked() ? "(x) " : "( ) ") + (text == null ? "" : text);
            }
        }
        if (v instanceof android.webkit.WebView && shadowOf((android.webkit.WebView) v).getLastLoadedUrl() != null) {
            // a page Robolectric does not draw: the address it loaded last
            text = "page: " + shadowOf((android.webkit.WebView) v).getLastLoadedUrl();
        }
        if (id != null || text != null) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append(id == null ? "-" : id).append(' ').append(v.getClass().getSimpleName());
            if (text != null) {
                sb.append(" \"").append(text.replace("\n", "\\n")).append('"');
            }
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (!onPage(g, g.getChildAt(i))) {
                    continue;
                }
                describe(g.getChildAt(i), id != null || text != null ? depth + 1 : depth, sb);
            }
        }
    }

    /** Draws the foreground Activity's window into target/screens/NAME.png. */
    public File snapshot(File dir) {
        Activity a = current();
        if (a == null) {
            return null;
        }
        View root = a.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        Dialog d = dialog();
        if (d != null && d.getWindow() != null) {
            View dv = d.getWindow().getDecorView();
            Canvas c = new Canvas(bmp);
            c.translate(Math.max(0, (w - dv.getWidth()) / 2f), Math.max(0, (h - dv.getHeight()) / 2f));
            dv.draw(c);
        }
        dir.mkdirs();
        File out = new File(dir, a.getClass().getSimpleName() + ".png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }
}
