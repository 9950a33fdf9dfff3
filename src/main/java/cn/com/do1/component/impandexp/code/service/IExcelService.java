package cn.com.do1.component.impandexp.code.service;

/**
 * 
 * <p>excel模板信息校验接口</p>
 *
 */
public interface IExcelService {

	/**
	 * <p>对象信息是否合法</p>
	 * 
	 * @param obj 待操作的对象
	 * @return true 合法，false 不合法
	 */
	public boolean valid(Object obj);
}
