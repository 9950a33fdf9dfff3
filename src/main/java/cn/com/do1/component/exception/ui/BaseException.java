package cn.com.do1.component.exception.ui;

import cn.com.do1.component.exception.util.UtilException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BaseException extends Exception {

	private static final long serialVersionUID = 7933563969452462016L;

    /**
     * Entries logged here appear under BaseException even when the instance is a subclass.
     */
    private static final Log log = LogFactory.getLog(BaseException.class);
    
    /**
	 * Constructor for BaseException.
	 */
	public BaseException() {
		super();
	}

	/**
	 * Constructor for BaseException.
	 *
	 * @param msg
	 */
	public BaseException(String msg) {
		super(msg);
	}

	/**
	 * Constructor for BaseException.
	 *
	 * @param msg
	 * @param cause
	 */
	public BaseException(String msg, Throwable cause) {
		super(msg, cause);
	}

	/**
	 * Constructor for BaseException.
	 *
	 * @param cause
	 */
	public BaseException(Throwable cause) {
		super(cause);
	}
	
	/**
	 * 打印错误信息到日志文件 
	 * @param error 错误编号
	 */
	public void logErrorDetail(Object error){
		// error must be non-null, because its toString() is the lookup key. When no text is found,
		// only the code is logged, with this exception's stack trace.
		String str = UtilException.getProperty(error.toString());
		if(str==null || "".equals(str)){
			log.error(error, this);
		}else{
			log.error(error.toString()+" : "+str,this);
		}
	}

}
