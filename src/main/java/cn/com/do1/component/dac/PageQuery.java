/*
 * Runs a two-step paged query: a count statement fills the pager's total rows, then the data
 * statement is wrapped by SQLBuilder into Oracle paging SQL and its rows are stored in the same
 * Pager, which is returned. Named values are queued separately for the count and data statements
 * and bound just before each runs. Each queued value is removed once bound, so values must be set
 * again before another getPageData call. setQdac and the two SQL strings must be set before
 * getPageData, since no constructor supplies qdac.
 */
package cn.com.do1.component.dac;

import cn.com.do1.common.dac.PreparedObj;
import cn.com.do1.common.dac.QuickDAC;
import cn.com.do1.common.util.AssertUtil;
import cn.com.do1.component.util.Pager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** 
 * 分页查询数据的辅助类.
 * 
 *
 */
public class PageQuery<T>
{
	/**
	 * 数据库操作.
	 */
	private QuickDAC qdac;

	/**
	 * 分页组件.
	 */
	private Pager<T> pager;
	/**
	 * 记录总数语句.
	 */
	private String countSQL;
	/**
	 * 当前语句.
	 */
	private String dataSQL;
	
	/**
	 * Named values for countSQL, created on first setPreValueCount and emptied by count() as they
	 * are bound.
	 */
	private List<PreparedObj> preCount;
	
	/**
	 * Named values for dataSQL, created on first setPreValueData and emptied by getPageData as
	 * they are bound.
	 */
	private List<PreparedObj> preData;
	/**
	 * 标准构造方法.
	 */
	public PageQuery() throws SQLException
	{
		
		pager = new Pager<T>();
	}

	/**
	 * 标准构造方法.
	 */
	public PageQuery(Pager<T> page) throws SQLException
	{
		
		pager = page;
	}
	
	/** 
	 * set qdac
	 * @param qdac
	 */
	public void setQdac(QuickDAC qdac)
	{
		this.qdac = qdac;
	}

	/**
	 * 标准次构造方法.
	 * @param countSQL
	 * @param page
	 * @throws SQLException
	 */
	public PageQuery(String countSQL, Pager<T> page) throws SQLException
	{
		pager = page;
		this.countSQL = countSQL;
	}

	/**
	 * 标准三构造方法.
	 * @param countSQL
	 * @param currPage
	 * @throws SQLException
	 */
	public PageQuery(String countSQL, int currPage) throws SQLException
	{
		pager = new Pager<T>();
		pager.setCurrentPage(currPage);
		this.countSQL = countSQL;
	}

	/**
	 * 标准四构造方法.
	 * @param countSQL
	 * @param currPage
	 * @param pageSize
	 * @throws SQLException
	 */
	public PageQuery(String countSQL, int currPage, int pageSize) throws SQLException
	{
		pager = new Pager<T>(pageSize);
		pager.setCurrentPage(currPage);
		this.countSQL = countSQL;
	}

	/**
	 * 设置页面大小.
	 * @param size
	 */
	public void setPageSize(int size)
	{
		pager.setPageSize(size);
		pager.setTotalPages(pager.getTotalPages());
	}

	/**
	 * 设置当前页.
	 * @param currPage
	 */
	public void setCurrPage(int currPage)
	{
		pager.setCurrentPage(currPage);
	}

	/**
	 * 设置记录总数语句.
	 * @param countSQL
	 */
	public void setCountSQL(String countSQL) throws SQLException
	{
		this.countSQL = countSQL;
	}
	
	/**
	 * 设置当前语句.
	 * @param dataSQL
	 */
	public void setDataSQL(String dataSQL) throws SQLException
	{
		this.dataSQL = dataSQL;
	}

	/**
	 * 执行统计语句.
	 * @throws SQLException
	 */
	private void count() throws SQLException
	{
		// The count statement is prepared before any value is bound, the same order used for the
		// data query.
		qdac.preparedSql(countSQL);
		if (!AssertUtil.isEmpty(preCount))
		{
			Iterator<PreparedObj> ri = preCount.iterator();
			while (ri.hasNext())
			{
				PreparedObj obj = ri.next();
				// A null value goes through setPreNullValue instead of setPreValue.
				if (obj.getValue() != null)
					qdac.setPreValue(obj.getName(), obj.getValue());
				else
					qdac.setPreNullValue(obj.getName());
				// Because each value is removed after binding, a second count() with no new set
				// calls binds nothing.
				ri.remove();
			}
		}
		// A null scalar is stored as zero total rows.
		Long totalRows = qdac.executeScalar(Long.class);
		pager.setTotalRows(totalRows == null ? 0 : totalRows.longValue());
	}


	public Pager<T> getPageData(String sql, Class<T> clazz) throws SQLException
	{
		// Overwrites any SQL given earlier through setDataSQL.
		this.dataSQL = sql;
		return getPageData(clazz);
	}
	/**
	 * 获取页面数据.
	 * @return
	 */
	public Pager<T> getPageData(Class<T> clazz) throws SQLException
	{
		// Count runs first so the pager holds the row total when SQLBuilder builds the page
		// statement from it.
		count();
		preparedSqlPageSQL(dataSQL);
		if(preData != null){
			Iterator<PreparedObj> ri = preData.iterator();
			while (ri.hasNext())
			{
				PreparedObj obj = ri.next();
				if (obj.getValue() != null)
					qdac.setPreValue(obj.getName(), obj.getValue());
				else
					qdac.setPreNullValue(obj.getName());
				ri.remove();
			}
		}
		List<T> data = qdac.getList(clazz);
		// A null or empty result is stored as null page data rather than an empty list, so callers
		// must check for null.
		if (!AssertUtil.isEmpty(data)){
			pager.setPageData(data);
		}
		else
			pager.setPageData(null);
		return pager;
	}

	/**
	 * 根据pager生成数据库分页语句.
	 * 
	 * @param sql
	 * @throws SQLException
	 */
	private void preparedSqlPageSQL(String sql) throws SQLException
	{
		// The pager's current page and size decide which slice of rows the wrapped statement
		// selects.
		String pageSql = SQLBuilder.getOraclePagerSQL(sql, pager);
		qdac.preparedSql(pageSql);
	}

	/**
	 * 设置要条件值，适用于count及select SQL语句中的条件字段相同.
	 * @param name
	 * @param value
	 */
	public void setPreValueBoth(String name, Object value)
	{
		// The same name and value go to both lists, so both statements must use this parameter
		// name.
		setPreValueCount (name, value);
		setPreValueData(name, value);
	}
	/**
	 * 批量设置条件值.
	 * 
	 * @param params
	 */
	public void setPreValues(Map<String, Object> params)
	{
		// A null or empty map queues nothing.
		if (!AssertUtil.isEmpty(params))
		{
			for (Map.Entry<String, Object> entry : params.entrySet())
			{
				setPreValueBoth(entry.getKey(), entry.getValue());
			}
		}

	}

	/**
	 * 设置要count条件值.
	 * @param name
	 * @param value
	 */
	public void setPreValueCount(String name, Object value)
	{
		if (preCount == null)
			preCount = new ArrayList<PreparedObj>();
		// Values are appended, not replaced, so setting one name twice queues two bindings in call
		// order.
		PreparedObj obj = new PreparedObj(name, value);
		preCount.add(obj);
	}

	/**
	 * 设置要data条件值.
	 * @param name
	 * @param value
	 */
	public void setPreValueData(String name, Object value)
	{
		if (preData == null)
			preData = new ArrayList<PreparedObj>();
		PreparedObj obj = new PreparedObj(name, value);
		preData.add(obj);
	}
}
