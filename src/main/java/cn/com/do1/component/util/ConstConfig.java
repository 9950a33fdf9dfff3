/*
 * Holds application-wide settings in public static fields and fills most of them from classpath
 * properties files when init() is called. init() loads config.properties and then pay.properties
 * into one Properties object, so a key found in both takes the pay.properties value. It then
 * assigns each field from its key, converting a few to boolean or int, and finally loads
 * application.properties into the same object to read the database user name. Other classes read
 * the fields directly with no accessor, so values seen before init() returns are the initializers
 * or defaults. PREFIXION, SEQNAME, the chart sizes and MERCHANDISE_SPEC are never touched by
 * init().
 */
package cn.com.do1.component.util;

import cn.com.do1.common.util.string.StringUtil;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All state is static and shared by the whole process; calling init() again re-reads the files and
 * overwrites every field it assigns unconditionally.
 */
public class ConstConfig {

	private static final transient Logger log = LoggerFactory.getLogger(ConstConfig.class);
	/**
	 * Stays "false" unless init() finds a non-empty is.ip.auth.interface value; init() keeps it as
	 * text and does not parse it to a boolean.
	 */
	public static String IS_IP_AUTH = "false";

	/**
	 * 验证码默认1是短信，2是话机
	 */
	public static String ACCESS_MOBILE = "1";// 短信
	public static String ACCESS_CHANNEL = "2";// 语音
	/**
	 * The "2" default lasts only until init(), which assigns verify.code unconditionally, so a
	 * missing key turns this into null.
	 */
	public static String VERIFY_CODE = "2";

	/**
	 * 活动序列号前缀及序列名
	 */
	public static String PREFIXION = "A";
	/**
	 * Together with PREFIXION, used by GetSeqUniqueKeyUtil: the prefix starts each key and this
	 * name is passed to the DAO to fetch the next sequence value; neither is read from a file.
	 */
	public static String SEQNAME = "seq_activity_id";
	/**
	 * 图表生成的图片宽度和高度
	 */
	public static String CHART_WIDTH = "500";
	/**
	 * Like CHART_WIDTH, kept as a string and left out of init(), so only a code change alters it.
	 */
	public static String CHART_HEIGHT = "300";

	/**
	 * Raw is_debug text; unlike testMode it is not converted to a boolean.
	 */
	public static String IS_DEBUG;
	public static String TOMCAT_CONTEXT_PATH;
	public static String UPLOAD_PIC_PATH;
	/**
	 * Set through Boolean.valueOf, so it is true only for "true" in any letter case and false when
	 * the key is missing.
	 */
	public static boolean testMode;
	public static String UPLOADFILE_PATH;
	public static String BRANDPHOTOPATH;
	public static String BRANDPATH;
	public static String SORTPHOTOPATH;
	public static String SORTPATH;
	public static String TEMPLATEPATH;
	public static String MERCHANT_PATH;
	public static String MERCHANT_LOGO_PATH;
	public static String MERCHANT_ATCH_PATH;
	public static String ACTIVITY_LOGO_PATH;// 活动图片路径
	public static String ACTIVITY_HTML_PATH;// 活动HTML模版路径
	// 积分抢拍活动图片存放地址
	public static String TIEBREAK_LOGO_PATH;
	// 积分抢拍活动静态HTML页面存放地址
	public static String TIEBREAK_HTML_PATH;
	// 会员特权图片
	public static String MBPRIVILEGEPHOTOPATH;
	// 会员特权文件
	public static String MBPRIVILEGEPATH;

	// 商户后台优惠券图片
	public static String COUPONS_PATH;
	
