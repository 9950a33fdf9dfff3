package cn.com.do1.component.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 
 * 自定义标注，可标注到段落型的字段上面，通过注解获取class中的成员变量，可以取得title的名字
 */  
@Retention(RetentionPolicy.RUNTIME)  
@Target({ElementType.FIELD})  
public @interface TitleAnnotation {  
    // 获得字段中文名称  
    public String titleName();  
}
