/*
 * Keeps the app's small persistent counters, rating marks and per-screen ad flags in private
 * preference files, each opened through a Context on every call. The counters live in "dataLang",
 * "dataUnit", "data" and "data_add", and the rating marks in "data" and "data_add". All the ad
 * flags live in "data", where each get and set pair shares one key. init opens the default
 * preference file, which is a separate store, so values saved through getSharePref never appear in
 * the Context-based methods. The policy link, feedback address and subject are plain static fields
 * for other screens to read.
 */
package com.health.bloodsugar.healthly.fit.appnew.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharePrefUtils {
    /**
     * Null until init runs, so getSharePref returns null if it is called before init.
     */
    private static SharedPreferences mSharePref;
    public static String linkPolicy = "https://studio.example/policy";

    public static String email = "feedback@studio.example";
    public static String email1 = "";
    public static String subject = "Feedback Blood Sugar";

    // Opened again on every call: the same instance in a process, a fresh one for a new Application.
    public static void init(Context context) {
        mSharePref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The store opened by init; PreferencesUtils reads and writes through it. */
    public static SharedPreferences getSharePref() {
        return mSharePref;
    }

    /**
     * Reads 0 on a fresh install, unlike the counters in "data" and "data_add", which start at 1.
     */
    public static int getCountOpenFirstLang(Context context) {
        return context.getSharedPreferences("dataLang", Context.MODE_PRIVATE)
                .getInt("first", 0);
    }

    public static void increaseCountFirstLang(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "dataLang", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // Reads the current value from the same file before writing. On a fresh install 0 is read
        // here and 1 is stored.
        int count = context.getSharedPreferences("dataLang", Context.MODE_PRIVATE)
                .getInt("first", 0);
        editor.putInt("first", count + 1);

        // apply returns at once, but a read right after already sees the new count.
        editor.apply();
    }

    /**
     * Also starts at 0, in its own file "dataUnit", so this count moves independently of the
     * language count.
     */
    public static int getCountOpenFirstUnit(Context context) {
        return context.getSharedPreferences("dataUnit", Context.MODE_PRIVATE)
                .getInt("first", 0);
    }

    public static void increaseCountFirstUnit(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "dataUnit", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        int count = context.getSharedPreferences("dataUnit", Context.MODE_PRIVATE)
                .getInt("first", 0);
        editor.putInt("first", count + 1);

        editor.apply();
    }

    /**
     * Stays false until forceRated sets it. No method here clears it again.
     */
    public static boolean isRated(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("rated", false);
    }

    /**
     * Starts at 1 rather than 0, so the first increaseCountOpenApp call stores 2.
     */
    public static int getCountOpenApp(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getInt("counts", 1);
    }

    public static void increaseCountOpenApp(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        int count = context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getInt("counts", 1);
        // At Integer.MAX_VALUE the sum wraps to a negative number, as int arithmetic does.
        editor.putInt("counts", count + 1);

        // commit writes to disk before it returns and blocks the calling thread until then, unlike
        // the apply used by the language and unit counters.
        editor.commit();
    }


    /**
     * A separate mark from isRated. It lives in "data_add" under "rate", and only forceRatedAdd
     * sets it.
     */
    public static boolean isRatedAdd(Context context) {
        return context.getSharedPreferences("data_add", Context.MODE_PRIVATE)
                .getBoolean("rate", false);
    }

    /**
     * Also begins at 1, so after two increaseCountAddSuccessful calls it reads 3.
     */
    public static int getCountAddSuccessful(Context context) {
        return context.getSharedPreferences("data_add", Context.MODE_PRIVATE)
                .getInt("count", 1);
    }

    public static void increaseCountAddSuccessful(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "data_add", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        int count = context.getSharedPreferences("data_add", Context.MODE_PRIVATE)
                .getInt("count", 1);
        editor.putInt("count", count + 1);

        editor.commit();
    }

    //force
    public static void forceRatedAdd(Context context) {

        // Writes true synchronously. From then on isRatedAdd returns true, since no method here
        // resets it.
        SharedPreferences.Editor editor = context
                .getSharedPreferences("data_add", Context.MODE_PRIVATE).edit();
        editor.putBoolean("rate", true);

        editor.commit();
    }

    public static void forceRated(Context context) {

        // Sets the mark that isRated reads, in "data", and leaves the "data_add" mark untouched.
        SharedPreferences.Editor editor = context
                .getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putBoolean("rated", true);

        editor.commit();
    }

    /**
     * Uses the same "data" file as the open-app counter but a separate key, and also starts at 1.
     */
    public static int getCountSave(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getInt("countsave", 1);
    }

    public static void increaseCountSave(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        int count = context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getInt("countsave", 1);
        editor.putInt("countsave", count + 1);

        editor.commit();
    }

    /**
     * Every ad flag from here on reads true when it was never set, so an ad slot stays on until a
     * set call turns it off.
     */
    public static boolean getConfigBannerCollapse(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("is_load_banner_collapse", true);
    }

    /**
     * Takes a boxed Boolean, so a null value throws when it is unboxed for putBoolean. The same
     * holds for every setter below.
     */
    public static void setConfigBannerCollapse(Context context, Boolean value) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_load_banner_collapse", value);

        editor.commit();
    }

    /**
     * Uses a different key from the collapse flag, so the two can be switched independently.
     */
    public static boolean getConfigBannerAll(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("is_load_banner_all", true);
    }

    public static void setConfigBannerAll(Context context, Boolean value) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_load_banner_all", value);

        editor.commit();
    }

    /**
     * A third independent banner flag in "data". Setting either of the other two banner flags does
     * not change it.
     */
    public static boolean getConfigBannerCollapseBannerDefault(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("switch_bannerCollapse_bannerDefault", true);
    }

    public static void setConfigBannerCollapseBannerDefault(Context context, Boolean value) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putBoolean("switch_bannerCollapse_bannerDefault", value);

        editor.commit();
    }

    //profile
    public static boolean getConfigNativeProfile(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("is_load_native_profile", true);
    }

    public static void setConfigNativeProfile(Context context, Boolean value) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_load_native_profile", value);

        editor.commit();
    }
    //history
    public static boolean getConfigNativeHistory(Context context) {
        // Native and interstitial history flags use separate keys, so one can be turned off while
        // the other stays on.
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("is_load_native_history", true);
    }

    public static void setConfigNativeHistory(Context context, Boolean value) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_load_native_history", value);

        editor.commit();
    }
    public static boolean getConfigInterHistory(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("is_load_inter_history", true);
    }

    public static void setConfigInterHistory(Context context, Boolean value) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_load_inter_history", value);

        editor.commit();
    }
    //article
    public static boolean getConfigNativeArticles(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("is_load_native_articles", true);
    }

    public static void setConfigNativeArticles(Context context, Boolean value) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_load_native_articles", value);

        editor.commit();
    }

    //home
    public static boolean getConfigNativeHome(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("is_load_native_home", true);
    }

    public static void setConfigNativeHome(Context context, Boolean value) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_load_native_home", value);

        editor.commit();
    }

    //remider
    public static boolean getConfigNativeReminder(Context context) {
        // The stored key keeps the spelling "remider". Changing it would strand saved values, and
        // the flag would read true again.
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("is_load_native_remider", true);
    }

    public static void setConfigNativeReminder(Context context, Boolean value) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_load_native_remider", value);

        editor.commit();
    }

    //insight

    public static boolean getConfigInterInsight(Context context) {
        // Insight has two flags, this one and getConfigNativeInsight further down, each under its
        // own key.
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("is_load_inter_insight", true);
    }

    public static void setConfigInterInsight(Context context, Boolean value) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_load_inter_insight", value);

        editor.commit();
    }

    //newrecorder

    public static boolean getConfigNativeNewrecorder(Context context) {
        // Keyed separately from the "remote_fill" flags, so a value set here does not affect
        // SharePrefRemote.get_config.
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("is_load_native_newrecorder", true);
    }

    public static void setConfigNativeNewrecorder(Context context, Boolean value) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_load_native_newrecorder", value);

        editor.commit();
    }

    public static boolean getConfigNativeInsight(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("is_load_native_insight", true);
    }

    public static void setConfigNativeInsight(Context context, Boolean value) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_load_native_insight", value);

        editor.commit();
    }
    /**
     * Home also has a native flag, getConfigNativeHome, which is stored independently of this one.
     */
    public static boolean getConfigInterHome(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("is_load_inter_home", true);
    }

    public static void setConfigInterHome(Context context, Boolean value) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_load_inter_home", value);

        editor.commit();
    }

    //languagesetting

    public static boolean getConfigNativeLanguageSetting(Context context) {
        // Like the other flags, it defaults to true and its setter writes with commit.
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("is_load_native_language_setting", true);
    }

    public static void setConfigNativeLanguageSetting(Context context, Boolean value) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_load_native_language_setting", value);

        editor.commit();
    }
}