	public static String ADVERTPATH;
	public static String ADVERTPHOTOPATH;
	public static String MERSORT_IMAGER_PATH;
	/**
	 * 页面URL路径
	 */
	public static String page_path;
	/**
	 * 静态页面的地址
	 */
	public static String page_file_path;
	/**
	 * 专题专区存放路径
	 */
	public static String chest_pic_path;
	/**
	 * 新闻公告
	 */
	public static String BULLETIN;
	public static String MERCHANDISE_PTH;
	/**
	 * Fixed value, not read from any properties file.
	 */
	public static String MERCHANDISE_SPEC = "mchdise_spec";
	public static String MERCHANDISE_TIP_PTH;
	/**
	 * 接口权限
	 * */
	public static String[] ip_parameter;
	/**
	 * Assigned only when ip.default.domain exists, so a later init() without the key keeps the
	 * earlier value (null on the first run).
	 */
	public static String IP_DEFAULT_DOMAIN;
	/**
	 * 静态化
	 */
	public static String CTX;
	public static String preview_html;
	public static String merchandise_html;
	public static String merchandise_standard_template_id;
	public static String merchandise_telservice_template_id;
	public static String mobily_merdise_template_id;
	public static String PRICE20_CHEST;
	public static String RECOMMEND_CHEST;
	public static String HOTSALE_CHEST;
	public static String NEW_UPFRAME_CHEST;
	public static String SHOPMERSORTLOGO;
	public static String merchant_html;
	/**
	 * 静态路径
	 */
	public static String staticHttpPath;

	public static String localProvince;
	/**
	 * 招商路径
	 */
	public static String MERJOIN_ATCH_PATH;

	/**
	 * 彩信路径
	 */
	public static String MMS_IMG_PATH;

	/**
	 * 手机数据文件存放路径
	 */
	public static String task_mobileFile_path;
	/**
	 * 首页公共的页面的id
	 * */
	public static String WAP_CHEST_IDS;
	public static String PROVIDER_URL;
	public static String MAIL_HOST;
	public static String MAIL_USERNAME;
	public static String MAIL_PASSWORD;
	public static String MAIL_FROMADDR;
	public static String MAIL_TITLE1;
	public static String MAIL_CONTENT1;
	public static String MAIL_TITLE2;
	public static String MAIL_CONTENT2;
	// 商务版首页
	public static String URL_SZICITY_LOGIN;
	// 精简版首页
	public static String URL_SZICITY_LOGIN_JIAN;
	// 运营平台后续注销
	public static String URL_SZICITY_CM_LOGOUT;
	// 运营平台后续登录
	public static String URL_SZICITY_CM_LOGIN;
	// 运营平台后续处理
	public static String URL_SZICITY_CM_FOOT;
	public static String PIC_SERVER_NAME;
	public static String PIC_SERVER_CM_NAME;
	public static String URL_SZICITY_LOGIN_REDIRECT;
	public static String URL_SZICITY_GETMOBILE;
	public static String URL_SZICITY_LOGINIP;
	public static String URL_SZICITY_AFTER_LOGIN;

	public static String SZICITY_THIRD_ID;
	public static String SZICITY_THIRD_AUTH;
	public static String SZICITY_LOGINUSERINFO_ADDRESS;

	/** 服务器地址,及连接参数 */
	public static String URL_WEBSERVICE_FUFEN;
	/** 合作机构编号，由精准营销平台提供 */
	public static String FUFEN_COOPERANTID;
	/** 操作代码，由精准营销平台提供 */
	public static String FUFEN_OPERCODE;

	public static String URL_PRIVILEGE_IMAGE;
	// 招商信息logo
	public static String URL_MERJOIN_INFO_IMAGE;
	public static String URL_GROUPBUY_INFO_IMAGE;

	public static String SPID_FOR_MOBILE_CLIENT;
	// 获取essence时使用
	public static String SPPIN_FOR_MOBILE_CLIENT;

	/** 彩信验证码 移动彩网后台 */
	public static String VALIDATE_ID;
	/** 彩信验证码 移动彩网后台 */
	public static String VALIDATE_PASSOWD;

	/** 内容专题 按钮URL */
	public static String URL_DISCOUNT_HK;

	public static String URL_DISCOUNT_HK_IMAGE;
	public static String URL_DISCOUNT_HK_CONTENT;

	// 会员特权详情图片数量
	public static String MBPRIVILEGE_COUNT;
	public static String URL_SZYX_INDEX;

