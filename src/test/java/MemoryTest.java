/*
 * Drives the Memory MIDlet end to end inside MicroEmulator's headless launcher, then checks its
 * board, dialogs and console output. Each test launches the game through start, which first sets
 * the "ad" system property that class p reads to pick its answer, and then acts on the form
 * currently held by aa.a(). Presses and commands reach the form's listener later, on the display's
 * own queue thread, so the helpers follow a press with idle, or poll with await, before anything
 * is asserted. Private fields of Memory are read by reflection to learn the deal, so tests can
 * find pairs without guessing. Standard output is captured around each test so that what the ad
 * service prints can be checked.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDletStateChangeException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs Memory in MicroEmulator's Headless launcher and presses its buttons the way a pointer
 * press does.
 */
public class MemoryTest
{
	/**
	 * The real standard output, kept so restore can put it back after each test.
	 */
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@Before
	public void capture()
	{
		// Autoflush is on, so a println is already in printed when it returns; the exit and
		// offline tests read it right afterwards.
		System.setOut(new PrintStream(printed, true));
	}

	@After
	public void restore()
	{
		System.setOut(console);
	}

	/** Starts Memory with the ad stand-in set to ad; returns when startApp has returned. */
	private static Memory start(String ad)
	{
		// Set before the launch because p reads the property when it is constructed.
		System.setProperty("ad", ad);
		// Loads Memory through the system class loader, which also loaded this test, so the cast
		// on the next line works.
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "Memory" });
		return (Memory) MIDletBridge.getCurrentMIDlet();
	}

	/** Waits until the display's thread has handled every press made before. */
	private static void idle() throws InterruptedException
	{
		// aa's queue runs posted listeners one at a time in posting order, so when this one runs,
		// every earlier press has been handled.
		final CountDownLatch handled = new CountDownLatch(1);
		aa.a().post(new bf() {
			public void actionPerformed(ak event)
			{
				handled.countDown();
			}
		}, null);
		assertTrue(handled.await(10, TimeUnit.SECONDS));
	}

	private static void press(aj part)
	{
		// Aims at the centre of the part's bounds; pointerPressed presses every part containing
		// the point, and only an enabled button posts its command.
		aa.a().pointerPressed(part.x + part.w / 2, part.y + part.h / 2);
	}

	private static void pressCard(int slot) throws InterruptedException
	{
		press(card(slot));
		idle();
	}

	/** Chooses the soft key labelled label, as the emulator does. */
	private static void command(String label) throws InterruptedException
	{
		// Goes through commandAction, which only posts to the form's listener, so the effect comes
		// later on the display's thread and callers follow with idle or await. Every command with
		// that label is chosen, not just the first.
		for (int i = 0; i < aa.a().form.commands.size(); i++) {
			aw command = (aw) aa.a().form.commands.elementAt(i);
			if (command.getLabel().equals(label))
				aa.a().commandAction(command, aa.a());
		}
	}

	private static String labels()
	{
		// Labels come in the order the form added them, each followed by ";", for example
		// "Exit;About;".
		String labels = "";
		for (int i = 0; i < aa.a().form.commands.size(); i++)
			labels += ((aw) aa.a().form.commands.elementAt(i)).getLabel() + ";";
		return labels;
	}

	/** Waits up to 10 s for the form titled title to show. */
	private static bt await(String title) throws InterruptedException
	{
		// The sleep runs after each failed check, so 100 checks at 100 ms give about 10 s before
		// failing.
		for (int i = 0; i < 100; i++, Thread.sleep(100))
			if (aa.a().form != null && title.equals(aa.a().form.title))
				return aa.a().form;
		fail("no form " + title);
		// Never reached, since fail throws; the method still needs a return.
		return null;
	}

	private static g card(int slot)
	{
		// Slots are the form's parts in the order they were added, which the grid layout fills row
		// by row, so slot 5 is row 1, column 1.
		return (g) aa.a().form.parts.elementAt(slot);
	}

	/** The name dealt to each slot. */
	private static String[] dealt(Memory game) throws Exception
	{
		// cardOrder maps each slot to an index into cardNames; if order[3] is 7, slot 3 is dealt
		// names[7].
		int[] order = (int[]) read(game, "cardOrder");
		String[] names = (String[]) read(game, "cardNames");
		String[] dealt = new String[16];
		for (int slot = 0; slot < 16; slot++)
			dealt[slot] = names[order[slot]];
		return dealt;
	}

	private static Object read(Memory game, String name) throws Exception
	{
		Field field = Memory.class.getDeclaredField(name);
		// The fields are private, so access must be opened before get.
		field.setAccessible(true);
		return field.get(game);
	}

	private static int twin(String[] dealt, int slot)
	{
		// Returns the first other slot with the same name, or -1 if there is none; with two of
		// each name, that slot is its pair.
		for (int other = 0; other < 16; other++)
			if (other != slot && dealt[other].equals(dealt[slot]))
				return other;
		return -1;
	}

	private static int pixel(Image image)
	{
		int[] rgb = new int[1];
		// Reads only the top-left pixel, a cheap check that two images come from the same picture.
		image.getRGB(rgb, 0, 1, 0, 0, 1, 1);
		return rgb[0];
	}

	/** The slots whose cards show a picture. */
	private static String open()
	{
		String open = "";
		// Slots are listed in ascending order, each followed by a space, for example "0 2 "; the
		// result is "" when every card is face down.
		for (int slot = 0; slot < 16; slot++)
			if (card(slot).image != null)
				open += slot + " ";
		return open;
	}

	/** The card in slot shows /name.png at 80% of a quarter of the 176-pixel screen. */
	private static void assertPicture(String name, int slot) throws Exception
	{
		// 35 is 80% of 44, the quarter of 176, rounded down. Nearest-pixel scaling keeps source
		// pixel (0, 0) at (0, 0), so the pixel check below still holds after scaling.
		Image shown = card(slot).image.image;
		assertEquals(35, shown.getWidth());
		assertEquals(35, shown.getHeight());
		assertEquals(pixel(Image.createImage("/" + name + ".png")), pixel(shown));
	}

	private static void assertBoard()
	{
		bt board = aa.a().form;
		assertEquals("MemoryGame", board.title);
		assertEquals(16, board.parts.size());
		for (int slot = 0; slot < 16; slot++) {
			// Every card is enabled, meaning no pair has been taken.
			assertTrue(card(slot).i_2());
			// Each slot sits one cell per column and per row from card 0; slot 6 is column 2, row
			// 1, so its x is card(0).x + 2 * w.
			assertEquals(card(0).x + slot % 4 * card(0).w, card(slot).x);
			assertEquals(card(0).y + slot / 4 * card(0).h, card(slot).y);
		}
	}

	/** Pauses and resumes game as the host does; fails if startApp does not return in 10 s. */
	private static void resume(final Memory game) throws InterruptedException
	{
		// Runs on its own thread so a startApp that never returns cannot hang the test; it is a
		// daemon so a stuck thread does not keep the JVM alive.
		Thread resuming = new Thread() {
			public void run()
			{
				MIDletBridge.getMIDletAccess(game).pauseApp();
				try {
					MIDletBridge.getMIDletAccess(game).startApp();
				} catch (MIDletStateChangeException e) {
				}
			}
		};
		resuming.setDaemon(true);
		resuming.start();
		// A thread still alive after 10 s means startApp blocked.
		resuming.join(10000);
		assertFalse(resuming.isAlive());
	}

	@Test
	public void startDealsEightPairsOnTheBoard() throws Exception
	{
		Memory game = start("");
		// a resume starts the MIDlet again, which deals a fresh board
		for (int round = 0; round < 2; round++) {
			if (round == 1)
				resume(game);
			String[] dealt = dealt(game);
			assertBoard();
			assertEquals("", open());
			assertEquals("Exit;About;", labels());
			// The colours the theme sets, in place of ag's defaults of white and black.
			assertEquals(0xf4f1e8, ag.a().bg);
			assertEquals(0x202020, ag.a().fg);
			// Each slot has a twin, and the twin's twin is the slot itself, so the 16 slots form
			// eight pairs.
			for (int slot = 0; slot < 16; slot++)
				assertTrue(twin(dealt, slot) >= 0 && twin(dealt, twin(dealt, slot)) == slot);
		}
	}

	@Test
	public void pressesOpenCloseAndTakePairs() throws Exception
	{
		String[] dealt = dealt(start(""));
		// other is slot 1 unless slot 1 is slot 0's twin, in which case it is slot 2; a name is
		// dealt only twice, so first and other never match.
		int first = 0, other = dealt[1].equals(dealt[0]) ? 2 : 1, twin = twin(dealt, first);
		pressCard(first);
		pressCard(other);
		// Two unmatched cards stay open until the next press.
		assertEquals(first + " " + other + " ", open());
		pressCard(twin);
		// The third press closes the unmatched pair and opens only twin.
		assertEquals(twin + " ", open());
		pressCard(first);
		// Pressing first while its twin is open takes the pair, which disables both cards.
		assertFalse(card(first).i_2());
		assertFalse(card(twin).i_2());
		// the same card twice is no pair: the next press closes it
		pressCard(other);
		pressCard(other);
		assertTrue(card(other).i_2());
		// Picks the highest slot that is neither other nor the taken twin; slot 0 is never reached
		// from 15, so next is still enabled.
		int next = 15;
		while (next == other || next == twin)
			next--;
		pressCard(next);
		// Only next is open, which shows that the second press on other closed it.
		assertEquals(next + " ", open());
	}

	@Test
	public void takingEveryPairWinsWithTheMovesAsScore() throws Exception
	{
		String[] dealt = dealt(start(""));
		int moves = 0;
		// moves counts presses on matching cards, so eight pairs end the loop at 16; disabled
		// cards are skipped as slot advances.
		for (int slot = 0; moves < 16; slot++)
			if (card(slot).i_2()) {
				int twin = twin(dealt, slot);
				pressCard(slot);
				assertPicture(dealt[slot], slot);
				press(card(twin));
				moves += 2;
				// After the last pair the win dialog takes over, so that twin's picture is not
				// checked.
				if (moves < 16) {
					idle();
					assertPicture(dealt[twin], twin);
				}
				// a disabled card takes no press
				if (moves == 2)
					pressCard(slot);
			}
		// The score equals the 16 presses made.
		assertEquals("Final score 16", ((av) await("You win!").parts.elementAt(0)).text);
		// The board returns once the dialog's timeout ends, with every card disabled.
		await("MemoryGame");
		for (int slot = 0; slot < 16; slot++)
			assertFalse(card(slot).i_2());
	}

	@Test
	public void aboutShowsTheAuthorThenTheBoard() throws Exception
	{
		start("");
		command("About");
		bt about = await("About");
		assertEquals("Author:\nAlex Sample.\nsample.example\nalex@sample.example", ((av) about.parts.elementAt(0)).text);
		// The About dialog is placed 10 pixels in from each edge, so it is 20 pixels narrower and
		// shorter than the canvas.
		assertEquals(10, about.x);
		assertEquals(10, about.y);
		assertEquals(aa.a().getWidth() - 20, about.w);
		assertEquals(aa.a().getHeight() - 20, about.h);
		await("MemoryGame");
		assertBoard();
	}

	@Test
	public void exitClosesTheAdServiceAndEnds() throws Exception
	{
		start("");
		// Drops what start printed, so only output caused by Exit is checked.
		printed.reset();
		command("Exit");
		idle();
		assertTrue(printed.toString().contains("ad service closed"));
		// After exit, the current MIDlet is no longer Memory.
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof Memory);
	}

	@Test
	public void offlineShowsTheErrorAndEnds() throws Exception
	{
		// Started on another thread because, without an answer, start does not return while the
		// Error dialog waits out its timeout, and the test must read the dialog in the meantime.
		Thread starting = new Thread() {
			public void run()
			{
				MemoryTest.start("offline");
			}
		};
		starting.start();
		assertEquals("No internet connection avilable", ((av) await("Error").parts.elementAt(0)).text);
		// Waits for start to finish before checking that the service was closed.
		starting.join(10000);
		assertTrue(printed.toString().contains("ad service closed"));
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof Memory);
	}

	@Test
	public void textAdClicksThroughAndSkipDeals() throws Exception
	{
		start("Play Memory Pro");
		// A text ad gets its own form, with its own commands, before the board is shown.
		assertEquals("Memory Game", aa.a().form.title);
		assertEquals("Click ad;Skip;", labels());
		// The ad is the form's first part, a button that shows the ad text and no picture.
		g ad = (g) aa.a().form.parts.elementAt(0);
		assertEquals("Play Memory Pro", ad.text);
		assertNull(ad.image);
		// Pressing the ad posts its command, and the click-through prints the ad text.
		press(ad);
		idle();
		assertTrue(printed.toString().contains("ad clicked: Play Memory Pro"));
		command("Skip");
		idle();
		assertBoard();
	}

	@Test
	public void imageAdShowsThePictureAlone() throws Exception
	{
		// A value ending in ".png" makes the service load that resource as an image ad.
		start("/cat.png");
		g ad = (g) aa.a().form.parts.elementAt(0);
		assertEquals(pixel(Image.createImage("/cat.png")), pixel(ad.image.image));
		// g takes its text from the command label, so a null text shows that Memory cleared it and
		// only the picture is painted.
		assertNull(ad.text);
	}
}
