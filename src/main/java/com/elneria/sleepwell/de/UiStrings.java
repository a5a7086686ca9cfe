/*
 * Central store of the German user-facing text, web addresses and product identifiers, plus two
 * small helpers. Other classes read the public static fields directly. ShopActivity builds its
 * start address from the shop URL fields and LOCALE_CODE, and UnlockActivity fills
 * LIFETIME_ACCESS_FORMAT with a price. Some values contain HTML markup or a %@ placeholder, so how
 * a field appears depends on how the caller renders it. logWarning writes to the Android log under
 * the app title, and dpToPx scales a length by the screen density.
 */
package com.elneria.sleepwell.de;

import android.content.Context;
import android.util.Log;

//-----------------------------------------------------
// UI Strings class
//-----------------------------------------------------
public class UiStrings {

    /**
     * Addresses of the German-language web pages the app opens.
     */
    public static String SLEEP_WELL_PAGE_URL="https://de.vendor.example/app/gut-schlafen-hypnose/";

    public static String PRIVACY_URL="https://de.vendor.example/privacy-policy/";
    public static String TERMS_URL="https://de.vendor.example/terms-conditions/";
    public static String SUPPORT_URL="https://support-de.vendor.example";

    public static String AUDIO_STATUS_LABEL="Audio-Status";
    public static String INTRO_CHANGE_INFO="Die Änderung der Einstellung \u201EEinführung\u201C während des Abspielens führt zu einem erneuten Abspielen von Anfang an.";
    public static String INSTRUCTIONS_LABEL="Anweisungen";
    /**
     * This field holds the same text as INSTRUCTIONS_LABEL. Because they are separate fields,
     * editing one does not change the other. The same holds for the repeated share labels further
     * down.
     */
    public static String INSTRUCTIONS_LABEL_ALT="Anweisungen";
    public static String AUDIO_INSTRUCTIONS_LABEL="Audio-Anweisungen";
    public static String AUDIO_INSTRUCTION_CHANGE_INFO="Die Änderung der Einstellung \u201EAudio-Anweisung\u201C während des Abspielens führt zu einem erneuten Abspielen von Anfang an.";
    public static String WAKE_INSTRUCTION_INFO="Bei Aktivierung wird Ihnen eine kurze Audio-Anweisungen zum Erwachen aus der hypnotischen Trance vorgespielt. Deaktivieren Sie dies, wenn Sie direkt in den Schlaf übergehen möchten. ";
    public static String INDUCTION_LABEL="Induktion";
    public static String INDUCTION_INFO="Die Induktion ist der erholsame Teil am Anfang, der entwickelt wurde, um Ihnen dabei zu helfen, in eine hypnotische Trance zu gelangen.";
    public static String BACKGROUND_LABEL="Hintergrund";
    public static String BACKGROUND_PREVIEW_INFO="Die Vorschau des Hintergrund-Sounds wärend des Abspielens führt zu einem erneuten Abspielen von Anfang an.";
    public static String SLEEP_BOOSTER_LABEL="Schlafverstärker";
    public static String SLEEP_BOOSTER_DESCRIPTION="Eine starke Funktion, welche Ihre Gehirnwellenfrequenz anpasst, damit Sie tiefer schlafen.";
    public static String SLEEP_BOOSTER_UPPER="SCHLAFVERSTÄRKER";
    public static String REPEAT_INDUCTION_LABEL="Induktion wiederholen";
    public static String REPEAT_INDUCTION_CHANGE_INFO= "Die Änderung der Einstellung \u201EInduktion wiederholen\u201C während des Abspielens führt zu einem erneuten Abspielen von Anfang an.";
    public static String HOURS_ELLIPSIS_LABEL="Stunden\u2026";
    public static String NONE_LABEL="Keine";
    /**
     * Labels for the hour choices 1 to 8. Nothing here links a label to an actual duration, so any
     * code that maps a choice to hours must be kept in step with this text by hand.
     */
    public static String DURATION_1_HOUR="1 Stunde";
    public static String DURATION_2_HOURS="2 Stunden";
    public static String DURATION_3_HOURS="3 Stunden";
    public static String DURATION_4_HOURS="4 Stunden";
    public static String DURATION_5_HOURS="5 Stunden";
    public static String DURATION_6_HOURS="6 Stunden";
    public static String DURATION_7_HOURS="7 Stunden";
    public static String DURATION_8_HOURS="8 Stunden";
    public static String AWAKEN_AT_END_LABEL="Am Ende aufwachen";
    public static String AWAKEN_BEFORE_LABEL="Vorher aufwachen";
    public static String AWAKEN_AFTER_LABEL="Nachher aufwachen";
    public static String AWAKEN_BEFORE_INFO = "Das Audio \u201EAm Ende aufwachen\u201C wird vor dem optionalen Hintergrund-Audio \u201EEnde hinauszögern\u201C abgespielt. ";
    public static String DELAY_END_LABEL="Ende hinauszögern";
    public static String AWAKEN_END_OPTIONAL_INFO="Das Audio \u201EAm Ende aufwachen\u201C wird nach dem optionalen Hintergrund-Audio \u201EEnde hinauszögern\u201C abgespielt. ";
    /**
     * Labels for the minute choices of the delayed ending. As with the hour labels, only the text
     * is stored here.
     */
    public static String DURATION_5_MINUTES = "5 Minuten";
    public static String DURATION_10_MINUTES = "10 Minuten";
    public static String DURATION_20_MINUTES = "20 Minuten";
    public static String DURATION_30_MINUTES = "30 Minuten";
    /**
     * The two literals join into one string, and the space before the line break is kept.
     */
    public static String BACKGROUND_TONES_INFO = "Lassen Sie die Hintergrundtöne für den festgelegten Zeitraum weiter abspielen, nachdem " +
            "die Sprachsitzung endet.";
    public static String BEACH_LABEL = "Strand";
    public static String BROOK_LABEL = "Bach";
    public static String RAIN_LABEL = "Regen";
    public static String ADRIFT_LABEL="Treibend";
    public static String FLOATING_LABEL = "Schwebend";
    public static String LETTING_GO_LABEL = "Loslassen";
    public static String PURE_EMBRACE_LABEL="Reine Umarmung";
    public static String LOOP_LABEL = "Dauerschleife";
    public static String NO_LABEL = "Nein";
    public static String LATER_LABEL= "Später";




