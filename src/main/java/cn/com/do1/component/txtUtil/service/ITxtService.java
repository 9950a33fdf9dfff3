package cn.com.do1.component.txtUtil.service;

public abstract interface ITxtService
{
  public abstract boolean valid(Object obj);
}
