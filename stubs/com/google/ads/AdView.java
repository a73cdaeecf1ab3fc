package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the old AdMob banner: the ad service is not rebuilt here. An empty View that the
 * layouts can inflate; loadAd fetches and shows nothing.
 */
public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Unlike the real AdMob banner, loadAd ignores its request and stays blank.
	 */
	public void loadAd(AdRequest request) {
	}
}
