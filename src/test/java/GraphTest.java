/*
 * Drives Graph through the same setStub, init, start sequence a host uses, presses the submit
 * button by dispatching a synthetic ActionEvent, and paints onto off-screen images. Results are
 * read from Graph's fields, and dialogs are found among open windows by title and disposed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import org.junit.Test;

/**
 * Graphをホスト(stubs/AppletHost)がつなぐとおりに動かして試す。
 */
public class GraphTest {

	private Graph open(String... params) {
		Graph graph = new Graph();
		graph.setStub(new AppletHost(params));
		graph.init();
		graph.start();
		return graph;
	}

	// kelを入力して更新ボタンを押す
	private void update(Graph graph, String kel) {
		graph.param1.setText(kel);
		graph.submit.dispatchEvent(new ActionEvent(graph.submit, ActionEvent.ACTION_PERFORMED, "更新"));
	}

	private void paint(Component c) {
		// BufferedImage throws for a zero width or height, so this relies on the component already
		// having a size.
		c.paint(new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics());
	}

	// 表示中のダイアログがあれば閉じてtrueを返す
	private boolean closeDialog(String title) {
		// Returns after the first visible match, so at most one dialog is closed per call.
		for (Window w : Window.getWindows())
			if (w instanceof Dialog && w.isVisible() && ((Dialog) w).getTitle().equals(title)) {
				w.dispose();
				return true;
			}
		return false;
	}

	@Test
	public void yRangeFollowsKel() {
		Graph graph = open("GRAPHNUM=2", "YMINI_AUTO=1", "YMAX_AUTO=1");
		paint(graph.graphCanvas1);	// 初期画面: kel 1.5, 最大は関数2の32/e
		assertEquals(32 / Math.E, graph.graphCanvas1.yMax, 0.05);
		update(graph, "0.5");
		assertEquals(16, graph.graphCanvas1.yMax, 0.05);
	}

	@Test
	public void yMaxAutoOffKeepsTop() {
		Graph graph = open("GRAPHNUM=2", "YMINI_AUTO=1", "YMAX_AUTO=0");
		update(graph, "0.5");
		// Tolerance is zero because, with auto off, allCalc never rewrites yMax.
		assertEquals(20, graph.graphCanvas1.yMax, 0);
	}

	@Test
	public void badKelOpensDialogs() {
		Graph graph = open("GRAPHNUM=4", "YMINI_AUTO=1", "YMAX_AUTO=1");
		update(graph, "abc");
		assertTrue(closeDialog("入力値エラー"));
		update(graph, "-1000");
		assertTrue(closeDialog("すみません"));
	}

	@Test
	public void graphNum5Paints() {
		Graph graph = open("GRAPHNUM=5", "YMINI_AUTO=1", "YMAX_AUTO=1");
		paint(graph.legend1);
		paint(graph.graphCanvas1);
		// Minus one because row 0 of values is unused.
		assertEquals(5, graph.graphCanvas1.values.length - 1);
	}

	@Test(expected = IllegalArgumentException.class)
	public void functionBeyondNFuncThrows() {
		open("GRAPHNUM=2", "YMINI_AUTO=1", "YMAX_AUTO=1");
		UserFunction.function(3, 1.0);
	}

	@Test
	public void devMainKeepsGivenTop() throws Exception {
		Graph.main(new String[] {"-yMaxAuto", "0", "-yMax", "30"});
		Frame frame = null;
		// The window opened by main is picked out by its title.
		for (Frame f : Frame.getFrames())
			if (f.isVisible() && f.getTitle().equals("Graph"))
				frame = f;
		try {
			Graph graph = (Graph) frame.getComponent(0);
			update(graph, "0.5");
			assertEquals(30, graph.graphCanvas1.yMax, 0);
		} finally {
			frame.dispose();
			// DEVはstaticなので他のテストに残さない
			Field dev = Graph.class.getDeclaredField("DEV");
			dev.setAccessible(true);
			dev.setBoolean(null, false);
		}
	}
}
