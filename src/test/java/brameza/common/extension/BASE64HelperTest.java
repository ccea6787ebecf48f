/*
 * Checks Base64 encoding and decoding of raw bytes and of text in a named charset, and that each
 * failure comes back as null rather than as an exception.
 */
package brameza.common.extension;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BASE64HelperTest {

	@Test
	public void encodesAndDecodesInACharset() throws Exception {
		// Encoded output ends in a newline, which the expected strings include, while decoding
		// accepts input without it.
		assertEquals("5p2O5Y2O\n", BASE64Helper.encode("李华", "utf-8"));
		assertEquals("AP8=\n", BASE64Helper.encode(new byte[] { 0, -1 }));
		assertEquals("李华", BASE64Helper.decode("5p2O5Y2O", "utf-8"));
		// Text encoded in one charset round-trips when it is decoded in that same charset.
		assertEquals("李华", BASE64Helper.decode(BASE64Helper.encode("李华", "GBK"), "GBK"));
		assertArrayEquals(new byte[] { 0, -1 }, BASE64Helper.decode("AP8="));

		assertNull(BASE64Helper.encode((byte[]) null));
		assertNull(BASE64Helper.encode("a", "no-such-charset"));
		assertNull(BASE64Helper.decode("YQ==", "no-such-charset"));
		// The character ! is outside the Base64 alphabet, so decoding returns null.
		assertNull(BASE64Helper.decode("YQ=!"));
		assertNull(BASE64Helper.decode(null, "utf-8"));
	}

	@Test
	public void mainPrintsItsSample() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped for a UTF-8 stream and restored in finally, so later tests print
		// normally even if main throws.
		System.setOut(new PrintStream(printed, true, "utf-8"));
		try {
			BASE64Helper.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("李华\ufffd?", BASE64Helper.decode(printed.toString("utf-8").trim(), "utf-8"));
	}
}
