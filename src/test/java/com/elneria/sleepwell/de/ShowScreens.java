/*
 * Builds each screen through its full startup and prints what it shows, with no assertions. It
 * prints the shop's title and first loaded page, then the unlock button label in regular and in
 * deal mode.
 */
package com.elneria.sleepwell.de;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts both screens as Android would and prints what each shows. Its name keeps it out of plain
 * `mvn test`; run it with `mvn test -Dtest=ShowScreens`.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreens {

    @Test
    public void show() {
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class)).setup().get();
        WebView webView = shop.findViewById(R.id.shop_screen_webView);
        System.out.println("Shop: title \"" + ((TextView) shop.findViewById(R.id.title_shop)).getText()
                + "\", page \"" + shadowOf(webView).getLastLoadedUrl() + "\"");

        for (boolean deal : new boolean[]{false, true}) {
            // discountMode is static and has to be set before each unlock screen is built. After
            // the loop it is left true.
            UnlockActivity.discountMode = deal;
            UnlockActivity unlock = Robolectric.buildActivity(UnlockActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), UnlockActivity.class)).setup().get();
            // Idling runs the posted billing answers, so a registered product's price would appear
            // in the label. This class registers none.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Unlock: " + (deal ? "deal" : "regular") + " layout, button \""
                    + ((Button) unlock.findViewById(R.id.unlock_upgradeButton)).getText() + "\"");
        }
    }
}
