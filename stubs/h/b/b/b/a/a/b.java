// Stand-in for Play Core's in-app update manager: no store is asked. It answers "no update" unless a
// test sets updateAvailability, and an update flow is an activity started for a result.
package h.b.b.b.a.a;

import android.app.Activity;
import android.content.Intent;

import app.tasks.Task;

public final class b {

	/**
	 * Availability the update info is built with: 1 = no update, 2 = update available. Only tests set
	 * it; it is static, so a test that changes it puts 1 back afterwards.
	 */
	public static int updateAvailability = 1;


	public final Task<a> a() {
		Task<a> task = new Task<a>();
		task.setResult(new r(updateAvailability));
		return task;
	}


	/**
	 * Starts the update flow; the result the host returns for requestCode reaches the activity's
	 * onActivityResult.
	 */
	public final boolean b(a info, int updateType, Activity activity, int requestCode) {
		activity.startActivityForResult(new Intent("h.b.b.b.a.a.UPDATE_FLOW"), requestCode);
		return true;
	}
}
