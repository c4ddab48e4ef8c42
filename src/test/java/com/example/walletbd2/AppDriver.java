package com.example.walletbd2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.NetworkDispatcher;
import com.google.android.material.textfield.TextInputLayout;
import com.example.walletbd2.register.LogInActivity;
import com.example.walletbd2.utility.UserManager;
import com.example.walletbd2.standin.StandInServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app the way Android would under Robolectric: the stand-in servers, the manifest's content
 * providers, activities started by the app followed as they are started, the main looper run in real time.
 * As a test's @Rule it closes that test's screens when the test ends, under the test's own looper.
 */
public class AppDriver extends ExternalResource {
    public final List<Activity> screens = new ArrayList<>();
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /** Starts (or resets) the stand-in servers and creates the providers Android creates at process start. */
    public AppDriver() {
        UserManager.currentUser = null;
        StandInServer.start();
        StandInServer.reset();
        try {
            PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                        .create(provider);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes this test's screens, as Android does when the process ends. */
    @Override
    protected void after() {
        for (ActivityController<?> c : controllers) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    /** From the launcher through the login screen to home, as a user with no saved phone does. */
    public MainActivity logIn(String phone, String password) {
        launch();
        Activity login = waitFor(LogInActivity.class, 15000);
        type(login, R.id.phoneEdiitext, phone);
        type(login, R.id.passwordEdiitext, password);
        click(login, R.id.btnLogin);
        MainActivity main = waitFor(MainActivity.class, 15000);
        if (!runUntil(() -> UserManager.currentUser != null && phone.equals(UserManager.currentUser.getPhone()), 15000)) {
            throw new AssertionError("home did not load the user " + phone);
        }
        return main;
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The manifest's MAIN/LAUNCHER activity, as the launcher would start it. */
    public Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    public <T extends Activity> T start(Class<T> cls) {
        return cls.cast(start(new Intent(app(), cls)));
    }

    /** Creates, starts and resumes the activity an intent names. */
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            controllers.add(controller);
            screens.add(controller.get());
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Brings a screen back to the front (onPause, onResume) as Android does when the screen above it finishes. */
    public void resume(Activity screen) {
        for (ActivityController<?> c : controllers) {
            if (c.get() == screen) c.pause().resume();
        }
    }

    /** Destroys a screen, as Android does once the user has left it. */
    public void close(Activity screen) {
        for (ActivityController<?> c : controllers) {
            if (c.get() == screen) c.pause().stop().destroy();
        }
    }

    /** Runs the steps while the stand-in's address takes connections but never answers (a stalled network). */
    public static void whileServerSilent(Runnable steps) throws IOException {
        StandInServer.stop();
        try (ServerSocket silent = new ServerSocket(443, 50, InetAddress.getByName(System.getProperty("standin.ip", "127.0.0.1")))) {
            steps.run();
        } finally {
            StandInServer.start();
        }
    }

    /** The Volley network threads alive now: each request queue starts its own, which run until it is stopped. */
    public static long volleyThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher && t.isAlive()).count();
    }

    /** The newest screen that is not finishing. */
    public Activity current() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).isFinishing()) return screens.get(i);
        }
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    /** The back key on the current screen; when that screen finishes, the one below it is paused and resumed again. */
    public Activity back() {
        Activity top = current();
        top.onBackPressed();
        run(100);
        if (top.isFinishing()) {
            for (ActivityController<?> c : controllers) {
                if (c.get() == current()) c.pause().resume();
            }
        }
        return current();
    }

    /** Starts every activity of this app that the app has asked to start; returns the last one, or null. */
    public Activity follow() {
        Activity last = null;
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            ComponentName c = next.getComponent();
            if (c == null) c = next.resolveActivity(app().getPackageManager());
            if (c != null && c.getPackageName().equals(app().getPackageName())) {
                next.setComponent(c);
                last = start(next);
            }
        }
        return last;
    }

    /** Runs the main looper for about ms of clock time (real and the looper's), following started activities. */
    public void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            step();
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds; false when it did not within ms. */
    public boolean runUntil(BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            step();
            if (condition.getAsBoolean()) return true;
        }
        return condition.getAsBoolean();
    }

    /** Runs until the current screen is of the given class (started by the app), or fails. */
    public <T extends Activity> T waitFor(Class<T> cls, long ms) {
        if (!runUntil(() -> cls.isInstance(current()), ms)) {
            throw new AssertionError("expected " + cls.getSimpleName() + " but the screen is "
                    + (current() == null ? "none" : current().getClass().getSimpleName()));
        }
        return cls.cast(current());
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        follow();
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Presses and holds a screen's HoldCircleView past its hold time, then lets go. */
    public void hold(Activity screen) {
        View circle = screen.findViewById(R.id.holdCircle);
        long down = SystemClock.uptimeMillis();
        circle.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        runUntil(() -> SystemClock.uptimeMillis() - down > 1700, 15000);
        circle.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        run(200);
    }

    /** A list's row, scrolled to and laid out. */
    public View row(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        if (!runUntil(() -> rows.findViewHolderForAdapterPosition(position) != null, 15000)) {
            throw new AssertionError("row " + position + " not shown");
        }
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    public String rowText(RecyclerView rows, int position, int id) {
        return ((TextView) row(rows, position).findViewById(id)).getText().toString();
    }

    /** Clicks a view (a list row, a button) and returns the dialog it opens, once shown. */
    public Dialog open(View view) {
        view.performClick();
        run(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!dialog.isShowing()) throw new AssertionError("no dialog shown");
        return dialog;
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    public static CharSequence layoutError(Activity screen, int id) {
        return ((TextInputLayout) screen.findViewById(id)).getError();
    }

    /** The text of the Snackbar the screen shows, or "". */
    public static String snackbar(Activity screen) {
        View v = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    /** The text of every visible TextView under a view: labels, field errors, a Snackbar, a dialog's lines. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The newest of recorded rows. */
    public static Map<String, Object> last(List<Map<String, Object>> rows) {
        if (rows.isEmpty()) throw new AssertionError("nothing recorded");
        return rows.get(rows.size() - 1);
    }

    /** The stand-in's recorded transactions of one type for one number. */
    public static List<Map<String, Object>> records(String phone, String type) {
        List<Map<String, Object>> all = StandInServer.records("transactions", phone);
        all.removeIf(t -> !type.equals(t.get("transaction_type")) || !phone.equals(t.get("phone")));
        return all;
    }

    /** Saves what the screen shows as a PNG. */
    public static void savePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
