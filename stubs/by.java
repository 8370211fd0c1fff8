// Replacement for the bundled UI toolkit: an image, loaded from a PNG resource or wrapped, that
// can be scaled in place.
import java.io.IOException;

import javax.microedition.lcdui.Image;

public class by
{
	Image image;

	public static by a(String path) throws IOException
	{
		return b(Image.createImage(path));
	}
	public static by b(Image image)
	{
		by wrapped = new by();
		wrapped.image = image;
		return wrapped;
	}
	/** Scales this image to w x h, nearest pixel. */
	public void a(int w, int h)
	{
		int sourceWidth = image.getWidth(), sourceHeight = image.getHeight();
		int[] source = new int[sourceWidth * sourceHeight];
		int[] scaled = new int[w * h];
		image.getRGB(source, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
		for (int row = 0; row < h; row++)
			for (int col = 0; col < w; col++)
				scaled[row * w + col] = source[row * sourceHeight / h * sourceWidth + col * sourceWidth / w];
		image = Image.createRGBImage(scaled, w, h, true);
	}
}
