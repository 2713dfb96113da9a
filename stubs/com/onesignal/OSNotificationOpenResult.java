package com.onesignal;

import org.json.JSONObject;

/**
 * Stand-in for the push SDK's opened notification: the data that its sender attached.
 */
public class OSNotificationOpenResult {
    public final Notification notification = new Notification();

    public OSNotificationOpenResult(JSONObject additionalData) {
        notification.payload.additionalData = additionalData;
    }

    public static class Notification {
        public final Payload payload = new Payload();
    }

    public static class Payload {
        public JSONObject additionalData;
    }
}
