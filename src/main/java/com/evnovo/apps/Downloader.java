/*
 * Downloads an app's APK into the external-storage download folder and, on success, hands it to
 * the package installer. The constructor first applies a limit of 15 downloads per 24-hour window,
 * kept in default shared preferences as a count under DL and a window start under DLT. When the
 * limit allows, it builds a cancellable progress dialog and starts the inner DownloadTask. That
 * task streams the file to out_file on a background thread under a partial wake lock and reports a
 * percentage against the size passed in. Its UI-thread callbacks drive the shared mProgressDialog.
 * When the limit is reached, the constructor creates no dialog and starts no download.
 */
package com.evnovo.apps;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downloader {
	int size;
	String out_file;
	public static final String DL = "DL";
	public static final String DLT = "DLT";
	ProgressDialog mProgressDialog;
	
	public Downloader(final Activity a, App app, int size){
		this.size = size;
		String url = app.apk;
		String[] split = url.split("/");
		// The last path segment of the APK address becomes the local file name, so "a/b/game.apk"
		// is saved as "game.apk" under download.
		String file = split[split.length-1];
		out_file = Environment.getExternalStorageDirectory().getPath()+"/download/"+file;
		System.out.println("size: "+size);
		//check limit
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(a);
		int dl = sp.getInt(DL, 0);
		long dlt = sp.getLong(DLT, 0);
		// No stored DLT reads as 0, so the first call ever always opens a new window.
		boolean dl_new = dlt+DateUtils.DAY_IN_MILLIS<System.currentTimeMillis();
		
		// Starting a new window clears the stored count so that this download counts as the first.
		if(dl_new){
			sp.edit().putInt(Downloader.DL, 0).commit();
			dl = 0;
		}
		
		// For example, with 14 downloads already in the current window, 14 < 15 passes and the
		// count becomes 15. The next call finds 15 and does nothing until a day has passed since
		// DLT.
		if(dl_new || dl < 15){
			//increase
			sp.edit().putInt(Downloader.DL, ++dl).commit();
			// DLT is written only when a window opens, so each window runs 24 hours from its first
			// download and is not pushed back by later ones.
			if(dl_new)
				sp.edit().putLong(Downloader.DLT, System.currentTimeMillis()).commit();
			
			// The dialog must exist before execute, because execute runs onPreExecute at once on
			// this thread and that method shows mProgressDialog.
			mProgressDialog = new ProgressDialog(a);
	        mProgressDialog.setMessage("Downloading "+app.name+" ...");
	        mProgressDialog.setIndeterminate(true);
	        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	        mProgressDialog.setCancelable(true);
	        final DownloadTask downloadTask = new DownloadTask(a);
	        downloadTask.execute(url);

	        mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
	            @Override
	            public void onCancel(DialogInterface dialog) {
	                // Cancelling interrupts the task, and the read loop also stops at its next
	                // isCancelled check. A cancelled AsyncTask reports to onCancelled instead of
	                // onPostExecute, so no install is launched.
	                downloadTask.cancel(true);
	            }
	        });
		}
	}
	
	
	/**
	 * An inner class, so it reads the enclosing size, out_file and mProgressDialog. The String
	 * result is null on success; otherwise it holds an error message that is shown to the user.
	 */
	class DownloadTask extends AsyncTask<String, Integer, String> {

        private Context context;

        public DownloadTask(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(String... urls) {
            // keep the CPU running while the download is in progress
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // The lock keeps the CPU awake while the screen may be off. The finally block releases
            // it on every path, including the early HTTP return.
            PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            wakeLock.acquire();
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(urls[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }

                // this will be useful to display download percentage
                int fileLength = size;

                // download the file
                input = connection.getInputStream();
                output = new FileOutputStream(out_file);

                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // allow canceling with back button
                    if (isCancelled()) {
                        break;
                    }
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The exception text becomes the result and appears in the error toast.
                return e.toString();
            } finally {
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                	ignored.printStackTrace();
                }

                if (connection != null)
                    connection.disconnect();
                wakeLock.release();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This runs on the UI thread before doInBackground starts.
            mProgressDialog.show();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // if we get here, length is known, now set indeterminate to false
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            mProgressDialog.dismiss();
            if (result != null){
                Toast.makeText(context,"Download error: "+result, Toast.LENGTH_LONG).show();
            }else{
                Toast.makeText(context,"File downloaded", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The APK MIME type routes the ACTION_VIEW intent to the package installer.
                intent.setDataAndType(Uri.fromFile(new File(out_file)), "application/vnd.android.package-archive");
                context.startActivity(intent);
            }
            
            
        }
    }
}
