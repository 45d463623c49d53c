/*
 * Keeps the Application in a static field for getInstance and initializes TTAdManagerHolder when
 * the process starts.
 */
package org.cocos2dx.javascript;

import Tap.SDK.ad.TTAdManagerHolder;

import android.app.Application;


public class MyApplication extends Application {
    private static MyApplication mApp;

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        TTAdManagerHolder.init(this);
    }


    public static MyApplication getInstance() {
        return mApp;
    }
}
