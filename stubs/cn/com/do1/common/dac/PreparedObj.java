package cn.com.do1.common.dac;

/**
 * 替身（stand-in）：代替 DO1 框架 cn.com.do1.common 的 PreparedObj，只含本项目调用的成员。
 * 一个命名参数：参数名及其值.
 */
public class PreparedObj
{
	private String name;

	private Object value;

	public PreparedObj(String name, Object value)
	{
		this.name = name;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public Object getValue()
	{
		return value;
	}
}
