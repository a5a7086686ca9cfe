/*
 * Static helpers for the screens, and every flag goes through prefs() to one preference file:
 * portrait lock, a connectivity check, boolean flags and an event log. setFlag and
 * useAlternateShopUrl share that file, so an opt-in or no-thanks flag set from the shop is read by
 * the next page choice. setFlag only ever writes true, so nothing here clears a flag.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.elneria.sleepwell.de.PreferenceKeys;

/**
 * Helpers shared by the screens.
 */
public class AppUtils {

    /**
     * The app's shared preference file, the one UnlockActivity opens by the same name.
     */
    private static final String PREFS_NAME = "HomeActivity";

    // Setup every screen shares when created: the screens are portrait only
    public static void initActivity(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return info != null && info.isConnected();
    }

    public static void setFlag(Context context, String key) {
        // apply() updates the in-memory preferences at once and writes them to disk later.
        prefs(context).edit().putBoolean(key, true).apply();
    }

    /**
     * True once the shop's form was answered, by opting in or by declining.
     */
    public static boolean useAlternateShopUrl(Context context) {
        SharedPreferences prefs = prefs(context);
        return prefs.getBoolean(PreferenceKeys.KEY_OPT_IN, false) || prefs.getBoolean(PreferenceKeys.KEY_NO_THANKS, false);
    }

    // No analytics service is bundled, so events go to the device log
    public static void logEvent(Context context, String name) {
        Log.i("AppUtils", name);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
