/*
 * Checks the JSON text that each ResultTip method writes to the current response. The test binds a
 * fresh ActionContext and installs a proxy HttpServletResponse whose getWriter returns a writer
 * over an in-memory buffer. It reads and empties that buffer after every call, and clear unbinds
 * the context after each test.
 */
package cn.com.do1.component.fileupload.util;

import static org.junit.Assert.assertEquals;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.Collections;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;
import org.junit.After;
import org.junit.Test;

import com.opensymphony.xwork2.ActionContext;

/**
 * 各种 JSON 应答.
 */
public class ResultTipTest
{
	private final StringWriter body = new StringWriter();

	private final PrintWriter writer = new PrintWriter(body);

	/** 当前请求的应答：只记下写出的内容. */
	private String answer()
	{
		// Flushing moves the text from the PrintWriter into body, and emptying the buffer
		// afterwards leaves each answer holding only the latest reply.
		writer.flush();
		String text = body.toString();
		body.getBuffer().setLength(0);
		return text;
	}

	@After
	public void clear()
	{
		ActionContext.clear();
	}

	@Test
	public void repliesAreJson() throws Exception
	{
		// ServletActionContext keeps the response in the ActionContext of the current thread, so a
		// context is bound before setResponse.
		ActionContext.of().bind();
		// The proxy answers getWriter with the shared writer and every other method with null, and
		// a response method with a primitive return type would throw NullPointerException on that
		// null.
		ServletActionContext.setResponse((HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { HttpServletResponse.class },
				(proxy, method, args) -> "getWriter".equals(method.getName()) ? writer : null));

		ResultTip.opResult(false, "上传失败！");
		assertEquals("{\"result\":false,\"desc\":\"上传失败！\"}", answer());
		ResultTip.opResultLogin(true, "ok", "12.50");
		assertEquals("{\"result\":true,\"desc\":\"ok\",\"amount\":\"12.50\"}", answer());
		ResultTip.addShopcartResult(true, "ok", "3", "99.00");
		assertEquals("{\"result\":true,\"desc\":\"ok\",\"merchandiseNum\":\"3\",\"amount\":\"99.00\"}", answer());
		ResultTip.payResult(false, 2, "余额不足");
		assertEquals("{\"result\":false,\"resultType\":2,\"desc\":\"余额不足\"}", answer());
		// Here the map's entries come first, followed by result and resultType, with no desc.
		ResultTip.payMobilResult(true, 1, Collections.singletonMap("orderId", "A001"));
		assertEquals("{\"orderId\":\"A001\",\"result\":true,\"resultType\":1}", answer());
		ResultTip.payMobilResult(false, 3, Collections.singletonMap("orderId", "A002"));
		assertEquals("{\"orderId\":\"A002\",\"result\":false,\"resultType\":3}", answer());
	}
}
