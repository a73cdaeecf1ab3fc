/*
 * Home menu that wires six buttons: five start other activities with explicit intents, and one
 * shows a helpline dialog whose Dial button starts a phone call. An ad banner is also requested
 * when the screen is created. The click listeners are fields, so they are built with the activity
 * and only attached in onCreate.
 */
package com.ixsatra.delhimetro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class Home extends Activity{
	public Button parkingmetroButton,fullmapButton,calculatefareButton,feederButton,helplineButton,aboutButton;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		parkingmetroButton = findViewById(R.id.metroparkingButton);
		fullmapButton = findViewById(R.id.fullmapButton);
		calculatefareButton = findViewById(R.id.calculatefareButton);
		feederButton = findViewById(R.id.feederButton);
		helplineButton = findViewById(R.id.buttonHelpline);
		aboutButton = findViewById(R.id.aboutButtonHome);
		// Field initializers run when the activity object is constructed, before onCreate, so
		// every listener is already non-null here.
		parkingmetroButton.setOnClickListener(parkingmetroClickListener);
		fullmapButton.setOnClickListener(buttonfullmapClickListener);
		calculatefareButton.setOnClickListener(buttoncalculatefareClickListener);
		feederButton.setOnClickListener(buttonfeederClickListener);
		helplineButton.setOnClickListener(buttonhelplineClickListener);
		aboutButton.setOnClickListener(buttonaboutClickListener);
		AdView adView = this.findViewById(R.id.adView);
	    // A fresh request is made on each creation, so the banner loads again whenever the
	    // activity is recreated.
	    adView.loadAd(new AdRequest());
	}
	/**
	 * Each screen listener starts its target on top of Home, which stays on the back stack, so
	 * Back from that screen returns here.
	 */
	private View.OnClickListener parkingmetroClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent i = new Intent(Home.this,ParkingMetro.class);
			startActivity(i);
		}
	};

    private View.OnClickListener buttonfullmapClickListener = new View.OnClickListener()
    {
		@Override
		public void onClick(View v)
		{
			Intent i = new Intent(Home.this,ShowFullMap.class);
			startActivity(i);
		}
    };
    private View.OnClickListener buttoncalculatefareClickListener = new View.OnClickListener()
    {
		@Override
		public void onClick(View v)
		{
			Intent i = new Intent(Home.this,CalculateFare.class);
			startActivity(i);
		}
    };
    private View.OnClickListener buttonfeederClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(Home.this,Feeder.class);
			startActivity(intent);
		}
	};
	private View.OnClickListener buttonhelplineClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v) {
			// Only a positive button is set, so the dialog can be left with Back without dialing.
			AlertDialog.Builder builder = new AlertDialog.Builder(Home.this);
			builder.setTitle("Helpline No(24 X 7)");
			builder.setMessage("91-11-155370");
			builder.setPositiveButton("Dial", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// ACTION_CALL places the call directly instead of opening the dialer, and the
					// dialed string is the displayed number without its leading prefix.
					startActivity(new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+"155370")));
				}
			});
			AlertDialog alertBox = builder.create();
			alertBox.show();
		}
	};
	private View.OnClickListener buttonaboutClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent i = new Intent(Home.this,About.class);
			startActivity(i);
		}
	};
}
