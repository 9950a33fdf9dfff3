package cn.com.do1.component.fileupload.ui;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * 商家 logo 的上传（Struts 2 在 Jetty 中按 web.xml、struts.xml 调用 uploadAction）与缩略图.
 */
public class UploadActionTest
{
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	private static Server server;

	private static String base;

	/** Web 应用根目录取临时目录，上传的文件存在其中. */
	@BeforeClass
	public static void start() throws Exception
	{
		// Port 0 lets the system pick a free port. The real port is read after start.
		server = new Server(0);
		WebAppContext web = new WebAppContext();
		// Relative path, so tests must run from the project root.
		web.setDescriptor("src/main/webapp/WEB-INF/web.xml");
		// getRealPath("/") resolves to this temp folder, so uploads land under webroot, where
		// saved() counts them.
		web.setResourceBase(tmp.newFolder("webroot").getPath());
		web.setContextPath("/");
		// Classes come from the test classpath first, so Struts and the action are loaded from it.
		web.setParentLoaderPriority(true);
		server.setHandler(web);
		server.start();
		base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	@AfterClass
	public static void stop() throws Exception
	{
		server.stop();
	}

	private static String read(HttpURLConnection c) throws IOException
	{
		try (InputStream in = c.getInputStream())
		{
			return new String(in.readAllBytes(), UTF_8);
		}
	}

	/** 以表单字段 upFile 上传. */
	private static String upload(String fileName, byte[] content) throws IOException
	{
		HttpURLConnection c = (HttpURLConnection) new URL(base + "/uploadFile.action").openConnection();
		c.setDoOutput(true);
		// The body below must use this exact boundary with CRLF line ends, or the upFile part is
		// not found.
		c.setRequestProperty("Content-Type", "multipart/form-data; boundary=BOUNDARY");
		try (OutputStream out = c.getOutputStream())
		{
			out.write(("--BOUNDARY\r\nContent-Disposition: form-data; name=\"upFile\"; filename=\"" + fileName
					+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(UTF_8));
			out.write(content);
			out.write("\r\n--BOUNDARY--\r\n".getBytes(UTF_8));
		}
		return read(c);
	}

	private static byte[] png(int width, int height) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
		return out.toByteArray();
	}

	private static int saved()
	{
		String[] files = new File(tmp.getRoot(), "webroot/upload/merchant_logo").list();
		return files == null ? 0 : files.length;
	}

	@Test
	public void uploadedLogoIsSavedAndServed() throws Exception
	{
		byte[] logo = png(40, 20);
		// The reply carries the configured server name localhost:8080, not the test port. So only
		// the path (group 1) is fetched from the test server.
		Pattern reply = Pattern.compile("\\{\"result\":true,\"desc\":\"http://localhost:8080(/upload/merchant_logo/[0-9a-f-]{36}\\.png)\"\\}");
		Matcher first = reply.matcher(upload("logo.png", logo));
		assertTrue(first.matches());
		HttpURLConnection get = (HttpURLConnection) new URL(base + first.group(1)).openConnection();
		try (InputStream in = get.getInputStream())
		{
			// ISO-8859-1 maps each byte to one char, so the bytes compare exactly.
			assertEquals(new String(logo, "ISO-8859-1"), new String(in.readAllBytes(), "ISO-8859-1"));
		}
		Matcher second = reply.matcher(upload("logo.png", png(10, 10)));
		assertTrue(second.matches());
		// The same name twice gives two different files.
		assertNotEquals(first.group(1), second.group(1));
		// A name with no dot still counts as png.
		assertTrue(reply.matcher(upload("png", logo)).matches());
	}

	@Test
	public void otherFilesAndLargePicturesAreRefused() throws Exception
	{
		int before = saved();
		assertEquals("{\"result\":false,\"desc\":\"您上传的文件格式不正确，请重新上传！\"}", upload("notes.txt", "hello".getBytes(UTF_8)));
		// One byte over 512 KB is refused.
		assertEquals("{\"result\":false,\"desc\":\"您上传的文件太大，请重新上传！\"}", upload("big.png", new byte[1024 * 512 + 1]));
		// Refused uploads leave no file behind.
		assertEquals(before, saved());
	}

	@Test
	public void thumbnailKeepsRatio() throws Exception
	{
		File photo = tmp.newFile("photo.jpg");
		ImageIO.write(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB), "jpg", photo);
		// "100" names the file 100x100, but the height follows the ratio: 400x200 becomes 100x50.
		String thumb = new uploadAction().convertToConstantRatioImage(photo.getPath(), "100");
		assertEquals(new File(tmp.getRoot(), "photo_100x100.jpg").getPath(), thumb);
		BufferedImage read = ImageIO.read(new File(thumb));
		assertEquals(100, read.getWidth());
		assertEquals(50, read.getHeight());
	}
}
