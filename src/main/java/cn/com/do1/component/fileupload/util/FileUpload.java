/*
 * Stores uploaded files: isImagesFile accepts five image extensions in any letter case, and
 * uploadFileUUID copies a file under a random UUID name into a folder below the web application
 * root and returns the path relative to that root.
 */
package cn.com.do1.component.fileupload.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.apache.struts2.ServletActionContext;

/**
 * 上传文件的保存.
 */
public class FileUpload {

	/** 允许上传的图片扩展名 */
	private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp");

	/**
	 * 扩展名是否为图片，不区分大小写
	 */
	public static boolean isImagesFile(String fileType) {
		return fileType != null && IMAGE_TYPES.contains(fileType.toLowerCase());
	}

	/**
	 * 把文件以新的 UUID 文件名（保留原扩展名）保存到 Web 应用根目录下的 path 目录
	 * 
	 * @return 相对于 Web 应用根目录的路径
	 */
	public static String uploadFileUUID(File file, String path, String fileName) throws IOException {
		// The extension is whatever follows the last dot; a name with no dot gives lastIndexOf -1,
		// so the whole name becomes the extension, e.g. "readme" gives "<uuid>.readme".
		String newName = UUID.randomUUID().toString() + "." + fileName.substring(fileName.lastIndexOf(".") + 1);
		File dir = new File(ServletActionContext.getServletContext().getRealPath("/"), path);
		dir.mkdirs();
		// Files.copy without options fails if the target already exists, which the random name
		// makes unlikely.
		Files.copy(file.toPath(), new File(dir, newName).toPath());
		return path + "/" + newName;
	}
}
