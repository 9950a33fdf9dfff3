/*
 * Collects the non-static fields declared by a class and by each superclass below Object, made
 * accessible, with the subclass's own fields first.
 */
package cn.com.do1.component.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * 类反射辅助.
 */
public class ClassUtil
{
	/**
	 * 取得类及其父类的全部实例字段，均可读写.
	 * @param clazz
	 * @return
	 */
	public static Field[] getFields(Class<?> clazz)
	{
		List<Field> fields = new ArrayList<Field>();
		// A null clazz, or Object itself, gives an empty array.
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass())
		{
			for (Field f : c.getDeclaredFields())
			{
				if (Modifier.isStatic(f.getModifiers()))
					continue;
				f.setAccessible(true);
				fields.add(f);
			}
		}
		return fields.toArray(new Field[fields.size()]);
	}
}
