package cn.com.do1.common.framebase.struts;

import com.opensymphony.xwork2.ActionSupport;

/**
 * 替身（stand-in）：代替 DO1 框架 cn.com.do1.common 的 Action 基类：Struts 2 的 ActionSupport.
 */
public class BaseAction extends ActionSupport
{
	private static final long serialVersionUID = 1L;
}
