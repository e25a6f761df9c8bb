/*
 * Shows one HTML page in a WebView under a toolbar; the launching intent supplies the page, the
 * toolbar title and the analytics screen name. onCreate reads the URL, TITLE and IsFrom extras,
 * then sets up the toolbar, loads the content and logs a screen_visited event, in that order. An
 * inner WebViewClient shows the progress bar while a page loads and hides it when loading
 * finishes. With no network the page is not loaded, and a no-internet message replaces the web
 * view.
 */
package com.jaldevik.livelinkapp.screens.jfc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import java.util.HashMap;
import java.util.Map;

import analytics.AnalyticsTracker;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;

public class JFCWebViewActivity extends LocaleBaseActivity {
    /**
     * Stored from the IsFrom extra during onCreate.
     */
    String isFrom;

    @Override
    protected void attachBaseContext(Context base)
    {
        // Wrapping the base context before the activity attaches it makes resources, such as the
        // no-internet string, resolve in the app's chosen locale.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(base));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_jfc);
        String url = getIntent().getStringExtra("URL");
        String title  =getIntent().getStringExtra("TITLE");
         isFrom =  getIntent().getStringExtra("IsFrom");
        setupToolbar(title);
        loadContent(url);
        // The title becomes the screen name, lower-cased with spaces turned into underscores:
        // "Terms And Conditions" becomes "terms_and_conditions".
        trackScreenVisit(title.replace(" ","_").toLowerCase());
    }

    private void setupToolbar(String title) {

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        toolbar.inflateMenu(R.menu.menu_webview);

        // Clicks on items from the inflated webview menu go through onOptionsItemSelected, so
        // toolbar items are handled in the same place as action bar items.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow);
        // The back arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void loadContent(String url) {
        ProgressWebViewClient progressWebViewClient = new ProgressWebViewClient();
        WebView webView = findViewById(R.id.webView);
        TextView textView=findViewById(R.id.tv_noInternet);

        // The client is attached before anything is loaded, so the first page start already shows
        // the progress bar.
        webView.setWebViewClient(progressWebViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // Offline, the progress bar and the web view are hidden, and tv_noInternet is shown along
        // with a short toast.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The extra is passed as the data argument, so its text is rendered as an HTML
            // document with no base URL and no history URL.
            webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        } else {
            findViewById(R.id.progress_bar).setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            Toast.makeText(getApplicationContext(),getResources().getString(R.string.noInternet),Toast.LENGTH_SHORT).show();
        }

    }

    private void trackScreenVisit(String screenName) {
        Map<String, Object> props = new HashMap<>();
        props.put("screen_visited", screenName);
        // A new tracker is created for each visit, with this activity as its context.
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(this);
        analyticsTracker.trackEvent("screen_visited", props);
    }


    /**
     * This is a non-static inner class, so findViewById reaches the activity's progress bar.
     */
    private class ProgressWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            findViewById(R.id.progress_bar).setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }


        @Override
        public void onLoadResource(WebView view,String url){
            super.onLoadResource(view,url);

        }
    }
}
