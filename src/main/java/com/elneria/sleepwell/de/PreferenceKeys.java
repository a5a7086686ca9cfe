/*
 * Holds the shared constant values the app looks up by name: preference key strings, audio track
 * file names, integer request codes, and float ratios and sizes for volume and display. Nothing is
 * computed here; other classes read each public static field directly. For example, ShopActivity
 * reads KEY_SHOP_URL_OVERRIDE from its preferences and stores KEY_OPT_IN or KEY_NO_THANKS through
 * AppUtils.setFlag. The fields are not final, so a value assigned at run time is what later
 * readers see.
 */
package com.elneria.sleepwell.de;

//-----------------------------------------------------
// PreferenceKey class
//-----------------------------------------------------
public class PreferenceKeys {

    /**
     * Keys for the playback settings. Each string is the exact name a value is saved under, so
     * renaming one leaves values saved under the old name unread.
     */
    public static String KEY_INDUCTION_MUSIC = "Induction_Music";
    public static String KEY_INSTRUCTIONS_ON = "Instructions_On";
    public static String KEY_INDUCTION_VALUE = "induction_val";
    public static String KEY_BACKGROUND_MUSIC = "Background_Music";
    public static String KEY_AWAKEN_ON = "Awaken_On";
    public static String KEY_AWAKEN_AFTER_ENDING = "awaken_after_ending";
    public static String KEY_HYPNOTIC_ENABLED = "Hypnotic_Enabled";
    public static String KEY_VOICE_LOOP = "Voice_Loop";
    public static String KEY_REPEAT_INDUCTION = "Repeat_Induction";
    public static String KEY_BACKGROUND_DELAY = "Background_Delay";
    public static String KEY_BACKGROUND_DELAY_PICKER = "Background_Delay_Picker";
    public static String KEY_BACKGROUND_DELAY_NAME = "Background_Delay_Name";
    public static String KEY_APPLY_INSTRUCTIONS = "Apply_Instructions";

    /**
     * Unlike the keys around it, this key contains a space. Preference keys are matched as exact
     * strings, so it must be used exactly as written.
     */
    public static String KEY_SESSION_COUNT = "Session Count";
    public static String KEY_PURCHASED_PRO = "Purchased_Pro";
    public static String KEY_VOICE_VOLUME = "Voice_volume";
    public static String KEY_BACKGROUND_VOLUME = "Background_volume";
    public static String KEY_HYPNOTIC_VOLUME = "Hypnotic_volume";

    /**
     * Audio file names, including the extension, for the spoken parts of a session. The induction
     * comes in two variants, A and B.
     */
    public static String TRACK_INSTRUCTIONS = "instructions.m4a";
    public static String TRACK_INDUCTION_A = "induction_a.m4a";
    public static String TRACK_INDUCTION_B = "induction_b.m4a";
    public static String TRACK_HYPNOTIC_SESSION = "hypnotic_session.m4a";
    public static String TRACK_AWAKEN = "awaken.m4a";

    /**
     * Background sound files. UiStrings holds the matching labels BEACH_LABEL, BROOK_LABEL and
     * RAIN_LABEL.
     */
    public static String TRACK_BEACH = "beach.m4a";
    public static String TRACK_BROOK = "brook.m4a";
    public static String TRACK_RAIN = "rain.m4a";

    public static String TRACK_HYPNOTIC_BOOSTER = "hypnotic_booster.m4a";

    /**
     * File names for the four tracks whose labels in UiStrings run from ADRIFT_LABEL to
     * PURE_EMBRACE_LABEL.
     */
    public static String TRACK_ADRIFT = "adrift.m4a";
    public static String TRACK_FLOATING = "floating.m4a";
    public static String TRACK_LETTING_GO = "letting_go.m4a";
    public static String TRACK_PURE_EMBRACE = "pure_embrace.m4a";

    public static String KEY_MORE_VERSION = "moreversion";
    public static String KEY_SHOW_MORE_SALE_BADGE = "showmoresalebadge";
    public static String KEY_SHOW_MORE_NEW_BADGE = "showmorenewbadge";
    public static String KEY_SHOW_SHOP_NEW_BADGE = "showshopnewbadge";
    /**
     * ShopActivity reads this as a boolean from its own activity preferences, with false as the
     * default. When it is true, UiStrings.SHOP_URL replaces whichever shop address was chosen
     * before.
     */
    public static String KEY_SHOP_URL_OVERRIDE = "shopurloverride";

