/*
 * String helpers for emptiness checks, parsing, splitting and formatting. The single-argument
 * isNullOrEmpty treats null, blank and the literal "null" as empty. The varargs overload, length,
 * IsTrue and ToInt all rely on that check.
 */
package brameza.common.extension;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

/**
 * String类的扩展
 * 
 * 
 */
public class StringUtil {

	/**
	 * 判断字符串是空
	 * 
	 * @param vals
	 * @return
	 */
	public static boolean isNullOrEmpty(String... vals) {
		// Returns true as soon as any value is empty. An empty argument list returns false.
		for (String val : vals) {
			if (isNullOrEmpty(val))
				return true;
		}
		return false;
	}

	/**
	 * 字符串所有参数转换成数组
	 * 
	 * @param values
	 *            字符串参数
	 * @return
	 */
	public static List<String> arrToList(String... values) {
		return Arrays.asList(values);
	}

	/**
	 * 
	 * 判断一个字符串是否是数字
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isNumeric(String str) {
		if (str == null)
			return false;
		// \d* also matches an empty string, so "" and "   " count as numeric, while "-1" and "1.5"
		// do not.
		String regEx = "\\d*";
		str = str.trim();
		return str.matches(regEx);
	}

	/**
	 * 移除右边所有匹配的字符串
	 * 
	 * @param srcStr
	 * @param patternStr
	 * @return
	 */
	public static String remRightStr(String srcStr, String patternStr) {
		// Strips the suffix repeatedly, e.g. "a,,," with "," gives "a".
		while (srcStr.endsWith(patternStr)) {
			srcStr = srcStr.substring(0, srcStr.lastIndexOf(patternStr));
		}
		return srcStr;
	}

	/**
	 * 统计一个字符串的长度
	 * 
	 * @param value
	 *            字符串
	 * @return
	 */
	public static int length(String value) {
		if (isNullOrEmpty(value))
			return 0;
		int valueLength = 0;
		// Characters from U+0391 to U+FFE5 (Greek, CJK, full-width forms) count 2 and others count
		// 1, e.g. "ab中" gives 4.
		String chinese = "[\u0391-\uFFE5]";
		/* 获取字段值的长度，如果含中文字符，则每个中文字符长度为2，否则为1 */
		for (int i = 0, len = value.length(); i < len; i++) {
			/* 获取一个字符 */
			String temp = value.substring(i, i + 1);
			/* 判断是否为中文字符 */
			if (temp.matches(chinese)) {
				/* 中文字符长度为2 */
				valueLength += 2;
			} else {
				/* 其他字符长度为1 */
				valueLength += 1;
			}
		}
		return valueLength;
	}

	/**
	 * 判断字符串是否是空
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isNullOrEmpty(String str) {
		// Only the exact text "null" matches; " null " is not treated as empty.
		if (str == null || str.trim().length() == 0 || "null".equals(str)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 获取中间字符串 输入：的所有工作人员点击；经理k【电脑课件】【电脑课件】【电脑课件】】电脑课件】】
	 * 调用：subString(strRev,"经理","【电脑课件")； 输出：k
	 */
	public static String subString(String str, String substrStart,
			String substrStop) {
		// Both indexes are first occurrences from the start of str. For "a[b]c" with "[" and "]",
		// begin is 2 and end is 3, giving "b".
		int begin = str.indexOf(substrStart) + substrStart.length();
		int end = str.indexOf(substrStop);
		return str.substring(begin, end);
	}

	/**
	 * Formats a value in hundredths with two decimals: 12345 gives "123.45", 42 gives "0.42", 5
	 * gives "0.05", 0 gives "0.00" and -7 gives "-0.07".
	 */
	public static String getStrMoney(long money) {

		String smoney = "0";
		if (money < 0) {
			int fmoney = (int) Math.abs(money);
			String s1money = fmoney + "";
			if (fmoney >= 100) {
				s1money = s1money.substring(0, s1money.length() - 2) + "."
						+ s1money.substring(s1money.length() - 2, s1money.length());
			} else if (fmoney < 10) {
				s1money = "0.0" + fmoney;
			} else {
				s1money = "0." + fmoney;
			}
			smoney = "-".concat(s1money);
		} else {
			smoney = money + "";
			if (money >= 100) {
				smoney = smoney.substring(0, smoney.length() - 2) + "."
						+ smoney.substring(smoney.length() - 2, smoney.length());
			} else if (money < 10) {
				smoney = "0.0" + money;
			} else {
				smoney = "0." + money;
			}
		}
		return smoney;
	}

	/**
	 * 拆分字符串
	 * 
	 * @param str
	 *            Stirng 要切割的字符串
	 * @param delim
	 *            String 分隔符
	 * @return List 切割后的字符串数组
	 */
	public static List split(String str, String delim) {

		// Returns null, not an empty list, for a null str or a string with no tokens. A null delim
		// splits on whitespace.
		List splitList = null;
		StringTokenizer st = null;

		if (str == null)
			return splitList;
		if (delim != null)
			st = new StringTokenizer(str, delim);
		else
			st = new StringTokenizer(str);

		if (st != null && st.hasMoreTokens()) {
			splitList = new ArrayList();
			while (st.hasMoreTokens()) {
				splitList.add(st.nextToken());
			}
			return splitList;
		} else {
			return splitList;
		}
	}

	@SuppressLint("SimpleDateFormat")
	public static Date toDateTime(String dateString, String fromater) {
		SimpleDateFormat format = new SimpleDateFormat(
				fromater);
		try {
			// A string that does not fit the pattern is logged and null is returned.
			return format.parse(dateString);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	@SuppressLint("SimpleDateFormat")
	public static java.sql.Date toSqlLiteDate(String dateString) {
		// The input must include milliseconds to match this pattern.
		return new java.sql.Date(toDateTime(dateString,
				"yyyy-MM-dd HH:mm:ss.SSS").getTime());
	}

	static private String trueString = "TRUE";

	/**
	 * 判断字符串是否是true
	 * 
	 * @param booleanstr
	 * @return
	 */
	public static boolean IsTrue(String booleanstr) {
		if (!isNullOrEmpty(booleanstr)) {
			// The comparison ignores case, so "true" and "True" pass and any other text is false.
			return booleanstr.toUpperCase().equals(trueString);
		} else
			return false;
	}

	/**
	 * 字符类型转为Int
	 */
	public static int ToInt(String intStr) {
		// Empty input gives 0, but a non-numeric or space-padded string throws
		// NumberFormatException.
		if (!isNullOrEmpty(intStr))
			return Integer.parseInt(intStr);
		else
			return 0;
	}

}
