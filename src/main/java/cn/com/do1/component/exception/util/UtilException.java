/*
 * Loads error messages from the error.properties resource once, when the class is loaded, and
 * keeps a map of codes that can be changed at run time. getProperty checks the map first and falls
 * back to the file, so a code added through setCode or addCode overrides the same key in the file.
 */
package cn.com.do1.component.exception.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * 
 * <p>
 * 提供加载错误信息属性的方法
 * </p>
 * 
 */
public class UtilException {
	
	public static Properties  pro =null;
	
	private static Map<String,String> code = new HashMap<String,String>();
	
	static{
		try {
			init();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	 
	private static void init(){
		try {
			 pro   = new Properties();
			 // If the resource is not found, load fails and the exception is only printed, leaving
			 // pro empty, so file lookups return null.
			 pro.load(Thread.currentThread().getContextClassLoader().getResourceAsStream("error.properties"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 根据给定的key获取相应的属性值
	 * */
	public static String getProperty(String code){
		String tem = null;
		if(UtilException.code!=null){
			tem = UtilException.code.get(code);
		}
		// A null or empty map value falls through to the file, so addCode("E1", "") does not hide
		// a file entry for E1.
		if(tem==null || "".equals(tem)){
			tem = pro.getProperty(code);
		}
		return tem;
	}
	
	public static void setCode(Map<String,String> errorcode){
		UtilException.code = errorcode;
	}
	
	public static void addCode(String errorCode,String context){
		// setCode may have set the map to null, so a new map is created before putting.
		if(UtilException.code==null){
			UtilException.code = new HashMap<String,String>();
		}
		UtilException.code.put(errorCode, context);
	}

}
