/*
 * Supplies the base gallery with fixed settings by overriding each getter of config: flags, ad and
 * in-app IDs, the database file name, image server addresses, an HD request URL template and the
 * locale list. Every getter returns a constant or a final field, so repeated calls always give the
 * same values and nothing here changes at run time.
 */
package com.draberel.amazongalleryimpressionism;

import com.draberel.basegallery.config;

public class AmazonGalleryConfig extends config {
    /**
     * Reported by isKindleFire, so this build always answers false.
     */
    private final boolean isKindleFireFlag = false;
    private final boolean inAppFlag = true;

    @Override
    public boolean getInAppFlag() {
        return inAppFlag;
    }

    @Override
    public boolean getFreeFlag() {
        // Hard-coded rather than kept in a field like the in-app flag.
        return true;
    }

    @Override
    public String getGoogleAdsId() {
        return "YOUR_GOOGLE_ADS_APP_ID";
    }

    @Override
    public String getGoogleAdsBannerId() {
        return "YOUR_GOOGLE_ADS_BANNER_ID";
    }

    @Override
    public String getGoogleAdsInterstitialId() {
        return "YOUR_GOOGLE_ADS_INTERSTITIAL_ID";
    }

    @Override
    public String getUpgradeInAppId() {
        return "YOUR_UPGRADE_INAPP_ID";
    }

    @Override
    public String getUpgradeOriginInAppId() {
        return "YOUR_UPGRADE_ORIGIN_INAPP_ID";
    }

    private final String DB_Name = "images.sqlite";
    private final String ImagesServerURL = "http://gallery-host.example/pic/ImpressionismHD_2040/";
    private final String HdImagesServerURL = "http://gallery-host.example/data/ImpressionismHD/";
    /**
     * Format string with three %s slots filled in order by String.format: mail_to, then fname,
     * then show_fname.
     */
    private final String HdRequestUrlFormat = "http://gallery-host.example/gybridEngine/getFile.php?mail_to=%s&fname=%s&dir_name=ImpressionismHD&show_fname=%s";

    /**
     * Returned directly by getSupportedLocalizations, so a caller that changes an element changes
     * it for every later caller.
     */
    private final String[] SupportedLocalizations = {"ru", "en", "de", "fr", "it", "pt", "zh", "ja", "es"};
    /**
     * The default "en" is also in the supported list.
     */
    private final String DefaultLocale = "en";

    @Override
    public String getDefaultLocale() {
        return DefaultLocale;
    }

    @Override
    public String[] getSupportedLocalizations() {
        return SupportedLocalizations;
    }


    @Override
    public String getDB_Name() {
        return DB_Name;
    }

    @Override
    public String getImagesServerURL() {
        return ImagesServerURL;
    }

    @Override
    public String getHdImagesServerURL() {
        return HdImagesServerURL;
    }

    @Override
    public String getHdRequestUrlFormat() {
        return HdRequestUrlFormat;
    }

    @Override
    public boolean isKindleFire() {
        return isKindleFireFlag;
    }
}
