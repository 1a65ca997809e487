/**
 * Startklasse für JFrame et Co.
 * <p>
 * Public Klasse als Einstiegspunkt <br>
 * Zeigt das <code>SpiderBox</code>-Fenster an.
 * </p>
 */
public class SpiderStart {

	/**
	 * Constructor for SpiderStart.
	 */
	public SpiderStart() {
		SpiderBox sbox = new SpiderBox();

		//initialize frame
		sbox.setSize(700,700);
		sbox.setTitle("SpiderBox 1.4 \u00a9 SampleWorks '2005");
		sbox.setVisible(true);
	}

	public static void main(String[] args) {
		// The constructor alone builds, sizes and shows the window, and main does nothing else.
		new SpiderStart();
	}

}
