// Replacement for the bundled UI toolkit: a form's listener for its commands and button presses.
public interface bf
{
	void actionPerformed(ak event);
}
