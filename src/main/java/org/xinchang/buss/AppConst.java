package org.xinchang.buss;

/**
 * Ad ids of the app and the switch of the CSJ mediation path. The ids are placeholders.
 */
public class AppConst {
    /**
     * Tests blank these fields to force failure paths and put them back afterwards.
     */
    public static String sAppID = "YOUR_APP_ID";
    public static String sSplashADCode = "YOUR_SPLASH_CODE_ID";
    public static String sFeedADCode = "YOUR_FEED_CODE_ID";
    /**
     * False makes the feed ad add no container at all.
     */
    public static boolean sCSJGMAD = true;

    public static String getAppID() {
        return sAppID;
    }

    public static String getSplashADCode() {
        return sSplashADCode;
    }

    public static String getFeedADCode() {
        return sFeedADCode;
    }

    public static boolean isCSJGMAD() {
        return sCSJGMAD;
    }
}
