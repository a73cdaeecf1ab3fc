/*
 * Reads and writes a two-dimensional double table as plain text: a row count line, a column count
 * line, then each value on its own line in row-major order. The fare screen calls readFareData,
 * which parses an asset and stores the result in the static fareData array that callers read
 * directly. The write overloads produce the same format to a given writer, to a file in external
 * storage, or to standard output.
 */
package com.ixsatra.delhimetro;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

public class DataShare
{
        /**
         * Shared by all instances; the fare screen indexes it as [from][to].
         */
        public static double[][] fareData;
        public DataShare()
        {
                // Each construction replaces the shared table with an empty 135 by 135 one, which
                // stays in place if readFareData then fails.
                fareData = new double[135][135];
        }
        public void readFareData(Activity activity)
        {
                try {
                        fareData = getDoubleTwoDimArray(activity, "dump.dat");
                        System.out.println("ssssss");
                }
                catch (Exception e){
                        // On any failure the trace is printed and fareData keeps whatever the
                        // constructor or an earlier read left there.
                        e.printStackTrace();
                }
        }

        public void write(double[][] objs, Writer output) throws IOException
        {
                int nrow = objs.length;
                // An empty array writes nothing, not even the counts, so reading that output back
                // fails on the first parse.
                if (nrow == 0) return;
                // The column count comes from row 0 only; for example, a 2 by 3 array writes 2,
                // then 3, then six value lines.
                int ncol = objs[0].length;
                BufferedWriter writer = new BufferedWriter(output);
                writer.write("" + nrow);
                writer.newLine();
                writer.write("" + ncol);
                writer.newLine();
                for (int i = 0; i < nrow; i++) {
                        for (int j = 0; j < ncol; j++) {
                                writer.write("" + objs[i][j]);
                                writer.newLine();
                        }
                }
                // Flushes but does not close, so the caller keeps ownership of the writer.
                writer.flush();
        }

        public void write(double[][] objs, String filename) throws IOException
        {
                File storage = Environment.getExternalStorageDirectory();
                File file = new File(storage,filename);
                FileWriter output = new FileWriter(file);
                write(objs, output);
                output.close();
        }

        public void write(double[][] objs) throws IOException
        {
                write(objs, new OutputStreamWriter(System.out));
        }

        public double[][] getDoubleTwoDimArray(Reader input) throws IOException
        {
                BufferedReader reader = new BufferedReader(input);
                int nrow = Integer.parseInt(reader.readLine());
                int ncol = Integer.parseInt(reader.readLine());
                double[][] ret = new double[nrow][ncol];
                for (int i = 0; i < nrow; i++) {
                        for (int j = 0; j < ncol; j++) {
                          // If the text ends early, readLine returns null and Double.parseDouble
                          // throws.
                          ret[i][j] = Double.parseDouble(reader.readLine());
                        }
                }
                return ret;
        }

        public double[][] getDoubleTwoDimArray(Activity activity, String filename) throws IOException
        {
                AssetManager assetManager = activity.getAssets();
                InputStream is = assetManager.open(filename);
                Reader reader = new InputStreamReader(is);
                double[][] ret = getDoubleTwoDimArray(reader);
                // Closing the reader also closes the underlying asset stream.
                reader.close();
                return ret;
        }
}
