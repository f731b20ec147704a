package com.design.studio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (build/start.sh): starts the app under Robolectric through the Application the
 * manifest declares, opens the launcher activity (or --activity), and runs the given steps in order:
 * --click <id name>[#n], --type <id name>=<text>, --back, --wait <ms>. After each step it prints the
 * visible views and saves a PNG of the screen under target/screens. Not a test: surefire runs it only
 * when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppDriver {
    static final String LAUNCHER = "com.design.studio.ui.SplashActivity";

    /** Open activities, the top one first. */
    final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    final Deque<Intent> started = new ArrayDeque<>();
    String lastToast;
    File fonts;
    int logsSeen;
    int step;
    File screens;

    /**
     * Before the Application starts: a fresh copy of the sample data for the Firebase stand-ins
     * (localservices.data) and the local web-API server (localservices.web).
     */
    @BeforeClass
    public static void localServices() throws Exception {
        System.setProperty("localservices.data", copySampleData().getPath());
        localservices.WebApiServer.startForApp(new File("stubs/data/web"));
    }

    /** Copies stubs/data/firebase to a new temporary folder and returns it. */
    public static File copySampleData() throws Exception {
        Path from = new File("stubs/data/firebase").toPath();
        Path to = Files.createTempDirectory("localservices");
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

    /** A copy of the stand-in's fonts (stubs/data/fonts), so that --drop-font can take a family away. */
    static File copyFonts() throws Exception {
        Path from = new File("stubs/data/fonts").toPath();
        Path to = Files.createTempDirectory("fonts");
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                Path dest = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(dest);
                else Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return to.toFile();
    }

    /** --drop-font <family>: the font provider no longer has that family (its files leave the folder). */
    void dropFont(String family) {
        File[] files = new File(fonts, family).listFiles();
        for (File f : files == null ? new File[0] : files) f.delete();
        System.out.println("== the font provider " + (new File(fonts, family).delete() ? "no longer has " : "never had ") + family);
    }

    /** The app's error log lines since the last step (e.g. a failed font request). */
    void printErrorLog() {
        List<org.robolectric.shadows.ShadowLog.LogItem> logs = org.robolectric.shadows.ShadowLog.getLogs();
        for (int i = logsSeen; i < logs.size(); i++) {
            org.robolectric.shadows.ShadowLog.LogItem item = logs.get(i);
            if (item.type >= android.util.Log.ERROR) System.out.println("log E/" + item.tag + ": " + item.msg);
        }
        logsSeen = logs.size();
    }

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
        fonts = copyFonts();
        installFontProvider(fonts);
        String activity = LAUNCHER;
        Intent intent = new Intent();
        List<String[]> steps = new ArrayList<>();
        for (int i = 0; i < args.size(); i++) {
            String a = args.get(i);
            String v = i + 1 < args.size() ? args.get(i + 1) : "";
            switch (a) {
                case "--activity": activity = v.startsWith(".") ? "com.design.studio" + v : v; i++; break;
                case "--extra": putExtra(intent, v); i++; break;
                case "--back": steps.add(new String[]{a, ""}); break;
                case "--drop-font": steps.add(new String[]{a, v}); i++; break;
                case "--click": case "--type": case "--wait": steps.add(new String[]{a, v}); i++; break;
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
                case "--wait": settle(Long.parseLong(s[1])); break;
                case "--drop-font": dropFont(s[1]); break;
                default: break;
            }
            settle(1500);
            report(s[0] + " " + s[1]);
        }
    }

    static void putExtra(Intent intent, String kv) {
        int eq = kv.indexOf('=');
        String key = kv.substring(0, eq), value = kv.substring(eq + 1);
        if (value.equals("true") || value.equals("false")) intent.putExtra(key, Boolean.parseBoolean(value));
        else if (value.matches("-?\\d{1,9}")) intent.putExtra(key, Integer.parseInt(value));
        else intent.putExtra(key, value);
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
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    System.out.println("== starts " + next.getComponent().getShortClassName() + extras(next));
                    open(next);
                } else {
                    System.out.println("== sends intent " + next.getAction() + " " + next.getDataString() + extras(next));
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

    static String extras(Intent intent) {
        return intent == null || intent.getExtras() == null ? "" : " " + intent.getExtras();
    }

    View find(String idName) {
        Activity top = top();
        int hash = idName.indexOf('#');
        if (hash > 0) {
            // "name#n": the n-th view (from 1) with that id on the screen, e.g. a list's second cell.
            List<View> all = new java.util.ArrayList<>();
            collect(top.getWindow().getDecorView(), top.getResources().getIdentifier(idName.substring(0, hash), "id", top.getPackageName()), all);
            int n = Integer.parseInt(idName.substring(hash + 1));
            return n <= all.size() ? all.get(n - 1) : null;
        }
        int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id named " + idName);
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).getWindow() != null) {
                View v = dialogs.get(i).getWindow().getDecorView().findViewById(id);
                if (v != null) return v;
            }
        }
        return top.getWindow().getDecorView().findViewById(id);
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
        if (v.getId() == id && v.isShown()) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), id, out);
        }
    }

    void click(String idName) {
        View v = find(idName);
        // As a tap does: a view without a listener lets its clickable parent (a list row) take it.
        while (v != null && !v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        if (v != null) {
            v.performClick();
        } else if (!shadowOf(top()).clickMenuItem(top().getResources().getIdentifier(idName, "id", top().getPackageName()))) {
            System.out.println("== no view or menu item " + idName + " on screen");
        }
    }

    void type(String arg) {
        int eq = arg.indexOf('=');
        View v = find(arg.substring(0, eq));
        if (v instanceof TextView) ((TextView) v).setText(arg.substring(eq + 1));
        else System.out.println("== no text field " + arg.substring(0, eq) + " on screen");
    }

    void back() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                dialogs.get(i).onBackPressed();
                return;
            }
        }
        // What the system calls on a Back key.
        top().onBackPressed();
    }

    void report(String what) throws Exception {
        step++;
        Activity top = top();
        System.out.println();
        System.out.println("== step " + step + ": " + what + " -> " + (top == null ? "no activity" : top.getClass().getName()));
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("toast: " + toast);
        printErrorLog();
        lastToast = toast;
        if (top == null) return;
        View decor = top.getWindow().getDecorView();
        print(decor, 1);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        draw(decor, canvas, 1080, 1920);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                View dv = d.getWindow().getDecorView();
                System.out.println("dialog " + d.getClass().getSimpleName() + ":");
                print(dv, 1);
                canvas.drawColor(0x88000000);
                canvas.save();
                draw(dv, canvas, 1080, -1);
                canvas.restore();
            }
        }
        File png = new File(screens, String.format("%02d.png", step));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getPath());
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
}
