// Replacement for the bundled UI toolkit: a button that fires its command, painted with a border,
// its picture and its text; a disabled one is greyed and fires nothing.
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class g extends aj
{
	aw command;
	by image;
	String text;
	private int align;
	private boolean enabled = true;

	public g(aw command)
	{
		this.command = command;
		text = command.getLabel();
	}
	public void a(by image)
	{
		this.image = image;
	}
	public void a_13(String text)
	{
		this.text = text;
	}
	/** 4 centres the picture and the text; any other value puts them at the left. */
	public void d(int align)
	{
		this.align = align;
	}
	public void i(boolean enabled)
	{
		this.enabled = enabled;
	}
	public boolean i_2()
	{
		return enabled;
	}
	private int left(int width)
	{
		return align == 4 ? x + (w - width) / 2 : x + 3;
	}
	void paint(Graphics gr)
	{
		Font font = Font.getDefaultFont();
		int imageHeight = image == null ? 0 : image.image.getHeight();
		int textHeight = text == null || text.length() == 0 ? 0 : font.getHeight();
		int top = y + (h - imageHeight - textHeight) / 2;
		gr.setColor(enabled ? ag.a().bg : 0xa0a0a0);
		gr.fillRect(x + 1, y + 1, w - 2, h - 2);
		gr.setColor(ag.a().fg);
		gr.drawRect(x, y, w - 1, h - 1);
		if (image != null)
			gr.drawImage(image.image, left(image.image.getWidth()), top, Graphics.TOP | Graphics.LEFT);
		if (text != null) {
			gr.setFont(font);
			gr.drawString(text, left(font.stringWidth(text)), top + imageHeight, Graphics.TOP | Graphics.LEFT);
		}
	}
}
