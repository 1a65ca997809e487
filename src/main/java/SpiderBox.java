import javax.swing.JFrame;

/**
 * Das Spielfenster.
 * <p>
 * Zeigt das <code>MyPanel</code> an und beendet das Programm bei Tastendruck oder beim Schließen.
 * </p>
 */
public class SpiderBox extends JFrame {

	/**
	 * Legt das Panel als Inhalt an und meldet den ExitKeyAdapter an.
	 */
	public SpiderBox() {
		MyPanel panel = new MyPanel();
		setContentPane(panel);
		addKeyListener(new ExitKeyAdapter(panel));
		setDefaultCloseOperation(EXIT_ON_CLOSE);
	}
}
