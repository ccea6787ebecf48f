/*
 * Wraps android.util.Log so that each level forwards the tag and message only when allowed is
 * true; with allowed set to false, every call does nothing.
 */
package brameza.common.utils;

import android.util.Log;

public class LogUtil {
	private static final boolean allowed = false;
	public static void  i(String TAG, String msg) {
		if(allowed) {
			Log.i(TAG, msg);
		}
	}
	
	public static void w(String TAG, String msg) {
		if(allowed) {
			Log.w(TAG, msg);
		}
	}
	
	public static void d(String TAG, String msg) {
		if(allowed) {
			Log.d(TAG, msg);
		}
	}
	
	public static void e(String TAG, String msg) {
		if(allowed) {
			Log.e(TAG, msg);
		}
	}
	
	public static void v(String TAG, String msg) {
		if(allowed) {
			Log.v(TAG, msg);
		}
	}

}
