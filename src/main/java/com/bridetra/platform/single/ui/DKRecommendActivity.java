/*
 * Opens a full-screen WebView on the page named in the intent, taking su_three_pageurl first and
 * seckill_url only when that extra is absent. The default WebViewClient keeps link clicks inside
 * this WebView.
 */
package com.bridetra.platform.single.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 推荐页: shows the page given as su_three_pageurl (recommend) or seckill_url (seckill).
 */
public class DKRecommendActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String url = getIntent().getStringExtra("su_three_pageurl");
		if (url == null) {
			url = getIntent().getStringExtra("seckill_url");
		}
		WebView webView = new WebView(this);
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl(url);
	}
}
