// Replacement for the bundled UI toolkit: the grid layout, equal cells filled row by row in the
// order the components were added.
import java.util.Vector;

public class c extends Layout
{
	private int rows, cols;

	public c(int rows, int cols)
	{
		this.rows = rows;
		this.cols = cols;
	}
	void place(Vector parts, Vector constraints, int x, int y, int w, int h)
	{
		for (int i = 0; i < parts.size(); i++) {
			aj part = (aj) parts.elementAt(i);
			part.w = w / cols;
			part.h = h / rows;
			part.x = x + i % cols * part.w;
			part.y = y + i / cols * part.h;
		}
	}
}
