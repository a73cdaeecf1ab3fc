/*
 * Opens the bundled map image from the app's assets in a WebView with zoom controls, with the
 * settings applied before the load so the image starts fitted to the screen.
 */
package com.ixsatra.delhimetro;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the whole bundled metro map in a zoomable WebView.
 */
public class ShowFullMap extends Activity{
	
	WebView webview;
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fullmap);
		webview=findViewById(R.id.webView);
		webview.getSettings().setBuiltInZoomControls(true);
		// Fits the whole map to the screen at first.
		webview.getSettings().setLoadWithOverviewMode(true);
		webview.getSettings().setUseWideViewPort(true);
		webview.loadUrl("file:///android_asset/fullmap.png");
	}
}
