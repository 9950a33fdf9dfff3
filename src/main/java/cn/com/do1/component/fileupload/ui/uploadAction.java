/*
 * Struts action for images: uploadFile checks the extension and size of the file bound through
 * setUpFile and setUpFileFileName, stores it with FileUpload.uploadFileUUID and writes a JSON
 * result through ResultTip. convertToConstantRatioImage makes one square zoomed copy of a picture
 * for each size kept in photoSize. Because photoSize is an instance field, sizes added by earlier
 * calls on the same instance are processed again.
 */
package cn.com.do1.component.fileupload.ui;

import cn.com.do1.common.framebase.struts.BaseAction;
import cn.com.do1.component.util.ConstConfig;
import cn.com.do1.component.fileupload.util.FileUpload;
import cn.com.do1.component.fileupload.util.ImageTools;
import cn.com.do1.component.fileupload.util.ResultTip;
import cn.com.do1.component.fileupload.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

/**
 * 类描述： webuploadAction
 */
public class uploadAction extends BaseAction {
	private static final long serialVersionUID = 1L;
	/** 文件是否合格大小 */
	private static long fileSize = 1024 * 512;
	/** flie字段名称上传的文件 */
	private File upFile;
	/** flie字段名称上传文件名全路径 */
	private String upFileFileName;

	/**
	 * Sizes in the form "WxH". Each convertToConstantRatioImage call appends one and never removes
	 * any.
	 */
	private List<String> photoSize = Collections
			.synchronizedList(new ArrayList<String>());

	public String getUpFileFileName() {
		return upFileFileName;
	}

	public void setUpFileFileName(String upFileFileName) {
		this.upFileFileName = upFileFileName;
	}

	public File getUpFile() {
		return upFile;
	}

	public void setUpFile(File upFile) {
		this.upFile = upFile;
	}

	public List<String> getPhotoSize() {
		return photoSize;
	}

	public void setPhotoSize(List<String> photoSize) {
		this.photoSize = photoSize;
	}

	/**
	 * 上传商家组织logo，成功后以JSON返回图片的访问地址
	 */
	public void uploadFile() throws IOException {
		HttpServletRequest request = ServletActionContext.getRequest();
		HttpServletResponse response = ServletActionContext.getResponse();
		response.setContentType("text/html;charset=UTF-8");
		String reFilePath = "";
		try {
			// The extension is taken after the last dot, so "a.b.png" gives "png". A name with no
			// dot gives the whole name, because lastIndexOf returns -1.
			String fileType = upFileFileName.substring(
					upFileFileName.lastIndexOf(".") + 1, upFileFileName
							.length());
			// 文件类型认证
			if (!FileUpload.isImagesFile(fileType)) {
				// The exception messages thrown here reach the client as the desc text through the
				// catch block below.
				throw new Exception("您上传的文件格式不正确，请重新上传！");

			}
			// 文件大小限定
			if (upFile.length() > fileSize) {
				throw new Exception("您上传的文件太大，请重新上传！");

			}

			reFilePath = FileUpload.uploadFileUUID(upFile,
					ConstConfig.MERCHANT_LOGO_PATH, upFileFileName);
			if (!StringUtil.isNullEmpty(reFilePath)) {
				ResultTip.opResult(true, request.getScheme() + "://"
						+ ConstConfig.PIC_SERVER_NAME
						+ request.getContextPath() + "/" + reFilePath);
			} else {
				ResultTip.opResult(false, "上传失败！");
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Every failure, validation included, is reported as a JSON result of false with the
			// exception message.
			ResultTip.opResult(false, e.getMessage());
		}
	}

	/**
	 * 
	 * 生成一张固定宽高的图片
	 * 
	 * photo：原始大图的路径
	 * 
	 * width：你需要的图片宽度
	 * 
	 * 传入的尺寸会追加到photoSize中，已有的每个尺寸都会生成一张图片，
	 * 返回最后生成的图片路径
	 */
	public String convertToConstantRatioImage(String photo, String width)
			throws Exception {
		String zoom = width + "x" + width; // 缩略图：250x250 zoom
		this.photoSize.add(zoom);
		String resultPath = "";
		String filePath = photo; // 原始文件路径
		for (String suffix : photoSize) {
			// For "250x250" the split gives two parts, and only the first is used as the target
			// width.
			String[] size = suffix.split("x");
			if (size.length != 2) {
				throw new Exception("后缀格式不对，应该为：长x宽，如100x20，现在传进去的：" + suffix);
			}
			// A non-numeric width throws NumberFormatException directly, since this line is
			// outside the try block.
			Integer width1 = Integer.valueOf(size[0]);
			try {
				// 生成缩略图模式
				String rPath = ImageTools.newImageName(filePath, suffix); // 生成缩略图片路径
				ImageTools.zoomPicture(filePath, rPath, width1);
				resultPath = rPath;
			} catch (Exception e) {
				// The first failed zoom ends the loop, so later sizes are not processed.
				throw new Exception(e);
			}
		}
		return resultPath;
	}
}
