package cn.com.do1.common.util;

import java.util.Collection;
import java.util.Map;

/**
 * 替身（stand-in）：代替 DO1 框架 cn.com.do1.common 的 AssertUtil，只含本项目调用的成员.
 */
public class AssertUtil
{
	public static boolean isEmpty(Collection<?> c)
	{
		return c == null || c.isEmpty();
	}

	public static boolean isEmpty(Map<?, ?> m)
	{
		return m == null || m.isEmpty();
	}

	public static boolean isEmpty(Object[] a)
	{
		return a == null || a.length == 0;
	}
}
