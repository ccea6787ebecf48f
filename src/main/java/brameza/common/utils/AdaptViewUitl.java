/*
 * Sizes views and compound drawables against a 1080x1920 reference screen, using the current
 * display metrics read through the Activity. Each public method reads widthPixels or heightPixels
 * and scales the given design-size dimensions. It then either installs LayoutParams that match the
 * named parent type or sets a drawable's bounds. The resource-id form of AdaptDrawableImg also
 * hands the drawable to setImg, which places it on one side of a Button, RadioButton or EditText.
 */
package brameza.common.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

/**
 * 手机平板分辩率适配
 **/
public class AdaptViewUitl {
	/**
	 * 水平 和 垂直方向 适配的基准 screen size
	 */

	private static float WIDTH = 1080.0f;
	/**
	 * Sizes passed in are treated as pixels on this reference screen. WIDTH drives the width-based
	 * methods, and HEIGHT is used only by AdaptSpecialView.
	 */
	private static float HEIGHT = 1920.0f;

	/**
	 * setCompoundDrawables
	 */
	public static final int LEFT = 1;
	/**
	 * These values are passed as where to setImg; any other value leaves the view unchanged.
	 */
	public static final int TOP = 2;
	public static final int RIGHT = 3;
	public static final int BOTTOM = 4;

