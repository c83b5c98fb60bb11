/*
 * Reads the package name from a context when constructed, and once at class load formats this
 * process's user id and process id into a text prefix.
 */
package app.diagnostics;

import android.content.Context;

public final class DiagnosticsInfo {

	public DiagnosticsInfo(Context context) {

		String packageName = context.getPackageName();
	}


	// Builds a diagnostic prefix with the process ids
	static {
		int uid = android.os.Process.myUid();
		int pid = android.os.Process.myPid();
		String lcldbg = "UID: [" + uid + "]  PID: [" + pid + "] ";
		String text = lcldbg + "SplitInstallInfoProvider";
	}
}
