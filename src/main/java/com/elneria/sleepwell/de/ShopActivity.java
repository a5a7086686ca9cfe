/*
 * Shows the shop page in a WebView with close, back, forward and refresh controls. onCreate picks
 * the start address in three steps, loads it, and installs a WebViewClient. The client shows a
 * progress view while a page loads. When a page finishes, it swaps each navigation button with its
 * disabled twin according to the WebView history. Requested links are checked for marker
 * parameters: two of them record a preference flag through AppUtils, and one hands the link to
 * another app. The click handlers all act on the single webView field set in onCreate.
 */
package com.elneria.sleepwell.de;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import util.AppUtils;

public class ShopActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_shop);
        AppUtils.initActivity(this);
        // getPreferences returns this activity's own private preference file, not the
        // "HomeActivity" file that UnlockActivity opens. The override key is therefore read from
        // ShopActivity's file.
        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        webView = findViewById(R.id.shop_screen_webView);
        // JavaScript is enabled, so the scripts on the shop pages run inside the WebView.
        webView.getSettings().setJavaScriptEnabled(true);

        ((TextView) findViewById(R.id.title_shop)).setText(UiStrings.SHOP_LABEL);
        findViewById(R.id.shop_close).setOnClickListener((view) -> onCloseClick(view));
        findViewById(R.id.shop_back).setOnClickListener((view) -> onBackClick(view));
        findViewById(R.id.shop_forward).setOnClickListener((view) -> onForwardClick(view));
        findViewById(R.id.shop_refresh).setOnClickListener((view) -> onRefreshClick(view));

        // The later steps take precedence. For example, with the override set to true and no
        // network, the asset page default_DE.html is loaded, because LOCALE_CODE is DE.
        String shopUrl = AppUtils.useAlternateShopUrl(getApplicationContext())? UiStrings.ALTERNATE_SHOP_URL : UiStrings.DEFAULT_SHOP_URL;
        shopUrl = prefs.getBoolean(PreferenceKeys.KEY_SHOP_URL_OVERRIDE, false)? UiStrings.SHOP_URL : shopUrl;
        // Without a connection, fall back to the bundled page
        shopUrl = AppUtils.isNetworkAvailable(getApplicationContext())? shopUrl : "file:///android_asset/default_"+UiStrings.LOCALE_CODE+".html";
        webView.loadUrl(shopUrl);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                findViewById(R.id.progress1).setVisibility(View.GONE);
                // Each control exists as an active view and a disabled view. After each finished
                // page exactly one of each pair is visible, so back and forward are only tappable
                // when the history allows them.
                if(view.canGoBack()) {
                    findViewById(R.id.shop_back).setVisibility(View.VISIBLE);
                    findViewById(R.id.shop_back_disabled).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.shop_back).setVisibility(View.GONE);
                    findViewById(R.id.shop_back_disabled).setVisibility(View.VISIBLE);
                }
                if(view.canGoForward()) {
                    findViewById(R.id.shop_forward).setVisibility(View.VISIBLE);
                    findViewById(R.id.shop_forward_disabled).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.shop_forward).setVisibility(View.GONE);
                    findViewById(R.id.shop_forward_disabled).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                findViewById(R.id.progress1).setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The checks run in order and only the first match acts. Returning false lets the
                // WebView load the opt-in and no-thanks URLs itself after the flag is stored.
                if (url.contains("formsubmit=1")) {
                    AppUtils.setFlag(getApplicationContext(), PreferenceKeys.KEY_OPT_IN);
                } else if (url.contains("nothanks=1")) {
                    AppUtils.setFlag(getApplicationContext(), PreferenceKeys.KEY_NO_THANKS);
                } else if (url.contains("ext=1")) {
                    // Links marked as external open outside the app
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    // Returning true stops the WebView from also loading the external link itself.
                    return true;
                }
                return false;
            }
        });

    }

    private void onCloseClick(View view) {
        AppUtils.logEvent(this, "shop_close_btn_click");
        finish();
        // This is called right after finish so the shop slides down on close.
        // UnlockActivity.closeActivity uses the same animation pair.
        overridePendingTransition( R.anim.no_change, R.anim.slide_down );
    }

    private void onBackClick(View view) {
        webView.goBack();
    }

    private void onForwardClick(View view) {
        webView.goForward();
    }

    private void onRefreshClick(View view) {
        webView.reload();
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

    }