	/**
	 * 说明：按原始宽高比设置view的高,用于界面中有较大的、需要设置铺满全屏时调用此方法
	 * layout为view的父容器类型（LinearLayout,FrameLayout,RelativeLayout）
	 **/
	public static void AdaptHugeView(Activity mAc, View v, float imgWidth, float imgHeight, String layout) {
		DisplayMetrics metric = new DisplayMetrics();
		mAc.getWindowManager().getDefaultDisplay().getMetrics(metric);
		int px_width = metric.widthPixels;

		// 设置
		int image_height = (int) (px_width / (imgWidth / imgHeight));

		// Height keeps the image's aspect ratio at full screen width. For example, a 1000x500
		// image on a 720-pixel-wide screen gives 720 / 2.0 = 360. The name match ignores case, and
		// RelativeLayout or any unknown name leaves the view's params as they were.
		if (layout.equalsIgnoreCase("LinearLayout")) {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, image_height);
			v.setLayoutParams(lp);
		} else if (layout.equalsIgnoreCase("FrameLayout")) {
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, image_height);
			v.setLayoutParams(lp);
		} else if (layout.equalsIgnoreCase("RelativeLayout")) {
			// RelativeLayout 不做处理
		}
	}

	/**
	 * 说明：按原始宽高比设置view的宽和高
	 * 适配长度大于宽度的界面
	 **/
	public static void AdaptSmallView(Activity mAc, View v, float imgWidth, float imgHeight, String layout) {
		DisplayMetrics metric = new DisplayMetrics();
		mAc.getWindowManager().getDefaultDisplay().getMetrics(metric);
		int px_width = metric.widthPixels;

		// scaleX is the reference-to-device ratio, and dividing by it maps design pixels to device
		// pixels. For example, 540x270 on a 720-wide screen gives scaleX 1.5, width 360 and height
		// 360 / 2.0 = 180, with casts truncating the fractions.
		float scaleX = WIDTH / px_width;
		int image_width = (int) (imgWidth / scaleX);
		int image_height = (int) (image_width / (imgWidth / imgHeight));

		// Unlike AdaptHugeView, RelativeLayout is sized here too; an unknown layout name still
		// leaves the params unchanged.
		if (layout.equalsIgnoreCase("LinearLayout")) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(image_width, image_height);
			v.setLayoutParams(params);
		} else if (layout.equalsIgnoreCase("FrameLayout")) {
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(image_width, image_height);
			v.setLayoutParams(params);
		} else if (layout.equalsIgnoreCase("RelativeLayout")) {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(image_width, image_height);
			v.setLayoutParams(params);
		}
	}

	// =================================================================

	/**
	 * 说明：按基准高度比例手动设置view的高
	 * 适配长度小于宽度的界面
	 **/
	public static void AdaptSpecialView(Activity mAc, View v, float imgHeight, String layout) {
		DisplayMetrics metric = new DisplayMetrics();
		mAc.getWindowManager().getDefaultDisplay().getMetrics(metric);
		int px_height = metric.heightPixels;

		// Only the height scales, by screen height, while the width stays MATCH_PARENT. For
		// example, imgHeight 300 on a 1280-tall screen gives scaleY 1.5 and afterHeight 200.
		float scaleY = HEIGHT / px_height;// 1920
		int afterHeight = (int) (imgHeight / scaleY);

		if (layout.equalsIgnoreCase("LinearLayout")) {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, afterHeight);
			v.setLayoutParams(lp);
		} else if (layout.equalsIgnoreCase("FrameLayout")) {
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, afterHeight);
			v.setLayoutParams(lp);
		} else if (layout.equalsIgnoreCase("RelativeLayout")) {
			// RelativeLayout 不做处理
		}
	}

	// =================================================================

	/**
	 * 说明：获得drawable，按比例设置大小后放到控件的指定方向
	 **/
	public static void AdaptDrawableImg(Activity mAc, int resId, int where, View v, float imgWidth, float imgHeight) {
		DisplayMetrics metric = new DisplayMetrics();
		mAc.getWindowManager().getDefaultDisplay().getMetrics(metric);
		int px_width = metric.widthPixels;

		// Same scaling as AdaptSmallView: the width is mapped from the reference width, and the
		// height follows the original aspect ratio.
		float scaleX = WIDTH / px_width;
		int imgWidth2 = (int) (imgWidth / scaleX);
		int imgHeight2 = (int) (imgWidth2 / (imgWidth / imgHeight));

		// Bounds must be set before setCompoundDrawables, because that method draws the drawable
		// at the bounds it already has.
		Drawable drawable = mAc.getResources().getDrawable(resId);// drawable自适应大小
		drawable.setBounds(0, 0, imgWidth2, imgHeight2);

		setImg(where, v, drawable);
	}

	/**
	 * 说明：按比例设置drawable的大小
	 **/
	public static void AdaptDrawableImg(Activity mAc, View v, Drawable drawable, float imgWidth, float imgHeight,
			String style) {
		DisplayMetrics metric = new DisplayMetrics();
		mAc.getWindowManager().getDefaultDisplay().getMetrics(metric);
		int px_width = metric.widthPixels;

		float scaleX = WIDTH / px_width;
		int imgWidth2 = (int) (imgWidth / scaleX);
		int imgHeight2 = (int) (imgWidth2 / (imgWidth / imgHeight));

		// Only the bounds change here; the caller still has to attach the drawable to a view.
		drawable.setBounds(0, 0, imgWidth2, imgHeight2);
	}

	// =================================================================

	/**
	 * 说明：按方向给控件设置drawable
	 **/
	private static void setImg(int where, View v, Drawable drawable) {
		// Views other than Button, RadioButton and EditText, and any unknown where value, are left
		// unchanged. Each call passes null for the other three sides, which removes any drawables
		// already there.
		switch (where) {
		case LEFT:
			if (v instanceof Button) {
				Button bt = (Button) v;
				bt.setCompoundDrawables(drawable, null, null, null);
			} else if (v instanceof RadioButton) {
				RadioButton rb = (RadioButton) v;
				rb.setCompoundDrawables(drawable, null, null, null);
			} else if (v instanceof EditText) {
				EditText et = (EditText) v;
				et.setCompoundDrawables(drawable, null, null, null);
			}
			break;
		case TOP:
			if (v instanceof Button) {
				Button bt = (Button) v;
				bt.setCompoundDrawables(null, drawable, null, null);
			} else if (v instanceof RadioButton) {
				RadioButton rb = (RadioButton) v;
				rb.setCompoundDrawables(null, drawable, null, null);
			} else if (v instanceof EditText) {
				EditText et = (EditText) v;
				et.setCompoundDrawables(null, drawable, null, null);
			}
			break;
		case RIGHT:
			if (v instanceof Button) {
				Button bt = (Button) v;
				bt.setCompoundDrawables(null, null, drawable, null);
			} else if (v instanceof RadioButton) {
				RadioButton rb = (RadioButton) v;
				rb.setCompoundDrawables(null, null, drawable, null);
			} else if (v instanceof EditText) {
				EditText et = (EditText) v;
				et.setCompoundDrawables(null, null, drawable, null);
			}
			break;
		case BOTTOM:
			if (v instanceof Button) {
				Button bt = (Button) v;
				bt.setCompoundDrawables(null, null, null, drawable);
			} else if (v instanceof RadioButton) {
				RadioButton rb = (RadioButton) v;
				rb.setCompoundDrawables(null, null, null, drawable);
			} else if (v instanceof EditText) {
				EditText et = (EditText) v;
				et.setCompoundDrawables(null, null, null, drawable);
			}
			break;
		default:
		}
	}

}