	// 爱城小新接口
	/** 积分查询地址、及连接参数 */
	public static String IP_ICITY_POINT;
	/** 用户id */
	public static String ID_ICITY;
	/** 认证参数 */
	public static String AUTH_ICITY;
	/** 签到号码 */
	public static String SIGN_IN_NUM_ICITY;
	/** 招商导入模板路径 */
	public static String MER_JOIN_IMPORT_TEMPLATE_PATH;
	/** ip限制查询参数 */
	public static String IP_LIMIT;
	/** 来客详情内容保存文件夹 */
	public static String MER_JOIN_INFO_CONTENT_SAVE_FOLDER;
	/** 本地ip地址 */
	public static String LOCAL_ADDR;

	public static String COMMENT_IMAGE_FOLDER;
	// 短信网关地址
	public static String SZICITY_SMS_ADDRESS;
	public static String MMS_CODE;
	public static String SZICITY_MMS_ADDRESS;

	public static String URL_SZYX_ACCESS;
	public static String CM_REMOTE_IP;
	public static String BASE_PATH;
	public static String BASE_PATH_CM;

	// 问卷同步 URL
	public static String QUES_INTERFACE_URL;
	// 短地址服务
	public static String ACCESS_SHORT_URL;

	/**
	 * 导入模板EXCEL文件路径
	 */
	public static String COUPON_IMPORT_TEMPLATE_PATH;
	public static String MERCHANT_IMPORT_TEMPLATE_PATH;
	// 彩信短信通道选择
	public static String SMS_MOUDLE;
	public static String SMS_MOUDLE_TEST;
	public static String SMS_MOUDLE_TESTMOBILE;
	/** 积分抢拍首页 url */
	public static String SZYX_TIEBREAK_INDEX;
	/** 积分抢拍首页手机touch版url */
	public static String SZYX_TIEBREAK_INDEX_TOUCH;

	public static String HSH_SZYX_IP;
	/**
	 * Parsed by init() with no fallback; see the note there about a missing or bad value.
	 */
	public static int HSH_SZYX_PORT;
	public static String HSH_SZYX_TERMNO;
	public static boolean HSH_INTERFACE_OPEN;
	public static boolean IT_INTERFACE_OPEN;

	public static String DB_USERNAME;
	/**
	 * HOST_OUTER_PORT and RECOMMEND_PORT keep 0 on the first run if their keys fail to parse,
	 * because init() only logs that error.
	 */
	public static int HOST_OUTER_PORT;
	public static int RECOMMEND_PORT;

	public static boolean VERIFYCODE_USETEST;
	public static boolean MOBILE_USETEST;
	public static String SURVEY_INDEX;
	public static String SURVEY_INDEX1;
	public static String QUES_LIST;
	public static String QUES_CHECK;
	public static String QUES_SEND;
	public static String QUES_STAT;
	public static String QUES_ACCESS_STAT;

	public static String URL_SURVEY_PROC1;
	public static String URL_SURVEY_PROC2;
	public static String URL_SURVEY_PROC3;
	public static String URL_SURVEY_PROC4;
	public static String URL_SURVEY_AFTERPROC_TIEBREAK;
	public static String URL_SURVEY_AFTERPROC_SHOPPING;
	public static String URL_SURVEY_AFTERPROC_DOWNLOAD;

	public static String TEST_TOKEN;
	public static String TEST_UID;

	public static String GOLDCOIN_QRY_ID;
	public static String GOLDCOIN_QRY_AUTH;

	public static String GOLDCOIN_QRY_URL;

	public static String GOLDCOIN_PAY_URL;
	public static String GOLDCOIN_PAY_ID;
	public static String GOLDCOIN_PAY_AUTH;
	public static String GOLDCOIN_PAY_REASON;

	public static String GOLDCOIN_REFUEND_ID;
	public static String GOLDCOIN_REFUEND_AUTH;
	public static String GOLDCOIN_REFUEND_REASON;
	public static String GOLDCOIN_REFUEND_URL;
	public static boolean GOLDCOIN_TEST_OPEN;
	
