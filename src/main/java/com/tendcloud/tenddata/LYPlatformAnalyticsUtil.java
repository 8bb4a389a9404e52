/*
 * Initializes LYPlatformAnalytics with a channel string built from a fixed prefix and the app's
 * package name, then checks whether the com.yingyonghui.market package is installed and reports
 * the result as one event. initLy calls init before sending that event.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class LYPlatformAnalyticsUtil {
    /**
     * 初始化应用汇数据收集
     */
    public static void initLy(Context context) {
        // The prefix and package name are joined with no separator, so package com.example.app
        // gives channel "st_0921com.example.app".
        StringBuilder channelBuilder = new StringBuilder();
        channelBuilder.append("st_0921");
        channelBuilder.append(context.getPackageName());

        // The channel is logged at error level.
        Log.e("yyh_st", channelBuilder.toString());
        LYPlatformAnalytics.init(context, "YOUR_APP_KEY", channelBuilder.toString(), "appchina", "1.0.0", LYPlatformAnalytics.getDeviceId(context));

        lymap(isYyhInstalled(context));
    }

    private static final String KEY_YYH_INSTALLED = "YYH_INSTALLED";

    /**
     * 判断当前设备是否安装应用汇
     *
     * @param context
     * @return
     * true 安装
     * false 未安装
     */
    public static boolean isYyhInstalled(Context context) {

        boolean installed = false;
            // PackageManager throws NameNotFoundException when the package is absent; this and any
            // other exception leave installed false.
            try{
                    PackageManager packageManager = context.getPackageManager();
                    PackageInfo packageInfo = packageManager.getPackageInfo("com.yingyonghui.market", 0);
                    installed = packageInfo != null;
                }catch(Exception e){

                 }
        return installed;
    }

    /**
     * 上报应用汇是否安装的事件
     *
     * @param isInstalled
     */
    public static void lymap(boolean isInstalled) {

        Map<String, Object> map = new HashMap<>();
        if (isInstalled) {
            map.put(KEY_YYH_INSTALLED, "installed_yyh");
        } else {
            map.put(KEY_YYH_INSTALLED, "notinstalled_yyh");
        }
        // The event name and the map key are the same constant.
        LYPlatformAnalytics.onEvent(KEY_YYH_INSTALLED, map);
    }

}
