package cn.com.do1.component.dac;

import java.io.Serializable;

/** 
 * 抽象数据库表，用户必须继承此类
 */
public interface BaseDBVO extends Serializable
{
	

	/**
	 * PK的字段名称.
	 * @return
	 */
	public String _getPKColumnName();
	
	/**
	 * 表名.
	 * @return
	 */
	public String _getTableName();
}
