// Replacement for the bundled UI toolkit: the display, one Canvas on which every form is drawn.
// Input arrives on the emulator's thread; presses and commands go to the form's listener one at a
// time on this display's own thread.
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class aa extends Canvas
implements CommandListener, Runnable
{
	private static aa instance;
	/** The form shown; a dialog while one is up. */
	bt form;
	/** Listener and event pairs waiting for this display's thread. */
	private final Vector queue = new Vector();

	public static void a(MIDlet midlet)
	{
		instance = new aa();
		instance.setCommandListener(instance);
		Display.getDisplay(midlet).setCurrent(instance);
		new Thread(instance).start();
	}
	public static aa a()
	{
		return instance;
	}
	public int b_4()
	{
		return getWidth();
	}
	/** Makes f the form on the canvas, its commands the soft keys, and repaints. */
	void show(bt f)
	{
		if (form != f) {
			for (int i = 0; form != null && i < form.commands.size(); i++)
				removeCommand((Command) form.commands.elementAt(i));
			for (int i = 0; f != null && i < f.commands.size(); i++)
				addCommand((Command) f.commands.elementAt(i));
			form = f;
		}
		if (f != null)
			f.arrange();
		repaint();
	}
	void post(bf listener, aw command)
	{
		synchronized (queue) {
			queue.addElement(new Object[] { listener, new ak(command) });
			queue.notify();
		}
	}
	public void run()
	{
		while (true) {
			Object[] event;
			synchronized (queue) {
				while (queue.isEmpty())
					try { queue.wait(); } catch (InterruptedException e) {}
				event = (Object[]) queue.elementAt(0);
				queue.removeElementAt(0);
			}
			((bf) event[0]).actionPerformed((ak) event[1]);
		}
	}
	private void press(bt f, int index)
	{
		f.focus = index;
		aj part = (aj) f.parts.elementAt(index);
		if (part instanceof g && ((g) part).i_2() && f.listener != null)
			post(f.listener, ((g) part).command);
		repaint();
	}
	public void commandAction(Command c, Displayable d)
	{
		bt f = form;
		if (f != null && f.listener != null)
			post(f.listener, (aw) c);
	}
	protected void pointerPressed(int x, int y)
	{
		bt f = form;
		for (int i = 0; f != null && i < f.parts.size(); i++) {
			aj part = (aj) f.parts.elementAt(i);
			if (x >= part.x && y >= part.y && x < part.x + part.w && y < part.y + part.h)
				press(f, i);
		}
	}
	protected void keyPressed(int key)
	{
		bt f = form;
		int n = f == null ? 0 : f.parts.size();
		if (n == 0)
			return;
		int action = getGameAction(key);
		if (action == LEFT || action == UP)
			f.focus = (f.focus + n - 1) % n;
		if (action == RIGHT || action == DOWN)
			f.focus = (f.focus + 1) % n;
		if (action == FIRE)
			press(f, f.focus);
		repaint();
	}
	protected void paint(Graphics gr)
	{
		gr.setColor(ag.a().bg);
		gr.fillRect(0, 0, getWidth(), getHeight());
		if (form != null)
			form.paint(gr);
	}
}
