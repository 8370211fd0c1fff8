// Stand-in for the ad service: no network is touched. The system property "ad" picks the answer:
// unset or empty, an answer with no content; "offline", no answer; a path ending in ".png", that
// picture as an "image" ad; any other value, that text as a "text" ad.
import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class p
{
	private String ad = System.getProperty("ad");

	public p(int appId, int scale, MIDlet midlet)
	{
	}
	/** Asks for one ad; null when there is no connection. */
	public al a()
	{
		if ("offline".equals(ad))
			return null;
		if (ad == null || ad.length() == 0)
			return new al("text", null);
		if (ad.endsWith(".png")) {
			try {
				return new al("image", Image.createImage(ad));
			} catch (IOException e) {
				return new al("image", null);
			}
		}
		return new al("text", ad);
	}
	/** The click-through. */
	public void a_2()
	{
		System.out.println("ad clicked: " + ad);
	}
	public void b()
	{
		System.out.println("ad service closed");
	}
}
