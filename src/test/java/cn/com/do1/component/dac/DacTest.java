/*
 * Tests PageQuery, QuickDAC and SQLBuilder against an in-memory H2 database in Oracle mode. Each
 * test gets a fresh T_USER table holding five users aged 21 to 25 and one aged 90, and the table
 * is dropped afterwards. The paging tests run a count query and a data query that share the
 * :maxAge parameter. The SQL test binds the generated insert and update statements itself from the
 * VO fields and reads rows back by primary key.
 */
package cn.com.do1.component.dac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.com.do1.common.dac.QuickDAC;
import cn.com.do1.component.util.Pager;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 分页查询及 SQL 拼装，在 Oracle 模式的 H2 上执行.
 */
public class DacTest
{
	/**
	 * The field names must match the :name placeholders in the generated SQL, because execute
	 * looks each one up with getDeclaredField.
	 */
	public static class UserVO implements BaseDBVO
	{
		private static final long serialVersionUID = 1L;
		private Long userId;
		private String userName;
		private Integer age;

		public String _getPKColumnName()
		{
			return "userId";
		}

		public String _getTableName()
		{
			return "T_USER";
		}
	}

	private Connection conn;

	@Before
	public void setUp() throws Exception
	{
		// The in-memory database named dac lives only while a connection to it is open, so closing
		// conn in tearDown discards it.
		conn = DriverManager.getConnection("jdbc:h2:mem:dac;MODE=Oracle");
		try (Statement st = conn.createStatement())
		{
			st.execute("create table T_USER(USER_ID number(10) primary key, USER_NAME varchar2(50), AGE number(3))");
			for (int i = 1; i <= 5; i++)
				st.execute("insert into T_USER values(" + i + ", 'u" + i + "', " + (20 + i) + ")");
			// Row 6 is aged 90, so the maxAge 50 filter leaves exactly users 1 to 5.
			st.execute("insert into T_USER values(6, 'old', 90)");
		}
	}

	@After
	public void tearDown() throws Exception
	{
		try (Statement st = conn.createStatement())
		{
			st.execute("drop table T_USER");
		}
		conn.close();
	}

	private Pager<UserVO> page(int currPage, int maxAge) throws Exception
	{
		// The first string is the count query, currPage is the requested page and 2 is the page
		// size; the data query passed to getPageData below is the one that gets paged.
		PageQuery<UserVO> query = new PageQuery<UserVO>("select count(*) from T_USER where AGE < :maxAge", currPage, 2);
		query.setQdac(new QuickDAC(conn));
		query.setPreValueBoth("maxAge", maxAge);
		return query.getPageData("select * from T_USER where AGE < :maxAge order by USER_ID", UserVO.class);
	}

	@Test
	public void pageQueryGivesTheRowsOfThePage() throws Exception
	{
		Pager<UserVO> pager = page(2, 50);
		assertEquals(5, pager.getTotalRows());
		// Five rows at two per page give three pages, and page 2 holds users 3 and 4.
		assertEquals(3, pager.getTotalPages());
		List<UserVO> data = pager.getPageData();
		assertEquals(2, data.size());
		assertEquals(Long.valueOf(3), data.get(0).userId);
		assertEquals("u4", data.get(1).userName);
		assertEquals(Integer.valueOf(24), data.get(1).age);
	}

	@Test
	public void pageQueryWithNoRowsGivesNoData() throws Exception
	{
		// maxAge 10 matches no user, so the total is 0 and no page data is set.
		Pager<UserVO> pager = page(1, 10);
		assertEquals(0, pager.getTotalRows());
		assertEquals(0, pager.getTotalPages());
		assertNull(pager.getPageData());
	}

	/** 按 SQL 中的 :name 取 VO 的同名属性绑定并执行. */
	private void execute(String sql, UserVO vo) throws Exception
	{
		// Each :name placeholder becomes ? for JDBC; after reset, the same matcher walks the names
		// again in order, so the i-th ? gets the field named by the i-th placeholder.
		Matcher m = Pattern.compile(":(\\w+)").matcher(sql);
		try (PreparedStatement ps = conn.prepareStatement(m.replaceAll("?")))
		{
			m.reset();
			for (int i = 1; m.find(); i++)
			{
				Field f = UserVO.class.getDeclaredField(m.group(1));
				ps.setObject(i, f.get(vo));
			}
			ps.executeUpdate();
		}
	}

	private UserVO find(UserVO key) throws Exception
	{
		QuickDAC qdac = new QuickDAC(conn);
		// The key is bound under the name userId, the placeholder expected in the generated
		// select.
		qdac.preparedSql(SQLBuilder.getSearchPkSql(key));
		qdac.setPreValue("userId", key.userId);
		List<UserVO> list = qdac.getList(UserVO.class);
		assertEquals(1, list.size());
		return list.get(0);
	}

	@Test
	public void builtSqlPutsAndReadsBackARow() throws Exception
	{
		UserVO vo = new UserVO();
		vo.userId = 7L;
		vo.userName = "new";
		vo.age = 30;
		execute(SQLBuilder.buildInsertSQL(vo), vo);
		assertEquals("new", find(vo).userName);

		UserVO change = new UserVO();
		change.userId = 7L;
		change.age = 31;
		// change has no userName: with false the update leaves USER_NAME as "new", and with true
		// below it writes the null, as the following asserts check.
		execute(SQLBuilder.buildUpdateSQL(change, false), change);
		UserVO read = find(vo);
		assertEquals("new", read.userName);
		assertEquals(Integer.valueOf(31), read.age);

		execute(SQLBuilder.buildUpdateSQL(change, true), change);
		assertNull(find(vo).userName);
	}
}
