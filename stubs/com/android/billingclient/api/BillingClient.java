// Stand-in for Play's billing client, which no registry here serves; billing is not rebuilt. No
// store is reachable: it knows only the products and prices that a test registers, and every
// purchase answers unpaid (cancelled) unless a test's own call lets purchases through. Like the
// real client it answers later on the main thread, never inside the call, and b() ends the
// connection, after which it answers nothing.
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class BillingClient {

    public interface ProductListener {
        void onProductFound(h_2 productDetails);
    }

    public interface PurchaseListener {
        void onPurchaseResult(boolean completed);
    }

    private static final Map<String, String> prices = new HashMap<>();
    private static boolean purchasesGoThrough = false;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean connected = true;

    /** For tests only: the store offers productId at formattedPrice. */
    public static void registerProduct(String productId, String formattedPrice) {
        prices.put(productId, formattedPrice);
    }

    /** For tests only: the store offers nothing. */
    public static void clearProducts() {
        prices.clear();
    }

    /** For tests only: whether later purchases complete instead of answering unpaid. */
    public static void letPurchasesGoThrough(boolean goThrough) {
        purchasesGoThrough = goThrough;
    }

    /** Answers only for a product the store offers. */
    public void queryProduct(String productId, ProductListener listener) {
        String price = prices.get(productId);
        if (price != null) {
            answer(() -> listener.onProductFound(new h_2(price)));
        }
    }

    public void launchPurchase(h_2 productDetails, PurchaseListener listener) {
        // The product passed in is ignored, and the answer depends only on the static switch,
        // unlike Play's billing client, which opens the purchase flow for that product and reports
        // the user's result.
        boolean completed = purchasesGoThrough;
        answer(() -> listener.onPurchaseResult(completed));
    }

    /** Ends the connection. */
    public void b() {
        connected = false;
    }

    private void answer(Runnable answer) {
        mainHandler.post(() -> {
            if (connected) {
                answer.run();
            }
        });
    }
}
