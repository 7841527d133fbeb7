/*
 * Paints one row per function, 20 pixels apart: a color bar from UserFunction.getGraphColor(),
 * with the label beside it unless null.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

/**
 * 凡例。関数1..nFuncの色と名前(UserFunction.getLabel())を一行ずつ並べる。
 */
public class Legend extends Canvas {

	public void paint(Graphics g) {
		Color[] graphColor = UserFunction.getGraphColor();
		for (int i = 1; i <= UserFunction.getNFunc(); i++) {
			int y = i * 20;
			g.setColor(graphColor[i]);
			g.fillRect(4, y - 6, 20, 3);
			g.setColor(Color.black);
			String label = UserFunction.getLabel(i);
			if (label != null)
				g.drawString(label, 30, y);
		}
	}
}
