/*
 * Toggles one centred PopupWindow through a lazily created shared instance. Each show call either
 * dismisses the popup it opened last or builds a new one around the given layout, two thirds of
 * the screen wide, and centres it over the anchor view. The state field records that a popup was
 * opened and pop holds the latest one. Both overloads read and write these fields, so a call to
 * one can close a popup opened by the other.
 */
package brameza.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;

public class ShowPopupWindowUtil {
	private static ShowPopupWindowUtil showPopupWindowUtil = null;
	private PopupWindow pop;
	private View view;

	private ListView lv;

	private int state = 0;

	private ShowPopupWindowUtil() {

	}

	public static ShowPopupWindowUtil getInstance() {
		if (showPopupWindowUtil == null) {
			showPopupWindowUtil = new ShowPopupWindowUtil();
		}

		return showPopupWindowUtil;
	}

	public PopupWindow show(Context context,final View view, View layout, ListView lv, int screenWidth,
			int screenHeight) {
		this.view = view;
		// state is checked first, so pop is never read before one exists. A popup closed by an
		// outside touch leaves state at 1, but isShowing is then false, so the next call opens a
		// new popup instead of dismissing.
		if (state == 1 && pop.isShowing()) {
			state = 0;
			pop.dismiss();
		} else {
			// The width is two thirds of screenWidth, e.g. 720 gives 480, and the height wraps the
			// content.
			pop = new PopupWindow(layout, screenWidth * 2 / 3, LayoutParams.WRAP_CONTENT, true);

			ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
			pop.setBackgroundDrawable(cd);
			pop.setTouchable(true);
			// 设置PopupWindow可获得点击事件
			pop.setOutsideTouchable(true);
			pop.setFocusable(true);
			pop.showAtLocation(view, Gravity.CENTER, 0, 0);
			state = 1;
			// Touches outside the popup dismiss it and are consumed; all other touches reach the
			// popup as usual.
			pop.setTouchInterceptor(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
						pop.dismiss();
						return true;
					}
					return false;
				}
			});

		}

		return pop;
	}

	public PopupWindow show(Context context,final View view, View layout, int screenWidth, int screenHeight) {
		this.view = view;
		if (state == 1 && pop.isShowing()) {
			state = 0;
			pop.dismiss();
		} else {
			// The popup is built with screenHeight, then reset to WRAP_CONTENT before it is shown,
			// so the final height follows the content.
			pop = new PopupWindow(layout, screenWidth * 2 / 3, screenHeight, true);

			ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
			pop.setBackgroundDrawable(cd);
			pop.setTouchable(true);
			// 设置PopupWindow可获得点击事件
			pop.setOutsideTouchable(true);
			pop.setFocusable(true);
			pop.setHeight(LayoutParams.WRAP_CONTENT);

			pop.showAtLocation(view, Gravity.CENTER, 0, 0);
			state = 1;
			pop.setTouchInterceptor(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
						pop.dismiss();
						return true;
					}
					return false;
				}
			});

		}

		return pop;
	}

}
