// Replacement for the bundled UI toolkit: a read-only text area, its text painted with its line
// breaks and wrapped to its width.
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class av extends aj
{
	String text = "";

	/** The layout sizes the area, so rows, columns and constraint are not used. */
	public av(int rows, int columns, int constraint)
	{
	}
	/** Only a read-only area is supported. */
	public void a(boolean editable)
	{
	}
	public void a_13(String text)
	{
		this.text = text;
	}
	void paint(Graphics gr)
	{
		Font font = Font.getDefaultFont();
		gr.setFont(font);
		gr.setColor(ag.a().fg);
		int start = 0, line = y + 2;
		while (start < text.length()) {
			int end = start, space = -1;
			while (end < text.length() && text.charAt(end) != '\n'
					&& (end == start || font.substringWidth(text, start, end + 1 - start) <= w - 4)) {
				if (text.charAt(end) == ' ')
					space = end;
				end++;
			}
			if (end < text.length() && text.charAt(end) != '\n' && space > start)
				end = space;
			gr.drawSubstring(text, start, end - start, x + 2, line, Graphics.TOP | Graphics.LEFT);
			line += font.getHeight();
			start = end < text.length() && (text.charAt(end) == ' ' || text.charAt(end) == '\n') ? end + 1 : end;
		}
	}
}