    public static String SLEEP_WELL_TITLE = "Gut schlafen";
    public static String GENERIC_ERROR_MESSAGE = "Ein Fehler ist aufgetreten. Bitte versuchen Sie es später erneut.";
    public static String ADVANCED_FEATURES_MESSAGE = "Die erweiterten Funktionen sind nun verfügbar!";
    public static String NOT_PURCHASED_MESSAGE = "Oops, Sie haben diesen Artikel noch nicht gekauft.";
    public static String LOW_VOLUME_WARNING = "Niedrige Systemlautstärke erkannt";
    public static String INCREASE_VOLUME_HINT = "Erhöhen Sie die Lautstärke, indem Sie den Knopf an der Seite Ihres Gerätes verwenden.";
    public static String ENJOY_APP_QUESTION = "Gefällt Ihne diese App?";
    /**
     * This text contains <br /> tags, so it only shows line breaks when rendered as HTML. As plain
     * text the tags appear literally.
     */
    public static String SORRY_FEEDBACK_TEXT = "Es tut uns sehr leid dies zu hören.<br /><br />Wir werden versuchen uns in der Zukunft zu verbessern.";
    public static String RATE_APP_PROMPT = "Wie wäre es mit einer Bewertung für die App?";
    public static String RATE_NOW_LABEL = "Bewerten Sie es jetzt!";
    public static String DELAY_END_CHANGE_INFO = "Die Änderung der Einstellung \u201EEnde verzögern\u201C während des Abspielens führt zu einem erneuten Abspielen von Anfang an.";
    public static String DELAY_END_ENABLED_HEADER = "WENN \u201EENDE HINAUSZÖGERN\u201C AKTIVIERT IST…";
    public static String DELAY_END_LOOP_INFO = "Um die Funktion \u201EEnde hinauszögern\u201C einzuschalten, wird die Dauerschleifeneinstellung deaktiviert.";
    public static String AWAKEN_END_CHANGE_INFO = "Die Änderung der Einstellung \u201EAm Ende aufwachen\u201C während des Abspielens führt zu einem erneuten Abspielen von Anfang an.";
    public static String AWAKEN_END_LOOP_INFO = "Um die Funktion \u201EAm Ende aufwachen\u201C einzuschalten, wird die Dauerschleifeneinstellung deaktiviert.";
    public static String LOOP_DISABLES_INFO = "Die Einstellung Dauerschleife deaktiviert die Einstellungen \u201EAm Ende aufwachen\u201C und \u201EEnde hinauszögern\u201C.";
    /**
     * Short English ON and OFF labels, kept separate from the German ON_UPPER and OFF_UPPER
     * further down.
     */
    public static String OFF_LABEL = "OFF";
    public static String ON_LABEL = "ON";
    /**
     * &nbsp; keeps the words on one line, but only when the text is rendered as HTML.
     */
    public static String LEARN_MORE_LABEL = "Erfahren&nbsp;Sie&nbsp;mehr...";
    public static String BACK_TO_START_LABEL = "Zurück zum Anfang";
    public static String SETTING_CHANGE_INFO = "Eine Änderung dieser Einstellung wärend des Abspielens führt zu einem erneuten Abspielen von Anfang an.";
    /**
     * UnlockActivity compares COUNTER_DEFAULT with 0 in onCreate. These fields are not final, so a
     * value assigned before that check changes which text the unlock screen shows.
     */
    public static int DEFAULT_SELECTION = 1;
    public static int COUNTER_DEFAULT = 0;
    public static int COUNTER_DEFAULT_ALT = 0;
    public static int DEFAULT_SELECTION_ALT = 1;
    public static String ONLY_FOR_YOU_LABEL = "Nur für Sie";
    public static String ONE_TIME_OFFER_QUESTION = "Sind Sie sicher, dass Sie dieses einmalige Angebot nicht möchten?";
    public static String NO_SAVE_LABEL = "Ich möchte nicht sparen";
    public static String DECLINE_OFFER_LABEL = "Ich möchte das Angebot nicht!";
    public static String PACKAGE_NAME = "com.elneria.sleepwell.de";
    public static String OK_LABEL = "OK";
    public static String CANCEL_LABEL = "Abbrechen";
    public static String SHARE_INTRO_TEXT = "Sehen Sie sich diese großartige Hypnose-App an!";
    /**
     * The share text comes in three forms: plain text, a shorter form that uses a social handle in
     * place of the studio name, and an HTML form that wraps the link in an anchor tag.
     */
    public static String SHARE_MESSAGE_PLAIN = "Ich schlafe gut dank einer großartigen Hypnose-App von Example Studio! Probier es aus! https://short.example/47B";
    public static String SHARE_MESSAGE_SHORT="Ich schlafe gut dank einer großartigen App von @ExampleStudio! Probier es aus! https://short.example/47B";
    public static String SHARE_MESSAGE_HTML="Ich schlafe gut dank einer großartigen Hypnose-App von Example Studio! Probier es aus! <a href =https://short.example/47B > https://short.example/47B </a>";
    public static String SLEEPWELL_PAGE_URL="https://vendor.example/moregp/DE/sleepwell.html";
    public static String REVIEW_PAGE_URL="https://vendor.example/moregp/DE/review.html";
    public static String BOOSTER_REDIRECT_URL="https://de.vendor.example/redirect-booster";
    public static String INSTRUCTIONS_REDIRECT_URL="https://de.vendor.example/redirect-instructions";
    public static String FEEDBACK_REDIRECT_URL="https://de.vendor.example/redirect-feedback";
    public static String SHARE_EMAIL_LABEL="Per E-Mail teilen";
    public static String SHARE_EMAIL_LABEL_ALT="Per E-Mail teilen";
    public static String SHARE_EMAIL_LABEL_ALT2="Per E-Mail teilen";
    public static String SHARE_WHATSAPP_LABEL="Auf WhatsApp teilen";
    public static String SHARE_WHATSAPP_LABEL_ALT="Auf WhatsApp teilen";
    public static String SHARE_FACEBOOK_LABEL="Auf Facebook teilen";
    public static String SHARE_FACEBOOK_LABEL_ALT="Auf Facebook teilen";
    public static String SHARE_TWITTER_LABEL="Auf Twitter teilen";
    public static String SHARE_TWITTER_LABEL_ALT="Auf Twitter teilen";
    public static String LIKE_FACEBOOK_PROMPT="Liken Sie uns auf Facebook";
    public static String FOLLOW_TWITTER_PROMPT="Folgen Sie uns auf Twitter";
    /**
     * ShopActivity appends this code to build the offline page name, default_DE.html. An asset
     * with that name must exist for each code used here.
     */
    public static String LOCALE_CODE="DE";
    public static String YES_LABEL ="Ja";
    public static String SAFE_LABEL = "Sicher";
    public static String SHARE_PROMPT_LABEL = "Aufforderung zum Teilen";
    public static String SHARE_PROMPT_INFO = "Erhalten Sie Aufforderungen zum Teilen Ihres Erfolgs mit Freunden.";
    public static String WE_WANT_FEEDBACK_PROMPT = "Wir möchten von Ihnen hören";
    public static String SHARE_WITH_FRIENDS_LABEL = "Mit Ihren Freunden teilen";
    public static String SEND_FEEDBACK_LABEL = "Feedback senden";
    /**
     * %@ is not a Java format specifier. UnlockActivity.setPriceText replaces it with
     * String.replace. For a price text of 4,99 €, the button reads Lebenslanger Zugang für 4,99 €.
     */
    public static String LIFETIME_ACCESS_FORMAT = "Lebenslanger Zugang für %@";
    public static String LIFETIME_ACCESS_LABEL = "Lebenslanger Zugang";
    public static String SHOP_LABEL="Shop";
    /**
     * This is the default shop address in ShopActivity. ALTERNATE_SHOP_URL replaces it when
     * AppUtils.useAlternateShopUrl is true, and SHOP_URL replaces both when the override
     * preference is set.
     */
    public static String DEFAULT_SHOP_URL="";
    public static String SHOP_URL="https://shop.vendor.example";

