/*
 * Starts the gallery activity with this app's config, sets up OneSignal push notifications, and
 * keeps an ads_free push tag in step with the purchase state. Opening a notification whose data
 * marks a discount leads to the upgrade dialog, either at once or deferred until purchase data has
 * loaded.
 */
package com.draberel.amazongalleryimpressionism;

import android.os.Bundle;

import com.draberel.basegallery.DatabaseViewActivity;
import com.draberel.basegallery.config;
import com.draberel.inapp.UpgradeManager;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

public class MainActivity extends DatabaseViewActivity {

    private static final String PUSH_NOTIFICATION_DISCOUNT_DATA_KEY = "DiscountActionNotification";
    private static final String PUSH_NOTIFICATION_TAG_KEY_ADS_FREE = "ads_free";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so any reads of the shared config during base setup already
        // get these values.
        config.setSharedConfig(new AmazonGalleryConfig());

        super.onCreate(savedInstanceState);
        // Any failure while setting up push is printed and swallowed, so the activity still opens
        // without notifications.
        try {
            OneSignal.startInit(this)
                    .setNotificationOpenedHandler(new OneSignal.NotificationOpenedHandler() {
                        @Override
                        public void notificationOpened(OSNotificationOpenResult result) {
                            try {
                                // Matches "true" case-insensitively, so "TRUE" also opens the
                                // dialog; a missing key or absent data throws and ends up at the
                                // catch below.
                                if (result.notification.payload.additionalData.getString(PUSH_NOTIFICATION_DISCOUNT_DATA_KEY).toLowerCase().equals("true"))
                                    showUpgradeDialog();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                    .unsubscribeWhenNotificationsAreDisabled(true)
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showUpgradeDialog() {
        // With purchase data loaded the dialog shows now; otherwise showNextTime defers it.
        if (UpgradeManager.getInstance().isLoaded()) {
            getUpgradeDialogPresenter().showUpgradeDialog();
        } else {
            getUpgradeDialogPresenter().showNextTime();
        }
    }

    @Override
    public void onPurchasesLoaded() {
        super.onPurchasesLoaded();
        // Sends "false" as well as "true", so the tag tracks the current state after every load.
        OneSignal.sendTag(PUSH_NOTIFICATION_TAG_KEY_ADS_FREE, UpgradeManager.getInstance().isUpgraded() ? "true" : "false");
    }

    @Override
    public void onUpgradeFinish() {
        super.onUpgradeFinish();
        // Only a successful upgrade updates the tag; otherwise it keeps the value from the last
        // purchase load.
        if (UpgradeManager.getInstance().isUpgraded()) {
            OneSignal.sendTag(PUSH_NOTIFICATION_TAG_KEY_ADS_FREE, "true");
        }
    }

}
