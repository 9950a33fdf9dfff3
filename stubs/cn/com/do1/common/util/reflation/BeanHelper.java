package cn.com.do1.common.util.reflation;

import java.lang.reflect.Field;

/**
 * 替身（stand-in）：代替 DO1 框架 cn.com.do1.common 的 BeanHelper，只含本项目调用的成员.
 */
public class BeanHelper
{
	/** Java 属性名转成 Oracle 字段名：userName 转成 USER_NAME. */
	public static String getOracleFieldName(String name)
	{
		return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
	}

	public static String getOracleFieldName(Field field)
	{
		return getOracleFieldName(field.getName());
	}
}
