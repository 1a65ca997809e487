import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Enthält das Canvas und legt alle Funktionen darauf.
 * <p>
 * Zeigt das Canvas (Mauswerte abfragen) und steuert das Hauptprogramm (Thread.sleep)
 * </p>
 */
//legt Canvas, Labeltext, mauswert->klotzort
class MyPanel extends JPanel implements Runnable {
	//Komponenten, die auf dem Canvas angebracht werden
	private JLabel versi = new JLabel("Spider 1.4 (c) SampleWorks");
	private JButton exit = new JButton("Exit");
	public int ortX = 50, ortY = 500;
	private Spider anna = new Spider(100, 100, 30, Color.red);

	/**
	 * Standardkonstruktor für das Neuzeichnen. Initiiert die Malvorgänge und startet den "run()"-Thread.
	 */
	public MyPanel() {
		setBackground(Color.yellow);
		setLayout(new FlowLayout());
		add(versi);
		add(exit);
		exit.addMouseListener(
			new MouseAdapter() {
				public void mouseClicked(MouseEvent e) { System.exit(0);	}
		} );
		// Keeps keyboard focus off the button, so it reacts only through the click listener.
		exit.setFocusable(false);
		this.addMouseListener(
			new MouseAdapter() {
				public void mousePressed(MouseEvent e) { canvas_mousePressed(e); }
		} );
		new Thread(this).start();
	}
	
	/**
	 * Zeichnet die Komponenten auf dem Canvas neu.
	 * 
	 * @param g Grafikobjekt
	 */
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.setColor(Color.blue);
		// The block is 60 by 10 pixels from its top-left corner, and Spider.leben relies on these
		// same sizes.
		g.fillRect(ortX, ortY, 60, 10);
		anna.malen(g, getBounds());
	}

	/**
	 * Weist der ortX/ortY-Koordinate die aktuelle Mausposition zu.
	 * 
	 * @param e Richtet die Position des kleinen Klotzes nach Mouseclick
	 */
	public void canvas_mousePressed(MouseEvent e) {
		ortX = e.getX();
		ortY = e.getY();
		repaint();
	}

	/**
	 * Spielschleife: lässt die Spinne alle 40 ms weiterlaufen und zeichnet neu.
	 */
	public void run() {
		// Runs until the process exits, and interrupts are ignored. Each 40 ms tick moves the
		// spider against the block, about 25 ticks a second.
		while (true) {
			anna.leben(ortX,ortY);
			repaint();
			try {	Thread.sleep(40);	}
			catch (java.lang.InterruptedException ex) {}
		}
	}
}
