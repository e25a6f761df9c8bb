/*
 * Shows a web page whose URL and title come from the launching intent, under a toolbar with that
 * title and a back arrow. onCreate sets up the toolbar, loads the page, then logs a screen-visit
 * analytics event named after the title. Loading starts only when a network is available;
 * otherwise a no-data message replaces the page. The inner WebViewClient shows the progress bar
 * while a page loads and hides it when loading finishes.
 */
package com.jaldevik.livelinkapp.screens;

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

import java.util.HashMap;
import java.util.Map;

import common.NetworkUtils;
import app.common.LocaleContextWrapper;
import analytics.AnalyticsTracker;

public class WebViewActivity extends LocaleBaseActivity {
  String source;
  /**
   * Configures the WebView before loading: JavaScript, DOM storage, file access and automatic
   * images are on, zoom is off, and wide viewport with overview mode fits the page to the screen
   * width.
   */
  private void loadUrl(String url) {
    WebViewActivity.PageLoadClient pageLoadClient = new WebViewActivity.PageLoadClient();
    WebView browser = (WebView) findViewById(R.id.about_view_webView);
    TextView noDataTxt = (TextView) findViewById(R.id.noData);
    browser.setWebViewClient(pageLoadClient);
    browser.getSettings().setJavaScriptEnabled(true);
    browser.getSettings().setLoadsImagesAutomatically(true);
    browser.getSettings().setBuiltInZoomControls(false);
    browser.getSettings().setSupportZoom(false);
    browser.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    browser.getSettings().setAllowFileAccess(true);
    browser.getSettings().setDomStorageEnabled(true);
    browser.getSettings().setLoadWithOverviewMode(true);
    browser.getSettings().setUseWideViewPort(true);
    if (NetworkUtils.isNetworkAvailable(this)) {
      browser.loadUrl(url);
    } else {
      // No page load starts here, so no finish callback will hide the progress bar; it is hidden
      // directly.
      findViewById(R.id.progressbar).setVisibility(View.GONE);
      browser.setVisibility(View.GONE);
      noDataTxt.setVisibility(View.VISIBLE);
      Toast.makeText(getApplicationContext(),getResources().getString(R.string.no_internet_connection),Toast.LENGTH_SHORT).show();
    }
  }
  /**
   * Sends one screen_visited event whose screen_visited parameter carries the given name.
   */
  private void trackScreenVisit(String screen_visited){
    Map<String, Object> params = new HashMap<>();
    params.put("screen_visited",screen_visited);
    AnalyticsTracker tracker =  new AnalyticsTracker(this);
    tracker.logEvent("screen_visited", params);
  }
  /**
   * Ties the progress bar to page loading: it becomes visible on each page start and hidden on
   * each finish, including pages reached through links.
   */
  private class PageLoadClient extends WebViewClient {
    @Override
    public void onLoadResource(WebView view, String s) {
      super.onLoadResource(view, s);
    }
    @Override
    public void onPageFinished(WebView view, String url) {
      findViewById(R.id.progressbar).setVisibility(View.GONE);
      super.onPageFinished(view, url);
    }
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      findViewById(R.id.progressbar).setVisibility(View.VISIBLE);
      super.onPageStarted(view, url, favicon);
    }
  }
  private void setupToolbar(String title) {
    Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setTitle(title);
    // An empty menu is inflated, and its item clicks are forwarded to onOptionsItemSelected.
    toolbar.inflateMenu(R.menu.menu_empty);
    toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
      public boolean onMenuItemClick(MenuItem menuItem) {
        return WebViewActivity.this.onOptionsItemSelected(menuItem);
      }
    });
    setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(R.drawable.back);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_webview);

    String url = getIntent().getStringExtra("URL");
    String title = getIntent().getStringExtra("TITLE");
    source = getIntent().getStringExtra("IsFrom");
    setupToolbar(title);
    loadUrl(url);
    // TITLE must be present, since replace is called on it directly; spaces become underscores and
    // the result is lowercased, so About Us is logged as about_us.
    trackScreenVisit(title.replace(" ","_").toLowerCase());
  }
}
