/*
 * The three fields are static, so the Session that each activity creates reads and writes the same
 * photo, suit URL and ad. Only the network check and ad creation use that instance's activity.
 */
package com.altaza.bridalsuite.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.InterstitialAd;

// The photo, the chosen suit and the full-screen ad are kept across screens.
public class Session {
    private static Bitmap bitmapMainImage;
    private static String suitImage;
    private static InterstitialAd interstitialAd;
    private final Activity activity;

    public Session(Activity activity) {
        this.activity = activity;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // False when there is no active network and also when it is not connected.
        return info != null && info.isConnected();
    }

    public void setBitmapMainImage(Bitmap bitmap) {
        bitmapMainImage = bitmap;
    }

    public Bitmap getBitmapMainImage() {
        return bitmapMainImage;
    }

    public void setSuitImage(String url) {
        suitImage = url;
    }

    public String getSuitImage() {
        return suitImage;
    }

    public void setIntrestialAds() {
        // The ad is built on the application context, so the static ad does not keep an activity
        // alive.
        interstitialAd = new InterstitialAd(activity.getApplicationContext());
        interstitialAd.loadAd();
    }

    public void displayFullAds() {
        // Does nothing until setIntrestialAds has run and the ad has loaded.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
