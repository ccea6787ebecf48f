package brameza.common.extension;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * base64编码、解码
 * 
 * 
 */
public class BASE64Helper {
	/**
	 * base64 编码
	 * 
	 * @param b
	 *            待编码的byte数组
	 * @return 字符串
	 */
	public static String encode(byte[] b) {
		if (b == null)
			return null;
		// DEFAULT wraps long output into lines and ends it with a line terminator, so the result
		// is not a single-line token.
		return Base64.encodeToString(b, Base64.DEFAULT);
	}

	/**
	 * base64 编码
	 * 
	 * @param encodeStr
	 *            待编码的字符串
	 * @param charset
	 *            字符创的编码格式
	 * @return 字符串
	 */
	public static String encode(String encodeStr, String charset) {
		if (encodeStr == null || charset == null)
			return null;
		try {
			// Null input or an unsupported charset both give null, never an exception.
			return encode(encodeStr.getBytes(charset));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * base64 解码
	 * 
	 * @param s
	 *            base64编码的字符串
	 * @param str
	 *            需要的编码格式
	 * @return 字符串
	 */
	public static String decode(String s, String str) {
		if (s == null)
			return null;
		try {
			// Any failure, such as malformed base64 or an unknown charset name, yields null. A
			// null charset decodes with the platform default.
			byte[] b = Base64.decode(s, Base64.DEFAULT);
			if (str != null)
				return new String(b, str);
			else
				return new String(b);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * base64 解码
	 * 
	 * @param s
	 *            base64编码的字符串
	 * @return byte数组
	 */
	public static byte[] decode(String s) {
		if (s == null)
			return null;
		try {
			return Base64.decode(s, Base64.DEFAULT);
		} catch (Exception e) {
			return null;
		}
	}

	public static void main(String[] args) {
		String s = encode("李华\ufffd?",
				"utf-8");
		System.out.println(s);
	}
}
