/*
 * Static helpers that write a small JSON object straight to the current Struts response writer and
 * then return null. The JSON is the real output. Each variant adds its own keys after "result", so
 * opResult(true, "ok") writes {"result":true,"desc":"ok"}.
 */
package cn.com.do1.component.fileupload.util;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletResponse;

import net.sf.json.JSONObject;
import net.sf.json.util.JSONBuilder;

import org.apache.struts2.ServletActionContext;

public class ResultTip {
	
    
    public static String RESULT_SUCCES = null;
    public static String RESULT_DEFEAT = null;
    
    public static String opResult(boolean success, String desc) throws IOException {
    	ServletResponse  response = ServletActionContext.getResponse();
    	// The content type and charset are set before getWriter is called, because under the
    	// Servlet rules a charset set after the writer is obtained does not change its encoding.
    	response.setContentType("text/html;charset=UTF-8"); 
        JSONBuilder json = new JSONBuilder(response.getWriter());
    	json.object().key("result").value(success).key("desc").value(desc).endObject();
    	
        return null;
    }
    
    public static String opResultLogin(boolean success, String desc, String amount) throws IOException {
    	ServletResponse  response = ServletActionContext.getResponse();
    	response.setContentType("text/html;charset=UTF-8"); 
        JSONBuilder json = new JSONBuilder(response.getWriter());
        // Adds an "amount" key after desc. All values are written as given, with no formatting.
        json.object().key("result").value(success).key("desc").value(desc).key("amount").value(amount).endObject();
    	
        return null;
    }
    
    public static String addShopcartResult(boolean success, String desc, String merchandiseNum, String amount) throws IOException {
    	ServletResponse  response = ServletActionContext.getResponse();
    	response.setContentType("text/html;charset=UTF-8"); 
        JSONBuilder json = new JSONBuilder(response.getWriter());
        // The key order is result, desc, merchandiseNum, amount.
        json.object().key("result").value(success).key("desc").value(desc).key("merchandiseNum").value(merchandiseNum).key("amount").value(amount).endObject();
    	
        return null;
    }
	
    public static String payResult(boolean success, Integer resultType, String desc) throws IOException {
    	ServletResponse  response = ServletActionContext.getResponse();
    	response.setContentType("text/html;charset=UTF-8"); 
        JSONBuilder json = new JSONBuilder(response.getWriter());
    	json.object().key("result").value(success).key("resultType").value(resultType).key("desc").value(desc).endObject();
    	
        return null;
    }
    
    
	/**
	 * Unlike the other helpers, this one sets no content type. It turns the bean properties of obj
	 * into JSON and then puts result and resultType, which replace any keys of the same name taken
	 * from obj.
	 */
	public static String payMobilResult(boolean success, Integer resultType, Object obj) throws IOException {
		ServletResponse response = ServletActionContext.getResponse();
		PrintWriter out = response.getWriter();
		JSONObject json = JSONObject.fromObject(obj);
		json.put("result", success);
		json.put("resultType", resultType);
		out.print(json.toString());
		return null;
	}
}
