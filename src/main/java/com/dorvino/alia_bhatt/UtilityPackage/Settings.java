/*
 * Holds mutable static switches and identifiers that the app's screens read as they start, so a
 * change affects screens created afterwards. The values last for the whole process, which is why
 * AppTest puts STATUS_APP, VISIBLE_GONE_MOREAPP, MORE_APP_URL and SELECT_ADS back after every
 * test.
 */
package com.dorvino.alia_bhatt.UtilityPackage;

/**
 * App switches read by the screens. Not final, so a build (or a test) can change them.
 */
public class Settings {

    // Licence check: stays on. No licence key is shipped.
    public static boolean PROTECT_APP = true;
    public static String BASE_64_LICENSE_KEY = "";

    // "1" switches the app off and sends the user to LINK_REDIRECT.
    public static String STATUS_APP = "0";
    /**
     * PertamaTest expects the redirect to open exactly this string with ACTION_VIEW, and the
     * starting screen to finish.
     */
    public static String LINK_REDIRECT = "https://apps.example/";

    public static String Privacy_police = "https://apps.example/privacy.html";

    // "1" shows the more-apps strip, filled from MORE_APP_URL.
    public static String VISIBLE_GONE_MOREAPP = "1";
    /**
     * PertamaTest serves a JSON object from this address whose "More" array holds entries with id,
     * title, image and link; a body without that array leaves the strip empty.
     */
    public static String MORE_APP_URL = "https://apps.example/data/more.json";

    // Delays of the fake call, in seconds.
    public static int TIMER_A = 10;
    public static int TIMER_B = 30;
    public static int TIMER_C = 60;
    public static int TIMER_D = 300;

    // Ads: ADMOB, FACEBOOK, STARTAPP, UNITY, IRON, APPLOVIN-M, APPLOVIN-D or APPLOVIN-D-NB.
    public static String SELECT_ADS = "ADMOB";
    public static String SELECT_BACKUP_ADS = "ADMOB";
    public static boolean CHILD_DIRECT_GDPR = false;
    public static String INITIALIZE_SDK = "";
    public static String INITIALIZE_SDK_BACKUP_ADS = "";
    public static String MAIN_ADS_BANNER = "";
    public static String BACKUP_ADS_BANNER = "";
    public static String MAIN_ADS_INTER = "";
    public static String BACKUP_ADS_INTER = "";
    public static String ADMOB_NATIVE = "";
    public static String ADMOB_NATIVE2 = "";
    public static String ADMOB_OPENADS = "";
    public static String STROKE_LINE_NATIVE_ADS = "1";
    public static String NATIVE_ADS_COLOR = "#FFFFFF";
    public static String HIGH_PAYING_KEYWORD1 = "";
    public static String HIGH_PAYING_KEYWORD2 = "";
    public static String HIGH_PAYING_KEYWORD3 = "";
    public static String HIGH_PAYING_KEYWORD4 = "";
    public static String HIGH_PAYING_KEYWORD5 = "";
}