    public static String CHOICE_1="1";
    public static String CHOICE_2="2";
    public static String CHOICE_3="3";
    public static String LOOP_LABEL_UPPER="DAUERSCHLEIFE";
    public static String MORE_APPS_LABEL ="MEHR APPS";
    public static String INTERACT_LABEL = "Interagieren";
    public static String PLAY_COUNTER_LABEL = "Abspielzähler";
    public static String ON_UPPER = "EINGESCHALTET";
    public static String OFF_UPPER = "AUSGESCHALTET";
    /**
     * A market-scheme search query for the publisher's apps. The inner quotes are escaped, and +
     * stands for a space inside the query.
     */
    public static String MARKET_SEARCH_URL = "market://search?q=pub:\"Example+Studio\"";
    public static String ALTERNATE_SHOP_URL="";
    public static String TENSION_RELEASE_LABEL = "Spannungsfreisetzung";
    public static String RELAXING_COLOR_LABEL = "Entspannende Farbe";
    public static String BACKGROUND_LABEL_UPPER="HINTERGRUND";
    public static String VOICE_UPPER = "STIMME";
    public static String IAP_PRODUCT_ID = "com.elneria.sleepwell.iap.de";
    public static String DEAL_PRODUCT_ID = "com.elneria.sleepwell.deal.de";
    public static String SUPPORT_FAQ_LABEL="Support & FAQs";
    public static String TERMS_LABEL = "Allgemeine Geschäftsbedingungen";
    public static String PRIVACY_POLICY_LABEL = "Datenschutzerklärung";
    public static String PLAY_COUNTER_CHANGE_INFO="Die Änderung der Einstellung \u201EAbspielzähler\u201C während des Abspielens führt zu einem erneuten Abspielen von Anfang an.";
    public static String RESTORE_PURCHASE_LABEL = "In-App Kauf wiederherstellen";
    public static String MORE_LABEL = "Mehr";
    public static String SETTINGS_LABEL = "Einstellungen";
    public static String SLEEP_TAG = "sleep";
    public static String HEADPHONES_REQUIRED_TITLE = "Kopfhörer erforderlich";
    public static String HEADPHONES_REQUIRED_MESSAGE = "Um die Vorteile des Schlafverstärkers zu nutzen, müssen Sie mit Kopfhörern zuhören.";

    public static void logWarning(String message) {
        // SLEEP_WELL_TITLE serves as the log tag, so these warnings can be filtered under the app
        // title in logcat.
        Log.w(SLEEP_WELL_TITLE, message);
    }

    // Converts density-independent pixels to screen pixels
    public static float dpToPx(Context context, float dp) {
        // The density is the display scale factor relative to 160 dpi. At density 2.0, 16 dp gives
        // 32 px; at density 1.5, 16 dp gives 24 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
