package cn.com.do1.component.exception.ui;

import cn.com.do1.component.exception.util.UtilException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServiceException extends BaseException {

	private static final long serialVersionUID = 7933563969452463012L;

    /**
     * A separate logger so ServiceException entries are attributed to this class. The override
     * below exists only to log through it.
     */
    private static final Log log = LogFactory.getLog(ServiceException.class);

	/**
	 * Constructor for ServiceException.
	 */
	public ServiceException() {
		super();
	}

	/**
	 * Constructor for ServiceException.
	 * 
	 * @param msg
	 */
	public ServiceException(String msg) {
		super(msg);
	}

	/**
	 * Constructor for ServiceException.
	 * 
	 * @param msg
	 * @param cause
	 */
	public ServiceException(String msg, Throwable cause) {
		super(msg, cause);
	}

	/**
	 * Constructor for ServiceException.
	 * 
	 * @param cause
	 */
	public ServiceException(Throwable cause) {
		super(cause);
	}
	
    /**
     * 打印错误信息到日志文件 
     * @param error 错误编号
     */
    @Override
    public void logErrorDetail(Object error){
        // Same lookup as the base class: the error code's text from UtilException, appended after
        // " : " when present.
        String str = UtilException.getProperty(error.toString());
        if(str==null || "".equals(str)){
            log.error(error, this);
        }else{
            log.error(error.toString()+" : "+str,this);
        }
    }
}
