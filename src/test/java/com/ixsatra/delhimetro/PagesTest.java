/*
 * Checks the screens built on WebView. Parking and feeder share checkPage, which starts the
 * activity, checks the asset URL it loaded and that the asset exists, drives the WebViewClient by
 * hand and presses back twice. The full map test checks its URL, its asset and the zoom controls.
 */
package com.ixsatra.delhimetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProgressDialog;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

	@Test
	public void parkingShowsItsPage() throws Exception {
		checkPage(ParkingMetro.class, R.id.webviewParking, "html/parking.html");
	}

	@Test
	public void feederShowsItsPage() throws Exception {
		checkPage(Feeder.class, R.id.webviewFeeder, "html/feeder.html");
	}

	@Test
	public void fullMapShowsTheMapZoomable() throws Exception {
		Activity map = Robolectric.setupActivity(ShowFullMap.class);
		WebView webview = map.findViewById(R.id.webView);
		assertEquals("file:///android_asset/fullmap.png", shadowOf(webview).getLastLoadedUrl());
		// Opening and closing the asset proves the file is packaged; a missing file throws
		// IOException and fails the test.
		map.getAssets().open("fullmap.png").close();
		assertTrue(webview.getSettings().getBuiltInZoomControls());
	}

	/** Loads the page, shows "Loading" until it finishes or fails, and steps back through the pages. */
	private void checkPage(Class<? extends Activity> screen, int webviewId, String asset) throws Exception {
		Activity activity = Robolectric.setupActivity(screen);
		WebView webview = activity.findViewById(webviewId);
		String url = "file:///android_asset/" + asset;
		assertEquals(url, shadowOf(webview).getLastLoadedUrl());
		activity.getAssets().open(asset).close();

		// Robolectric's WebView never really loads the page, so the client's callbacks are called
		// directly.
		WebViewClient client = shadowOf(webview).getWebViewClient();
		client.onPageStarted(webview, url, null);
		ProgressDialog dialog = (ProgressDialog) ShadowProgressDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Loading", shadowOf(dialog).getMessage().toString());
		client.onPageFinished(webview, url);
		assertFalse(dialog.isShowing());
		client.onPageStarted(webview, url, null);
		// Each page start is expected to show a new dialog, so the latest one is fetched again
		// before the error is raised.
		dialog = (ProgressDialog) ShadowProgressDialog.getLatestDialog();
		// An error must dismiss the dialog too, or Loading would stay up after a failed load.
		client.onReceivedError(webview, WebViewClient.ERROR_FILE_NOT_FOUND, "not found", url);
		assertFalse(dialog.isShowing());

		// Two history entries let the WebView go back, so the first back press steps back in the
		// page instead of closing the screen.
		shadowOf(webview).pushEntryToHistory(url);
		shadowOf(webview).pushEntryToHistory(url + "#next");
		activity.onBackPressed();
		assertEquals(1, shadowOf(webview).getGoBackInvocations());
		assertFalse(activity.isFinishing());
		// With only one entry left behind there is nothing to go back to, so this press finishes
		// the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