    public static String KEY_LAST_SHOP_VERSION = "lastshopversion";
    public static String KEY_LAST_MORE_VERSION = "lastmoreversion";


    public static String KEY_MORE_SHOW_REVIEW_URL_IN = "more_show_review_url_in";
    /**
     * ShopActivity sets this flag when a shop page requests a URL containing nothanks=1. It sets
     * KEY_OPT_IN below when the URL contains formsubmit=1.
     */
    public static String KEY_NO_THANKS = "nothanks";
    public static String KEY_OPT_IN = "optin";


    public static String KEY_SHOW_SHOP = "show_shop";
    /**
     * Integer request codes. Each value equals the number in its name, so the codes stay distinct
     * only as long as those numbers do.
     */
    public static int REQUEST_CODE_50 = 50;

    public static int REQUEST_CODE_84 = 84;
    public static String KEY_INAPP_REVIEW_ENABLE = "inapp_review_enable";
    public static String KEY_ASK_INAPP_REVIEW_AFTER = "ask_inapp_review_after";

    public static int REQUEST_CODE_85 = 85;
    public static String KEY_SHOW_SHARING_STAR_AFTER = "showsharingstarafter";
    public static int REQUEST_CODE_86 = 86;
    public static String KEY_SHOW_SHARING_STRIP_EVERY = "showsharingstripevery";
    public static int REQUEST_CODE_87 = 87;

    public static String KEY_TO_SHOW_SHARE_STRIP = "toshowsharestrip";
    public static int REQUEST_CODE_88 = 88;
    public static String KEY_TO_SHOW_SHARE_SWITCH = "toshowshareswitch";
    public static int REQUEST_CODE_89 = 89;
    public static String KEY_TO_SHOW_UNLOCK_POPUP = "toshowunlockpopup";


    public static int REQUEST_CODE_90 = 90;
    public static String KEY_SHARE_STRIP_ENABLED = "sharestripenabled";
    public static int REQUEST_CODE_91 = 91;
    public static String KEY_SHOW_COLORED_ICONS = "showcoloredicons";
    public static int REQUEST_CODE_92 = 92;

    public static int REQUEST_CODE_122 = 122;

    public static int REQUEST_CODE_185 = 185;
    public static int REQUEST_CODE_444 = 444;
    public static int REQUEST_CODE_851 = 851;


    public static String KEY_UNLOCK_SHOW_ON_STARTUP = "unlock_showonstartup";

    /**
     * Ratios on a 0 to 1 scale, where 1.0f means full. For example, 0.4f is 40 percent and 0.3f is
     * 30 percent.
     */
    public static float ALPHA_RATIO_LOW = 0.4f;
    public static float VOLUME_RATIO_FULL = 1.0f;
    public static float FADE_RATIO_LOW = 0.3f;

    /**
     * Three of these factors hold the same value, 2.0f. They are separate fields, so changing one
     * leaves the others as they are.
     */
    public static float SCALE_FACTOR_MID = 2.0f;
    public static float SCALE_FACTOR_MID_ALT = 2.0f;
    public static float SCALE_FACTOR_MID_ALT2 = 2.0f;
    public static float SCALE_FACTOR_HIGH = 3.0f;

    public static float TEXT_SIZE_DEFAULT = 12.0f;

    public static String KEY_SHOW_INSTRUCTION_LINK = "showinstructionlink";

    public static String KEY_DISCOUNT_POPUP_ENABLE = "discountpopup_enable";
    public static String KEY_DISCOUNT_SHOW_ON = "discount_show_on";
    public static String KEY_ENJOY_APP_NO = "enjoyapp_no";

    public static String KEY_RATING_POPUP_ENABLE = "rating_popup_enable";
    public static String KEY_RATING_POPUP_SHOW_ON = "rating_popup_show_on";

    public static String KEY_ENABLE_FB = "enable_fb";
    public static String KEY_ENABLE_TWITTER = "enable_twitter";
    public static String KEY_ENABLE_WHATSAPP = "enable_whatsapp";

    //Date formatter format
    public static String DATE_FORMAT_PATTERN = "dd-MM-yyyy";


}
