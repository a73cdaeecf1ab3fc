/*
 * Checks the home screen: the banner inflates as an AdView, each of five visible buttons starts
 * its own screen, and the helpline button opens a dialog whose positive button places a call.
 */
package com.ixsatra.delhimetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void buttonsOpenTheirScreensAndHelplineDials() {
		Home home = Robolectric.setupActivity(Home.class);
		assertTrue(home.findViewById(R.id.adView) instanceof AdView);
		// The two arrays pair by index, so buttons[i] must start screens[i]; keep their order and
		// length matched.
		int[] buttons = {R.id.metroparkingButton, R.id.fullmapButton, R.id.calculatefareButton, R.id.feederButton, R.id.aboutButtonHome};
		Class<?>[] screens = {ParkingMetro.class, ShowFullMap.class, CalculateFare.class, Feeder.class, About.class};
		for (int i = 0; i < buttons.length; i++) {
			View button = home.findViewById(buttons[i]);
			assertEquals(View.VISIBLE, button.getVisibility());
			button.performClick();
			// getNextStartedActivity removes the intent it returns, so each click is checked
			// against its own start.
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}

		home.helplineButton.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Helpline No(24 X 7)", shadowOf(dialog).getTitle().toString());
		assertEquals("91-11-155370", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The dialog delivers the button click through a message on the main looper, so the looper
		// is idled before the call intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent call = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The dialed number is the short 155370, not the full number shown in the message.
		assertEquals("tel:155370", call.getDataString());
	}
}
