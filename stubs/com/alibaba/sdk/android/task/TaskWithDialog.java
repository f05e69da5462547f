/* Stand-in for the Alibaba SDK's TaskWithDialog (not served by any registry): an AsyncTask that
 * shows a progress dialog over the activity while asyncExecute runs on a worker thread. Its answer
 * goes to onPostExecute on the main thread; if asyncExecute throws, doWhenException gets the
 * throwable (on the worker thread) and onPostExecute is not called. */
package com.alibaba.sdk.android.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

public abstract class TaskWithDialog extends AsyncTask<Object, Void, Object> {

	public final Activity activity;
	private ProgressDialog dialog;

	public TaskWithDialog(Activity activity) {
		this.activity = activity;
	}

	protected abstract Object asyncExecute(Object[] params);

	protected void doWhenException(Throwable t) {
	}

	@Override
	protected void onPreExecute() {
		dialog = ProgressDialog.show(activity, null, null);
	}

	@Override
	protected final Object doInBackground(Object... params) {
		try {
			return asyncExecute(params);
		} catch (Throwable t) {
			cancel(false);
			doWhenException(t);
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		dismissDialog();
	}

	@Override
	protected void onCancelled() {
		dismissDialog();
	}

	private void dismissDialog() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
