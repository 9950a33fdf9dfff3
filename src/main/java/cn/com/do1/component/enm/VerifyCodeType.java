/*
 * Three verification-code kinds, each paired with a code string and a description; convert finds a
 * kind by its code. The setters change the shared enum constant everywhere, so a changed code
 * alters what convert matches.
 */
package cn.com.do1.component.enm;

public enum VerifyCodeType
{
	FORMULA("1", "计算公式"), RANDOMSTRING("2", "随机字符串"), MIDSTRING("3", "中间字符串");

	private String code;
	private String description;

	VerifyCodeType(String code, String description)
	{
		this.code = code;
		this.description = description;
	}

	public String getCode()
	{
		return code;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}
	
	public static VerifyCodeType convert(String code)
	{
		 // Null or empty input returns null without scanning; an unmatched code also returns null.
		 if (code == null || "".equals(code))
			 return null;
		 
		 for (VerifyCodeType verifyCodeType : VerifyCodeType.values()) {
	            if (verifyCodeType.getCode().equals(code)) {
	                return verifyCodeType;
	            }
	        }

		return null;
	}

}
