/*
 * Contract with a single method: valid takes any object and returns a boolean.
 */
package cn.com.do1.component.txtUtil.service;

public interface ITxtService
{
  public boolean valid(Object obj);
}
