/*
 * Tests several utilities: EncryptionUtil round-trips text and rejects text it did not produce,
 * ConstConfig.init loads the expected paths and names from the shipped settings,
 * VerifyCodeType.convert maps codes to constants, and UtilException looks up messages by code and
 * lets addCode replace one.
 */
package cn.com.do1.component.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import cn.com.do1.component.enm.VerifyCodeType;
import cn.com.do1.component.exception.ui.ServiceException;
import cn.com.do1.component.exception.util.UtilException;

import org.junit.Test;

/**
 * 加解密、系统配置、验证码类型及按编码取错误信息.
 */
public class UtilTest
{
	@Test
	public void encryptsAndDecryptsBack() throws Exception
	{
		String secret = EncryptionUtil.encrypt("密码 pass123");
		// The ciphertext must differ from the input, and decrypting it must give the input back
		// exactly, Chinese characters included.
		assertNotEquals("密码 pass123", secret);
		assertEquals("密码 pass123", EncryptionUtil.decrypt(secret));
	}

	@Test(expected = ServiceException.class)
	public void decryptingForeignTextThrows() throws Exception
	{
		// Text that encrypt did not produce must make decrypt throw ServiceException.
		EncryptionUtil.decrypt("bm90IGVuY3J5cHRlZCBoZXJl");
	}

	@Test
	public void settingsLoadFromShippedFiles()
	{
		ConstConfig.init();
		assertEquals("upload/merchant_logo", ConstConfig.MERCHANT_LOGO_PATH);
		assertEquals("localhost:8080", ConstConfig.PIC_SERVER_NAME);
		assertEquals("do1", ConstConfig.DB_USERNAME);
	}

	@Test
	public void verifyCodeTypeByCode()
	{
		assertEquals(VerifyCodeType.RANDOMSTRING, VerifyCodeType.convert("2"));
		// Unknown codes and empty codes give null rather than an exception.
		assertNull(VerifyCodeType.convert("9"));
		assertNull(VerifyCodeType.convert(""));
	}

	@Test
	public void errorMessageByCode()
	{
		assertEquals("获取不到活动的序列号", UtilException.getProperty("SEQ_NOT_FOUND"));
		// addCode overrides the shipped message for an existing code, as the next assert checks.
		UtilException.addCode("SEQ_NOT_FOUND", "序列号错误");
		assertEquals("序列号错误", UtilException.getProperty("SEQ_NOT_FOUND"));
		assertNull(UtilException.getProperty("NO_SUCH_CODE"));
	}
}
