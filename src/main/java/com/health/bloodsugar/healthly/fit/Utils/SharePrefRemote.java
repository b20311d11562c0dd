/*
 * Stores the app's remotely controlled flags and strings in the private preference file
 * "remote_fill", which screens can read later through a Context. The public fields hold the key
 * names that callers pass in. All four methods open that same file on every call, so a get and a
 * set only meet when they use the same key. A boolean key that was never written reads as true,
 * except "style_screen", which reads as false; a string key that was never written reads as empty.
 */
package com.health.bloodsugar.healthly.fit.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefRemote {
    public static String splash_ad_loading = "sametime";

    /**
     * Each key's text matches its field name. Changing the text would leave values already saved
     * under the old key unreachable.
     */
    public static String remote_native_category = "remote_native_category";
    public static String remote_banner_all = "remote_banner_all";
    public static String remote_inter_splash = "remote_inter_splash";
    public static String remote_inter_recommend = "remote_inter_recommend";
    public static String remote_app_open_resume = "remote_app_open_resume";
    public static String remote_native_history = "remote_native_history";
    public static String remote_native_tutorial = "remote_native_tutorial";
    public static String remote_inter_explore = "remote_inter_explore";
    public static String remote_inter_history = "remote_inter_history";
    public static String remote_inter_add = "remote_inter_add";
    public static String remote_inter_add_new = "remote_inter_add_new";
    public static String remote_native_lang = "remote_native_lang";
    public static String remote_native_recommend = "remote_native_recommend";
    public static String remote_native_unit = "remote_native_unit";
    public static String remote_native_history_bp = "remote_native_history_bp";
    public static String remote_inter_history_bp = "remote_inter_history_bp";
    public static String remote_inter_add_bp = "remote_inter_add_bp";

    public static boolean get_config(Context context, String _name_config) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("remote_fill", Context.MODE_PRIVATE);
        // Only this key defaults to off; every other boolean flag that was never set reads as on.
        // A null name throws here, before the store is read.
        if (_name_config.equals("style_screen")) {
            return sharedPreferences.getBoolean(_name_config, false);
        } else {
            return sharedPreferences.getBoolean(_name_config, true);
        }
    }

    public static void set_config(Context context, String _name_config, boolean value) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("remote_fill", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(_name_config, value);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // get_config right after this already sees the new value.
        editor.apply();
    }

    public static String get_config_string(Context context, String _name_config) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("remote_fill", Context.MODE_PRIVATE);
        // A key that was never stored yields the empty string, not null.
        return sharedPreferences.getString(_name_config, "");
    }

    public static void set_config_string(Context context, String _name_config, String value) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("remote_fill", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(_name_config, value);
        editor.apply();
    }
}
