// Replacement for the bundled UI toolkit: a dialog's transition, a fade of some milliseconds. The
// replacement does not animate, so the length is not kept.
public class bo
{
	public static bo a(int millis)
	{
		return new bo();
	}
}
