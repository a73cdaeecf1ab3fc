/*
 * Starts the About screen under Robolectric, clicks rate and then like, and checks each started
 * intent: both are VIEW actions, the first on the market details URI for the package and the
 * second on the Facebook sharer URL carrying the encoded store link.
 */
package com.ixsatra.delhimetro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	@Test
	public void rateAndLikeOpenTheStorePage() {
		About about = Robolectric.setupActivity(About.class);
		about.findViewById(R.id.appRate).performClick();
		Intent rate = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.ixsatra.delhimetro", rate.getDataString());

		about.findViewById(R.id.facebookLike).performClick();
		Intent like = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, like.getAction());
		// %3A, %2F, %3F and %3D are the encoded :, /, ? and = of the https store URL.
		assertEquals("https://www.facebook.com/sharer/sharer.php?u=https%3A%2F%2Fplay.google.com%2Fstore%2Fapps%2Fdetails%3Fid%3Dcom.ixsatra.delhimetro",
				like.getDataString());
	}
}
