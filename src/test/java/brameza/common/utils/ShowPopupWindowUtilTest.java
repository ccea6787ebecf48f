/*
 * Checks ShowPopupWindowUtil's show, which opens a popup over an anchor and closes it on the next
 * call, with the popup's width scaled by the screen.
 */
package brameza.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowPopupWindowUtilTest {

	@Test
	public void showOpensACentredPopupAndASecondCallClosesIt() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		TextView anchor = new TextView(activity);
		activity.setContentView(anchor);
		// The same util is used for every call, since a second show acts on the popup the first
		// one opened.
		ShowPopupWindowUtil util = ShowPopupWindowUtil.getInstance();

		PopupWindow pop = util.show(activity, anchor, new TextView(activity), new ListView(activity), 1080, 1920);
		assertTrue(pop.isShowing());
		// Width is the given width scaled by 720 / 1080, so 1080 gives 720 and 900 gives 600;
		// height stays wrap content.
		assertEquals(720, pop.getWidth());
		assertEquals(LayoutParams.WRAP_CONTENT, pop.getHeight());
		// A call while the popup shows dismisses it and returns that same popup instead of opening
		// another.
		assertSame(pop, util.show(activity, anchor, new TextView(activity), new ListView(activity), 1080, 1920));
		assertFalse(pop.isShowing());

		pop = util.show(activity, anchor, new TextView(activity), 900, 1600);
		assertTrue(pop.isShowing());
		assertEquals(600, pop.getWidth());
		assertEquals(LayoutParams.WRAP_CONTENT, pop.getHeight());
		// After a dismiss from outside the util, the next call opens the popup again, and the call
		// after that closes it.
		pop.dismiss();
		PopupWindow reopened = util.show(activity, anchor, new TextView(activity), 900, 1600);
		assertTrue(reopened.isShowing());
		util.show(activity, anchor, new TextView(activity), 900, 1600);
		assertFalse(reopened.isShowing());
	}
}
