/*
 * Tests GetSeqUniqueKeyUtil with a TieBreakSearchDAOImpl on an in-memory H2 database in Oracle
 * mode, injected through reflection. Keys are expected as A, then today's date as yyyyMMdd, then a
 * four-digit number from the sequence seq_activity_id. Without that sequence the call must throw
 * ServiceException.
 */
package cn.com.do1.component.util;

import static org.junit.Assert.assertEquals;

import cn.com.do1.component.excelUtil.dao.impl.TieBreakSearchDAOImpl;
import cn.com.do1.component.exception.ui.ServiceException;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;

/**
 * 活动序列号：A + yyyyMMdd + 4 位序号，序号取自数据库序列.
 */
public class GetSeqUniqueKeyUtilTest
{
	/** 像容器一样注入 DAO 及其数据源. */
	private GetSeqUniqueKeyUtil util(String db) throws Exception
	{
		JdbcDataSource ds = new JdbcDataSource();
		// DB_CLOSE_DELAY=-1 keeps the named database alive after each connection closes, so the
		// sequence created here is still there when the DAO connects again.
		ds.setURL("jdbc:h2:mem:" + db + ";MODE=Oracle;DB_CLOSE_DELAY=-1");
		TieBreakSearchDAOImpl dao = new TieBreakSearchDAOImpl();
		dao.setDataSource(ds);
		GetSeqUniqueKeyUtil util = new GetSeqUniqueKeyUtil();
		// The private searchDAO field is set through reflection, the way a container would inject
		// it.
		Field f = GetSeqUniqueKeyUtil.class.getDeclaredField("searchDAO");
		f.setAccessible(true);
		f.set(util, dao);
		// Only the database named seq gets the sequence; noseq is left without it for the failure
		// test.
		if (db.equals("seq"))
		{
			try (Connection c = ds.getConnection(); Statement st = c.createStatement())
			{
				st.execute("create sequence seq_activity_id start with 1");
			}
		}
		return util;
	}

	@Test
	public void keyIsPrefixDateAndSequence() throws Exception
	{
		GetSeqUniqueKeyUtil util = util("seq");
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		// Sequence values 1 and 2 are padded to 0001 and 0002.
		assertEquals("A" + today + "0001", util.getSeqUniqueKey());
		assertEquals("A" + today + "0002", util.getSeqUniqueKey());
	}

	@Test(expected = ServiceException.class)
	public void noSequenceThrowsServiceException() throws Exception
	{
		util("noseq").getSeqUniqueKey();
	}
}
