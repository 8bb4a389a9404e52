/*
 * Checks LYPlatformAnalyticsUtil under Robolectric by reading log lines back: the analytics class
 * logs each init and onEvent call under the tag "LYPlatformAnalytics", so each test asserts on
 * those messages in order. One test runs initLy with no market package present, and the other
 * registers the market package and checks lymap(true).
 */
package com.tendcloud.tenddata;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LYPlatformAnalyticsUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Index counts messages under the tag in logging order, so 0 is the first one this test
     * produced.
     */
    private static String report(int index) {
        return ShadowLog.getLogsForTag("LYPlatformAnalytics").get(index).msg;
    }

    @Test
    public void initLyReportsChannelAndNotInstalled() {
        LYPlatformAnalyticsUtil.initLy(context);
        String channel = "st_0921" + context.getPackageName();
        assertEquals(channel, ShadowLog.getLogsForTag("yyh_st").get(0).msg);
        // Only the prefix is compared because the last field is the device id, which the test
        // leaves unchecked.
        assertTrue(report(0).startsWith("init YOUR_APP_KEY " + channel + " appchina 1.0.0 "));
        assertEquals("onEvent YYH_INSTALLED {YYH_INSTALLED=notinstalled_yyh}", report(1));
    }

    @Test
    public void installedMarketIsReported() {
        // Adding this package to the shadow package manager is what makes isYyhInstalled return
        // true here.
        shadowOf(context.getPackageManager()).addPackage("com.yingyonghui.market");
        assertTrue(LYPlatformAnalyticsUtil.isYyhInstalled(context));
        LYPlatformAnalyticsUtil.lymap(true);
        assertEquals("onEvent YYH_INSTALLED {YYH_INSTALLED=installed_yyh}", report(0));
    }
}
