/*
 * Ends the whole program as soon as any key is pressed, whatever the key.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ExitKeyAdapter extends KeyAdapter {
	private final MyPanel panel;	

	ExitKeyAdapter(MyPanel myPanel) {
		super();
		this.panel = myPanel;
	}

	public void keyPressed(KeyEvent e) { System.exit(0); }
}
