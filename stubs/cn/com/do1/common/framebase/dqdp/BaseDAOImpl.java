package cn.com.do1.common.framebase.dqdp;

import cn.com.do1.common.dac.QuickDAC;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

/**
 * 替身（stand-in）：代替 DO1 框架 cn.com.do1.common 的 DAO 基类，只含本项目调用的成员。
 * 由容器通过 setDataSource 注入数据源，每次执行时取一个连接，用完即关闭.
 */
public class BaseDAOImpl extends QuickDAC
{
	private DataSource dataSource;

	public BaseDAOImpl()
	{
	}

	public void setDataSource(DataSource dataSource)
	{
		this.dataSource = dataSource;
	}

	@Override
	protected Connection getConnection() throws SQLException
	{
		return dataSource.getConnection();
	}

	@Override
	protected void releaseConnection(Connection used) throws SQLException
	{
		used.close();
	}
}
