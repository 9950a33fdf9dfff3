/*
 * Wraps the shared library's string encryption with one fixed key held in the class, so decrypt
 * can only recover strings that were encrypted with that same key. Any library EncryptionException
 * becomes a ServiceException with a fixed message, and the original cause is not attached.
 */
package cn.com.do1.component.util;

import cn.com.do1.common.util.security.EncryptionUtils;
import cn.com.do1.component.exception.ui.ServiceException;

public class EncryptionUtil {

    /**
     * 算法密钥
     */
    private static final String ENCYPTION_KEY = "ENCRYPTION_KEY_000000000";

    /**
     * 算法加密
     * @param inputString	需要加密的字符串
     * @return				加密后的字符串
     * @throws ServiceException 加密失败时抛出
     */
    public static String encrypt(String inputString) throws ServiceException{
        String encryptedString = null;
		try {
			// The key is always the class constant; callers cannot supply their own.
			encryptedString = EncryptionUtils.encrypt(ENCYPTION_KEY, inputString);
		} catch (EncryptionUtils.EncryptionException e) {
			throw new ServiceException("字符串加密异常！");
		}        
        return encryptedString;
    }

    /**
     * 算法解密
     * @param inputString	加密后的字符串
     * @return				解密后的字符串
     * @throws ServiceException 解密失败时抛出
     */
    public static String decrypt(String inputString) throws ServiceException{
        String decryptedString = null;
		try {
			decryptedString = EncryptionUtils.decrypt(ENCYPTION_KEY, inputString);
		} catch (EncryptionUtils.EncryptionException e) {
			throw new ServiceException("字符串解密异常！");
		}
        return decryptedString;
    }

}
