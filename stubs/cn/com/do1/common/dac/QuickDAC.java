package cn.com.do1.common.dac;

import cn.com.do1.common.util.reflation.BeanHelper;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 替身（stand-in）：代替 DO1 框架 cn.com.do1.common 的 QuickDAC，只含本项目调用的成员。
 * 在一个 JDBC 连接上执行带 :name 命名参数的 SQL.
 */
public class QuickDAC
{
	private static final Pattern PARAM = Pattern.compile("'[^']*'|:(\\w+)");

	private Connection conn;

	private String sql;

	/** SQL 中各个 ? 对应的参数名，按出现顺序. */
	private List<String> names = new ArrayList<String>();

	private Map<String, Object> values = new HashMap<String, Object>();

	public QuickDAC(Connection conn)
	{
		this.conn = conn;
	}

	protected QuickDAC()
	{
	}

	/** 取得执行用的连接. */
	protected Connection getConnection() throws SQLException
	{
		return conn;
	}

	/** 执行完毕后交还连接；构造时传入的连接由调用者关闭. */
	protected void releaseConnection(Connection used) throws SQLException
	{
	}

	/** 准备 SQL，把 :name 换成 ?. */
	public void preparedSql(String sql)
	{
		names.clear();
		values.clear();
		StringBuffer sb = new StringBuffer();
		Matcher m = PARAM.matcher(sql);
		while (m.find())
		{
			if (m.group(1) == null)
				continue;
			names.add(m.group(1));
			m.appendReplacement(sb, "?");
		}
		m.appendTail(sb);
		this.sql = sb.toString();
	}

	public void setPreValue(String name, Object value)
	{
		values.put(name, value);
	}

	public void setPreNullValue(String name)
	{
		values.put(name, null);
	}

	/** 执行并返回第一行第一列，转换成 clazz. */
	public <T> T executeScalar(Class<T> clazz) throws SQLException
	{
		return execute(rs -> rs.next() ? rs.getObject(1, clazz) : null);
	}

	/** 执行并把每行转换成一个 clazz 对象，列名按 Oracle 形式（USER_NAME）对应属性（userName）. */
	public <T> List<T> getList(Class<T> clazz) throws SQLException
	{
		return execute(rs -> {
			Map<String, Field> fields = new HashMap<String, Field>();
			for (Class<?> c = clazz; c != null; c = c.getSuperclass())
				for (Field f : c.getDeclaredFields())
					if (!Modifier.isStatic(f.getModifiers()))
						fields.putIfAbsent(BeanHelper.getOracleFieldName(f), f);
			ResultSetMetaData meta = rs.getMetaData();
			List<T> list = new ArrayList<T>();
			try
			{
				while (rs.next())
				{
					T bean = clazz.getDeclaredConstructor().newInstance();
					for (int i = 1; i <= meta.getColumnCount(); i++)
					{
						Field f = fields.get(meta.getColumnLabel(i).toUpperCase());
						if (f == null)
							continue;
						f.setAccessible(true);
						f.set(bean, rs.getObject(i, MethodType.methodType(f.getType()).wrap().returnType()));
					}
					list.add(bean);
				}
			}
			catch (ReflectiveOperationException e)
			{
				throw new SQLException(e);
			}
			return list;
		});
	}

	private interface Reader<R>
	{
		R read(ResultSet rs) throws SQLException;
	}

	private <R> R execute(Reader<R> reader) throws SQLException
	{
		Connection c = getConnection();
		try (PreparedStatement ps = c.prepareStatement(sql))
		{
			for (int i = 0; i < names.size(); i++)
			{
				if (!values.containsKey(names.get(i)))
					throw new SQLException("参数未赋值：" + names.get(i));
				ps.setObject(i + 1, values.get(names.get(i)));
			}
			try (ResultSet rs = ps.executeQuery())
			{
				return reader.read(rs);
			}
		}
		finally
		{
			releaseConnection(c);
		}
	}
}
