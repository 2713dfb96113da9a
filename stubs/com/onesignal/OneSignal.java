package com.onesignal;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for the OneSignal push SDK and its server: keeps the handler and the sent tags.
 */
public class OneSignal {
    public enum OSInFocusDisplayOption {Notification}

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static NotificationOpenedHandler notificationOpenedHandler;
    public static final HashMap<String, String> tags = new HashMap<>();

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /**
     * This stub only stores the tag in the local map, whereas OneSignal sends it to its server.
     */
    public static void sendTag(String key, String value) {
        tags.put(key, value);
    }

    public static class Builder {
        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            notificationOpenedHandler = handler;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        public void init() {
        }
    }
}
