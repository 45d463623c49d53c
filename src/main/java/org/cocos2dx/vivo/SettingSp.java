/*
 * Reads ad settings from the SharedPreferences file named "setting" through one lazily made
 * instance. Each call fetches the preferences anew from App's instance, so App must exist before
 * the first read.
 */
package org.cocos2dx.vivo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ad settings (position ids, ad times) kept in the app's SharedPreferences; a key never stored
 * reads as the given default.
 */
public class SettingSp {
    private static final String SP_NAME = "setting";

    public static SettingSp instance = null;

    public static SettingSp getInstance() {
        if (instance == null) {
            instance = new SettingSp();
        }
        return instance;
    }

    private SharedPreferences getSp() {
        // MODE_PRIVATE keeps the file to this app, and Android caches the object per name, so
        // fetching it on every call does not reread the file.
        return App.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return getSp().getInt(key, defaultValue);
    }

    public String getStringValue(String key, String defaultValue) {
        return getSp().getString(key, defaultValue);
    }
}
