package com.tendcloud.tenddata;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the analytics SDK, which can't be had here: it logs what it would report.
 */
public class LYPlatformAnalytics {
    private static final String TAG = "LYPlatformAnalytics";

    public static void init(Context context, String appKey, String channel, String platform, String version, String deviceId) {
        Log.i(TAG, "init " + String.join(" ", appKey, channel, platform, version, deviceId));
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void onEvent(String eventId, Map<String, Object> map) {
        Log.i(TAG, "onEvent " + eventId + " " + map);
    }
}
