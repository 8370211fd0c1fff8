// Replacement for the bundled UI toolkit: a form, its title above the components its layout
// places, its commands shown as soft keys.
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class bt extends aj
{
	String title;
	private Layout layout;
	Vector parts = new Vector();
	private Vector constraints = new Vector();
	Vector commands = new Vector();
	bf listener;
	/** Index in parts of the component the keys act on. */
	int focus;

	public bt(String title)
	{
		this.title = title;
	}
	public void a(Layout layout)
	{
		this.layout = layout;
	}
	public void a_17(aj part)
	{
		a(null, part);
	}
	public void a(Object constraint, aj part)
	{
		constraints.addElement(constraint);
		parts.addElement(part);
	}
	public void f(aw command)
	{
		commands.addElement(command);
	}
	public void a(bf listener)
	{
		this.listener = listener;
	}
	/** Shows this form on the whole canvas; on the form already shown it repaints. */
	public void y()
	{
		aa display = aa.a();
		x = 0;
		y = 0;
		w = display.getWidth();
		h = display.getHeight();
		display.show(this);
	}
	void arrange()
	{
		int top = Font.getDefaultFont().getHeight() + 2;
		layout.place(parts, constraints, x, y + top, w, h - top);
	}
	void paint(Graphics gr)
	{
		int top = Font.getDefaultFont().getHeight() + 1;
		gr.setColor(ag.a().bg);
		gr.fillRect(x, y, w, h);
		gr.setColor(ag.a().fg);
		gr.drawRect(x, y, w - 1, h - 1);
		gr.drawString(title, x + w / 2, y + 1, Graphics.TOP | Graphics.HCENTER);
		gr.drawLine(x, y + top, x + w - 1, y + top);
		for (int i = 0; i < parts.size(); i++) {
			aj part = (aj) parts.elementAt(i);
			part.paint(gr);
			if (i == focus && part instanceof g) {
				gr.setColor(ag.a().fg);
				gr.drawRect(part.x + 1, part.y + 1, part.w - 3, part.h - 3);
			}
		}
	}
}
