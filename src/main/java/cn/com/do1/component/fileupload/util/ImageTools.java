/*
 * Builds thumbnail names and scaled copies of images: newImageName puts a suffix before the
 * extension, and zoomPicture reads an image, scales it to a given width while keeping the aspect
 * ratio, and writes it in the format named by the target's extension.
 */
package cn.com.do1.component.fileupload.util;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * 图片缩放.
 */
public class ImageTools {

	/**
	 * 缩略图路径：a/photo.jpg 加后缀 250x250 为 a/photo_250x250.jpg
	 */
	public static String newImageName(String path, String suffix) {
		// The path must contain a dot; with none, dot is -1 and substring(0, -1) throws
		// StringIndexOutOfBoundsException.
		int dot = path.lastIndexOf(".");
		return path.substring(0, dot) + "_" + suffix + path.substring(dot);
	}

	/**
	 * 把图片等比缩放到 width 宽，按目标文件的扩展名格式保存
	 */
	public static void zoomPicture(String src, String dest, int width) throws IOException {
		BufferedImage source = ImageIO.read(new File(src));
		// ImageIO.read returns null when no installed reader recognizes the file.
		if (source == null) {
			throw new IOException("无法读取图片：" + src);
		}
		// Integer arithmetic keeps the ratio, e.g. 800x600 at width 250 gives 600*250/800 = 187;
		// Math.max stops a very wide image from getting height 0, which BufferedImage rejects.
		int height = Math.max(1, source.getHeight() * width / source.getWidth());
		String format = dest.substring(dest.lastIndexOf(".") + 1).toLowerCase();
		// Only png gets an alpha channel; other formats are drawn onto an opaque RGB image.
		BufferedImage target = new BufferedImage(width, height,
				"png".equals(format) ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
		Graphics2D g = target.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(source, 0, 0, width, height, null);
		g.dispose();
		// ImageIO.write returns false when no writer exists for the format name, so that case
		// becomes an IOException.
		if (!ImageIO.write(target, format, new File(dest))) {
			throw new IOException("不支持的图片格式：" + format);
		}
	}
}
