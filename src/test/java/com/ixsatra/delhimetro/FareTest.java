/*
 * Tests the fare lookup on the CalculateFare screen and the DataShare table format. The screen
 * test picks stations by spinner row and reads the fare text. The table test writes one table to a
 * writer, to a file on external storage and to standard output, and checks that all three agree
 * and read back. The last test covers empty, short and missing input.
 */
package com.ixsatra.delhimetro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FareTest {
	/**
	 * Symmetric 2x2 table with zeros on the diagonal.
	 */
	private final double[][] table = {{0, 21}, {21, 0}};

	@Test
	public void fareIsTheTablesValueForThePair() {
		CalculateFare screen = Robolectric.setupActivity(CalculateFare.class);
		// Kashmere Gate to Hauz Khas, rows 0 and 5 of dump.dat.
		screen.fromSpinner.setSelection(0);
		screen.toSpinner.setSelection(5);
		screen.calculateFare.performClick();
		// The smartcard message follows the amount, so it is read from the screen rather than
		// spelled out here.
		assertEquals("Your Fare: Rs 43" + screen.smartcardMessage, screen.fareValue.getText().toString());
		screen.toSpinner.setSelection(0);
		screen.calculateFare.performClick();
		// The same row on both spinners gives 0.
		assertEquals("Your Fare: Rs 0" + screen.smartcardMessage, screen.fareValue.getText().toString());
	}

	@Test
	public void writtenTableReadsBack() throws Exception {
		DataShare ds = new DataShare();
		StringWriter out = new StringWriter();
		ds.write(table, out);
		// The short input below shows the format: row and column counts, one per line, then one
		// value per line, so 2 + 2*2 = 6 lines.
		assertEquals(6, out.toString().split("\\R").length);
		assertArrayEquals(table, ds.getDoubleTwoDimArray(new StringReader(out.toString())));

		ds.write(table, "fares.dat");
		FileReader file = new FileReader(new File(Environment.getExternalStorageDirectory(), "fares.dat"));
		assertArrayEquals(table, ds.getDoubleTwoDimArray(file));
		file.close();

		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// write(table) with no target prints to System.out, so stdout is swapped for a buffer and
		// restored in finally even if write throws.
		System.setOut(new PrintStream(printed));
		try {
			ds.write(table);
		} finally {
			System.setOut(stdout);
		}
		assertEquals(out.toString(), printed.toString());
	}

	@Test
	public void emptyShortAndMissingTables() throws Exception {
		DataShare ds = new DataShare();
		StringWriter out = new StringWriter();
		ds.write(new double[0][0], out);
		// An empty table writes nothing at all, not even the two counts.
		assertEquals("", out.toString());
		// The counts promise four values but only one follows, and running out of lines surfaces
		// as NullPointerException.
		assertThrows(NullPointerException.class, () -> ds.getDoubleTwoDimArray(new StringReader("2\n2\n0.0\n")));
		Activity activity = Robolectric.setupActivity(Activity.class);
		// A file that does not exist gives FileNotFoundException rather than an empty table.
		assertThrows(FileNotFoundException.class, () -> ds.getDoubleTwoDimArray(activity, "missing.dat"));
	}
}
