/*
 * At application start-up, calls n.a with a null second argument and then initializes Audience
 * Network ads, all before any activity is created.
 */
package com.ixrera.howtodrawweapons;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.n;

public class ApplicationClass extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        n.a(this, null);
        AudienceNetworkAds.initialize(this);
    }
}
