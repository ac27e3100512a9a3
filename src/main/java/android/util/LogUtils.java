/*
 * Forwards an error message under the given tag to android.util.Log at error priority.
 */
package android.util;

public class LogUtils {
	public static void error(String tag, String msg) {
		Log.e(tag, msg);
	}
}
