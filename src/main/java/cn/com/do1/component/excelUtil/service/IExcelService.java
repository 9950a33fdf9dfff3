/*
 * Validation hook: implementers check chosen fields of a bean and return whether it passes.
 */
package cn.com.do1.component.excelUtil.service;

/** 
 * 实现该接口的方法来校验模型中的指定字段
 */ 

public interface  IExcelService{
	
	public boolean valid(Object bean);
}
