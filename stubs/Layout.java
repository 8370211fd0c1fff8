// Replacement for the bundled UI toolkit: the base of the layouts bv and c, which place a form's
// components in its content area.
import java.util.Vector;

public abstract class Layout
{
	abstract void place(Vector parts, Vector constraints, int x, int y, int w, int h);
}
