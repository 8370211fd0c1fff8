// Replacement for the bundled UI toolkit: the event a listener gets, naming the command that fired.
public class ak
{
	private aw command;

	ak(aw command)
	{
		this.command = command;
	}
	public aw a_2()
	{
		return command;
	}
}
