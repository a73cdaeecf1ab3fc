/*
 * Builds the about screen from its layout and wires two buttons: rate opens the app's own store
 * entry through a market: URI built from the package name, and like opens the Facebook sharer for
 * the https store page of that same package. Afterwards a banner ad is requested.
 */
package com.ixsatra.delhimetro;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * About text and logo, with buttons to rate the app on its store page and to share that page on
 * Facebook.
 */
public class About extends Activity{
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		findViewById(R.id.appRate).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getPackageName())));
			}
		});
		findViewById(R.id.facebookLike).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String storePage = "https://play.google.com/store/apps/details?id="+getPackageName();
				// Uri.encode escapes the :, /, ? and = of the store link, so the whole link stays
				// inside the u value instead of ending the sharer's query.
				startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.facebook.com/sharer/sharer.php?u="+Uri.encode(storePage))));
			}
		});
		AdView adView = this.findViewById(R.id.adView);
	    adView.loadAd(new AdRequest());
	}
}
