/*
 * Shows the bundled parking HTML page in a WebView with JavaScript enabled, displaying a loading
 * dialog from each page start until that page finishes or fails. Back navigates within the
 * WebView's history first and only leaves the screen when there is nothing to go back to.
 */
package com.ixsatra.delhimetro;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ParkingMetro extends Activity{
	
	WebView webview;
	ProgressDialog progressDialog;
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.parkingmetro);
		webview=findViewById(R.id.webviewParking);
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
		webview.loadUrl("file:///android_asset/html/parking.html");
		
	}

	private void showLoading()
	{
		 // Every page start stores a new dialog here, replacing the reference to any earlier one.
		 progressDialog= ProgressDialog.show(ParkingMetro.this, "","Loading", true);		
	}
	private void dismissLoading()
	{
		if(progressDialog!=null)
			progressDialog.dismiss();
		// With the field cleared, repeated calls from finish, error or Back do nothing.
		progressDialog=null;
	}
	@Override
	public void onBackPressed()
	{
		// The dialog is removed before any navigation so it does not linger over the earlier page
		// or the closing screen.
		dismissLoading();
		if(webview.canGoBack())
			webview.goBack();
		else
		super.onBackPressed();
	}
}
