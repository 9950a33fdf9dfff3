package cn.com.do1.component.fileupload.util;

/**
 * 字符串辅助.
 */
public class StringUtil {

	/**
	 * 是否为 null 或空串
	 */
	public static boolean isNullEmpty(String str) {
		// A string of spaces counts as not empty.
		return str == null || str.length() == 0;
	}
}
