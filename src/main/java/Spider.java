/*
 * Moves and paints a round spider. leben advances it one step along its heading each tick and
 * bounces it off a block 60 pixels wide at the given point. malen first clamps it inside the panel
 * bounds and then draws it. Both methods are synchronized, so the loop thread and painting see
 * position and heading together.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;

public class Spider {
	private int ortX;
	private int ortY;
	private int groesse;
	private double laufRichtung;
	private Color farbe;
	public boolean dead;
	Image pic = Toolkit.getDefaultToolkit().getImage(getClass().getResource("neupicslice.gif"));
	AudioClip blob = Applet.newAudioClip(getClass().getResource("blob.wav"));
	AudioClip gunk = Applet.newAudioClip(getClass().getResource("gunk.wav"));
  AudioClip glok = Applet.newAudioClip(getClass().getResource("glok.wav"));

	public Spider(int x, int y, int size, Color color) {
  	ortX=x;
  	ortY=y;
  	groesse=size;
  	farbe=color;
  	dead=false;
	}

	public synchronized void leben(int x, int y) {
  	// The spider's x lies over the block and its y is below the block's y less half its size; PI
  	// minus heading keeps the sideways part and reverses the vertical part.
  	if ((y<ortY+groesse/2) && (x<ortX) && (ortX<x+60)) {
    	laufRichtung = Math.PI-laufRichtung;
    	gunk.play();
  	}
  	if (y+10<ortY) {
  		dead = true;
  	}
    // Each step is a quarter of the size; with size 30 and heading 0, cos gives 7.5, truncated to
    // 7 pixels upward.
    ortX+=(int)(Math.sin(laufRichtung)*groesse/4);
    ortY-=(int)(Math.cos(laufRichtung)*groesse/4);
	}
	void checkBorder(Rectangle bounds) {
      boolean changed = false;
    
      if (ortX < groesse) {
        ortX = groesse;
        changed = true;
      } else if (ortX > bounds.width - groesse) {
        ortX = bounds.width - groesse;
        changed = true;
      }
    
      if (ortY < groesse) {
        ortY = groesse;
        changed = true;
      } else if (ortY > bounds.height - groesse) {
        ortY = bounds.height - groesse;
        changed = true;
      }

      if (changed) {
        // The random term adds up to one radian of turn.
        laufRichtung = Math.PI-laufRichtung + Math.random();
        blob.play();
    	}
  	}

	public synchronized void malen(Graphics g, Rectangle bounds) {
  	checkBorder(bounds);
  	g.setColor(farbe);
  		g.fillOval(ortX-groesse/2,ortY-groesse/2,groesse,groesse);
  		g.setColor(Color.black);
  		g.drawString("Viech",ortX-5,ortY-groesse/2+10);
	}
}
