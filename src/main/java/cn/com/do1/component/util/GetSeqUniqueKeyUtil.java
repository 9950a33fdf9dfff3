/*
 * Builds activity keys from ConstConfig.PREFIXION, today's date as yyyyMMdd and the last four
 * characters of a database sequence value, left-padded with zeros. The DAO is injected through
 * @Resource, so the instance must be created by the container. Any failure, including a null
 * sequence, is reported as the same ServiceException.
 */
package cn.com.do1.component.util;

import cn.com.do1.component.excelUtil.dao.ITieBreakSearchDAO;
import cn.com.do1.component.exception.ui.ServiceException;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.Resource;

public class GetSeqUniqueKeyUtil {

	@Resource
	private ITieBreakSearchDAO searchDAO;

	public String getSeqUniqueKey() throws ServiceException {
		try {
			StringBuilder sb = new StringBuilder("0000");
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
			/**
			 * 序列号格式为 A+年月日yyyyMMdd+4位序号
			 */
			// 写入日期
			String strDate = formatter.format(new Date());
			String prefixion = ConstConfig.PREFIXION;
			String seqName = ConstConfig.SEQNAME;
			StringBuilder sb2 = new StringBuilder(prefixion + strDate);
			// 查找序列号
			String seq = searchDAO.getActSequence(seqName);
			if (null == seq) {
				throw new ServiceException("获取不到活动的序列号");
			} else {
				sb.append(seq);
			}
			// 取序号的后4位，不足补0
			sb.reverse().setLength(4);
			sb.reverse();
			sb2.append(sb.toString());
			return sb2.toString();
		} catch (Exception e) {
			throw new ServiceException("获取不到活动的序列号");
		}
	}
}
