/*
 * Reports screen size in pixels as a two-element {width, height} array, taken either from the
 * default display's DisplayMetrics or from Display.getWidth and getHeight. Both methods cast the
 * Context to Activity, so any other Context throws ClassCastException.
 */
package brameza.common.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;

public class ScreenSizeUtil {	

	/**
	 * 获取当前手机屏幕的分辨率
	 * 
	 * @return int[WIDTH， HEIGHT]
	 **/
	public static int[] getScreenSize(Context context) {
		DisplayMetrics metric = new DisplayMetrics();// 屏幕参数实体
		Activity activity = (Activity) context;
		// widthPixels and heightPixels follow the current orientation, so the pair swaps when the
		// device rotates.
		activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
		int px_width = metric.widthPixels;
		int px_height = metric.heightPixels;

		return new int[] { px_width, px_height };
	}

	/**
	 * 获取app界面的呈现区域大小[width,height]
	 * 
	 * @return 界面的宽，高
	 **/
	public static int[] getWindowSize(Context context) {
		Activity ac = (Activity) context;
		Display display = ac.getWindowManager().getDefaultDisplay();
		int windowWidth = display.getWidth();
		int windowHeight = display.getHeight();
		return new int[] { windowWidth, windowHeight };
	}

}
