// Stand-in for a product's details from Play's billing library, which no registry here serves.
// The obfuscated name h_2 is kept: a() gives the product's one-time offer, and the offer's a() its
// formatted price.
package com.android.billingclient.api;

public class h_2 {

    public static class OneTimeOffer {
        private final String formattedPrice;

        OneTimeOffer(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String a() {
            return formattedPrice;
        }
    }

    private final OneTimeOffer offer;

    h_2(String formattedPrice) {
        offer = new OneTimeOffer(formattedPrice);
    }

    public OneTimeOffer a() {
        return offer;
    }
}
