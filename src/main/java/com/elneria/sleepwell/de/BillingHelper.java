/*
 * Looks up the product that unlocks the app for good and buys it, reaching the unlock screen only
 * through broadcasts. fetchIAP has to run first: it clears and then refills the static
 * productDetails that launchPurchase reads, so a purchase tried before the answer arrives only
 * shows an error toast. Because the field is static, the latest fetch of any helper decides what
 * is bought.
 */
package com.elneria.sleepwell.de;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.h_2;

import util.AppUtils;

/**
 * Fetches the lifetime-access product and buys it, telling UnlockActivity by broadcast: "b_sku_fetched"
 * once the product is known, "b_dismiss_unlock_activity" once it is bought.
 */
public class BillingHelper {

    /**
     * The product of the latest fetch, null until it comes back.
     */
    public static h_2 productDetails;

    public BillingClient billingClient;
    private final Activity activity;

    public BillingHelper(Activity activity) {
        this.activity = activity;
        billingClient = new BillingClient();
    }

    public void fetchIAP(boolean discountMode) {
        // A product of an earlier fetch, regular or deal, is not the one to buy now
        productDetails = null;
        // discountMode true picks the deal product and false the regular one. The field is set
        // only inside the listener, so it stays null until the store answers.
        billingClient.queryProduct(discountMode ? UiStrings.DEAL_PRODUCT_ID : UiStrings.IAP_PRODUCT_ID, (details) -> {
            productDetails = details;
            activity.sendBroadcast(new Intent("b_sku_fetched"));
        });
    }

    /**
     * A completed purchase unlocks the pro features and closes the unlock screen; an unpaid one
     * changes nothing.
     */
    public void launchPurchase() {
        if (productDetails == null) {
            Toast.makeText(activity, UiStrings.GENERIC_ERROR_MESSAGE, Toast.LENGTH_LONG).show();
            return;
        }
        billingClient.launchPurchase(productDetails, (completed) -> {
            if (completed) {
                AppUtils.setFlag(activity, PreferenceKeys.KEY_PURCHASED_PRO);
                Toast.makeText(activity, UiStrings.ADVANCED_FEATURES_MESSAGE, Toast.LENGTH_LONG).show();
                activity.sendBroadcast(new Intent("b_dismiss_unlock_activity"));
            }
        });
    }
}
