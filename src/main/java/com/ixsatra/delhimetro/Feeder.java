/*
 * Shows a bundled HTML page in a WebView with JavaScript enabled, putting up a spinner dialog when
 * each page starts loading and removing it when the page finishes or fails. Back steps through the
 * WebView's own history before leaving the screen.
 */
package com.ixsatra.delhimetro;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Feeder extends Activity{
	
	WebView webview;
	ProgressDialog progressDialog;
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feeder);
		webview=findViewById(R.id.webviewFeeder);
		webview.clearCache(true);
	    webview.getSettings().setJavaScriptEnabled(true);
		webview.setWebViewClient(new WebViewClient()
	    {
	    	@Override
	    	public void onPageStarted(WebView view,String url,Bitmap pic)
	    	{
	    		showLoading();
	    	}
	    	@Override
	    	public void onPageFinished(WebView view,String url)
	    	{
	    		dismissLoading();
	    	}
	    	@Override
	    	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	    	{
	    		dismissLoading();
	    	}
	    });
		webview.loadUrl("file:///android_asset/html/feeder.html");
		
	}

	
	private void showLoading()
	{
		 // Each page start stores a new dialog in the field, replacing the reference to any
		 // earlier one.
		 progressDialog= ProgressDialog.show(Feeder.this, "","Loading", true);		
	}
	private void dismissLoading()
	{
		if(progressDialog!=null)
			progressDialog.dismiss();
		// Clearing the field makes further calls do nothing until the next page start.
		progressDialog=null;
	}
	@Override
	public void onBackPressed()
	{
		// The dialog is dismissed before navigating, so it does not stay over the previous page or
		// the closing screen.
		dismissLoading();
		if(webview.canGoBack())
			webview.goBack();
		else
		super.onBackPressed();
	}
}
