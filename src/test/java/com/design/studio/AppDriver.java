package com.design.studio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsSeekBar;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.vashisthg.startpointseekbar.StartPointSeekBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (build/start.sh): starts the app under Robolectric through the Application the
 * manifest declares, opens the launcher activity (or --activity), and runs the given steps in order:
 * --click <id name>[#n], --type <id name>=<text>, --back, --wait <ms>, --click-text <text>[#n],
 * --click-item <list id>[#n]:<position>, --seek <id>=<value>, --press <id>, --allow, --deny,
 * --pick <file>, --pick-cancel, --drag <list id>:<from>:<to>, --double-click <id>[#n],
 * --double-click-text <text>[#n], --enter <id>. After each step it prints the visible
 * views and saves a PNG of the screen under target/screens. Not a test: surefire runs it only when
 * asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = {AppDriver.DeviceGpu.class, AppDriver.DeviceNetwork.class, AppDriver.RewardedAds.class},
        instrumentedPackages = {"com.canhub.cropper", "com.google.android.gms.ads.rewarded"})
public class AppDriver {
    static final String LAUNCHER = "com.design.studio.ui.SplashActivity";

    /** Open activities, the top one first. */
    final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    final Deque<Intent> started = new ArrayDeque<>();
    String lastToast;
    long lastPicture;
    File fonts;
    int step;
    File screens;

    /**
     * Before the Application starts: a fresh copy of the sample data for the Firebase stand-ins
     * (localservices.data), the billing stand-in's products (localservices.billing) and the local
     * web-API server (localservices.web).
     */
    @BeforeClass
    public static void localServices() throws Exception {
        System.setProperty("localservices.data", copySampleData().getPath());
        System.setProperty("localservices.billing", new File("stubs/data/billing/products.json").getAbsolutePath());
        localservices.WebApiServer.startForApp(new File("stubs/data/web"));
    }

    /** Copies stubs/data/firebase to a new temporary folder and returns it. */
    public static File copySampleData() throws Exception {
        return copyFolder("stubs/data/firebase", "localservices");
    }

    /** Copies a folder of sample data to a new temporary folder and returns it. */
    static File copyFolder(String folder, String prefix) throws Exception {
        Path from = new File(folder).toPath();
        Path to = Files.createTempDirectory(prefix);
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                Path dest = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(dest);
                else Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return to.toFile();
    }

    /**
     * Google Play services' font provider as a device has it: the package com.google.android.gms,
     * signed with the certificate that the app's font requests name
     * (R.array.com_google_android_gms_fonts_certs, its release key), holding the provider of
     * com.google.android.gms.fonts, whose stand-in (localservices.FontsProvider) serves the font files
     * of the given folder. Before the app starts, as the system would have it installed.
     */
    public static void installFontProvider(File folder) {
        System.setProperty(localservices.FontsProvider.FOLDER, folder.getPath());
        Application app = RuntimeEnvironment.getApplication();
        java.util.List<java.util.List<byte[]>> certs = androidx.core.content.res.FontResourcesParserCompat.readCerts(
                app.getResources(), R.array.com_google_android_gms_fonts_certs);
        android.content.pm.PackageInfo gms = new android.content.pm.PackageInfo();
        gms.packageName = localservices.FontsProvider.PACKAGE;
        gms.applicationInfo = new android.content.pm.ApplicationInfo();
        gms.applicationInfo.packageName = gms.packageName;
        gms.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature(certs.get(certs.size() - 1).get(0))};
        android.content.pm.ProviderInfo provider = new android.content.pm.ProviderInfo();
        provider.authority = localservices.FontsProvider.AUTHORITY;
        provider.packageName = gms.packageName;
        provider.name = localservices.FontsProvider.class.getName();
        provider.exported = true;
        provider.applicationInfo = gms.applicationInfo;
        gms.providers = new android.content.pm.ProviderInfo[]{provider};
        shadowOf(app.getPackageManager()).installPackage(gms);
        Robolectric.buildContentProvider(localservices.FontsProvider.class).create(provider);
    }

    /** --drop-font <family>: the font provider no longer has that family (its files leave the folder). */
    void dropFont(String family) {
        File[] files = new File(fonts, family).listFiles();
        for (File f : files == null ? new File[0] : files) f.delete();
        System.out.println("== the font provider " + (new File(fonts, family).delete() ? "no longer has " : "never had ") + family);
    }

    /** The app's error log lines since the last step (e.g. a failed font request). */
    @Test
    public void drive() throws Exception {
        List<String> args = new ArrayList<>();
        String file = System.getProperty("driver.args");
        if (file != null && new File(file).exists()) {
            for (String line : Files.readAllLines(new File(file).toPath(), StandardCharsets.UTF_8)) {
                if (!line.isEmpty()) args.add(line);
            }
        }
        screens = new File(System.getProperty("screens.dir", "target/screens"));
        screens.mkdirs();
        // As on a device: the main process's name is the package (WorkManager schedules only there).
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.design.studio.androidx-startup");
        fonts = copyFolder("stubs/data/fonts", "fonts"); // a copy, so that --drop-font can take a family away
        installFontProvider(fonts);
        grantNormalPermissions();
        String activity = LAUNCHER;
        Intent intent = new Intent();
        List<String[]> steps = new ArrayList<>();
        for (int i = 0; i < args.size(); i++) {
            String a = args.get(i);
            String v = i + 1 < args.size() ? args.get(i + 1) : "";
            switch (a) {
                case "--activity": activity = v.startsWith(".") ? "com.design.studio" + v : v; i++; break;
                case "--extra": putExtra(intent, v); i++; break;
                case "--extra-bool": putBooleanExtra(intent, v); i++; break;
                case "--extra-int": putIntExtra(intent, v); i++; break;
                case "--back": case "--allow": case "--deny": case "--pick-cancel": case "--nav": steps.add(new String[]{a, ""}); break;
                case "--drop-font": steps.add(new String[]{a, v}); i++; break;
                case "--click": case "--type": case "--wait": steps.add(new String[]{a, v}); i++; break;
                case "--click-text": case "--click-item": case "--seek": case "--press": steps.add(new String[]{a, v}); i++; break;
                case "--pick": case "--drag": steps.add(new String[]{a, v}); i++; break;
                case "--double-click": case "--double-click-text": case "--enter": steps.add(new String[]{a, v}); i++; break;
                default: throw new IllegalArgumentException("unknown option " + a);
            }
        }
        Class<?> cls;
        try {
            cls = Class.forName(activity);
        } catch (ClassNotFoundException e) {
            System.out.println("== " + activity + " is not in the build yet; open another screen with --activity <class>");
            return;
        }
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        if (!activity.equals(LAUNCHER)) {
            // SplashActivity loads these at every start; a screen opened directly needs them too.
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        }
        open(intent);
        settle(3000);
        report("start " + cls.getSimpleName());
        for (String[] s : steps) {
            switch (s[0]) {
                case "--click": click(s[1]); break;
                case "--type": type(s[1]); break;
                case "--back": back(); break;
                case "--nav": nav(); break;
                case "--wait": settle(Long.parseLong(s[1])); break;
                case "--click-text": clickText(s[1]); break;
                case "--click-item": clickItem(s[1]); break;
                case "--seek": seek(s[1]); break;
                case "--press": press(s[1]); break;
                case "--allow": answerPermission(true); break;
                case "--deny": answerPermission(false); break;
                case "--pick": pick(s[1]); break;
                case "--pick-cancel": pick(null); break;
                case "--drag": drag(s[1]); break;
                case "--double-click": doubleTap(findView(s[1])); break;
                case "--double-click-text": doubleTap(findText(s[1])); break;
                case "--enter": enter(s[1]); break;
                case "--drop-font": dropFont(s[1]); break;
                default: break;
            }
            settle(1500);
            report(s[0] + " " + s[1]);
        }
    }

    /** --extra key=value: a String, as a notification delivers its data. */
    static void putExtra(Intent intent, String kv) {
        int eq = kv.indexOf('=');
        intent.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
    }

    /** --extra-bool key=true: a boolean, for the screens that read one (getBooleanExtra). */
    static void putBooleanExtra(Intent intent, String kv) {
        int eq = kv.indexOf('=');
        intent.putExtra(kv.substring(0, eq), Boolean.parseBoolean(kv.substring(eq + 1)));
    }

    /** --extra-int key=n: an int, for the screens that read one (getIntExtra). */
    static void putIntExtra(Intent intent, String kv) {
        int eq = kv.indexOf('=');
        intent.putExtra(kv.substring(0, eq), Integer.parseInt(kv.substring(eq + 1)));
    }

    @SuppressWarnings("unchecked")
    void open(Intent intent) {
        Activity top = top();
        if (top != null) {
            stack.peek().pause().stop();
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("== intent for a class not in the build: " + intent.getComponent().getClassName());
            return;
        }
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        started.push(intent);
    }

    Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs the main looper through simulated time, following activities that start or finish. */
    void settle(long millis) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (answerOutsideScreen(next)) {
                    continue;
                }
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    System.out.println("== starts " + next.getComponent().getShortClassName() + extras(next));
                    open(next);
                } else {
                    System.out.println("== sends intent " + next.getAction() + " " + next.getDataString()
                            + (next.getType() == null ? "" : " " + next.getType()) + extras(next));
                    sentOutside(next);
                }
            }
            while (!stack.isEmpty() && top().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                Intent startedBy = started.pop();
                int code = shadowOf(done.get()).getResultCode();
                Intent data = shadowOf(done.get()).getResultIntent();
                System.out.println("== finished " + done.get().getClass().getSimpleName() + " result " + code + extras(data));
                done.pause().stop().destroy();
                if (!stack.isEmpty()) {
                    ActivityController<? extends Activity> prev = stack.peek();
                    prev.restart().resume();
                    try {
                        shadowOf(prev.get()).receiveResult(startedBy, code, data);
                    } catch (RuntimeException e) {
                        // Not started for a result.
                    }
                }
            }
        }
    }

    /**
     * Screens of outside services that cannot run here, answered as on a device: Play services'
     * Google sign-in hub (without Play services it would answer status 12500) answers as on a
     * device with one Google account, which it picks without asking. Returns whether it answered.
     */
    boolean answerOutsideScreen(Intent intent) {
        if (intent.getComponent() == null || !intent.getComponent().getClassName()
                .equals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity")) {
            return false;
        }
        com.google.android.gms.auth.api.signin.GoogleSignInAccount account = com.google.android.gms.auth.api.signin.GoogleSignInAccount
                .fromAccount(new android.accounts.Account("local.user@example.com", "com.google"));
        System.out.println("== Google sign-in hub answers with the device's one account " + account.getEmail());
        shadowOf(top()).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        return true;
    }

    /** Prints what the outside services' stand-ins and their callers logged since the last step (billing, ads, sign-in). */
    void printServiceLog() {
        List<org.robolectric.shadows.ShadowLog.LogItem> logs = org.robolectric.shadows.ShadowLog.getLogs();
        for (; logsPrinted < logs.size(); logsPrinted++) {
            org.robolectric.shadows.ShadowLog.LogItem item = logs.get(logsPrinted);
            if (SERVICE_LOG_TAGS.contains(item.tag)) System.out.println("== log " + item.tag + ": " + item.msg);
            else if (item.type >= android.util.Log.ERROR) System.out.println("log E/" + item.tag + ": " + item.msg);
        }
    }

    static final java.util.Set<String> SERVICE_LOG_TAGS = java.util.Set.of("BillingClient", "AppOpenAdManager",
            "InterstitialAdManager", "LoginManager", RewardedAds.TAG);
    int logsPrinted;

    static String extras(Intent intent) {
        return intent == null || intent.getExtras() == null ? "" : " " + intent.getExtras();
    }

    /**
     * "name[#n]": the n-th view with that id that a finger can reach: shown on screen, in the topmost
     * window (while a dialog or popup is open, only its views); or null.
     */
    View find(String idName) {
        Activity top = top();
        int hash = idName.indexOf('#');
        String name = hash > 0 ? idName.substring(0, hash) : idName;
        int n = hash > 0 ? Integer.parseInt(idName.substring(hash + 1)) : 1;
        int id = top.getResources().getIdentifier(name, "id", top.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id named " + name);
        List<View> all = new ArrayList<>();
        collect(windows().get(0), id, all);
        return n <= all.size() ? all.get(n - 1) : null;
    }

    /** Lets the app settle for tests: main-looper time passes, and real time for loads on background threads. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void collect(View v, int id, List<View> out) {
        if (v.getId() == id && (onScreen(v) || swipedOnScreen(v))) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /**
     * Whether the view is shown on screen: it and its parents visible, with a part of it inside its
     * window (a ViewPager's page beside the shown one lies outside), and a touch on that part reaches
     * it (see reachPoint).
     */
    static boolean onScreen(View v) {
        return reachPoint(v) != null;
    }

    /**
     * Where a touch on the view's shown part reaches it (in window coordinates; its centre first, then
     * points around it), or null: as ViewGroup dispatches a touch (children topmost first, by Z then
     * drawing order), no view above it there takes the touch first (a closed drawer's menu lies under
     * the content; a photo's download icon is partly under its clickable credit line).
     */
    static float[] reachPoint(View v) {
        Rect r = new Rect();
        if (!v.isShown() || !v.getLocalVisibleRect(r)) return null;
        float[] fractions = {0.5f, 1 / 6f, 5 / 6f};
        for (float fy : fractions) {
            for (float fx : fractions) {
                float[] p = reach(v, r.left + r.width() * fx, r.top + r.height() * fy);
                if (p != null) return p;
            }
        }
        return null;
    }

    /** The point (in v's coordinates) in window coordinates if a touch there reaches v, else null. */
    static float[] reach(View v, float x, float y) {
        float[] p = {x, y};
        for (View child = v; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            child.getMatrix().mapPoints(p);
            p[0] += child.getLeft() - parent.getScrollX();
            p[1] += child.getTop() - parent.getScrollY();
            List<View> order = byZ(parent);
            for (View above : order.subList(order.indexOf(child) + 1, order.size())) {
                if (takes(above, p[0], p[1])) return null;
            }
        }
        return p;
    }

    /** The group's children in the order that they are drawn: by Z, then drawing order. */
    static List<View> byZ(ViewGroup g) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++) children.add(g.getChildAt(i));
        children.sort(java.util.Comparator.comparing(View::getZ));
        return children;
    }

    /**
     * Whether the visible view, or one inside it, takes a touch at the point (in its parent's
     * coordinates): a clickable view (enabled or not), one with a touch listener, or one that handles
     * touches itself (a list, a scrolling view, a toolbar, the board); else the touch passes on below.
     */
    static boolean takes(View v, float x, float y) {
        ViewGroup parent = (ViewGroup) v.getParent();
        float[] p = {x + parent.getScrollX() - v.getLeft(), y + parent.getScrollY() - v.getTop()};
        android.graphics.Matrix inverse = new android.graphics.Matrix();
        v.getMatrix().invert(inverse);
        inverse.mapPoints(p);
        if (v.getVisibility() != View.VISIBLE || p[0] < 0 || p[1] < 0 || p[0] >= v.getWidth() || p[1] >= v.getHeight()) return false;
        if (v instanceof ViewGroup) {
            for (View child : byZ((ViewGroup) v)) if (takes(child, p[0], p[1])) return true;
        }
        Object listeners = org.robolectric.util.ReflectionHelpers.getField(v, "mListenerInfo");
        Class<?> handler;
        try {
            handler = v.getClass().getMethod("onTouchEvent", MotionEvent.class).getDeclaringClass();
        } catch (NoSuchMethodException e) {
            throw new AssertionError(e);
        }
        return v.isClickable() || v.isLongClickable() || v.isContextClickable()
                || (listeners != null && org.robolectric.util.ReflectionHelpers.getField(listeners, "mOnTouchListener") != null)
                || (handler != View.class && handler != TextView.class);
    }

    /**
     * A shown view outside the window in a scrolling bar or page (ScrollView, HorizontalScrollView,
     * NestedScrollView): its nearest one brings it on screen, as a swipe would; whether it is then on screen.
     */
    static boolean swipedOnScreen(View v) {
        if (!v.isShown()) return false;
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof android.widget.ScrollView || p instanceof android.widget.HorizontalScrollView
                    || p instanceof androidx.core.widget.NestedScrollView) {
                v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
                return onScreen(v);
            }
        }
        return false;
    }

    void click(String idName) {
        View v = find(idName);
        // As a tap does: a view without a listener lets its clickable parent (a list row) take it.
        while (v != null && !v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        if (v != null) performClick(v);
        else System.out.println("== no view or menu item " + idName + " on screen");
    }

    /** The tap's click, which a disabled view takes and ignores. */
    static void performClick(View v) {
        if (v.isEnabled()) v.performClick();
        else System.out.println("== the tapped view is disabled: nothing happens");
    }

    /** --nav: taps the navigation button (the drawer toggle, or Up) of a toolbar in the topmost window. */
    void nav() {
        View button = nearest(windows().get(0), v -> v instanceof android.widget.ImageButton
                && v.getParent() instanceof androidx.appcompat.widget.Toolbar
                && ((androidx.appcompat.widget.Toolbar) v.getParent()).getNavigationIcon() != null && onScreen(v));
        if (button != null) performClick(button);
        else System.out.println("== no navigation button on screen");
    }

    void type(String arg) {
        int eq = arg.indexOf('=');
        View v = find(arg.substring(0, eq));
        if (v != null && v.onCheckIsTextEditor() && v.isEnabled()) ((TextView) v).setText(arg.substring(eq + 1));
        else System.out.println("== no text field " + arg.substring(0, eq) + " on screen");
    }

    /** --back: the Back key goes to the topmost window: a dialog, a popup (which closes), else the activity. */
    void back() {
        View window = windows().get(0);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && d.getWindow().getDecorView() == window) {
                d.onBackPressed();
                return;
            }
        }
        if (window != top().getWindow().getDecorView()) {
            // A popup window (a popup menu) handles the key itself: it closes.
            window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            return;
        }
        // What the system calls on a Back key.
        top().onBackPressed();
    }

    void report(String what) throws Exception {
        step++;
        Activity top = top();
        System.out.println();
        System.out.println("== step " + step + ": " + what + " -> " + (top == null ? "no activity" : top.getClass().getName()));
        printPrefsChanges();
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("toast: " + toast);
        printServiceLog();
        lastToast = toast;
        if (top == null) return;
        pictures(top);
        View decor = top.getWindow().getDecorView();
        print(decor, 1);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        draw(decor, canvas, 1080, 1920);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only the top activity's dialogs: one left open on an earlier screen stays under this one.
            if (d.isShowing() && d.getWindow() != null && owner(d.getContext()) == top) {
                View dv = d.getWindow().getDecorView();
                System.out.println("dialog " + d.getClass().getSimpleName() + ":");
                print(dv, 1);
                canvas.drawColor(0x88000000);
                canvas.save();
                draw(dv, canvas, 1080, -1);
                canvas.restore();
            }
        }
        drawPopups(canvas);
        File png = new File(screens, String.format("%02d.png", step));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getPath());
    }

    /**
     * Images that the app put into the pictures collection (Robolectric's MediaStore) since the last step:
     * printed with their content URI and folder, and copied beside the screens to be looked at.
     */
    void pictures(Activity top) throws Exception {
        android.net.Uri images = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (android.database.Cursor rows = top.getContentResolver().query(images, new String[]{"_id", "relative_path", "_display_name"},
                "_id > ?", new String[]{String.valueOf(lastPicture)}, "_id")) {
            while (rows != null && rows.moveToNext()) {
                lastPicture = rows.getLong(0);
                android.net.Uri uri = android.content.ContentUris.withAppendedId(images, lastPicture);
                File copy = new File(screens, String.format("%02d-picture-%s", step, rows.getString(2)));
                try (java.io.InputStream in = top.getContentResolver().openInputStream(uri)) {
                    Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                System.out.println("== pictures: " + uri + " " + rows.getString(1) + "/" + rows.getString(2) + " (" + copy.length() + " bytes) copied to " + copy.getPath());
            }
        }
    }

    static void draw(View v, Canvas canvas, int width, int height) {
        int hs = height < 0 ? View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), hs);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        if (height < 0) canvas.translate(0, (1920 - v.getMeasuredHeight()) / 2f);
        v.draw(canvas);
    }

    static void print(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder();
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                // A generated id with no name.
            }
        }
        if (v instanceof TextView) {
            CharSequence text = v instanceof EditText ? ((EditText) v).getText() : ((TextView) v).getText();
            if (text != null && text.length() > 0) line.append(" \"").append(text).append('"');
        }
        if (v.getContentDescription() != null) line.append(" (").append(v.getContentDescription()).append(')');
        if (!v.isEnabled()) line.append(" [disabled]");
        if (v.isSelected()) line.append(" [selected]");
        if (v instanceof CompoundButton && ((CompoundButton) v).isChecked()) line.append(" [checked]");
        if (line.length() > 0) {
            System.out.println("  ".repeat(Math.min(depth, 12)) + v.getClass().getSimpleName() + line);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), depth + 1);
        }
    }
    // ---------------------------------------------------------------------------------------------
    // Steps that tap what a user taps: --click-text, --click-item, --seek, --press.

    /**
     * The windows that the user sees, topmost first: popups and dialogs of the top activity, then its
     * own. A touch reaches only the topmost: a dialog or popup takes every touch while it is open.
     */
    List<View> windows() {
        List<View> out = new ArrayList<>();
        Activity top = top();
        if (top == null) return out;
        View decor = top.getWindow().getDecorView();
        android.view.WindowManagerGlobal wm = android.view.WindowManagerGlobal.getInstance();
        String[] names = wm.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View root = wm.getRootView(names[i]);
            if (root != null && root != decor && root.getVisibility() == View.VISIBLE && owner(root.getContext()) == top) out.add(root);
        }
        out.add(decor);
        return out;
    }

    /** The activity that a window's context belongs to, or null (toasts). */
    static Activity owner(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** "name[#n]": the n-th view with that id that a finger can reach (see find); says so when there is none. */
    View findView(String idName) {
        int hash = idName.indexOf('#');
        String name = hash > 0 ? idName.substring(0, hash) : idName;
        if (top().getResources().getIdentifier(name, "id", top().getPackageName()) == 0) {
            System.out.println("== no id named " + name);
            return null;
        }
        View v = find(idName);
        if (v == null) System.out.println("== no view " + idName + " on screen");
        return v;
    }

    /**
     * --click-text text[#n]: the n-th visible view showing that text in the topmost window (a menu item
     * by its title), tapped as --click taps.
     */
    void clickText(String arg) throws InterruptedException {
        View v = findText(arg);
        if (v == null) return;
        View shown = v;
        // As a tap does: the view's own listener, else its nearest clickable parent's; a row of an
        // AdapterView (a popup menu's item, a dialog's list item) is clicked through its list; a view
        // that handles touches itself (a sticker on the board) gets a touch at its centre.
        while (v != null) {
            if (v.hasOnClickListeners() || v.isClickable()) {
                performClick(v);
                return;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        tap(shown);
    }

    static void collectText(View v, String text, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText() != null
                && ((TextView) v).getText().toString().trim().equalsIgnoreCase(text) && onScreen(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectText(((ViewGroup) v).getChildAt(i), text, out);
        }
    }

    /**
     * --click-item list[#n]:position[:position...]: scrolls the list to the adapter position and taps
     * the row; each further position picks an item of the list inside that row (a group's own list).
     */
    void clickItem(String arg) throws InterruptedException {
        String[] parts = arg.split(":");
        View row = findView(parts[0]);
        for (int i = 1; i < parts.length && row != null; i++) {
            View list = i == 1 ? row : innerList(row);
            row = list == null ? null : showRow(list, Integer.parseInt(parts[i]));
        }
        if (row != null) tap(row);
    }

    /** The first list (RecyclerView or AdapterView) inside a row, nearest first. */
    static View innerList(View row) {
        View list = nearest(row, v -> v != row && (v instanceof RecyclerView || v instanceof AdapterView));
        if (list == null) System.out.println("== no list inside that row");
        return list;
    }

    /** The first view in root (root included), nearest first, that passes the test; or null. */
    static View nearest(View root, java.util.function.Predicate<View> test) {
        Deque<View> queue = new ArrayDeque<>(List.of(root));
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (test.test(v)) return v;
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) queue.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return null;
    }

    /**
     * The row at the adapter position: one on screen as it stands, else the RecyclerView or AdapterView
     * scrolled to it (and a scrolling parent to the row), as a swipe would; or null.
     */
    View showRow(View list, int position) throws InterruptedException {
        View row = shownRow(list, position);
        if (row != null && onScreen(row)) return row;
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(position);
        } else if (list instanceof AdapterView) {
            ((AdapterView<?>) list).setSelection(position);
        }
        settle(300);
        row = shownRow(list, position);
        if (row == null) {
            System.out.println("== no row " + position + " in that list");
            return null;
        }
        // A list inside a scrolling parent: the parent brings the row on screen, as a swipe would.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        settle(300);
        return row;
    }

    /** The laid-out row at the adapter position, or null. */
    static View shownRow(View list, int position) {
        if (list instanceof RecyclerView) {
            RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        }
        AdapterView<?> av = (AdapterView<?>) list;
        return av.getChildAt(position - av.getFirstVisiblePosition());
    }

    /** A touch where a touch reaches the view (its centre first, see center), through its window, as a finger's tap. */
    void tap(View v) throws InterruptedException {
        float[] p = center(v);
        View root = v.getRootView();
        long down = SystemClock.uptimeMillis();
        touch(root, MotionEvent.ACTION_DOWN, down, p[0], p[1]);
        idle(100);
        touch(root, MotionEvent.ACTION_UP, down, p[0], p[1]);
    }

    /** --press id[#n]: a touch down on the view, a short hold, then up (buttons that act while held). */
    void press(String idName) throws InterruptedException {
        View v = findView(idName);
        if (v == null) return;
        float[] p = center(v);
        View root = v.getRootView();
        long down = SystemClock.uptimeMillis();
        touch(root, MotionEvent.ACTION_DOWN, down, p[0], p[1]);
        // While held, frames come at the display's pace (about 60 a second), as on a device: otherwise
        // each frame that asks for the next (a scroll repeated while held) runs at once and the looper
        // never gets to the lift.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        for (int held = 0; held < 300; held += 16) idle(16);
        touch(root, MotionEvent.ACTION_UP, down, p[0], p[1]);
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    /** --seek id[#n]=value: drags the seek bar's thumb to the value (its listener is told fromUser). */
    void seek(String arg) {
        int eq = arg.lastIndexOf('=');
        View v = findView(arg.substring(0, eq));
        if (v == null) return;
        if (v instanceof StartPointSeekBar) {
            seekStartPoint((StartPointSeekBar) v, arg.substring(0, eq), Double.parseDouble(arg.substring(eq + 1)));
            return;
        }
        if (!(v instanceof AbsSeekBar)) {
            System.out.println("== " + arg.substring(0, eq) + " is no seek bar");
            return;
        }
        AbsSeekBar bar = (AbsSeekBar) v;
        int value = Math.max(bar.getMin(), Math.min(bar.getMax(), Integer.parseInt(arg.substring(eq + 1))));
        slide(bar, thumbX(bar, bar.getProgress()), thumbX(bar, value));
        System.out.println("== " + arg.substring(0, eq) + " at " + bar.getProgress());
    }

    /** A finger's drag along the bar's middle from x = from to x = to (in the bar's coordinates). */
    void slide(View bar, float from, float to) {
        int[] loc = new int[2];
        bar.getLocationInWindow(loc);
        float y = loc[1] + bar.getHeight() / 2f;
        View root = bar.getRootView();
        long down = SystemClock.uptimeMillis();
        touch(root, MotionEvent.ACTION_DOWN, down, loc[0] + from, y);
        for (int i = 1; i <= 10; i++) {
            idle(16);
            touch(root, MotionEvent.ACTION_MOVE, down, loc[0] + from + (to - from) * i / 10, y);
        }
        touch(root, MotionEvent.ACTION_UP, down, loc[0] + to, y);
    }

    /** Where AbsSeekBar's touch tracking puts the value, in the bar's coordinates. */
    static float thumbX(AbsSeekBar bar, int value) {
        int available = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        return bar.getPaddingLeft() + available * (value - bar.getMin()) / (float) Math.max(1, bar.getMax() - bar.getMin());
    }

    /** Where a tap on the view lands: the point that a touch reaches it (reachPoint), else its centre. */
    static float[] center(View v) {
        float[] reached = reachPoint(v);
        if (reached != null) return reached;
        int[] loc = new int[2];
        v.getLocationInWindow(loc);
        return new float[]{loc[0] + v.getWidth() / 2f, loc[1] + v.getHeight() / 2f};
    }

    /** One touch event at window coordinates, given to the window's root view as the system gives it. */
    static void touch(View root, int action, long downTime, float x, float y) {
        MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Popup windows (popup menus, dropdowns) over the top activity: printed, and drawn where they stand. */
    void drawPopups(Canvas canvas) {
        List<View> dialogs = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) dialogs.add(d.getWindow().getDecorView());
        }
        List<View> windows = windows();
        for (int i = windows.size() - 2; i >= 0; i--) {
            View w = windows.get(i);
            if (dialogs.contains(w)) continue;
            System.out.println("popup:");
            print(w, 1);
            int x = 0, y = 0;
            if (w.getLayoutParams() instanceof WindowManager.LayoutParams) {
                x = ((WindowManager.LayoutParams) w.getLayoutParams()).x;
                y = ((WindowManager.LayoutParams) w.getLayoutParams()).y;
            }
            if (w.getWidth() == 0) {
                w.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                w.layout(0, 0, w.getMeasuredWidth(), w.getMeasuredHeight());
            }
            canvas.save();
            canvas.translate(x, y);
            w.draw(canvas);
            canvas.restore();
        }
    }

    /** The app's shared preferences as last printed: file, key, value. */
    final java.util.Map<String, String> prefs = new java.util.TreeMap<>();

    /** Prints the app's shared preferences that changed since the last step ("prefs file: key=value"). */
    void printPrefsChanges() {
        Application app = RuntimeEnvironment.getApplication();
        File[] files = new File(app.getApplicationInfo().dataDir, "shared_prefs").listFiles();
        java.util.Map<String, String> now = new java.util.TreeMap<>();
        for (File f : files == null ? new File[0] : files) {
            String name = f.getName().replaceAll("\\.xml$", "");
            for (java.util.Map.Entry<String, ?> e : app.getSharedPreferences(name, Context.MODE_PRIVATE).getAll().entrySet()) {
                now.put(name + ": " + e.getKey(), String.valueOf(e.getValue()));
            }
        }
        for (java.util.Map.Entry<String, String> e : now.entrySet()) {
            if (!e.getValue().equals(prefs.get(e.getKey()))) {
                String v = e.getValue().length() > 60 ? e.getValue().substring(0, 60) + "..." : e.getValue();
                System.out.println("prefs " + e.getKey() + "=" + v);
            }
        }
        for (String key : prefs.keySet()) {
            if (!now.containsKey(key)) System.out.println("prefs " + key + " removed");
        }
        prefs.clear();
        prefs.putAll(now);
    }

    // ---------------------------------------------------------------------------------------------
    // Steps that answer for the device: --allow, --deny, --pick, --pick-cancel, --drag.

    /** An intent that the app sent outside itself, with the activity that sent it. */
    record Sent(Activity from, Intent intent, boolean forResult) {}

    /** Intents sent outside the app, the latest first. */
    final Deque<Sent> sent = new ArrayDeque<>();
    final List<Intent.FilterComparison> sentForResult = new ArrayList<>();

    /** Called by settle for each intent that leaves the app. */
    void sentOutside(Intent intent) {
        ShadowActivity.IntentForResult r;
        while ((r = shadowOf(top()).getNextStartedActivityForResult()) != null) sentForResult.add(new Intent.FilterComparison(r.intent));
        boolean forResult = sentForResult.contains(new Intent.FilterComparison(intent));
        sent.push(new Sent(top(), intent, forResult));
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            System.out.println("== asks for " + String.join(", ", intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + " (answer with --allow or --deny)");
        } else if (forResult) {
            System.out.println("== waits for an answer (--pick <file> or --pick-cancel)");
        }
    }

    /** The latest unanswered permission request (or, with permission false, other intent sent for a result) of a live activity. */
    Sent latest(boolean permission) {
        for (Sent s : sent) {
            boolean isPermission = PackageManager.ACTION_REQUEST_PERMISSIONS.equals(s.intent().getAction());
            if (isPermission == permission && (permission || s.forResult()) && !s.from().isDestroyed()) return s;
        }
        return null;
    }

    /** --allow / --deny: the user's answer to the pending runtime-permission request. */
    void answerPermission(boolean allow) {
        Sent request = latest(true);
        if (request == null) {
            System.out.println("== no permission request is pending");
            return;
        }
        sent.remove(request);
        String[] names = request.intent().getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(names);
        System.out.println("== " + (allow ? "allows " : "denies ") + String.join(", ", names));
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(request.from()).receiveResult(request.intent(), Activity.RESULT_OK, answer);
    }

    /**
     * --pick file / --pick-cancel: answers the latest intent sent outside the app for a result, as the
     * picker or camera app would: a content URI of the file (GET_CONTENT, its chooser, OPEN_DOCUMENT),
     * or the file's bytes written to EXTRA_OUTPUT (IMAGE_CAPTURE); or a cancel.
     */
    void pick(String file) throws Exception {
        Sent request = latest(false);
        if (request == null) {
            System.out.println("== no intent waits for an answer");
            return;
        }
        Intent asked = request.intent();
        if (Intent.ACTION_CHOOSER.equals(asked.getAction()) && asked.getParcelableExtra(Intent.EXTRA_INTENT) != null) {
            asked = asked.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        if (file == null) {
            sent.remove(request);
            System.out.println("== cancels " + asked.getAction());
            shadowOf(request.from()).receiveResult(request.intent(), Activity.RESULT_CANCELED, null);
            return;
        }
        File f = new File(file);
        if (!f.isFile()) {
            System.out.println("== no file " + file);
            return;
        }
        sent.remove(request);
        Intent answer;
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction())) {
            Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output != null) {
                try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                    Files.copy(f.toPath(), out);
                }
                answer = null;
            } else {
                answer = new Intent().putExtra("data", android.graphics.BitmapFactory.decodeFile(f.getPath()));
            }
        } else {
            answer = new Intent().setData(PickedFiles.uriFor(f)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        System.out.println("== picks " + f.getPath() + " for " + asked.getAction() + (answer != null && answer.getData() != null ? " as " + answer.getData() : ""));
        shadowOf(request.from()).receiveResult(request.intent(), Activity.RESULT_OK, answer);
    }

    /** Stands in for the picker app's documents provider: serves the picked files under content URIs. */
    public static class PickedFiles extends ContentProvider {
        static final String AUTHORITY = "com.design.studio.driver.picked";
        static final List<File> FILES = new ArrayList<>();

        static Uri uriFor(File f) {
            if (FILES.isEmpty()) Robolectric.setupContentProvider(PickedFiles.class, AUTHORITY);
            FILES.add(f.getAbsoluteFile());
            return Uri.parse("content://" + AUTHORITY + "/" + FILES.size() + "/" + Uri.encode(f.getName()));
        }

        static File file(Uri uri) {
            int i = Integer.parseInt(uri.getPathSegments().get(0)) - 1;
            return i >= 0 && i < FILES.size() ? FILES.get(i) : null;
        }

        @Override public boolean onCreate() { return true; }

        @Override
        public String getType(Uri uri) {
            File f = file(uri);
            if (f == null) return null;
            String type = java.net.URLConnection.guessContentTypeFromName(f.getName());
            return type != null ? type : f.getName().endsWith(".svg") ? "image/svg+xml" : "application/octet-stream";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            File f = file(uri);
            if (f == null) return null;
            String[] columns = projection != null ? projection : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
            MatrixCursor cursor = new MatrixCursor(columns);
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                if (OpenableColumns.DISPLAY_NAME.equals(columns[i])) row[i] = f.getName();
                else if (OpenableColumns.SIZE.equals(columns[i])) row[i] = f.length();
                else if ("mime_type".equals(columns[i])) row[i] = getType(uri);
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File f = file(uri);
            if (f == null) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** --drag list[#n]:from:to: a long press on the row at adapter position from, moved to position to, then up. */
    void drag(String arg) throws InterruptedException {
        String[] parts = arg.split(":");
        View list = findView(parts[0]);
        if (!(list instanceof RecyclerView)) {
            if (list != null) System.out.println("== " + parts[0] + " is no RecyclerView");
            return;
        }
        RecyclerView rv = (RecyclerView) list;
        int from = Integer.parseInt(parts[1]), to = Integer.parseInt(parts[2]);
        View row = showRow(rv, from);
        if (row == null) return;
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(row);
        boolean horizontal = rv.getLayoutManager() != null && rv.getLayoutManager().canScrollHorizontally();
        float[] p = center(row);
        View root = rv.getRootView();
        long down = SystemClock.uptimeMillis();
        touch(root, MotionEvent.ACTION_DOWN, down, p[0], p[1]);
        idle(ViewConfiguration.getLongPressTimeout() + 200);
        // The finger moves in small steps towards the target until the touch helper has moved the
        // row there (each step lets the list lay out), as a user drags until the row is in place.
        float step = Math.signum(to - from) * (horizontal ? row.getWidth() : row.getHeight()) / 8f;
        float x = p[0], y = p[1];
        for (int i = 0; i < (Math.abs(to - from) + 2) * 16 && holder.getAdapterPosition() != to; i++) {
            if (horizontal) x += step;
            else y += step;
            touch(root, MotionEvent.ACTION_MOVE, down, x, y);
            idle(50);
        }
        touch(root, MotionEvent.ACTION_UP, down, x, y);
        if (holder.getAdapterPosition() != to) System.out.println("== the row did not move to " + to);
    }

    // ---------------------------------------------------------------------------------------------
    // The finger's other gestures: --double-click, --double-click-text, --seek on a StartPointSeekBar,
    // and the keyboard's action key (--enter).

    /** "text[#n]": the n-th visible view showing that text (case ignored) in the topmost window; or null. */
    View findText(String arg) {
        int hash = arg.lastIndexOf('#');
        boolean numbered = hash > 0 && arg.substring(hash + 1).matches("\\d+");
        String text = numbered ? arg.substring(0, hash) : arg;
        int n = numbered ? Integer.parseInt(arg.substring(hash + 1)) : 1;
        List<View> found = new ArrayList<>();
        collectText(windows().get(0), text, found);
        if (n > found.size()) System.out.println("== no view shows \"" + text + "\"" + (numbered ? " #" + n : "") + " on screen");
        return n <= found.size() ? found.get(n - 1) : null;
    }

    /**
     * --double-click id[#n] / --double-click-text text[#n]: two taps at the view's centre, through its
     * window, the second touch down within the double-tap time of the first touch up.
     */
    void doubleTap(View v) {
        if (v == null) return;
        float[] p = center(v);
        View root = v.getRootView();
        long gap = ViewConfiguration.getDoubleTapTimeout() / 3;
        for (int i = 0; i < 2; i++) {
            if (i > 0) idle(gap);
            long down = SystemClock.uptimeMillis();
            touch(root, MotionEvent.ACTION_DOWN, down, p[0], p[1]);
            idle(gap / 2);
            touch(root, MotionEvent.ACTION_UP, down, p[0], p[1]);
        }
    }

    /**
     * --seek on a StartPointSeekBar (a View, not a SeekBar): a touch drag from its thumb to the x of the
     * value, within its range, as the bar itself maps its range onto its width.
     */
    void seekStartPoint(StartPointSeekBar bar, String idName, double value) {
        try {
            double min = (double) field(bar, "minValue"), max = (double) field(bar, "maxValue");
            java.lang.reflect.Method valueToX = StartPointSeekBar.class.getDeclaredMethod("valueToX", double.class);
            valueToX.setAccessible(true);
            slide(bar, (float) valueToX.invoke(bar, (double) field(bar, "progress")),
                    (float) valueToX.invoke(bar, Math.max(min, Math.min(max, value))));
            System.out.println("== " + idName + " at " + field(bar, "progress"));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** --enter id[#n]: the keyboard's action key on a text field: its imeOptions action, through its editor-action listener. */
    void enter(String idName) {
        View v = findView(idName);
        if (v == null) return;
        if (!(v instanceof EditText)) {
            System.out.println("== " + idName + " is no text field");
            return;
        }
        int action = ((EditText) v).getImeOptions() & EditorInfo.IME_MASK_ACTION;
        System.out.println("== " + idName + "'s action key (IME action " + action + ")");
        ((EditText) v).onEditorAction(action);
    }
    /**
     * The device's GPU, which the JVM lacks: the image cropper asks EGL for the largest texture size
     * (javax.microedition.khronos, outside Robolectric's reach: UnsatisfiedLinkError); a device with
     * no answer gets the cropper's own default, 2048.
     */
    @org.robolectric.annotation.Implements(className = "com.canhub.cropper.BitmapUtils", isInAndroidSdk = false)
    public static class DeviceGpu {
        @org.robolectric.annotation.Implementation
        protected int getMaxTextureSize() {
            return 2048;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // The device as a user's has it: install-time permissions, a network country, and the
    // rewarded-ad loads logged as the other ads'.

    /**
     * The manifest's normal (install-time) permissions, granted as a device grants them at install:
     * those the platform's manifest declares with protection level normal (VIBRATE, WAKE_LOCK, ...).
     * The dangerous ones wait for the app's request and --allow / --deny.
     */
    static void grantNormalPermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> requested = Arrays.asList(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        String ns = "http://schemas.android.com/apk/res/android";
        List<String> normal = new ArrayList<>();
        try (android.content.res.XmlResourceParser platform = android.content.res.Resources.getSystem().getAssets()
                .openXmlResourceParser("AndroidManifest.xml")) {
            for (int e = platform.next(); e != android.content.res.XmlResourceParser.END_DOCUMENT; e = platform.next()) {
                if (e == android.content.res.XmlResourceParser.START_TAG && "permission".equals(platform.getName())
                        && requested.contains(platform.getAttributeValue(ns, "name"))
                        && (platform.getAttributeIntValue(ns, "protectionLevel", 0) & android.content.pm.PermissionInfo.PROTECTION_MASK_BASE)
                                == android.content.pm.PermissionInfo.PROTECTION_NORMAL) {
                    normal.add(platform.getAttributeValue(ns, "name"));
                }
            }
        }
        shadowOf(app).grantPermissions(normal.toArray(new String[0]));
    }

    /** The device's telephony: it is on a network in the US (networkCountryIso "us"), as a phone on a network is. */
    @org.robolectric.annotation.Implements(android.telephony.TelephonyManager.class)
    public static class DeviceNetwork extends org.robolectric.shadows.ShadowTelephonyManager {
        public DeviceNetwork() {
            setNetworkCountryIso("us");
        }
    }

    /**
     * Rewarded-ad loads, logged as the app's ad managers log theirs (printed as "== log RewardedAd: ..."):
     * the load, then the ads stand-in's answer (no fill), which the app's callback gets as before.
     */
    @org.robolectric.annotation.Implements(className = "com.google.android.gms.ads.rewarded.RewardedAd", isInAndroidSdk = false)
    public static class RewardedAds {
        static final String TAG = "RewardedAd";

        @org.robolectric.annotation.Implementation
        protected static void load(Context context, String adUnitId, com.google.android.gms.ads.AdRequest adRequest,
                com.google.android.gms.ads.rewarded.RewardedAdLoadCallback callback) {
            android.util.Log.d(TAG, "loading ad " + adUnitId + " for " + context.getClass().getSimpleName());
            org.robolectric.util.reflector.Reflector.reflector(Loader.class).load(context, adUnitId, adRequest,
                    new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd ad) {
                            android.util.Log.d(TAG, "ad loaded");
                            callback.onAdLoaded(ad);
                        }

                        @Override
                        public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
                            android.util.Log.d(TAG, "ad failed to load: " + error);
                            callback.onAdFailedToLoad(error);
                        }
                    });
        }

        /** The stand-in's own load. */
        @org.robolectric.util.reflector.ForType(com.google.android.gms.ads.rewarded.RewardedAd.class)
        interface Loader {
            @org.robolectric.util.reflector.Static
            @org.robolectric.util.reflector.Direct
            void load(Context context, String adUnitId, com.google.android.gms.ads.AdRequest adRequest,
                    com.google.android.gms.ads.rewarded.RewardedAdLoadCallback callback);
        }
    }
}
