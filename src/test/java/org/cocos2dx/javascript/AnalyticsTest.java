/*
 * Checks that custom events the game records reach Umeng's on-device store after the activity
 * pauses, by polling that store's SQLite file until both event names appear.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void customEventsReachUmengOnPause() throws Exception {
        ActivityController<? extends Activity> app = Start.launch();
        WDNativePlatform.customEvent("level_start");
        WDNativePlatform.customEvent("level_win");
        // Pausing forwards to the bridge's onPause, after which the events are expected in the
        // store.
        app.pause();

        // Umeng writes the events to its store from its own worker thread a moment later.
        File store = app.get().getDatabasePath("ua.db");
        List<String> events = List.of("level_start", "level_win");
        List<String> recorded = List.of();
        // Polls every 100 ms for at most 100 tries, about ten seconds, and stops early once both
        // names have been read.
        for (int tries = 0; tries < 100 && !recorded.containsAll(events); tries++) {
            Thread.sleep(100);
            recorded = eventNames(store);
        }
        // The message prints what was read, so a failure shows which event went missing.
        assertTrue(recorded.toString(), recorded.containsAll(events));
    }

    private static List<String> eventNames(File store) {
        List<String> names = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(store.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT __e FROM __et", null)) {
            // Collects every row's event name, repeats included; containsAll above ignores order
            // and repeats.
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } catch (SQLiteException notWrittenYet) {
            // Umeng has not made its store yet.
        }
        return names;
    }
}
