/*
 * Checks the app's background paths under Robolectric. A push payload becomes a notification
 * through the intent service, and the RECEIVER_LOCATION broadcast starts and stops the location
 * service. A position kept on stop is uploaded on the next launch. The framework does not run
 * services here, so each test takes the started intent from the shadow application and builds the
 * service itself. tearDown resets the static transport flag and LocationService.canUploadLocation,
 * since both outlive a test; signInDriver caches a driver whose merchant asks for positioning, and
 * the Geocoding shadow answers every reverse lookup with one address line.
 */
package com.welvenor.ncommodity.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonObject;
import com.welvenor.baselib.cache.LocationCache;
import com.welvenor.baselib.cache.UserInfoCache;
import com.welvenor.baselib.vo.UserInfo;
import com.welvenor.ncommodity.TestApp;
import com.welvenor.ncommodity.ui.MainActivity;
import com.welvenor.ncommodity.ui.home.MainSourceFragment;
import com.igexin.sdk.PushManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.Backend;

/** Push messages, location reporting while transporting and the broadcasts that join them. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Both values are static and survive between tests, so each test ends with no transport
        // and no location upload.
        MainSourceFragment.Companion.setTransport(false);
        LocationService.canUploadLocation = false;
    }

    @Test
    public void deliveredPushShowsNotification() {
        // The push payload is JSON with title, content and type, passed as UTF-8 bytes.
        PushManager.getInstance().deliver(app,
                "{\"title\":\"新运单\",\"content\":\"您有一条新的运单\",\"type\":\"1\"}".getBytes(StandardCharsets.UTF_8));
        // Delivery only records a start of GeTuiIntentService; building the service and calling
        // startCommand is what runs its handling.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GeTuiIntentService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(GeTuiIntentService.class, started).create().startCommand(0, 1);

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // One notification, whose title and text come straight from the payload's title and
        // content.
        assertEquals(1, shown.size());
        assertEquals("新运单", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("您有一条新的运单", shadowOf(shown.get(0)).getContentText().toString());
    }

    /**
     * The Geocoding shadow makes Geocoder present and gives every lookup the same address.
     */
    @Test
    @Config(shadows = Geocoding.class)
    public void loadingDriverReportsPointsUntilUnloading() throws Exception {
        Backend backend = TestApp.backend();
        String driver = signInDriver(backend);
        // Both location permissions are granted so the service may read the simulated fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The fix the service will report: 39.63, 118.18.
        shadowOf(locationManager).simulateLocation(fix(39.63, 118.18));

        TestApp.start(MainActivity.class, new Intent(app, MainActivity.class));
        // Android's part: the keep-alive service MainActivity started runs, and lists the app's running services.
        Intent gray = shadowOf(app).getNextStartedService();
        assertEquals(GrayService.class.getName(), gray.getComponent().getClassName());
        // Runs GrayService the way the framework would.
        Robolectric.buildService(GrayService.class, gray).create().startCommand(0, 1);
        // ActivityManager now reports LocationService among the running services.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, LocationService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));

        // The broadcast DoLoadObserver sends once the driver has confirmed loading.
        app.sendBroadcast(new Intent("com.welvenor.ncommodity.RECEIVER_LOCATION")
                .putExtra("LOCATION_UP", true).putExtra("LOCATION_USER_ID", driver));
        // Runs the start broadcast's receiver, which must start LocationService; the test then
        // runs that service itself.
        TestApp.idle();
        Intent location = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), location.getComponent().getClassName());
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, location)
                .create().startCommand(0, 1);

        // The tracks table's own list, so the wait below sees points as they arrive.
        List<JsonObject> points = backend.store.table("tracks");
        // One fix gives one point, carrying the driver's id and the fix's coordinates as strings.
        TestApp.waitFor(() -> points.size() == 1);
        assertEquals(driver, points.get(0).get("userId").getAsString());
        assertEquals("39.63", points.get(0).get("latitude").getAsString());
        assertEquals("118.18", points.get(0).get("longitude").getAsString());
        // The address comes from the Geocoding shadow and is also copied into MainActivity's
        // address.
        assertEquals("河北省唐山市路北区", points.get(0).get("address").getAsString());
        assertEquals("河北省唐山市路北区", MainActivity.Companion.getAddress());
        // An alarm is scheduled, so reporting continues past this first point.
        assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());

        // The broadcast DoUnLoadObserver sends once the driver has confirmed unloading.
        app.sendBroadcast(new Intent("com.welvenor.ncommodity.RECEIVER_LOCATION")
                .putExtra("LOCATION_UP", false).putExtra("LOCATION_USER_ID", driver));
        // The stop broadcast must stop LocationService and clear canUploadLocation.
        TestApp.idle();
        assertEquals(LocationService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(LocationService.canUploadLocation);
        // After the service is destroyed a new fix is simulated. The short sleep gives any work
        // off the main thread time to finish, and the count must still be one.
        service.destroy();
        shadowOf(locationManager).simulateLocation(fix(39.70, 118.30));
        TestApp.idle();
        Thread.sleep(300);
        assertEquals(1, points.size());
    }

    @Test
    public void positionSavedOnStopIsUploadedOnNextLaunch() {
        Backend backend = TestApp.backend();
        String driver = signInDriver(backend);
        // setup() runs the activity up to resumed.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup();
        // Transport on, with a position, is what stopping the activity saves.
        MainSourceFragment.Companion.setTransport(true);
        MainActivity.Companion.setLatitude(39.63);
        MainActivity.Companion.setLongitude(118.18);
        MainActivity.Companion.setAddress("河北省唐山市路北区");
        // Stopping stores the position in LocationCache under the driver's id.
        main.pause().stop();
        assertEquals(driver, LocationCache.get().getUserId());

        // The next launch uploads the saved position as an appLog row and clears the cache's user
        // id.
        TestApp.start(MainActivity.class, new Intent(app, MainActivity.class));
        TestApp.waitFor(() -> LocationCache.get().getUserId() == null);
        JsonObject log = backend.store.table("appLog").get(0);
        assertEquals(driver, log.get("userId").getAsString());
        assertEquals("39.63", log.get("latitude").getAsString());
        assertEquals("河北省唐山市路北区", log.get("address").getAsString());
    }

    /** A driver as login leaves one, of a merchant that asks for a position every minute. */
    private static String signInDriver(Backend backend) {
        // Caches the user with a merchant whose positioning is "1" and returns the driver's id.
        JsonObject user = TestApp.signIn(backend, "py_driver_user");
        JsonObject merchant = new JsonObject();
        merchant.addProperty("positioning", "1");
        user.add("merchant", merchant);
        UserInfoCache.put(Backend.GSON.fromJson(user, UserInfo.class));
        return user.get("id").getAsString();
    }

    /** Android's part: the geocoding service, which knows one address. */
    @Implements(Geocoder.class)
    public static class Geocoding {
        /**
         * Returning true makes Geocoder.isPresent() report a geocoder, so reverse lookups go
         * through the method below.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Ignores the coordinates and maxResults; every lookup gets the same single address line.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, "河北省唐山市路北区");
            return Collections.singletonList(address);
        }
    }

    /**
     * A GPS fix stamped with the current time.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
