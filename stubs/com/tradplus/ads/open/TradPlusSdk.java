// Stand-in for the ad service's entry point: it keeps every setting it is given and answers from
// them; no network. The GDPR region is the device locale's country.
package com.tradplus.ads.open;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;

public class TradPlusSdk {
    public interface GDPRListener {
        void success(String msg);

        void failed(String msg);
    }

    public interface UploadDataNotifyListener {
        void onAuthResult(int level);
    }

    public static final int PERSONALIZED = 0;
    public static final int NONPERSONALIZED = 1;

    private static final List<String> EU_COUNTRIES = Arrays.asList("AT", "BE", "BG", "CY", "CZ",
            "DE", "DK", "EE", "ES", "FI", "FR", "GR", "HR", "HU", "IE", "IT", "LT", "LU", "LV", "MT",
            "NL", "PL", "PT", "RO", "SE", "SI", "SK");

    /** Null until initSdk runs; loads fail while it is. */
    public static String appId;
    public static boolean ccpaDoNotSell;
    public static boolean coppaIsAgeRestrictedUser;
    public static boolean gdprChild;
    private static int gdprDataCollection = PERSONALIZED;
    private static boolean firstShowGDPR = true;
    private static GDPRListener gdprListener;

    public static void setGDPRListener(GDPRListener listener) {
        gdprListener = listener;
    }

    public static void initSdk(Context context, String id) {
        appId = id;
        gdprListener.success(isEUTraffic(context) ? "EU region" : "not EU region");
    }

    public static boolean isEUTraffic(Context context) {
        String country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        return EU_COUNTRIES.contains(country);
    }

    public static int getGDPRDataCollection(Context context) {
        return gdprDataCollection;
    }

    public static void setGDPRDataCollection(Context context, int level) {
        gdprDataCollection = level;
    }

    public static boolean isFirstShowGDPR(Context context) {
        return firstShowGDPR;
    }

    public static void setIsFirstShowGDPR(Context context, boolean first) {
        firstShowGDPR = first;
    }

    public static void setCCPADoNotSell(Context context, boolean doNotSell) {
        ccpaDoNotSell = doNotSell;
    }

    public static void setCOPPAIsAgeRestrictedUser(Context context, boolean isAgeRestricted) {
        coppaIsAgeRestrictedUser = isAgeRestricted;
    }

    public static void setGDPRChild(Context context, boolean isChild) {
        gdprChild = isChild;
    }

    /** Shows the page at url with allow / don't allow; the choice becomes the data collection level. */
    public static void showUploadDataNotifyDialog(Context context, UploadDataNotifyListener listener,
                                                  String url) {
        WebView page = new WebView(context);
        page.loadUrl(url);
        DialogInterface.OnClickListener choose = (dialog, which) -> {
            gdprDataCollection = which == DialogInterface.BUTTON_POSITIVE ? PERSONALIZED : NONPERSONALIZED;
            firstShowGDPR = false;
            listener.onAuthResult(gdprDataCollection);
        };
        new AlertDialog.Builder(context)
                .setView(page)
                .setPositiveButton("Allow", choose)
                .setNegativeButton("Don't allow", choose)
                .show();
    }
}
