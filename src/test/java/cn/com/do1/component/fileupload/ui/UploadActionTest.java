package cn.com.do1.component.fileupload.ui;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * 商家 logo 的上传与缩略图.
 */
public class UploadActionTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void thumbnailKeepsRatio() throws Exception
	{
		File photo = tmp.newFile("photo.jpg");
		ImageIO.write(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB), "jpg", photo);
		String thumb = new uploadAction().convertToConstantRatioImage(photo.getPath(), "100");
		assertEquals(new File(tmp.getRoot(), "photo_100x100.jpg").getPath(), thumb);
		BufferedImage read = ImageIO.read(new File(thumb));
		assertEquals(100, read.getWidth());
		assertEquals(50, read.getHeight());
	}
}
