// Replacement for the bundled UI toolkit: the border layout; its "Center" component fills the
// content area.
import java.util.Vector;

public class bv extends Layout
{
	void place(Vector parts, Vector constraints, int x, int y, int w, int h)
	{
		for (int i = 0; i < parts.size(); i++)
			if ("Center".equals(constraints.elementAt(i))) {
				aj part = (aj) parts.elementAt(i);
				part.x = x;
				part.y = y;
				part.w = w;
				part.h = h;
			}
	}
}
