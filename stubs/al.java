// Stand-in for the ad service: one answer, its content's type and the content (an Image for
// "image", a String otherwise, or null for none).
public class al
{
	private String type;
	private Object content;

	al(String type, Object content)
	{
		this.type = type;
		this.content = content;
	}
	public String a()
	{
		return type;
	}
	public Object a_2()
	{
		return content;
	}
}
