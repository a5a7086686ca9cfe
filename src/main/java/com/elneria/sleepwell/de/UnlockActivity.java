/*
 * Shows the purchase screen for lifetime access, in either a normal or a discount layout. The
 * static discountMode flag, read when onCreate runs, picks the layout. onCreate wires the buy and
 * close buttons, asks BillingHelper to fetch product details, and registers a broadcast receiver.
 * A b_sku_fetched broadcast puts the price on the buy button, and b_dismiss_unlock_activity closes
 * the screen. Closing by the cross sets RESULT_CANCELED, and in discount mode a confirmation
 * dialog comes first. onDestroy unregisters the receiver and calls into the billing client.
 */
package com.elneria.sleepwell.de;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import util.AppUtils;

import com.android.billingclient.api.h_2;

import java.util.Objects;

public class UnlockActivity extends Activity {

    /**
     * This is static, so it must be set before the activity is created. onCreate reads it once to
     * choose the layout and the fetch mode. The click handlers read it again later for event names
     * and cross behaviour.
     */
    public static boolean discountMode = false;

    Typeface typeface;
    Button upgradeButton;
    BroadcastReceiver receiver;
    BillingHelper billingHelper;
    SharedPreferences prefs;

    /**
     * Animates scaleX and scaleY together from their current values to 1.0 over 100 ms. The null
     * check covers a layout without the bestvalue image. Any exception is printed instead of
     * stopping the screen.
     */
    private void animateBestValue() {
        ImageView bestValueImage = findViewById(R.id.bestvalue);
        if(bestValueImage != null) {
            try {
                ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(bestValueImage, "scaleX", 1.0f);
                ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(bestValueImage, "scaleY", 1.0f);
                scaleDownX.setDuration(100);
                scaleDownY.setDuration(100);

                AnimatorSet scaleDown = new AnimatorSet();
                scaleDown.play(scaleDownX).with(scaleDownY);
                scaleDown.start();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void onPurchaseClick(View view) {
        // The event name records whether the tap came from the discount screen or the normal one.
        AppUtils.logEvent(this, discountMode ? "unlock_discount_purchase_btn_click" : "unlock_purchase_btn_click");
        Log.d("IAP1: ", "Send purchase request ");
        billingHelper.launchPurchase();
    }

    private void onDiscountDialogConfirm(DialogInterface dialog, int which) {
        AppUtils.logEvent(this, "unlock_discount_cross_btn_click");
        dialog.dismiss();
        setResult(Activity.RESULT_CANCELED);
        closeActivity();
    }

    private void onCrossClick(View view) {
        if (discountMode) {
            // In discount mode the cross only asks for confirmation. The negative button has no
            // listener, so it just closes the dialog and the user stays on the offer.
            AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(this);
            dlgBuilder.setTitle(UiStrings.SLEEP_WELL_TITLE);
            dlgBuilder.setMessage(UiStrings.ONE_TIME_OFFER_QUESTION);
            dlgBuilder.setNegativeButton(UiStrings.DECLINE_OFFER_LABEL, null);
            // Only the positive button leads to onDiscountDialogConfirm, which dismisses the
            // dialog, sets RESULT_CANCELED and closes the activity.
            dlgBuilder.setPositiveButton(UiStrings.NO_SAVE_LABEL, (dialog,which) -> { onDiscountDialogConfirm(dialog, which); });
            dlgBuilder.show();
        } else {
            AppUtils.logEvent(this, "unlock_cross_btn_click");
            setResult(Activity.RESULT_CANCELED);
            closeActivity();
        }
    }

    /**
     * The cross paths and the dismiss broadcast both use this method, so those exits get the same
     * slide-down transition as the shop screen.
     */
    public void closeActivity() {
        finish();
        overridePendingTransition( R.anim.no_change, R.anim.slide_down );
    }

    /**
     * priceText must not be null, because isEmpty is called on it. An empty price falls back to
     * the label without a price.
     */
    public void setPriceText(String priceText)
    {
        if (!priceText.isEmpty()) {
            upgradeButton.setText(UiStrings.LIFETIME_ACCESS_FORMAT.replace("%@",priceText));
        } else {
            upgradeButton.setText(UiStrings.LIFETIME_ACCESS_LABEL);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AppUtils.initActivity(this);
        billingHelper = new BillingHelper(this);
        // This opens the shared preference file named "HomeActivity", so values stored there by
        // other screens are visible here.
        prefs = getSharedPreferences("HomeActivity", Context.MODE_PRIVATE);
        typeface = Typeface.createFromAsset(getAssets(), "HelveticaNeueLTStd-Lt.otf");
        // setContentView must run before the findViewById calls below, or they would find no
        // views. The layout depends on discountMode.
        setContentView(discountMode ? R.layout.layout_activity_unlock_deal : R.layout.layout_activity_unlock);

        upgradeButton = findViewById(R.id.unlock_upgradeButton);
        // This label stays on the button until a b_sku_fetched broadcast supplies a price.
        upgradeButton.setText(UiStrings.LIFETIME_ACCESS_LABEL);
        upgradeButton.setTypeface(typeface);
        upgradeButton.setOnClickListener((view) -> onPurchaseClick(view) );
        findViewById(R.id.popup_crossButton).setOnClickListener((view) -> onCrossClick(view) );

        Log.d("IAP1", "fetchIAP() called from UnlockActivity()");
        billingHelper.fetchIAP(discountMode);
        // The view swap only happens outside discount mode, because both conditions must hold.
        if(UiStrings.COUNTER_DEFAULT == 0 && !discountMode)
        {
            findViewById(R.id.unlock_text).setVisibility(View.GONE);
            findViewById(R.id.unlock_sleep_text).setVisibility(View.VISIBLE);
        }

        // After 1500 ms the Handler runs animateBestValue on the thread that created the Handler.
        // It waits no longer than that for anything else.
        new Handler()
                .postDelayed(() -> { animateBestValue(); },  1500);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
               // The price comes from the static BillingHelper.productDetails, not from the
               // intent. If those details are still null, the button keeps its current text.
               if("b_sku_fetched".equals(intent.getAction()) ) {
                                h_2 skuDetails = BillingHelper.productDetails;
                                if (skuDetails != null) {
                    setPriceText(Objects.requireNonNull(skuDetails.a()).a());
                }
            } else if ("b_dismiss_unlock_activity".equals(intent.getAction()))
            {
                Log.d("IAP1", "b_dismiss_unlock_activity called");
                closeActivity();
            }
            }
        };
        // The same receiver is registered once for each action, and onReceive tells the two apart
        // by the action string.
        registerReceiver(receiver, new IntentFilter("b_sku_fetched"));
        registerReceiver(receiver, new IntentFilter("b_dismiss_unlock_activity"));

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only unregisters when onCreate got far enough to create the receiver.
        if(receiver != null) {
            unregisterReceiver(receiver);
        }
        // Calls b() only when both the helper and its billingClient exist.
        if(billingHelper != null && billingHelper.billingClient != null) {
            billingHelper.billingClient.b();
        }
    }

}