	/**
	 * Each load adds to the same Properties object, later files replacing earlier keys; an
	 * IOException is logged and init() continues with whatever keys were read, so the assignments
	 * below give null for absent keys.
	 */
	public static void init() {
		Properties pro = new Properties();
		try {
			// getResourceAsStream looks the file up through the current thread's context class
			// loader, so the file must be on that loader's classpath.
			pro.load(Thread.currentThread().getContextClassLoader()
					.getResourceAsStream("config.properties"));

			// Loaded after config.properties into the same object, so pay.properties wins for any
			// key both files define.
			pro.load(Thread.currentThread().getContextClassLoader()
					.getResourceAsStream("pay.properties"));

		} catch (FileNotFoundException e) {
			log.error(e.getMessage(), e);
		} catch (IOException e) {
			log.error(e.getMessage(), e);
		}
		// ip_parameter changes only when the key exists; an absent key leaves the array as it was
		// (null on the first run).
		if (pro.getProperty("ip.parameter") != null) {
			String ips = pro.getProperty("ip.parameter");
			if (StringUtil.hasText(ips)) {
				// String.split keeps inner empty entries but drops trailing ones: "a,,b" gives
				// three entries, "a,b," gives two.
				ip_parameter = ips.split(",");
			} else {
				// A present value that StringUtil.hasText rejects yields the one-element array
				// {"default"}.
				ip_parameter = new String[1];
				ip_parameter[0] = "default";
			}
		}
		// Uses get rather than getProperty; both return null for a missing key here, since pro was
		// built without defaults.
		if (pro.get("ip.default.domain") != null) {
			IP_DEFAULT_DOMAIN = pro.getProperty("ip.default.domain");
		}

		// An empty string counts as unset, so IS_IP_AUTH keeps its "false" default or the value
		// from an earlier run.
		if(pro.getProperty("is.ip.auth.interface") != null && !"".equals(pro.getProperty("is.ip.auth.interface"))){
			IS_IP_AUTH = pro.getProperty("is.ip.auth.interface");
		}
		
		// From here on each field is assigned straight from its key, so an absent key sets null
		// and replaces any initializer or earlier value.
		SZICITY_MMS_ADDRESS = pro.getProperty("szicity_mms_address");
		MMS_CODE = pro.getProperty("mms_code");
		SZICITY_SMS_ADDRESS = pro.getProperty("szicity_sms_address");
		SZICITY_LOGINUSERINFO_ADDRESS = pro.getProperty("szicity_loginuserinfo_address");
		IS_DEBUG = pro.getProperty("is_debug");
		TOMCAT_CONTEXT_PATH = pro.getProperty("cluster.contextPath");

		// Replaces the "2" initializer even when verify.code is missing, leaving null.
		VERIFY_CODE = pro.getProperty("verify.code");

		UPLOAD_PIC_PATH = pro.getProperty("upload_pic.contextPath");
		UPLOADFILE_PATH = pro.getProperty("uploadfilePath");
		BRANDPHOTOPATH = pro.getProperty("brand_photo");
		BRANDPATH = pro.getProperty("brand");

		MBPRIVILEGEPHOTOPATH = pro.getProperty("mbprivilege_photo");
		MBPRIVILEGEPATH = pro.getProperty("mbprivilege");

		SORTPHOTOPATH = pro.getProperty("sort_photo");
		SORTPATH = pro.getProperty("sort");
		TEMPLATEPATH = pro.getProperty("template");
		MERCHANT_PATH = pro.getProperty("merchant");
		MERCHANT_LOGO_PATH = pro.getProperty("merchant_logo");
		MERCHANT_ATCH_PATH = pro.getProperty("merchant_atch");

		ADVERTPATH = pro.getProperty("advert");
		ADVERTPHOTOPATH = pro.getProperty("advert_photo");

		MERSORT_IMAGER_PATH = pro.getProperty("mersort");

		page_path = pro.getProperty("page");
		page_file_path = pro.getProperty("page_file_path");
		chest_pic_path = pro.getProperty("chest_pic_path");
		BULLETIN = pro.getProperty("bulletin");
		MERCHANDISE_PTH = pro.getProperty("merchandise_logo");
		MERCHANDISE_TIP_PTH = pro.getProperty("merchandise_tip");
		CTX = pro.getProperty("ctx");
		preview_html = pro.getProperty("preview_html");
		merchandise_html = pro.getProperty("merchandise_html");
		merchandise_standard_template_id = pro.getProperty("merchandise_standard_template_id");
		merchandise_telservice_template_id = pro.getProperty("merchandise_telservice_template_id");
		mobily_merdise_template_id = pro.getProperty("mobily_merdise_template_id");
		PRICE20_CHEST = pro.getProperty("price20_chest");
		HOTSALE_CHEST = pro.getProperty("hotsale_chest");
		RECOMMEND_CHEST = pro.getProperty("recommend_chest");
		NEW_UPFRAME_CHEST = pro.getProperty("new_upframe_chest");
		SHOPMERSORTLOGO = pro.getProperty("shop_mersort_logo");
		merchant_html = pro.getProperty("merchant_html");

		// Boolean.valueOf(null) is false, so a missing testMode key means test mode is off.
		testMode = Boolean.valueOf(pro.getProperty("testMode"));
		staticHttpPath = pro.getProperty("static.filePath");
		localProvince = pro.getProperty("local.province");
		MERJOIN_ATCH_PATH = pro.getProperty("merjoin_atch");
		MMS_IMG_PATH = pro.getProperty("mmsImg_path");
		task_mobileFile_path = pro.getProperty("file_path");

		WAP_CHEST_IDS = pro.getProperty("wapChestIds");

		PROVIDER_URL = pro.getProperty("ejb.PROVIDER_URL");

		MAIL_HOST = pro.getProperty("mail.smtp.host");
		MAIL_USERNAME = pro.getProperty("mail.smtp.username");
		MAIL_PASSWORD = pro.getProperty("mail.smtp.password");
		MAIL_FROMADDR = pro.getProperty("mail.smtp.fromAddr");
		MAIL_TITLE1 = pro.getProperty("mail.smtp.title1");
		MAIL_TITLE2 = pro.getProperty("mail.smtp.title2");
		MAIL_CONTENT1 = pro.getProperty("mail.smtp.content1");
		MAIL_CONTENT2 = pro.getProperty("mail.smtp.content2");

		URL_SZICITY_LOGIN = pro.getProperty("url.szicity.login");
		URL_SZICITY_LOGIN_JIAN = pro.getProperty("url.szicity.jian");

		URL_SZICITY_CM_LOGOUT = pro.getProperty("url.szicity.cm.logout");

		URL_SZICITY_CM_LOGIN = pro.getProperty("url.szicity.cm.login");

		URL_SZICITY_CM_FOOT = pro.getProperty("url.szicity.cm.foot");

		PIC_SERVER_NAME = pro.getProperty("pic.server.name");
		PIC_SERVER_CM_NAME = pro.getProperty("pic.server.cm.name");
		
		//问卷生成的地址
		QUES_INTERFACE_URL = pro.getProperty("ques.interface.url");
		
		//短地址
		ACCESS_SHORT_URL=pro.getProperty("access.short.url");
		
		//运营平台的地址
		BASE_PATH=pro.getProperty("base.path.yxpt.url");
		BASE_PATH_CM=pro.getProperty("base.path.yxpt.cm.url");
		
		URL_SZICITY_LOGIN_REDIRECT = pro
				.getProperty("url.szicity.login_redirect");
		URL_SZICITY_GETMOBILE = pro.getProperty("url.szicity.getmobile");
		URL_SZICITY_LOGINIP = pro.getProperty("url.szicity.loginIP");
		URL_SZICITY_AFTER_LOGIN = pro.getProperty("ip_szicity_after_login");

		SZICITY_THIRD_ID = pro.getProperty("szicity_third_id");
		SZICITY_THIRD_AUTH = pro.getProperty("szicity_third_auth");

		URL_WEBSERVICE_FUFEN = pro.getProperty("ff_webservice_url");
		FUFEN_COOPERANTID = pro.getProperty("ff_cooperant_id");
		FUFEN_OPERCODE = pro.getProperty("ff_oper_code");

		COUPONS_PATH = pro.getProperty("coupons_img");

		URL_PRIVILEGE_IMAGE = pro.getProperty("url_privilege_image");
		URL_MERJOIN_INFO_IMAGE = pro.getProperty("merjoinInfo_logo");

		SPID_FOR_MOBILE_CLIENT = pro.getProperty("spId_for_mobile_client");
		SPPIN_FOR_MOBILE_CLIENT = pro.getProperty("spPin_for_mobile_client");

		VALIDATE_ID = pro.getProperty("validate_id");
		VALIDATE_PASSOWD = pro.getProperty("validate_passowd");

		URL_GROUPBUY_INFO_IMAGE = pro.getProperty("groupbuy_info_img");

		URL_DISCOUNT_HK = pro.getProperty("url_discount_hk");
		URL_DISCOUNT_HK_IMAGE = pro.getProperty("url_discount_hk_img");

		ACTIVITY_LOGO_PATH = pro.getProperty("activity_logo");
		ACTIVITY_HTML_PATH = pro.getProperty("activity_html");
		TIEBREAK_LOGO_PATH = pro.getProperty("tiebreak_logo");
		TIEBREAK_HTML_PATH = pro.getProperty("tiebreak_html");
		URL_SZYX_INDEX = pro.getProperty("url.szyx_Index");

		URL_SZYX_ACCESS = pro.getProperty("url.szyx_Access");

		URL_DISCOUNT_HK_CONTENT = pro
				.getProperty("url_discount_hk_content");
		CM_REMOTE_IP = pro.getProperty("cm_remote_ip");
		IP_ICITY_POINT = pro.getProperty("ip_icity_point");
		ID_ICITY = pro.getProperty("id_icity");
		AUTH_ICITY = pro.getProperty("auth_icity");
		SIGN_IN_NUM_ICITY = pro.getProperty("sign_in_num_icity");
		MBPRIVILEGE_COUNT=pro.getProperty("mbprivilege_count");
		IP_LIMIT = pro.getProperty("ip_limit");
		MER_JOIN_IMPORT_TEMPLATE_PATH = pro.getProperty("merJoinImportTemplatePath");
		MER_JOIN_INFO_CONTENT_SAVE_FOLDER = pro.getProperty("merJoinInfoContentSaveFolder");
		LOCAL_ADDR = pro.getProperty("localAddr");
		COMMENT_IMAGE_FOLDER = pro.getProperty("commentImageFolder");
		COUPON_IMPORT_TEMPLATE_PATH = pro.getProperty("couponImportTemplatePath");
		MERCHANT_IMPORT_TEMPLATE_PATH = pro.getProperty("merchantImportTemplatePath");
		
		SMS_MOUDLE = pro.getProperty("sms.moudle");
		SMS_MOUDLE_TEST = pro.getProperty("sms.moudle.test");
		SMS_MOUDLE_TESTMOBILE = pro.getProperty("sms.moudle.testmobile");
		SZYX_TIEBREAK_INDEX = pro.getProperty("url.szyx_tiebreak_index");
		SZYX_TIEBREAK_INDEX_TOUCH = pro.getProperty("url.szyx_tiebreak_index_touch");
		
		HSH_SZYX_IP = pro.getProperty("hsh.szyx.ip");
		// Not inside a try block: a missing or non-numeric hsh.szyx.port makes Integer.parseInt
		// throw NumberFormatException out of init(), and every field after this line stays
		// unassigned.
		HSH_SZYX_PORT = Integer.parseInt(pro.getProperty("hsh.szyx.port"));
		HSH_SZYX_TERMNO = pro.getProperty("hsh.szyx.termno");
		// Only the exact, case-sensitive "true" enables these flags; "TRUE", a missing key or any
		// other text gives false, stricter than testMode's Boolean.valueOf.
		HSH_INTERFACE_OPEN = "true".equals(pro.getProperty("hsh.interface.open"));
		IT_INTERFACE_OPEN = "true".equals(pro.getProperty("it.interface.open"));

		MOBILE_USETEST = "true".equals(pro.getProperty("test.mobile.usetest"));
		VERIFYCODE_USETEST = "true".equals(pro.getProperty("test.verifycode.usetest"));
		SURVEY_INDEX = pro.getProperty("url.szyx_survey_index");
		SURVEY_INDEX1 = pro.getProperty("url.szyx_survey_index1");
		URL_SURVEY_PROC1 = pro.getProperty("url.szyx_survey_proc1");
		URL_SURVEY_PROC2 = pro.getProperty("url.szyx_survey_proc2");
		URL_SURVEY_PROC3 = pro.getProperty("url.szyx_survey_proc3");
		URL_SURVEY_PROC4 = pro.getProperty("url.szyx_survey_proc4");
		URL_SURVEY_AFTERPROC_TIEBREAK = pro.getProperty("url.szyx_survey_afterproc_tiebreak");
		URL_SURVEY_AFTERPROC_SHOPPING = pro.getProperty("url.szyx_survey_afterproc_shopping");
		URL_SURVEY_AFTERPROC_DOWNLOAD = pro.getProperty("url.szyx_survey_afterproc_download");
		
		TEST_TOKEN = pro.getProperty("test.token");
		TEST_UID = pro.getProperty("test.uid");

		QUES_LIST = pro.getProperty("ques.list");
		QUES_CHECK = pro.getProperty("ques.check");
		QUES_SEND = pro.getProperty("ques.send");
		QUES_STAT = pro.getProperty("ques.stat");
		QUES_ACCESS_STAT = pro.getProperty("ques.access_stat");
		GOLDCOIN_QRY_ID = pro.getProperty("goldcoin.qry.id");
		GOLDCOIN_QRY_AUTH = pro.getProperty("goldcoin.qry.auth");
		GOLDCOIN_QRY_URL = pro.getProperty("goldcoin.qry.url");
		GOLDCOIN_PAY_ID = pro.getProperty("goldcoin.pay.id");
		GOLDCOIN_PAY_AUTH = pro.getProperty("goldcoin.pay.auth");
		GOLDCOIN_PAY_REASON = pro.getProperty("goldcoin.pay.reason");
		GOLDCOIN_PAY_URL = pro.getProperty("goldcoin.pay.url");
		
		GOLDCOIN_REFUEND_ID = pro.getProperty("goldcoin.refuend.id");
		GOLDCOIN_REFUEND_AUTH = pro.getProperty("goldcoin.refuend.auth");
		GOLDCOIN_REFUEND_REASON = pro.getProperty("goldcoin.refuend.reason");
		GOLDCOIN_REFUEND_URL = pro.getProperty("goldcoin.refuend.url");
		GOLDCOIN_TEST_OPEN = "true".equals(pro.getProperty("goldcoin.test.open"));
		try {
			// If host.outer.port fails to parse, recommend.port is never read, so both ports keep
			// their previous values (0 on the first run) and the error is only logged.
			HOST_OUTER_PORT = Integer.parseInt(pro.getProperty("host.outer.port"));
			RECOMMEND_PORT = Integer.parseInt(pro.getProperty("recommend.port"));
		} catch (NumberFormatException e) {
			log.error(e.getMessage(), e);
		}
		

		try {
			// Loaded into the same pro, so DB_USERNAME gets jdbc.username from
			// application.properties, or from an earlier file if this one lacks the key.
			pro.load(Thread.currentThread().getContextClassLoader()
					.getResourceAsStream("application.properties"));

		} catch (FileNotFoundException e) {
			log.error(e.getMessage(), e);
		} catch (IOException e) {
			log.error(e.getMessage(), e);
		}
		DB_USERNAME = pro.getProperty("jdbc.username");
	}
}
