/*
 * Robolectric tests of UnlockActivity in regular and deal mode, driving BillingHelper through the
 * BillingClient stub. Each test registers products and prices, chooses whether purchases complete,
 * and starts the screen with the static discountMode set. It then idles the main looper so the
 * stub's posted answers run, and reads the outcome from the button label, toasts, the pro flag,
 * the logs and the finishing state. Without idling, fetched prices and purchase results never
 * arrive, because the stub posts them instead of answering inside the call.
 */
package com.elneria.sleepwell.de;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UnlockActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    // The store's products and answers are static, so each test starts from an empty, unpaid store
    @Before
    public void emptyUnpaidStore() {
        BillingClient.clearProducts();
        BillingClient.letPurchasesGoThrough(false);
    }

    private static void offerBothProducts() {
        // The two prices differ, so the label shows which product was fetched.
        BillingClient.registerProduct(UiStrings.IAP_PRODUCT_ID, "9,99 €");
        BillingClient.registerProduct(UiStrings.DEAL_PRODUCT_ID, "4,99 €");
    }

    private ActivityController<UnlockActivity> controller(boolean deal) {
        UnlockActivity.discountMode = deal;
        // discountMode is static, so it is set before the build that reads it.
        return Robolectric.buildActivity(UnlockActivity.class, new Intent(app, UnlockActivity.class)).setup();
    }

    private UnlockActivity start(boolean deal) {
        return controller(deal).get();
    }

    private static void idle() {
        // Runs everything queued on the main looper, including the billing answers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String buttonText(Activity unlock) {
        return ((Button) unlock.findViewById(R.id.unlock_upgradeButton)).getText().toString();
    }

    /**
     * ShadowLog collects Log calls, so the Log.i messages of AppUtils.logEvent are found here.
     */
    private static boolean logged(String event) {
        return ShadowLog.getLogs().stream().anyMatch(log -> event.equals(log.msg));
    }

    private boolean purchasedPro() {
        // The pro flag is written to the HomeActivity file through AppUtils.setFlag.
        return app.getSharedPreferences("HomeActivity", Context.MODE_PRIVATE).getBoolean(PreferenceKeys.KEY_PURCHASED_PRO, false);
    }

    @Test
    public void opensRegularLayoutInTheBundledFontAndSettlesTheBadge() {
        UnlockActivity unlock = start(false);
        Button button = unlock.findViewById(R.id.unlock_upgradeButton);

        // No product is registered, so no answer comes and the button keeps its plain label.
        assertEquals("Lebenslanger Zugang", button.getText().toString());
        assertEquals(Typeface.createFromAsset(unlock.getAssets(), "HelveticaNeueLTStd-Lt.otf"), button.getTypeface());
        // The regular layout hides unlock_text and shows unlock_sleep_text.
        assertEquals(View.GONE, unlock.findViewById(R.id.unlock_text).getVisibility());
        assertEquals(View.VISIBLE, unlock.findViewById(R.id.unlock_sleep_text).getVisibility());

        View badge = unlock.findViewById(R.id.bestvalue);
        // The badge is scaled to 1.3 by hand. It is still 1.3 after 1400 ms and back at 1.0 after
        // 300 ms more, so it is reset somewhere between 1400 and 1700 ms of idled time.
        badge.setScaleX(1.3f);
        badge.setScaleY(1.3f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertEquals(1.3f, badge.getScaleX(), 0.0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1.0f, badge.getScaleX(), 0.0f);
        assertEquals(1.0f, badge.getScaleY(), 0.0f);
    }

    @Test
    public void regularAndDealScreensShowTheirOwnLayoutAndProduct() {
        offerBothProducts();
        UnlockActivity regular = start(false);
        idle();
        // Once the fetch answer runs, the label becomes the plain label, then " für ", then the
        // formatted price.
        assertEquals("Lebenslanger Zugang für 9,99 €", buttonText(regular));

        UnlockActivity deal = start(true);
        idle();
        assertEquals("Lebenslanger Zugang für 4,99 €", buttonText(deal));
        // The deal layout has no unlock_text view, so findViewById returns null.
        assertNull(deal.findViewById(R.id.unlock_text));
    }

    @Test
    public void anEmptyPriceKeepsThePlainLabel() {
        // An empty formatted price is treated like no price, so the label stays plain.
        BillingClient.registerProduct(UiStrings.IAP_PRODUCT_ID, "");
        UnlockActivity unlock = start(false);
        idle();

        assertEquals("Lebenslanger Zugang", buttonText(unlock));
    }

    @Test
    public void completedPurchaseUnlocksProAndCloses() {
        offerBothProducts();
        BillingClient.letPurchasesGoThrough(true);
        UnlockActivity unlock = start(false);
        // This idle delivers the fetched product. Without it, the click would find productDetails
        // null and show only the error toast.
        idle();

        unlock.findViewById(R.id.unlock_upgradeButton).performClick();
        // This idle runs the completed purchase answer. BillingHelper then sets the pro flag,
        // shows ADVANCED_FEATURES_MESSAGE and broadcasts the dismiss action, after which the
        // screen is finishing.
        idle();

        assertTrue(logged("unlock_purchase_btn_click"));
        assertTrue(purchasedPro());
        assertEquals(UiStrings.ADVANCED_FEATURES_MESSAGE, ShadowToast.getTextOfLatestToast());
        assertTrue(unlock.isFinishing());
    }

    @Test
    public void missingProductOrUnpaidAnswerChangesNothing() {
        // No product is registered, so productDetails stays null and the deal button shows only
        // the generic error toast.
        UnlockActivity deal = start(true);
        deal.findViewById(R.id.unlock_upgradeButton).performClick();
        idle();
        assertTrue(logged("unlock_discount_purchase_btn_click"));
        assertEquals(UiStrings.GENERIC_ERROR_MESSAGE, ShadowToast.getTextOfLatestToast());
        assertFalse(deal.isFinishing());

        offerBothProducts();
        UnlockActivity unlock = start(false);
        unlock.findViewById(R.id.unlock_upgradeButton).performClick();
        idle();
        // purchasesGoThrough is still false from emptyUnpaidStore, so no path in this test can set
        // the pro flag.
        assertFalse(purchasedPro());
        assertFalse(unlock.isFinishing());
    }

    @Test
    public void regularCrossCancelsAndSlidesDown() {
        UnlockActivity unlock = start(false);

        // In regular mode the cross closes at once with RESULT_CANCELED and the slide_down exit,
        // without a dialog.
        unlock.findViewById(R.id.popup_crossButton).performClick();

        assertTrue(logged("unlock_cross_btn_click"));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unlock).getResultCode());
        assertTrue(unlock.isFinishing());
        assertEquals(R.anim.slide_down, shadowOf(unlock).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void dealCrossAsksFirst() {
        UnlockActivity deal = start(true);

        // In deal mode the cross only opens the dialog, and the screen stays open while it shows.
        deal.findViewById(R.id.popup_crossButton).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Gut schlafen", shadowOf(dialog).getTitle().toString());
        assertEquals(UiStrings.ONE_TIME_OFFER_QUESTION, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(deal.isFinishing());

        Button decline = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Ich möchte das Angebot nicht!", decline.getText().toString());
        // The negative button only dismisses the dialog and keeps the screen open.
        decline.performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(deal.isFinishing());

        deal.findViewById(R.id.popup_crossButton).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button cancels with RESULT_CANCELED, logs the discount cross event and
        // finishes the screen.
        Button noSaving = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Ich möchte nicht sparen", noSaving.getText().toString());
        noSaving.performClick();
        idle();
        assertTrue(logged("unlock_discount_cross_btn_click"));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(deal).getResultCode());
        assertTrue(deal.isFinishing());
    }

    @Test
    public void leavingUnregistersAndEndsTheBillingConnection() {
        offerBothProducts();
        ActivityController<UnlockActivity> controller = controller(false);

        // Pausing, stopping and destroying must leave no broadcast receiver registered.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());

        // Products are registered, yet the fetch after destroy never fills the static
        // productDetails, which fetchIAP has just cleared. The stub drops answers once b() has
        // ended the connection.
        controller.get().billingHelper.fetchIAP(false);
        idle();
        assertNull(BillingHelper.productDetails);
    }
}
