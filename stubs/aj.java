// Replacement for the bundled UI toolkit: the base of everything placed on a form, with the
// bounds its form's layout gives it.
import javax.microedition.lcdui.Graphics;

public abstract class aj
{
	int x, y, w, h;

	abstract void paint(Graphics gr);
}
