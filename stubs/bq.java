// Replacement for the bundled UI toolkit: a resource file of themes, read as plain text, one
// Theme.key=value a line.
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

public class bq
{
	private Vector names = new Vector();
	private Hashtable themes = new Hashtable();

	public static bq a(String path) throws IOException
	{
		InputStream in = bq.class.getResourceAsStream(path);
		if (in == null)
			throw new IOException("no resource " + path);
		StringBuffer read = new StringBuffer();
		for (int ch = in.read(); ch != -1; ch = in.read())
			read.append((char) ch);
		in.close();
		String text = read.append('\n').toString();
		bq file = new bq();
		for (int start = 0, end; (end = text.indexOf('\n', start)) != -1; start = end + 1) {
			String line = text.substring(start, end).trim();
			int dot = line.indexOf('.'), equals = line.indexOf('=');
			if (dot > 0 && equals > dot) {
				String name = line.substring(0, dot);
				if (!file.themes.containsKey(name)) {
					file.names.addElement(name);
					file.themes.put(name, new Hashtable());
				}
				file.a_4(name).put(line.substring(dot + 1, equals), line.substring(equals + 1));
			}
		}
		return file;
	}
	/** The theme names in file order. */
	public String[] a_2()
	{
		String[] list = new String[names.size()];
		names.copyInto(list);
		return list;
	}
	public Hashtable a_4(String name)
	{
		return (Hashtable) themes.get(name);
	}
}
