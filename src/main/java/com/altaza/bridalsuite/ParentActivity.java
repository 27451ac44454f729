/*
 * Base of the app's screens: onCreate gives each activity its own Session, APiActivity and
 * AppUtility. Subclasses must therefore call super.onCreate before using them, and then set their
 * layout and call initUI and initClickEvents.
 */
package com.altaza.bridalsuite;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.altaza.bridalsuite.util.APiActivity;
import com.altaza.bridalsuite.util.AppUtility;
import com.altaza.bridalsuite.util.Session;
import com.google.android.gms.ads.AdView;

public abstract class ParentActivity extends Activity {
    public Session session;
    public APiActivity aPiActivity;
    public AppUtility appUtility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new Session(this);
        aPiActivity = new APiActivity();
        appUtility = new AppUtility(this);
    }

    // A screen's back icon leaves it with RESULT_CANCELED, unless the screen sets its own listener.
    @Override
    public void onContentChanged() {
        // The framework calls this after each setContentView; layouts without the back icon get no
        // listener.
        View back = findViewById(R.id.ic_img_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    public abstract void initUI();

    public abstract void initClickEvents();

    /**
     * The layout must contain a ViewGroup with id adView; the banner is added to it before it
     * loads.
     */
    public void displayAdmobBanner(Activity activity) {
        AdView adView = new AdView(activity);
        ((ViewGroup) activity.findViewById(R.id.adView)).addView(adView);
        adView.loadAd();
    }
}
