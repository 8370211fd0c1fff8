// Replacement for the bundled UI toolkit: a command, shown as a soft key when a form adds it.
import javax.microedition.lcdui.Command;

public class aw extends Command
{
	public aw(String label)
	{
		super(label, Command.SCREEN, 1);
	}
}
