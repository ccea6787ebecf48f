/*
 * Checks StringUtil's text helpers through direct calls with fixed inputs: emptiness and number
 * tests, trimming and splitting, cents-to-money formatting and date parsing.
 */
package brameza.common.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

	@Test
	public void checksStrings() {
		assertTrue(StringUtil.isNullOrEmpty((String) null));
		assertTrue(StringUtil.isNullOrEmpty(" "));
		// The literal text null counts as empty, as does whitespace only; the varargs form is true
		// when any argument is empty and false when none is given.
		assertTrue(StringUtil.isNullOrEmpty("null"));
		assertFalse(StringUtil.isNullOrEmpty("a"));
		assertTrue(StringUtil.isNullOrEmpty("a", ""));
		assertFalse(StringUtil.isNullOrEmpty("a", "b"));
		assertFalse(StringUtil.isNullOrEmpty());

		assertTrue(StringUtil.isNumeric(" 123 "));
		assertFalse(StringUtil.isNumeric("12a"));
		assertFalse(StringUtil.isNumeric(null));

		assertTrue(StringUtil.IsTrue("True"));
		assertFalse(StringUtil.IsTrue("yes"));
		assertFalse(StringUtil.IsTrue(null));

		// ToInt maps the text null to 0 but lets other non-numbers throw NumberFormatException.
		assertEquals(42, StringUtil.ToInt("42"));
		assertEquals(0, StringUtil.ToInt("null"));
		assertThrows(NumberFormatException.class, () -> StringUtil.ToInt("x"));

		assertEquals(Arrays.asList("a", "b"), StringUtil.arrToList("a", "b"));
		// Each non-ASCII character counts as two, so ab中 is 1 + 1 + 2 = 4.
		assertEquals(4, StringUtil.length("ab中"));
		assertEquals(0, StringUtil.length(null));
	}

	@Test
	public void cutsText() {
		// Every trailing copy of the suffix is removed, not just one.
		assertEquals("a", StringUtil.remRightStr("a--", "-"));
		assertEquals("k", StringUtil.subString("经理k【电脑课件】", "经理", "【电脑课件"));
		// Each character of the second argument is a delimiter and empty pieces are dropped; a
		// null delimiter set splits on whitespace, and no pieces at all gives null.
		assertEquals(Arrays.asList("a", "b", "c"), StringUtil.split("a,b;;c", ",;"));
		assertEquals(Arrays.asList("a", "b"), StringUtil.split("a \tb", null));
		assertNull(StringUtil.split(",,", ","));
		assertNull(StringUtil.split(null, ","));
	}

	@Test
	public void formatsCentsAsMoney() {
		assertEquals("123.45", StringUtil.getStrMoney(12345));
		assertEquals("0.42", StringUtil.getStrMoney(42));
		// The value is in cents: 5 becomes 0.05, and the minus sign is kept even when the whole
		// part is 0.
		assertEquals("0.05", StringUtil.getStrMoney(5));
		assertEquals("0.00", StringUtil.getStrMoney(0));
		assertEquals("-0.05", StringUtil.getStrMoney(-5));
		assertEquals("-0.42", StringUtil.getStrMoney(-42));
		assertEquals("-123.45", StringUtil.getStrMoney(-12345));
	}

	@Test
	public void parsesDates() {
		Calendar day = Calendar.getInstance();
		day.setTime(StringUtil.toDateTime("2026-12-16", "yyyy-MM-dd"));
		assertEquals(2026, day.get(Calendar.YEAR));
		assertEquals(Calendar.DECEMBER, day.get(Calendar.MONTH));
		assertEquals(16, day.get(Calendar.DAY_OF_MONTH));
		assertNull(StringUtil.toDateTime("not a date", "yyyy-MM-dd"));

		Calendar time = Calendar.getInstance();
		time.setTime(StringUtil.toSqlLiteDate("2026-12-16 21:05:09.123"));
		assertEquals(21, time.get(Calendar.HOUR_OF_DAY));
		assertEquals(5, time.get(Calendar.MINUTE));
		assertEquals(9, time.get(Calendar.SECOND));
		assertEquals(123, time.get(Calendar.MILLISECOND));
	}
}
