/*
 * Calls each LogUtil level and checks that nothing reaches Robolectric's captured log for the tag
 * while logging is off.
 */
package brameza.common.utils;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {

	@Test
	public void logsNothingWhileOff() {
		LogUtil.i("T", "i");
		LogUtil.w("T", "w");
		LogUtil.d("T", "d");
		LogUtil.e("T", "e");
		LogUtil.v("T", "v");
		assertTrue(ShadowLog.getLogsForTag("T").isEmpty());
	}
}
