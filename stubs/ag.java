// Replacement for the bundled UI toolkit: the UI manager, holding the colours that forms, buttons
// and text are painted with; a theme's bgColor and fgColor (hex RGB) replace the defaults.
import java.util.Hashtable;

public class ag
{
	private static ag instance = new ag();
	int bg = 0xffffff, fg = 0x000000;

	public static ag a()
	{
		return instance;
	}
	public void a(Hashtable theme)
	{
		if (theme.get("bgColor") != null)
			bg = Integer.parseInt((String) theme.get("bgColor"), 16);
		if (theme.get("fgColor") != null)
			fg = Integer.parseInt((String) theme.get("fgColor"), 16);
	}
}
