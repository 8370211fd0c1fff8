/*
 * Runs a 16-card memory matching game as a MIDlet. On start it reads a screen size and picks a
 * scale, then asks adService for a result. With no result it exits after a no-connection message;
 * with an ad payload it shows an ad screen first; otherwise it deals the game at once. Dealing
 * (mesh) shuffles sixteen card indices into cardOrder, where index i and i+8 name the same
 * picture, and create puts the sixteen views on gameForm. Each card press goes through
 * actionPerformed, which drives a three-value state with openIndex holding the first card of a
 * pair, and check reports the move count once no view answers true from i_2().
 */
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Implements bf; actionPerformed below is the one place where every command this class creates is
 * handled, for both the ad form and the game form.
 */
public class Memory extends MIDlet
implements bf
{
	// application id at the ad service (placeholder)
	private static final int AD_APP_ID = 0;
	/**
	 * Read in startApp; mesh derives the card image edge from it, so startApp must set it before
	 * mesh runs.
	 */
	private int size;
	private aw exitCommand = new aw("Exit");
	private aw aboutCommand = new aw("About");
	private aw skipCommand = new aw("Skip");
	/**
	 * All card commands carry an empty label, so actionPerformed tells them apart only by object
	 * identity with ==. Command number k goes with view k, image k and slot k of cardOrder.
	 */
	private aw card0Command = new aw("");
	private aw card1Command = new aw("");
	private aw card2Command = new aw("");
	private aw card3Command = new aw("");
	private aw card4Command = new aw("");
	private aw card5Command = new aw("");
	private aw card6Command = new aw("");
	private aw card7Command = new aw("");
	private aw card8Command = new aw("");
	private aw card9Command = new aw("");
	private aw card10Command = new aw("");
	private aw card11Command = new aw("");
	private aw card12Command = new aw("");
	private aw card13Command = new aw("");
	private aw card14Command = new aw("");
	private aw card15Command = new aw("");
	/**
	 * One view per board slot, rebuilt by mesh on every deal; create must run after mesh so the
	 * new views are the ones added to gameForm.
	 */
	private g card0View,card1View,
	card2View,card3View,
	card4View,card5View,
	card6View,card7View,
	card8View,card9View,
	card10View,card11View,
	card12View,card13View,
	card14View,card15View;
	/**
	 * Image k is loaded from cardNames[cardOrder[k]], so its picture follows the shuffle rather
	 * than the field number.
	 */
	private by card0Image,card1Image,
	card2Image,card3Image,
	card4Image,card5Image,
	card6Image,card7Image,
	card8Image,card9Image,
	card10Image,card11Image,
	card12Image,card13Image,
	card14Image,card15Image;
	/**
	 * After mesh, slots 0 to 15 hold each card index 0 to 15 exactly once, and a slot's value
	 * indexes cardNames.
	 */
	private int[] cardOrder = new int[17];
	private Random random = new Random();
	private int randomIndex;
	/**
	 * state is 1 with no card pending, 2 with one card opened at openIndex, and 3 after a second
	 * card that did not match; openIndex is -1 when no card is pending; moves counts every card
	 * press and is the final score.
	 */
	private int state, openIndex, moves;
	private bt gameForm;
	/**
	 * Entry i and entry i+8 hold the same name, so a pair is two indices eight apart, e.g. 2 and
	 * 10 are both "duck". Matching compares names, not indices, and each name also forms the
	 * resource path "/<name>.png".
	 */
	private String[] cardNames = { "dog","cat","duck","frog","gorilla","horse","slon","svin" ,
	"dog","cat","duck","frog","gorilla","horse","slon","svin"};
	/**
	 * Derived from size in startApp and passed to the p constructor in Banner, so it must be set
	 * before Banner runs.
	 */
	private int scale;
	private p adService;
	private al adResult;
	private aw clickAdCommand = new aw("Click ad");
	private by adImage;
	private String adText;
	/**
	 * Creates adService and asks it once for adResult. A null result leaves adImage and adText
	 * unset, and startApp treats it as no connection. With a non-null payload, a type string of
	 * "image" means the payload is cast to Image and passed through by.b; any other type string
	 * means it is cast to String.
	 */
	public void Banner() {        
		adService = new p(AD_APP_ID, scale, this);
		adResult = adService.a();
		if (adResult != null)
			if (adResult.a_2() != null) {
				if (adResult.a().equals("image")) {
					adImage = by.b((Image) adResult.a_2());
				} else {
					adText = (String) adResult.a_2();
				}
			}
	}
	/**
	 * Builds a bw with "Error" holding the no-connection text and calls y on it; startApp ends the
	 * MIDlet straight after this returns.
	 */
	public void nointernet()
	{
		av it = new av(1,5,0);
		it.a(false);
		it.a_13("No internet connection avilable");

		bw d = new bw("Error");
		d.a(new bv());
		d.a(bo.a(500));
		d.a("Center", it);
		d.m(0);
		d.a(5000L);
		d.y();

	}
	/**
	 * win starts at 1 and any view answering true from i_2() clears it, so the win dialog appears
	 * only when all sixteen answer false. Runs from remove after each match.
	 */
	public void check()
	{
		int win=1;

		if(card0View.i_2())
			win=0;
		if(card1View.i_2())
			win=0;
		if(card2View.i_2())
			win=0;
		if(card3View.i_2())
			win=0;
		if(card4View.i_2())
			win=0;
		if(card5View.i_2())
			win=0;
		if(card6View.i_2())
			win=0;
		if(card7View.i_2())
			win=0;
		if(card8View.i_2())
			win=0;
		if(card9View.i_2())
			win=0;
		if(card10View.i_2())
			win=0;
		if(card11View.i_2())
			win=0;
		if(card12View.i_2())
			win=0;
		if(card13View.i_2())
			win=0;
		if(card14View.i_2())
			win=0;
		if(card15View.i_2())
			win=0;

		// The score is the raw count of card presses, so a perfect game of eight pairs scores 16.
		if(win == 1){

			av it = new av(1,5,0);
			it.a(false);
			it.a_13("Final score "+moves);
			bw d = new bw("You win!");
			d.a(new bv());
			d.a(bo.a(1000));
			d.a("Center", it);
			d.m(0);
			d.a(5000L);
			d.y();
		}
	}
	/**
	 * Called from a match branch while openIndex still names the first card of the pair; the
	 * caller has already called i(false) on the second card's view, so this finishes the pair and
	 * then runs check.
	 */
	public void remove()
	{

		if(openIndex == 0)
			card0View.i(false);

		if(openIndex == 1)
			card1View.i(false);

		if(openIndex == 2)
			card2View.i(false);

		if(openIndex == 3)
			card3View.i(false);

		if(openIndex == 4)
			card4View.i(false);

		if(openIndex == 5)
			card5View.i(false);

		if(openIndex == 6)
			card6View.i(false);

		if(openIndex == 7)
			card7View.i(false);

		if(openIndex == 8)
			card8View.i(false);

		if(openIndex == 9)
			card9View.i(false);

		if(openIndex == 10)
			card10View.i(false);

		if(openIndex == 11)
			card11View.i(false);

		if(openIndex == 12)
			card12View.i(false);

		if(openIndex == 13)
			card13View.i(false);

		if(openIndex == 14)
			card14View.i(false);

		if(openIndex == 15)
			card15View.i(false);

		check();
	}
	/**
	 * Passes null to a on all sixteen views, matched ones included; state 3 calls this before
	 * passing the newly pressed card's image.
	 */
	public void closeall()
	{

		card0View.a(null);
		card1View.a(null);
		card2View.a(null);
		card3View.a(null);
		card4View.a(null);
		card5View.a(null);
		card6View.a(null);
		card7View.a(null);
		card8View.a(null);
		card9View.a(null);
		card10View.a(null);
		card11View.a(null);
		card12View.a(null);
		card13View.a(null);
		card14View.a(null);
		card15View.a(null);

	}
	/**
	 * Starts a game by resetting state, openIndex and moves, building a fresh view per card
	 * command and dealing names into cardOrder. The shuffle treats a 0 slot as free, so cardOrder
	 * is cleared first.
	 */
	public void mesh()
	{
		cardOrder = new int[17];
		state = 1;
		// -1 is not a valid slot; every branch that sets state 2 also sets openIndex, so state 2
		// is never reached while it is still -1.
		openIndex = -1;
		moves = 0;

		card0View = new g(card0Command);
		card1View = new g(card1Command);
		card2View = new g(card2Command);
		card3View = new g(card3Command);
		card4View = new g(card4Command);
		card5View = new g(card5Command);
		card6View = new g(card6Command);
		card7View = new g(card7Command);
		card8View = new g(card8Command);
		card9View = new g(card9Command);
		card10View = new g(card10Command);
		card11View = new g(card11Command);
		card12View = new g(card12Command);
		card13View = new g(card13Command);
		card14View = new g(card14Command);
		card15View = new g(card15Command);

		// place each card index into a random free slot
		for (int i=0;i<16;i++) {

			// Index 0 written into a slot still reads as 0, so a later index may land there.
			// Indices 1 to 15 fill fifteen distinct slots, and the one slot left at 0 holds card
			// 0. Example: 0 goes to slot 5, 7 later takes slot 5, and whichever slot 1 to 15 never
			// reach ends as card 0.
			boolean placed = false;
			while (!placed) {
				// Math.abs(Integer.MIN_VALUE) stays negative, but that value is a multiple of 16,
				// so the remainder is 0 and the index stays in 0 to 15. The loop redraws until it
				// finds a slot still at 0, so later indices need more draws.
				randomIndex = Math.abs(random.nextInt()) % 16;
				if (cardOrder[randomIndex] == 0) {
					cardOrder[randomIndex] = i;
					placed = true;
				}
			}
		}
		try {

			// Each slot's picture comes from the card dealt into it, e.g. cardOrder[4] = 11 loads
			// "/frog.png". An IOException from any load skips every later load and resize in this
			// block.
			card0Image = by.a("/" + cardNames[cardOrder[0]] + ".png");
			card1Image = by.a("/" + cardNames[cardOrder[1]] + ".png");
			card2Image = by.a("/" + cardNames[cardOrder[2]] + ".png");
			card3Image = by.a("/" + cardNames[cardOrder[3]] + ".png");
			card4Image = by.a("/" + cardNames[cardOrder[4]] + ".png");
			card5Image = by.a("/" + cardNames[cardOrder[5]] + ".png");
			card6Image = by.a("/" + cardNames[cardOrder[6]] + ".png");
			card7Image = by.a("/" + cardNames[cardOrder[7]] + ".png");
			card8Image = by.a("/" + cardNames[cardOrder[8]] + ".png");
			card9Image = by.a("/" + cardNames[cardOrder[9]] + ".png");
			card10Image = by.a("/" + cardNames[cardOrder[10]] + ".png");
			card11Image = by.a("/" + cardNames[cardOrder[11]] + ".png");
			card12Image = by.a("/" + cardNames[cardOrder[12]] + ".png");
			card13Image = by.a("/" + cardNames[cardOrder[13]] + ".png");
			card14Image = by.a("/" + cardNames[cardOrder[14]] + ".png");
			card15Image = by.a("/" + cardNames[cardOrder[15]] + ".png");

			// Each image edge is 80% of a quarter of size, with the quarter taken by integer
			// division first: size 240 gives 60 - 12 = 48, and size 130 gives 32 - 6.4 = 25.6,
			// cast to 25.
			card0Image.a((int)(size/4-0.20*(size/4)), (int)(size/4-0.20*(size/4)));
			card1Image.a((int)(size/4-0.20*(size/4)), (int)(size/4-0.20*(size/4)));
			card2Image.a((int)(size/4-0.20*(size/4)), (int)(size/4-0.20*(size/4)));
			card3Image.a((int)(size/4-0.20*(size/4)), (int)(size/4-0.20*(size/4)));
			card4Image.a((int)(size/4-0.20*(size/4)), (int)(size/4-0.20*(size/4)));
			card5Image.a((int)(size/4-0.20*(size/4)), (int)(size/4-0.20*(size/4)));
			card6Image.a((int)(size/4-0.20*(size/4)), (int)(size/4-0.20*(size/4)));
			card7Image.a((int)(size/4-0.20*(size/4)), (int)(size/4-0.20*(size/4)));
			card8Image.a((int)(size/4-0.20*(size/4)), (int)(size/4-0.20*(size/4)));
			card9Image.a((int)(size/4-0.20*(size/4)), (int)(size/4-0.20*(size/4)));
			card10Image.a((int)(size/4-0.20*(size/4)), (int)(size/4-0.20*(size/4)));
			card11Image.a((int)(size/4-0.20*(size/4)), (int)(size/4-0.20*(size/4)));
			card12Image.a((int)(size/4-0.20*(size/4)), (int)(size/4-0.20*(size/4)));
			card13Image.a((int)(size/4-0.20*(size/4)), (int)(size/4-0.20*(size/4)));
			card14Image.a((int)(size/4-0.20*(size/4)), (int)(size/4-0.20*(size/4)));
			card15Image.a((int)(size/4-0.20*(size/4)), (int)(size/4-0.20*(size/4)));
		}
		catch (IOException ioex) {
		}
	}
	/**
	 * Builds the ad screen from whichever of adImage or adText Banner filled, passing the other
	 * field as it stands. Its two commands reach actionPerformed: Skip deals a game, and Click ad
	 * calls a_2 on adService.
	 */
	public void adv()
	{
		bt adForm = new bt("Memory Game");
		adForm.a(new bv());
		g adItem= new g(clickAdCommand);
		adItem.a(adImage);
		adItem.a_13(adText);
		adItem.d(4);
		
		adForm.a("Center", adItem);
		adForm.f(clickAdCommand);
		adForm.f(skipCommand);
		adForm.a(this);
		adForm.y();
	}
	/**
	 * Must follow mesh, because it adds whatever sixteen views mesh last built, in slot order 0 to
	 * 15. Card commands reach this class through those views; Exit and About are added to the form
	 * itself.
	 */
	public void create()
	{
		gameForm = new bt("MemoryGame");
		gameForm.a(new c(4,4));

		gameForm.a_17(card0View);
		gameForm.a_17(card1View);
		gameForm.a_17(card2View);
		gameForm.a_17(card3View);
		gameForm.a_17(card4View);
		gameForm.a_17(card5View);
		gameForm.a_17(card6View);
		gameForm.a_17(card7View);
		gameForm.a_17(card8View);
		gameForm.a_17(card9View);
		gameForm.a_17(card10View);
		gameForm.a_17(card11View);
		gameForm.a_17(card12View);
		gameForm.a_17(card13View);
		gameForm.a_17(card14View);
		gameForm.a_17(card15View);

		gameForm.f(exitCommand);
		gameForm.f(aboutCommand);
		gameForm.a(this);
		gameForm.y();
	}
	public void startApp()
	{
		aa.a( this );
		// aa.a(this) comes first, and size is read from aa.a() only after it.
		size=aa.a().b_4();
		scale=2;

		// Each threshold overwrites the one before, so the last one passed wins. Size 240 passes
		// 119, 167 and 215 and ends at 3; size 150 gets 1; size 100 passes none and keeps the
		// starting 2.
		if(size>119) scale=1;
		if(size>167) scale=2;
		if(size>215) scale=3;
		if(size>299) scale=4;

		// An IOException from loading "/light.res" is ignored, and start-up goes on to Banner.
		try{
			bq resources=bq.a("/light.res");
			ag.a().a(resources.a_4(resources.a_2()[0]));
		}catch(IOException e){}
		Banner();
		// Three outcomes from Banner: no result ends the MIDlet, a result with a payload shows the
		// ad screen and leaves dealing to Skip, and a result with a null payload deals the game at
		// once.
		if(adResult==null)
		{
			nointernet();
			destroyApp(false);
			notifyDestroyed();
		}
		else if(adResult.a_2() != null)
		{
			adv();
		}
		else
		{
			mesh();
			create();
		}

	}
	public void pauseApp() {}

	/**
	 * Any exception from adService.b() is swallowed, so destroyApp returns normally and
	 * notifyDestroyed can follow it.
	 */
	public void destroyApp(boolean unconditional)
	{
		try{
			adService.b();
		}catch(Exception e){}
	}

	public void actionPerformed(ak event)
	{
		aw command=event.a_2();
		// About builds a bw with the author text and ends with a(10,10,10,10,true) rather than y.
		if (command==aboutCommand){
			av it = new av(1,5,0);
			it.a(false);
			it.a_13("Author:\nAlex Sample.\nsample.example\nalex@sample.example");
			bw d = new bw("About");
			d.a(new bv());
			d.a(bo.a(1000));
			d.a("Center", it);
			d.m(0);
			d.a(4000L);
			d.a(10,10,10,10,true);
		}

		if(command==exitCommand)
		{
			destroyApp(false);
			notifyDestroyed();
		}

		if(command==clickAdCommand)
		{
			// Uses the adService that Banner created; this command does not deal a game.
			adService.a_2();
		}
		// Branch for slot 0. Branches for slots 1 to 15 repeat it with their own index, view and
		// image, so any rule change has to be made in all sixteen.
		if(command == card0Command) {
			// Counted before the switch, so a press in any state adds one, including the press
			// that closes an unmatched pair.
			moves++;
			switch(state) {
			// No card pending: open this one and remember its slot.
			case 1:
				card0View.a(card0Image);
				state = 2;
				openIndex = 0;
				break;
			// The second card's image is passed first so the pair is seen either way. A match
			// needs equal names and a different slot, so pressing the pending card again is no
			// match and leads to state 3.
			case 2:
				card0View.a(card0Image);

				// Example: openIndex 3 with cardOrder[3] = 2 and cardOrder[0] = 10 both give
				// "duck", so the pair matches.
				if ((cardNames[cardOrder[openIndex]].equals(cardNames[cardOrder[0]])) && openIndex != 0) {
					card0View.i(false);
					// remove reads openIndex, so openIndex is reset to -1 only after it returns.
					remove();
					state = 1;
					openIndex = -1;

				} else
				{state = 3;
				}
				break;
			// Two cards are open without a match: closeall clears every view before this card
			// becomes the new pending one, so a single press both closes the old pair and starts a
			// new one.
			case 3:
				closeall();
				card0View.a(card0Image);
				state = 2;
				openIndex = 0;
				break;
			}
			// y is called on gameForm after every card press, whichever branch ran.
			gameForm.y();
		}
		// Same steps as slot 0, with index 1.
		if(command == card1Command) {
			moves++;
			switch(state) {
			case 1:
				card1View.a(card1Image);
				state = 2;
				openIndex = 1;
				break;
			case 2:
				card1View.a(card1Image);

				if ((cardNames[cardOrder[openIndex]].equals(cardNames[cardOrder[1]])) && openIndex != 1) {
					card1View.i(false);
					remove();
					state = 1;
					openIndex = -1;

				}  else
				{state = 3;
				}
				break;
			case 3:
				closeall();
				card1View.a(card1Image);
				state = 2;
				openIndex = 1;
				break;
			}
			gameForm.y();
		}
		if(command == card2Command) {
			moves++;
			switch(state) {
			case 1:
				card2View.a(card2Image);
				state = 2;
				openIndex = 2;
				break;
			case 2:
				card2View.a(card2Image);

				if ((cardNames[cardOrder[openIndex]].equals(cardNames[cardOrder[2]])) && openIndex != 2) {
					card2View.i(false);
					remove();
					state = 1;
					openIndex = -1;

				}  else
				{state = 3;
				}
				break;
			case 3:
				closeall();
				card2View.a(card2Image);
				state = 2;
				openIndex = 2;
				break;
			}
			gameForm.y();
		}
		if(command == card3Command) {
			moves++;
			switch(state) {
			case 1:
				card3View.a(card3Image);
				state = 2;
				openIndex = 3;
				break;
			case 2:
				card3View.a(card3Image);

				if ((cardNames[cardOrder[openIndex]].equals(cardNames[cardOrder[3]])) && openIndex != 3) {
					card3View.i(false);
					remove();
					state = 1;
					openIndex = -1;

				}  else
				{state = 3;
				}
				break;
			case 3:
				closeall();
				card3View.a(card3Image);
				state = 2;
				openIndex = 3;
				break;
			}
			gameForm.y();
		}
		if(command == card4Command) {
			moves++;
			switch(state) {
			case 1:
				card4View.a(card4Image);
				state = 2;
				openIndex = 4;
				break;
			case 2:
				card4View.a(card4Image);

				if ((cardNames[cardOrder[openIndex]].equals(cardNames[cardOrder[4]])) && openIndex != 4) {
					card4View.i(false);
					remove();
					state = 1;
					openIndex = -1;

				}  else
				{state = 3;
				}
				break;
			case 3:
				closeall();
				card4View.a(card4Image);
				state = 2;
				openIndex = 4;
				break;
			}
			gameForm.y();
		}
		if(command == card5Command) {
			moves++;
			switch(state) {
			case 1:
				card5View.a(card5Image);
				state = 2;
				openIndex = 5;
				break;
			case 2:
				card5View.a(card5Image);

				if ((cardNames[cardOrder[openIndex]].equals(cardNames[cardOrder[5]])) && openIndex != 5) {
					card5View.i(false);
					remove();
					state = 1;
					openIndex = -1;

				}  else
				{state = 3;
				}
				break;
			case 3:
				closeall();
				card5View.a(card5Image);
				state = 2;
				openIndex = 5;
				break;
			}
			gameForm.y();
		}
		if(command == card6Command) {
			moves++;
			switch(state) {
			case 1:
				card6View.a(card6Image);
				state = 2;
				openIndex = 6;
				break;
			case 2:
				card6View.a(card6Image);

				if ((cardNames[cardOrder[openIndex]].equals(cardNames[cardOrder[6]])) && openIndex != 6) {
					card6View.i(false);
					remove();
					state = 1;
					openIndex = -1;

				}  else
				{state = 3;
				}
				break;
			case 3:
				closeall();
				card6View.a(card6Image);
				state = 2;
				openIndex = 6;
				break;
			}
			gameForm.y();
		}
		if(command == card7Command) {
			moves++;
			switch(state) {
			case 1:
				card7View.a(card7Image);
				state = 2;
				openIndex = 7;
				break;
			case 2:
				card7View.a(card7Image);

				if ((cardNames[cardOrder[openIndex]].equals(cardNames[cardOrder[7]])) && openIndex != 7) {
					card7View.i(false);
					remove();
					state = 1;
					openIndex = -1;

				}  else
				{state = 3;
				}
				break;
			case 3:
				closeall();
				card7View.a(card7Image);
				state = 2;
				openIndex = 7;
				break;
			}
			gameForm.y();
		}
		if(command == card8Command) {
			moves++;
			switch(state) {
			case 1:
				card8View.a(card8Image);
				state = 2;
				openIndex = 8;
				break;
			case 2:
				card8View.a(card8Image);

				if ((cardNames[cardOrder[openIndex]].equals(cardNames[cardOrder[8]])) && openIndex != 8) {
					card8View.i(false);
					remove();
					state = 1;
					openIndex = -1;

				}  else
				{state = 3;
				}
				break;
			case 3:
				closeall();
				card8View.a(card8Image);
				state = 2;
				openIndex = 8;
				break;
			}
			gameForm.y();
		}
		if(command == card9Command) {
			moves++;
			switch(state) {
			case 1:
				card9View.a(card9Image);
				state = 2;
				openIndex = 9;
				break;
			case 2:
				card9View.a(card9Image);

				if ((cardNames[cardOrder[openIndex]].equals(cardNames[cardOrder[9]])) && openIndex != 9) {
					card9View.i(false);
					remove();
					state = 1;
					openIndex = -1;

				}  else
				{state = 3;
				}
				break;
			case 3:
				closeall();
				card9View.a(card9Image);
				state = 2;
				openIndex = 9;
				break;
			}
			gameForm.y();
		}
		if(command == card10Command) {
			moves++;
			switch(state) {
			case 1:
				card10View.a(card10Image);
				state = 2;
				openIndex = 10;
				break;
			case 2:
				card10View.a(card10Image);

				if ((cardNames[cardOrder[openIndex]].equals(cardNames[cardOrder[10]])) && openIndex != 10) {
					card10View.i(false);
					remove();
					state = 1;
					openIndex = -1;

				}  else
				{state = 3;
				}
				break;
			case 3:
				closeall();
				card10View.a(card10Image);
				state = 2;
				openIndex = 10;
				break;
			}
			gameForm.y();
		}
		if(command == card11Command) {
			moves++;
			switch(state) {
			case 1:
				card11View.a(card11Image);
				state = 2;
				openIndex = 11;
				break;
			case 2:
				card11View.a(card11Image);

				if ((cardNames[cardOrder[openIndex]].equals(cardNames[cardOrder[11]])) && openIndex != 11) {
					card11View.i(false);
					remove();
					state = 1;
					openIndex = -1;

				}  else
				{state = 3;
				}
				break;
			case 3:
				closeall();
				card11View.a(card11Image);
				state = 2;
				openIndex = 11;
				break;
			}
			gameForm.y();
		}
		if(command == card12Command) {
			moves++;
			switch(state) {
			case 1:
				card12View.a(card12Image);
				state = 2;
				openIndex = 12;
				break;
			case 2:
				card12View.a(card12Image);

				if ((cardNames[cardOrder[openIndex]].equals(cardNames[cardOrder[12]])) && openIndex != 12) {
					card12View.i(false);
					remove();
					state = 1;
					openIndex = -1;

				}  else
				{state = 3;
				}
				break;
			case 3:
				closeall();
				card12View.a(card12Image);
				state = 2;
				openIndex = 12;
				break;
			}
			gameForm.y();
		}
		if(command == card13Command) {
			moves++;
			switch(state) {
			case 1:
				card13View.a(card13Image);
				state = 2;
				openIndex = 13;
				break;
			case 2:
				card13View.a(card13Image);

				if ((cardNames[cardOrder[openIndex]].equals(cardNames[cardOrder[13]])) && openIndex != 13) {
					card13View.i(false);
					remove();
					state = 1;
					openIndex = -1;

				}  else
				{state = 3;
				}
				break;
			case 3:
				closeall();
				card13View.a(card13Image);
				state = 2;
				openIndex = 13;
				break;
			}
			gameForm.y();
		}
		if(command == card14Command) {
			moves++;
			switch(state) {
			case 1:
				card14View.a(card14Image);
				state = 2;
				openIndex = 14;
				break;
			case 2:
				card14View.a(card14Image);

				if ((cardNames[cardOrder[openIndex]].equals(cardNames[cardOrder[14]])) && openIndex != 14) {
					card14View.i(false);
					remove();
					state = 1;
					openIndex = -1;

				}  else
				{state = 3;
				}
				break;
			case 3:
				closeall();
				card14View.a(card14Image);
				state = 2;
				openIndex = 14;
				break;
			}
			gameForm.y();
		}
		// Same steps as slot 0, with index 15.
		if(command == card15Command) {
			moves++;
			switch(state) {
			case 1:
				card15View.a(card15Image);
				state = 2;
				openIndex = 15;
				break;
			case 2:
				card15View.a(card15Image);

				if ((cardNames[cardOrder[openIndex]].equals(cardNames[cardOrder[15]])) && openIndex != 15) {
					card15View.i(false);
					remove();
					state = 1;
					openIndex = -1;

				}  else
				{state = 3;
				}
				break;
			case 3:
				closeall();
				card15View.a(card15Image);
				state = 2;
				openIndex = 15;
				break;
			}
			gameForm.y();
		}
		// Skip from the ad screen calls mesh before create, because create adds whatever views
		// mesh last built.
		if(command == skipCommand){

			mesh();
			create();
		}
	}
}
