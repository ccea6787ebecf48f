/*
 * Checks AdaptViewUitl's sizing on a fixed 720 x 1280 px screen: the layout params it sets on
 * views by parent layout name, and the bounds and side it gives compound drawables.
 */
package brameza.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The screen is 720 x 1280 px, so widths scale by 720 / 1080 and heights by 1280 / 1920. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdaptViewUitlTest {
	/**
	 * A set-up Activity supplies the display metrics that the sizes are scaled against.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void setsLayoutParamsByTheScreen() {
		View huge = new View(activity);
		// A huge view fills the width and keeps its aspect ratio: 300 * 720 / 750 = 288.
		AdaptViewUitl.AdaptHugeView(activity, huge, 750, 300, "LinearLayout");
		assertTrue(huge.getLayoutParams() instanceof LinearLayout.LayoutParams);
		assertEquals(LayoutParams.MATCH_PARENT, huge.getLayoutParams().width);
		assertEquals(288, huge.getLayoutParams().height);

		View small = new View(activity);
		// A small view scales each side: 300 * 720 / 1080 = 200 wide and 150 * 1280 / 1920 = 100
		// high; the layout name also matches in lower case.
		AdaptViewUitl.AdaptSmallView(activity, small, 300, 150, "relativelayout");
		assertTrue(small.getLayoutParams() instanceof RelativeLayout.LayoutParams);
		assertEquals(200, small.getLayoutParams().width);
		assertEquals(100, small.getLayoutParams().height);

		View special = new View(activity);
		// 240 scaled by either ratio is 160.
		AdaptViewUitl.AdaptSpecialView(activity, special, 240, "FrameLayout");
		assertTrue(special.getLayoutParams() instanceof FrameLayout.LayoutParams);
		assertEquals(LayoutParams.MATCH_PARENT, special.getLayoutParams().width);
		assertEquals(160, special.getLayoutParams().height);

		View untouched = new View(activity);
		// A huge view given RelativeLayout, or a special view given GridLayout, gets no layout
		// params at all.
		AdaptViewUitl.AdaptHugeView(activity, untouched, 750, 300, "RelativeLayout");
		AdaptViewUitl.AdaptSpecialView(activity, untouched, 240, "GridLayout");
		assertNull(untouched.getLayoutParams());
	}

	@Test
	public void sizesDrawablesAndPutsThemOnASide() {
		Button button = new Button(activity);
		// RIGHT fills slot 2 of the left, top, right and bottom drawables, with 300 x 150 scaled
		// to 200 x 100.
		AdaptViewUitl.AdaptDrawableImg(activity, android.R.drawable.ic_delete, AdaptViewUitl.RIGHT, button, 300, 150);
		Drawable[] sides = button.getCompoundDrawables();
		assertNull(sides[0]);
		assertEquals(new Rect(0, 0, 200, 100), sides[2].getBounds());

		EditText edit = new EditText(activity);
		AdaptViewUitl.AdaptDrawableImg(activity, android.R.drawable.ic_delete, AdaptViewUitl.BOTTOM, edit, 300, 150);
		assertEquals(new Rect(0, 0, 200, 100), edit.getCompoundDrawables()[3].getBounds());

		TextView text = new TextView(activity);
		AdaptViewUitl.AdaptDrawableImg(activity, android.R.drawable.ic_delete, AdaptViewUitl.LEFT, text, 300, 150);
		// A plain TextView gets no drawable, and a side value of 5 changes nothing, so the button
		// keeps its right drawable.
		assertNull(text.getCompoundDrawables()[0]);
		AdaptViewUitl.AdaptDrawableImg(activity, android.R.drawable.ic_delete, 5, button, 300, 150);
		assertEquals(new Rect(0, 0, 200, 100), button.getCompoundDrawables()[2].getBounds());

		Drawable drawable = new ColorDrawable();
		// This overload sets the bounds on the given drawable: 540 * 720 / 1080 = 360 and 90 *
		// 1280 / 1920 = 60.
		AdaptViewUitl.AdaptDrawableImg(activity, button, drawable, 540, 90, null);
		assertEquals(new Rect(0, 0, 360, 60), drawable.getBounds());
	}
}
