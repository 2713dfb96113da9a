/*
 * Checks under Robolectric that MainActivity lists the rows of a prepared images.sqlite database
 * and answers opened push notifications with upgrade dialogs and an ads_free tag. The database is
 * written before the activity is built, because the activity reads it during create. openPush
 * calls the handler kept in the stub OneSignal's static field. Robolectric's ShadowDialog counts
 * shown dialogs. Posted work runs only when the main looper is idled, so counts are checked before
 * and after each idle.
 */
package com.draberel.amazongalleryimpressionism;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.draberel.inapp.UpgradeManager;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void openPush(String discount) throws Exception {
        OneSignal.notificationOpenedHandler.notificationOpened(
                new OSNotificationOpenResult(new JSONObject().put("DiscountActionNotification", discount)));
    }

    @Test
    public void listsImagesAndOffersUpgrade() throws Exception {
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("images.sqlite", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE images (name TEXT)");
        // Two rows; the check on index 1 expects the second inserted name.
        db.execSQL("INSERT INTO images (name) VALUES (?), (?)", new Object[] {"Haystacks", "Poplars"});
        db.close();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        assertEquals(2, activity.getListAdapter().getCount());
        assertEquals("Poplars", activity.getListAdapter().getItem(1));

        openPush("true");
        // No dialog yet: it comes from work posted to the main looper, which idleMainLooper then
        // runs.
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // At this point the stub manager's upgraded field is still false.
        assertEquals("false", OneSignal.tags.get("ads_free"));
        openPush("false");
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // Sets the stub's private field directly, since it has no setter; the uppercase "TRUE"
        // push after it still yields a second dialog.
        ReflectionHelpers.setField(UpgradeManager.getInstance(), "upgraded", true);
        openPush("TRUE");
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets any work posted by the click run before the tag is read.
        ShadowLooper.idleMainLooper();
        assertEquals("true", OneSignal.tags.get("ads_free"));
    }
}
