package cn.com.do1.common.util.security;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 替身（stand-in）：代替 DO1 框架 cn.com.do1.common 的 EncryptionUtils，只含本项目调用的成员。
 * 以 24 字符密钥做 Triple DES 加解密，密文为 Base64.
 */
public class EncryptionUtils
{
	public static class EncryptionException extends Exception
	{
		private static final long serialVersionUID = 1L;

		public EncryptionException(Throwable cause)
		{
			super(cause);
		}
	}

	public static String encrypt(String key, String text) throws EncryptionException
	{
		try
		{
			byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8));
			return Base64.getEncoder().encodeToString(out);
		}
		catch (Exception e)
		{
			throw new EncryptionException(e);
		}
	}

	public static String decrypt(String key, String text) throws EncryptionException
	{
		try
		{
			byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(text));
			return new String(out, StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			throw new EncryptionException(e);
		}
	}

	private static Cipher cipher(int mode, String key) throws Exception
	{
		Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DESede"));
		return cipher;
	}
}
