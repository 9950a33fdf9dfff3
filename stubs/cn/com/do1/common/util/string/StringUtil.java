package cn.com.do1.common.util.string;

/**
 * 替身（stand-in）：代替 DO1 框架 cn.com.do1.common 的 StringUtil，只含本项目调用的成员.
 */
public class StringUtil
{
	/** 是否含有非空白字符. */
	public static boolean hasText(String str)
	{
		return str != null && !str.trim().isEmpty();
	}
}
