/*
 * Returns the next value of the sequence named by the argument as a single scalar string.
 */
package cn.com.do1.component.excelUtil.dao.impl;

import cn.com.do1.common.framebase.dqdp.BaseDAOImpl;
import cn.com.do1.component.excelUtil.dao.ITieBreakSearchDAO;

import java.sql.SQLException;

/** 
 * find sequence of activity
 */
public class TieBreakSearchDAOImpl extends BaseDAOImpl implements
		ITieBreakSearchDAO
{

	@Override
	public String getActSequence(String seqString) throws SQLException
	{
		StringBuilder sb = new StringBuilder("select ");
		// The name is joined into the SQL text, not bound; for "SEQ_A" this gives select
		// SEQ_A.nextval from dual.
		sb.append(seqString).append(".nextval from dual");
		String sql = sb.toString();
		this.preparedSql(sql);
		return this.executeScalar(String.class);

	}

}
