/*
 * Shows two station pickers and, when the button is tapped, looks up the fare between the chosen
 * stations in the table that DataShare loads from the app's assets, then prints it with a smart
 * card note. Both pickers list the same display array, and each selected position indexes a
 * parallel value array to get the table's row and column.
 */
package com.ixsatra.delhimetro;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class CalculateFare extends Activity {
	public Spinner fromSpinner,toSpinner;
	public TextView fareValue;
	Button calculateFare;
	/**
	 * Row and column into DataShare.fareData, parsed from the value array again on each tap.
	 */
	int from,to;
	
	String smartcardMessage = "\nUse Smart Card to avail 10% discount on all your travels.";
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculatefare);
		initializeSpinner();
		fareValue = findViewById(R.id.fare);
		calculateFare = findViewById(R.id.fareButton);
		AdView adView = this.findViewById(R.id.adView);
	    adView.loadAd(new AdRequest());
		calculateFare.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				from = Integer.parseInt(getResources().getStringArray(R.array.stationoptionsvalueArray)[fromSpinner.getSelectedItemPosition()]);
				to = Integer.parseInt(getResources().getStringArray(R.array.stationoptionsvalueArray)[toSpinner.getSelectedItemPosition()]);
				// The table is reloaded on every tap: the constructor replaces the static array
				// with an empty one, then readFareData fills it from the asset.
				DataShare ds = new DataShare();
				ds.readFareData(CalculateFare.this);
				double fare = DataShare.fareData[from][to];
				// The cast drops any fraction, so a stored 18.5 is shown as Rs 18.
				fareValue.setText("Your Fare: Rs " + Integer.toString((int)fare) + smartcardMessage);
			}
		});
	}
	public void initializeSpinner()
	{
		fromSpinner = findViewById(R.id.fromstationOptions);
		toSpinner = findViewById(R.id.tostationOptions);
		// Each spinner gets its own adapter built from the same array, so position i means the
		// same station in both and maps to the same entry of the value array.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.stationoptionsArray,R.layout.spinnerlayout);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fromSpinner.setAdapter(adapter);
		ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this,R.array.stationoptionsArray,R.layout.spinnerlayout);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		toSpinner.setAdapter(adapter1);
	}

}
