/*
 * Test helpers plus a runnable entry point. launch starts whatever activity the manifest names as
 * launcher, settle flushes the main looper and then the GL thread, and logged reads Robolectric's
 * captured log by tag. The start test replays bridge calls from a system property, settling after
 * each one.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Starts the app in Robolectric, standing for Android, with its log on the console. The calls in
 * the property "calls" (such as "showVideoAd customEvent:level_win") are then made on
 * WDNativePlatform as the game's JS makes them, and the activity pauses at the end.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent names the activity class; a package with no launcher
        // gives null here and launch fails.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, so AppActivity's onCreate and
        // onResume both run.
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    /** Lets the main looper run, then waits for the GL thread. */
    static void settle() throws InterruptedException {
        // Runs every task already posted to the main looper, such as the ad SDK's load and show
        // callbacks.
        shadowOf(getMainLooper()).idle();
        CountDownLatch done = new CountDownLatch(1);
        // The GL thread works through one queue, so this task runs only after every script queued
        // before it.
        WDNativePlatform.getInstance().app.runOnGLThread(done::countDown);
        // The result of the wait is ignored: after ten seconds the caller goes on, and its
        // assertions report what ran.
        done.await(10, TimeUnit.SECONDS);
    }

    static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        ActivityController<? extends Activity> app = launch();
        System.out.println("Started " + app.get().getComponentName().flattenToShortString());
        // An unset or blank property gives one empty token, which is skipped below.
        for (String call : System.getProperty("calls", "").split("\\s+")) {
            if (call.isEmpty()) {
                continue;
            }
            // The limit of 2 keeps later colons in the argument, so customEvent:a:b calls
            // customEvent with a:b.
            String[] nameAndArgument = call.split(":", 2);
            if (nameAndArgument.length == 1) {
                // Invoking with a null target works only for public static methods.
                WDNativePlatform.class.getMethod(call).invoke(null);
            } else {
                WDNativePlatform.class.getMethod(nameAndArgument[0], String.class).invoke(null, nameAndArgument[1]);
            }
            settle();
        }
        app.pause();
        // Umeng stores what the pause hands it from a worker thread of its own.
        Thread.sleep(1000);
    }
}
