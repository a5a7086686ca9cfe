/*
 * Robolectric tests of ShopActivity that cover which page it opens on, how its back, forward,
 * refresh and close buttons act on the WebView, how the arrows and progress bar follow page loads,
 * and how its WebViewClient sorts tapped links. The shop addresses in UiStrings are static fields,
 * so distinctPages swaps in two fake pages before each test and restorePages puts the earlier
 * values back afterwards. Flags are read straight from the preference files the code writes, so a
 * test can check both the stored effect of a link and the page the next shop picks.
 */
package com.elneria.sleepwell.de;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    private static final String DEFAULT_PAGE = "https://default.test/";
    private static final String ALTERNATE_PAGE = "https://alternate.test/";
    /**
     * The Robolectric application. Its preference files and connectivity service are the ones the
     * screen itself uses.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private String defaultShopUrl;
    private String alternateShopUrl;

    // The shipped default and alternate addresses are both empty; distinct pages show which one was chosen
    @Before
    public void distinctPages() {
        defaultShopUrl = UiStrings.DEFAULT_SHOP_URL;
        alternateShopUrl = UiStrings.ALTERNATE_SHOP_URL;
        UiStrings.DEFAULT_SHOP_URL = DEFAULT_PAGE;
        UiStrings.ALTERNATE_SHOP_URL = ALTERNATE_PAGE;
    }

    @After
    public void restorePages() {
        UiStrings.DEFAULT_SHOP_URL = defaultShopUrl;
        UiStrings.ALTERNATE_SHOP_URL = alternateShopUrl;
    }

    private ShopActivity start() {
        // setup() runs create, start, postCreate and resume, so the WebView has already been given
        // its first page when this returns.
        return Robolectric.buildActivity(ShopActivity.class, new Intent(app, ShopActivity.class)).setup().get();
    }

    private static WebView webView(ShopActivity shop) {
        return shop.findViewById(R.id.shop_screen_webView);
    }

    private static String loadedUrl(ShopActivity shop) {
        return shadowOf(webView(shop)).getLastLoadedUrl();
    }

    private static WebViewClient client(ShopActivity shop) {
        return shadowOf(webView(shop)).getWebViewClient();
    }

    private static int visibility(ShopActivity shop, int id) {
        return shop.findViewById(id).getVisibility();
    }

    private void goOffline() {
        // A null active network makes AppUtils.isNetworkAvailable return false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private boolean homeFlag(String key) {
        // Reads the same file AppUtils writes, so the name has to match its PREFS_NAME.
        return app.getSharedPreferences("HomeActivity", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    @Test
    public void opensTitledShopOnTheDefaultPage() {
        ShopActivity shop = start();

        assertEquals("Shop", ((TextView) shop.findViewById(R.id.title_shop)).getText().toString());
        assertEquals(DEFAULT_PAGE, loadedUrl(shop));
    }

    @Test
    public void pageChoiceOrder() {
        // With only the no-thanks flag set, useAlternateShopUrl is true, so a freshly started shop
        // loads the alternate page.
        AppUtils.setFlag(app, PreferenceKeys.KEY_NO_THANKS);
        assertEquals(ALTERNATE_PAGE, loadedUrl(start()));

        // The override lives in ShopActivity's own preference file and beats the alternate page
        app.getSharedPreferences("ShopActivity", Context.MODE_PRIVATE).edit()
                .putBoolean(PreferenceKeys.KEY_SHOP_URL_OVERRIDE, true).commit();
        // SHOP_URL is not swapped by distinctPages, so this compares against its shipped value.
        assertEquals(UiStrings.SHOP_URL, loadedUrl(start()));

        // Offline, the bundled asset page wins even though the override and the no-thanks flag are
        // still set, so connectivity is checked before either.
        goOffline();
        assertEquals("file:///android_asset/default_DE.html", loadedUrl(start()));
    }

    @Test
    public void controlsActOnTheWebViewAndProgressFollowsLoads() {
        ShopActivity shop = start();
        ShadowWebView web = shadowOf(webView(shop));
        // The pushed history gives back and forward somewhere to go. The assertions below count
        // calls on the shadow, not pages moved.
        web.pushEntryToHistory(DEFAULT_PAGE);
        web.pushEntryToHistory("https://default.test/page2");

        shop.findViewById(R.id.shop_back).performClick();
        shop.findViewById(R.id.shop_forward).performClick();
        shop.findViewById(R.id.shop_refresh).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(1, web.getGoForwardInvocations());
        assertEquals(1, web.getReloadInvocations());

        // Robolectric's WebView loads no real pages, so the client callbacks are called by hand: a
        // start shows the progress bar and a finish hides it again.
        client(shop).onPageStarted(webView(shop), DEFAULT_PAGE, null);
        assertEquals(View.VISIBLE, visibility(shop, R.id.progress1));
        client(shop).onPageFinished(webView(shop), DEFAULT_PAGE);
        assertEquals(View.GONE, visibility(shop, R.id.progress1));
    }

    @Test
    public void eachArrowShowsItselfOrItsDisabledTwin() {
        ShopActivity shop = start();
        WebView webView = webView(shop);
        shadowOf(webView).pushEntryToHistory(DEFAULT_PAGE);

        // With a single history entry neither goBack nor goForward is possible, so each arrow is
        // hidden and its disabled twin is shown.
        client(shop).onPageFinished(webView, DEFAULT_PAGE);
        assertEquals(View.GONE, visibility(shop, R.id.shop_back));
        assertEquals(View.VISIBLE, visibility(shop, R.id.shop_back_disabled));
        assertEquals(View.GONE, visibility(shop, R.id.shop_forward));
        assertEquals(View.VISIBLE, visibility(shop, R.id.shop_forward_disabled));

        shadowOf(webView).pushEntryToHistory("https://default.test/page2");
        // A second entry makes back possible, so the live back arrow replaces its twin.
        client(shop).onPageFinished(webView, "https://default.test/page2");
        assertEquals(View.VISIBLE, visibility(shop, R.id.shop_back));
        assertEquals(View.GONE, visibility(shop, R.id.shop_back_disabled));

        // Going back leaves page2 ahead, so the forward arrow turns on after the next finished
        // load.
        webView.goBack();
        client(shop).onPageFinished(webView, DEFAULT_PAGE);
        assertEquals(View.VISIBLE, visibility(shop, R.id.shop_forward));
        assertEquals(View.GONE, visibility(shop, R.id.shop_forward_disabled));
    }

    @Test
    public void closeLogsAndSlidesDown() {
        ShopActivity shop = start();

        shop.findViewById(R.id.shop_close).performClick();

        // Close finishes with the no_change enter animation and the slide_down exit. Its event
        // goes through AppUtils.logEvent to the device log, which ShadowLog captures.
        assertTrue(shop.isFinishing());
        assertEquals(R.anim.no_change, shadowOf(shop).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_down, shadowOf(shop).getPendingTransitionExitAnimationResourceId());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "shop_close_btn_click".equals(log.msg)));
    }

    @Test
    public void answeredFormLoadsInPlaceAndSwitchesToTheAlternatePage() {
        ShopActivity shop = start();

        // False lets the WebView load the form link itself. Meanwhile KEY_OPT_IN lands in the
        // HomeActivity file, so the next shop started picks the alternate page.
        assertFalse(client(shop).shouldOverrideUrlLoading(webView(shop), "https://default.test/?formsubmit=1"));
        assertTrue(homeFlag(PreferenceKeys.KEY_OPT_IN));
        assertEquals(ALTERNATE_PAGE, loadedUrl(start()));
    }

    @Test
    public void linkChecksRunInOrderAndTheFirstMatchWins() {
        ShopActivity shop = start();
        WebViewClient client = client(shop);
        WebView webView = webView(shop);

        // formsubmit is checked before ext: the link loads in place, starts no outside activity
        // and leaves the no-thanks flag unset.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://default.test/?formsubmit=1&ext=1"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(homeFlag(PreferenceKeys.KEY_NO_THANKS));

        // nothanks also beats ext. It sets its flag and keeps the link in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://default.test/?nothanks=1&ext=1"));
        assertTrue(homeFlag(PreferenceKeys.KEY_NO_THANKS));
        assertNull(shadowOf(app).getNextStartedActivity());

        // An ext link carrying neither form parameter is handed to an ACTION_VIEW intent with the
        // same address, and true stops the WebView from loading it.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://other.test/?ext=1"));
        Intent external = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://other.test/?ext=1", external.getDataString());

        // A link that matches none of the checks loads in place and starts nothing.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://default.test/plain"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void uiStringsHelpers() {
        // The xhdpi qualifier gives a density of 2, so 16 dp comes out as 32 px.
        assertEquals(32.0f, UiStrings.dpToPx(app, 16), 0.0f);

        UiStrings.logWarning("leise");
        // logWarning writes at WARN level under the tag Gut schlafen, which ShadowLog returns
        // here.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Gut schlafen").get(0);
        assertEquals(Log.WARN, item.type);
        assertEquals("leise", item.msg);
    }
}
