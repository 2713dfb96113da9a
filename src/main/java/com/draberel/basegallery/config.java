/*
 * Declares an app's settings as abstract getters that a subclass supplies. The instance must be
 * installed through setSharedConfig before anything reads config.sharedConfig, and each call
 * replaces the previous instance.
 */
package com.draberel.basegallery;

/**
 * An app's settings, installed as the shared config before the base activity is created.
 */
public abstract class config {
    /**
     * Package-private and null until setSharedConfig runs, so readers in this package use it
     * directly.
     */
    static config sharedConfig;

    public static void setSharedConfig(config sharedConfig) {
        config.sharedConfig = sharedConfig;
    }

    public abstract boolean getInAppFlag();
    public abstract boolean getFreeFlag();
    public abstract String getGoogleAdsId();
    public abstract String getGoogleAdsBannerId();
    public abstract String getGoogleAdsInterstitialId();
    public abstract String getUpgradeInAppId();
    public abstract String getUpgradeOriginInAppId();
    public abstract String getDefaultLocale();
    public abstract String[] getSupportedLocalizations();
    public abstract String getDB_Name();
    public abstract String getImagesServerURL();
    public abstract String getHdImagesServerURL();
    public abstract String getHdRequestUrlFormat();
    public abstract boolean isKindleFire();
}
