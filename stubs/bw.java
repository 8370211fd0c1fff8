// Replacement for the bundled UI toolkit: a dialog, a form shown modal over the form behind it
// until its timeout; then that form shows again.
import javax.microedition.lcdui.Graphics;

public class bw extends bt
{
	private long timeout;
	private bt behind;

	public bw(String title)
	{
		super(title);
	}
	/** The replacement does not animate, so the transition is not kept. */
	public void a(bo transition)
	{
	}
	/** Memory passes 0; the replacement has no use for it. */
	public void m(int value)
	{
	}
	public void a(long timeout)
	{
		this.timeout = timeout;
	}
	public void y()
	{
		a(0, 0, 0, 0, true);
	}
	/** Shows the dialog, title included, the given pixels in from each edge, and waits out its timeout. */
	public void a(int top, int bottom, int left, int right, boolean includeTitle)
	{
		aa display = aa.a();
		behind = display.form;
		x = left;
		y = top;
		w = display.getWidth() - left - right;
		h = display.getHeight() - top - bottom;
		display.show(this);
		try {
			Thread.sleep(timeout);
		} catch (InterruptedException e) {
		}
		display.show(behind);
	}
	void paint(Graphics gr)
	{
		if (behind != null)
			behind.paint(gr);
		super.paint(gr);
	}
}
