// Replacement for the bundled UI toolkit: a dialog's transition, a fade of some milliseconds. It is
// only kept: the replacement does not animate.
public class bo
{
	private int millis;

	public static bo a(int millis)
	{
		bo fade = new bo();
		fade.millis = millis;
		return fade;
	}
}
