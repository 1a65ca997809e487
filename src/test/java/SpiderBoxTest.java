/*
 * Tests for the spider game that find the spider by painting into an offscreen 700 by 700 image
 * and taking the centre of the box around all pure red pixels. The tests check the window built by
 * SpiderStart, the spider's movement on its own, the mouse press that places the block, and how
 * the block turns or kills a spider. The exit tests run this class's main in a second JVM and
 * expect exit code 0, since main exits with 3 if the game survives.
 */
import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.*;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;
import javax.swing.*;
import org.junit.Test;

/**
 * Prüft, was das Spiel kann; Ende-Tests laufen über main in einer eigenen JVM.
 */
public class SpiderBoxTest {

	/** Malt mit Clip wie paintComponent und liefert die Mitte der roten Fläche, der Spinne. */
	static Point ort(Consumer<Graphics> maler) {
		BufferedImage img = new BufferedImage(700, 700, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		// The clip is set explicitly so that paint code reading the clip bounds sees the whole
		// image.
		g.setClip(0, 0, 700, 700);
		maler.accept(g);
		Rectangle r = null;
		for (int x = 0; x < 700; x++)
			for (int y = 0; y < 700; y++)
				if (img.getRGB(x, y) == Color.red.getRGB())
					r = r == null ? new Rectangle(x, y, 1, 1) : r.union(new Rectangle(x, y, 1, 1));
		// With no red pixel r stays null and this throws; red spanning x 90 to 110 and y 100 to
		// 114 gives (100, 107).
		return new Point(r.x + r.width / 2, r.y + r.height / 2);
	}

	/** Malt die Spinne allein in einem 700 mal 700 Feld und liefert ihre Mitte. */
	static Point ort(Spider s) {
		return ort(g -> s.malen(g, new Rectangle(700, 700)));
	}

	@Test
	public void startZeigtFenster() throws Exception {
		new SpiderStart();
		Frame[] frames = Frame.getFrames();
		assertEquals(1, frames.length);
		SpiderBox box = (SpiderBox) frames[0];
		assertTrue(box.isVisible());
		assertEquals(new Dimension(700, 700), box.getSize());
		assertEquals("SpiderBox 1.4 \u00a9 SampleWorks '2005", box.getTitle());
		MyPanel panel = (MyPanel) box.getContentPane();
		assertEquals(Color.yellow, panel.getBackground());
		assertEquals("Spider 1.4 (c) SampleWorks", ((JLabel) panel.getComponent(0)).getText());
		assertEquals("Exit", ((JButton) panel.getComponent(1)).getText());
		assertEquals(new Point(50, 500), new Point(panel.ortX, panel.ortY));
		box.dispose();
	}

	@Test
	public void spinneLaeuftSelbstUndBleibtImFeld() throws Exception {
		MyPanel panel = new MyPanel();
		panel.setSize(700, 700);
		Point vorher = ort(panel::paint);
		// The pause lets the spider move without input, so the two paintings must differ.
		Thread.sleep(200);
		Point jetzt = ort(panel::paint);
		assertNotEquals(vorher, jetzt);
		Graphics klein = new BufferedImage(700, 700, BufferedImage.TYPE_INT_RGB).getGraphics();
		// A repaint limited to a 50 by 50 clip must leave the spider within 30 pixels of its last
		// place.
		klein.setClip(0, 0, 50, 50);
		panel.paint(klein);
		assertTrue(jetzt.distance(ort(panel::paint)) < 30);

		Spider s = new Spider(100, 100, 30, Color.red);
		int oben = 700;
		// With the block far below, the spider climbs until its centre reaches y 30, the third
		// constructor argument, and then moves down again.
		for (int i = 0; i < 20; i++) {
			s.leben(0, 1000);
			oben = Math.min(oben, ort(s).y);
		}
		assertEquals(30, oben);
		assertTrue(ort(s).y > oben);
	}

	@Test
	public void mausdruckSetztKlotz() {
		MyPanel panel = new MyPanel();
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 200, 300, 1, false));
		assertEquals(new Point(200, 300), new Point(panel.ortX, panel.ortY));
	}

	@Test
	public void klotzWendetSpinne() {
		Spider s = new Spider(100, 100, 30, Color.red);
		// One step moves the spider 7 pixels: down with the block at (80, 110), up at (101, 110),
		// and the block at (80, 80) kills it.
		s.leben(80, 110);
		assertEquals(new Point(100, 107), ort(s));
		assertFalse(s.dead);

		Spider daneben = new Spider(100, 100, 30, Color.red);
		daneben.leben(101, 110);
		assertEquals(new Point(100, 93), ort(daneben));

		Spider drunter = new Spider(100, 100, 30, Color.red);
		drunter.leben(80, 80);
		assertTrue(drunter.dead);
	}

	/** Startet das Spiel in einer eigenen JVM, löst dort das Ende aus und liefert deren Exit-Code. */
	static int ende(String wie) throws Exception {
		String java = System.getProperty("java.home") + "/bin/java";
		// The child uses the same java binary and class path, its output goes to this console, and
		// waitFor returns its exit code.
		return new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "SpiderBoxTest", wie)
				.inheritIO().start().waitFor();
	}

	@Test
	public void exitKnopfBeendet() throws Exception {
		assertEquals(0, ende("knopf"));
	}

	@Test
	public void tasteBeendet() throws Exception {
		assertEquals(0, ende("taste"));
	}

	@Test
	public void schliessenBeendet() throws Exception {
		assertEquals(0, ende("schliessen"));
	}

	/** Kindprozess: startet SpiderStart, klickt, tippt oder schließt; endet mit 3, falls das Spiel weiterläuft. */
	public static void main(String[] args) throws Exception {
		new SpiderStart();
		Robot robot = new Robot();
		robot.setAutoDelay(50);
		// The pause gives the window time to appear before the Robot acts on it.
		Thread.sleep(1500);
		JFrame box = (JFrame) Frame.getFrames()[0];
		if (args[0].equals("schliessen")) {
			box.dispatchEvent(new WindowEvent(box, WindowEvent.WINDOW_CLOSING));
		} else if (args[0].equals("taste")) {
			robot.keyPress(KeyEvent.VK_A);
			robot.keyRelease(KeyEvent.VK_A);
		} else {
			// Component 1 is the Exit button; the click lands 5 pixels inside its top left corner.
			Point p = box.getContentPane().getComponent(1).getLocationOnScreen();
			robot.mouseMove(p.x + 5, p.y + 5);
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		}
		// If the game has not ended the process after three seconds, exit code 3 makes the calling
		// test fail.
		Thread.sleep(3000);
		System.exit(3);
	}
}
