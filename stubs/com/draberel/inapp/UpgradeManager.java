package com.draberel.inapp;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the in-app billing service and its store, which always answers unpaid.
 */
public class UpgradeManager {
    private static final UpgradeManager instance = new UpgradeManager();
    private boolean loaded;
    private boolean upgraded;

    public static UpgradeManager getInstance() {
        return instance;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isUpgraded() {
        return upgraded;
    }

    public void loadPurchases(Runnable onLoaded) {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            onLoaded.run();
        });
    }

    public void purchase(String inAppId, Runnable onFinish) {
        onFinish.run();
    }
}
