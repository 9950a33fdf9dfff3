/*
 * Field annotation kept at runtime, carrying a display title name that reflection can read from a
 * field.
 */
package cn.com.do1.component.excelUtil.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)  
@Target({ElementType.FIELD})  
public @interface TitleAnnotation {  
	  
    // 获得字段中文名称  
    public String titleName();  
}
