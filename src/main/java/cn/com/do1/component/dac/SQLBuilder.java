package cn.com.do1.component.dac;

import cn.com.do1.common.util.AssertUtil;
import cn.com.do1.common.util.reflation.BeanHelper;
import cn.com.do1.component.util.ClassUtil;
import cn.com.do1.component.util.Pager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * 拼加SQL语句，为了获取使用注解获取可以对象属性对应的数据库字段.
 *
 */
public class SQLBuilder {

	private final static transient Logger log = LoggerFactory.getLogger(SQLBuilder.class);

	/**
	 * 创建 select sql
	 * @param _dbvo
	 * @return
	 * @throws Exception
	 */
	public static String getSearchPkSql(BaseDBVO _dbvo) throws Exception
	{
		// The column comes from BeanHelper's mapping of the PK name, while the bind placeholder
		// keeps the raw PK name.
		return new StringBuilder("select * from ")
				.append(_dbvo._getTableName())
				.append(" where ")
				.append(BeanHelper
						.getOracleFieldName(_dbvo._getPKColumnName()))
				.append("=:")
				.append(_dbvo._getPKColumnName()).toString();
	}

	/**
	 * 创建 insert 语句.
	 * @param _dbvo _dbvo
	 * @return
	 * @throws SQLException
	 */
	public static String buildInsertSQL(BaseDBVO _dbvo) throws SQLException
	{
		StringBuilder sbFields = new StringBuilder();
		StringBuilder sbValues = new StringBuilder();
		Field[] columns = new Field[0];
		try {
			columns = ClassUtil.getFields(_dbvo.getClass());
		} catch (Exception e) {
			log.error(e.getMessage());
			throw new SQLException();
		}

		if (!AssertUtil.isEmpty(columns)) {
			for (int i = 0; i < columns.length; i++) {
				// Final fields, such as static final constants, are not treated as columns.
				if (Modifier.isFinal(columns[i].getModifiers())) {
					continue;
				}
				// A comma goes before every column except the first. sbValues serves as the test
				// because it grows in step with sbFields.
				if (sbValues.length() > 0) {
					sbFields.append(",");
					sbValues.append(",");
				}
				// 使用注解获取数据库字段
				try {
					sbFields.append(BeanHelper
							.getOracleFieldName(columns[i]));
				} catch (Exception e) {
					throw new SQLException();
				}
				// The placeholder is the Java field name; only the column side uses the mapped
				// name.
				sbValues.append(":").append(columns[i].getName());
			}
		}
		StringBuilder sb = new StringBuilder("insert into ");
		sb.append(_dbvo._getTableName()).append("(");
		sb.append(sbFields).append(") values(").append(sbValues).append(")");
		String sql = sb.toString();
		log.info(sql);
		return sql;
	}

	/**
	 * 创建 update语句
	 * @param dbvo class pojo
	 * @param updateAll 是否全部更新
	 * @return
	 * @throws SQLException
	 */
	public static String buildUpdateSQL(BaseDBVO dbvo, boolean updateAll)
			throws SQLException
	{
		StringBuilder sb = new StringBuilder("update ");
		sb.append(dbvo._getTableName()).append(" set ");

		Field[] fields = null;
		try {
			fields = ClassUtil.getFields(dbvo.getClass());
			if (fields == null || fields.length == 0) {
				// Returns null when the class has no fields, so callers must check for it.
				return null;
			}

			Object value;
			boolean multSet = false;
			for (int i = 0; i < fields.length; i++) {
				if (Modifier.isFinal(fields[i].getModifiers())) {
					continue;
				}
				// 使用注解获取数据库字段
				value = fields[i].get(dbvo);
				// With updateAll false, null fields are left out and their columns keep their
				// stored values.
				if (value == null && !updateAll) {
					continue;
				}

				// The PK is kept out of the SET list whether it matches the field name or the
				// mapped column (case-insensitive).
				if (dbvo._getPKColumnName().equals(fields[i].getName())
						|| dbvo._getPKColumnName().equalsIgnoreCase(
						BeanHelper
								.getOracleFieldName(fields[i]))) {
					continue;
				}
				if (multSet) {
					sb.append(",");
				} else {
					multSet = true;
				}

				sb.append(
						BeanHelper.getOracleFieldName(fields[i]))
						.append("=:").append(fields[i].getName());
			}
			sb.append(" where ").append(
					BeanHelper.getOracleFieldName(dbvo._getPKColumnName()));
			sb.append("=:").append(dbvo._getPKColumnName());
		} catch (Exception e) {
			log.error(e.getMessage());
			throw new SQLException();
		}

		String sql = sb.toString();
		return sql;
	}

	public static String getOraclePagerSQL(String sql, Pager pager)
	{
		//设置分页
		StringBuffer pagingSelect = new StringBuffer(
				"select * from ( select row_.*, rownum rownum_userforpage from ( "
		);

		pagingSelect.append(sql);
		// Example: with startRow 20 and pageSize 10, rows 21 to 30 are kept (rownum_userforpage >
		// 20 and <= 30).
		pagingSelect
				.append(" ) row_) where rownum_userforpage <= ").append((pager.getStartRow() + pager.getPageSize()))
				.append(" and rownum_userforpage > ").append(pager.getStartRow());
		return pagingSelect.toString();
	}

	/** 
	 * Create an oracle paging SQL statement
	 * 
	 * @param sql
	 * @param fromRow
	 * @param toRow
	 * @return
	 */
	public static String getOraclePagerSQL(String sql, int fromRow, int toRow)
	{
		//设置分页
		StringBuffer pagingSelect = new StringBuffer(
				"select * from ( select row_.*, rownum rownum_userforpage from ( "
		);

		pagingSelect.append(sql);
		// Both bounds are inclusive and 1-based. Example: with fromRow 11 and toRow 20, rows 11 to
		// 20 are returned.
		pagingSelect.append(" ) row_ where rownum <= ").append(toRow).append(") where rownum_userforpage >= ").append(fromRow);
		return pagingSelect.toString();
	}

	/**
	 *
	 * @param sql
	 * @param pager
	 * @return
	 */
	public static String getMySQLPagerSQL(String sql, Pager pager)
	{
		StringBuffer pagingSelect = new StringBuffer(sql.length() + 10);
		pagingSelect.append(sql);
		// MySQL takes offset first and then count. Example: startRow 20 and pageSize 10 give
		// "limit 20,10".
		pagingSelect.append(" limit ").append(pager.getStartRow()).append(",").append(pager.getPageSize());
		return pagingSelect.toString();
	}
}
