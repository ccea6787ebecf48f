/*
 * Checks that ScreenSizeUtil reports width and height in pixels for an activity on a 360 x 640 dp
 * xhdpi screen.
 */
package brameza.common.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenSizeUtilTest {

	@Test
	public void readsTheActivitysScreenAndWindowSize() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// xhdpi is 2 px per dp, so 360 x 640 dp is 720 x 1280 px for both the screen and the
		// window.
		assertArrayEquals(new int[] { 720, 1280 }, ScreenSizeUtil.getScreenSize(activity));
		assertArrayEquals(new int[] { 720, 1280 }, ScreenSizeUtil.getWindowSize(activity));
		// Passing the application rather than an Activity throws ClassCastException.
		assertThrows(ClassCastException.class, () -> ScreenSizeUtil.getScreenSize(RuntimeEnvironment.getApplication()));
	}
}
