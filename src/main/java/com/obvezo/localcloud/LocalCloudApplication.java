/*
 * On start, applies ad request settings that carry the test device ids, then initializes
 * ConsentHelper with the app package, a publisher id and a privacy policy page.
 */
package com.obvezo.localcloud;

import app.ui.BaseApplication;
import consent.ConsentHelper;
import consent.TestDeviceIds;

import ads.api.AdRequestSettings;
import ads.AdsSetup;

public class LocalCloudApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        AdRequestSettings conf = new AdRequestSettings.Builder()
                .testDeviceIds(TestDeviceIds.getTestDeviceIds()).build();
        AdsSetup.configure(conf);
        new ConsentHelper.Builder()
                .withAppPackage("com.obvezo.localcloud")
                .initialize(this, "pub-0000000000000000", "https://privacy.example/contact/privacy/");
    }
}
