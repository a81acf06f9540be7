/*
 * Test helpers that give each test a fresh start and drive its screens. backend() must be called
 * at the start of a test. It resets global state the app keeps between Robolectric tests, routes
 * Rx io work through COUNTED_IO and main-thread work through a scheduler tied to this test, and
 * empties the store. signIn and signInAs fill the token and user caches. start and follow open
 * screens, and waitFor, answered, find and tap let a test act and wait as a user would.
 */
package com.welvenor.ncommodity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welvenor.baselib.cache.AccessTokenCache;
import com.welvenor.baselib.cache.UserInfoCache;
import com.welvenor.baselib.util.SPs;
import com.welvenor.baselib.vo.AccessToken;
import com.welvenor.baselib.vo.UserInfo;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.Backend;
import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** What the job tests share: the stand-in backend, a signed-in user, starting activities, waiting for answers. */
public final class TestApp {
    private TestApp() {
    }

    /** Whether this JVM's AndPermission has asked (see backend). */
    private static boolean permissionAsked;
    /** The number of the test that runs now (see backend). */
    private static int test;
    /** Rx's io scheduler (where the app's requests run) on threads that count their work in hand. */
    private static final AtomicInteger REQUESTS = new AtomicInteger();
    /**
     * A cached pool with no thread limit, so a request that blocks never holds up another.
     */
    private static final ExecutorService IO = Executors.newCachedThreadPool();
    /**
     * The count rises before the task is queued and falls in finally after it ends, even if it
     * throws. REQUESTS is therefore zero only when no io work is queued or running.
     */
    private static final Scheduler COUNTED_IO = Schedulers.from(task -> {
        REQUESTS.incrementAndGet();
        IO.execute(() -> {
            try {
                task.run();
            } finally {
                REQUESTS.decrementAndGet();
            }
        });
    });

    /** The stand-in backend of this JVM, emptied. */
    public static Backend backend() {
        // Robolectric makes a new Application for each test, while Bugly keeps the context of the first one it was
        // initialised with; MainActivity builds its location client on that context.
        com.tencent.bugly.Bugly.applicationContext = RuntimeEnvironment.getApplication();
        // Bugly's crash handler ends the process on an uncaught exception, which would end the whole test run
        // instead of failing the one test.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // Robolectric doesn't destroy the screens of earlier tests, and EventBus's default bus outlives the test: a
        // fresh bus keeps their subscribers from reacting to this test's events.
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // From here on, every Schedulers.io() call in the app returns COUNTED_IO, so answered()
        // can see its requests.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> COUNTED_IO);
        // Answers come to the main thread through this test's scheduler: those for an earlier test's screens, which
        // Robolectric keeps alive, are dropped instead of acting on this test's screens and caches.
        int current = ++test;
        Handler main = new Handler(Looper.getMainLooper());
        Scheduler mainThread = Schedulers.from(task -> main.post(() -> {
            // Compares against the test number captured when this scheduler was made. Once the
            // next backend() call raises test, tasks still posted through this scheduler are
            // dropped.
            if (test == current) task.run();
        }));
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> mainThread);
        if (!permissionAsked) {
            // AndPermission asks through its BridgeActivity, started from a thread of its own, then waits for an
            // answer that nothing gives here, so it asks once a JVM: ask now, so that this start can't land among
            // the screens that a test follows, and take it off the list.
            permissionAsked = true;
            Application app = RuntimeEnvironment.getApplication();
            AndPermission.with(app).runtime().permission(Permission.Group.LOCATION).start();
            // waitFor drives the looper until the BridgeActivity start is recorded; clearing the
            // list then keeps follow() from ever picking it up.
            waitFor(() -> shadowOf(app).peekNextStartedActivityForResult() != null);   // logged after the other list
            shadowOf(app).clearNextStartedActivities();
        }
        Backend backend = Backend.shared();
        // Only the stored data is cleared; the shared instance and its address stay for the whole
        // JVM.
        backend.store.clear();
        return backend;
    }

    /** A user of this role as login leaves it: in the backend, with its token and record in the app's caches. */
    public static JsonObject signIn(Backend backend, String role) {
        JsonObject user = new JsonObject();
        String id = backend.store.newId();
        user.addProperty("id", id);
        // The phone is 138 followed by eight digits from the store, giving 11 digits in all, and
        // it doubles as the username.
        user.addProperty("phone", "138" + backend.store.digits(8));
        user.addProperty("username", user.get("phone").getAsString());
        JsonObject roleObject = new JsonObject();
        roleObject.addProperty("roleName", role);
        user.add("role", roleObject);
        user.addProperty("personalCertificate", 1);
        user.addProperty("enterpriseCertification", 1);
        backend.store.users.put(id, user);
        AccessToken token = new AccessToken();
        token.setToken(backend.store.issueToken(id));
        AccessTokenCache.put(token);
        // The cached UserInfo is converted from the same JSON the backend stores, so the app and
        // the backend agree on the user's fields.
        UserInfoCache.put(Backend.GSON.fromJson(user, UserInfo.class));
        SPs.putBoolean(RuntimeEnvironment.getApplication(), "PRIVACY_FIRST", true);
        return user;
    }

    /** Signs in again as a user already in the backend: a new token, and the caches hold this user. */
    public static void signInAs(Backend backend, JsonObject user) {
        AccessToken token = new AccessToken();
        // The token is issued for the stored id, so later requests act as that user; the backend's
        // record itself is left unchanged.
        token.setToken(backend.store.issueToken(user.get("id").getAsString()));
        AccessTokenCache.put(token);
        UserInfoCache.put(Backend.GSON.fromJson(user, UserInfo.class));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // idle runs what the lifecycle calls posted, but not answers still on io threads; waitFor
        // or answered covers those.
        idle();
        return activity;
    }

    /** Starts the activity that the given one asked for, as Android would. */
    public static Activity follow(Activity from) {
        // Takes the next recorded start and removes it from the list. If the activity started
        // nothing, next is null and the following line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers from the backend arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Allows ten seconds of wall time, checked every 20 ms after each looper drain, and then
        // fails the test.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until every request the screens sent is answered, and the answers are shown. */
    public static void answered() {
        waitFor(() -> {
            // Checks the count on both sides of a drain, because a main-thread answer can send a
            // new request. For example, a list answer that triggers a detail request raises the
            // count again, so zero counts only if it is still zero afterwards.
            if (REQUESTS.get() != 0) return false;
            idle();
            return REQUESTS.get() == 0;
        });
    }

    public static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The first shown TextView whose text is exactly this. */
    public static View find(View view, String text) {
        // isShown needs the view and every ancestor to be visible. The comparison is exact, so
        // "Pay " does not match "Pay".
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the text as a finger would: the nearest view under it that listens for clicks. */
    public static void tap(View root, String text) {
        // find returns the text view itself. The loop after the null check climbs to the first
        // ancestor that has a click listener, so a text inside a clickable row taps the row. If no
        // ancestor has one, the topmost view is clicked.
        View view = find(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on screen");
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        // Calls the listener directly, skipping touch dispatch and the enabled and clickable
        // checks; idle then shows what the listener posted.
        view.performClick();
        idle();
    }
}
