/*
 * Contract for fetching the next value of a named database sequence as a string.
 */
package cn.com.do1.component.excelUtil.dao;

import java.sql.SQLException;

/** 
 * find sequence of activity
 */
public interface ITieBreakSearchDAO
{

	public String getActSequence(String seqString) throws SQLException;
}
