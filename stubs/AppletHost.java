/*
 * スタンドイン: ブラウザのJavaプラグイン(アプレットのホスト)の代わり。
 * このマシンではプラグインが動かないので、その役目だけをする。
 * ページのパラメータをNAME=valueの引数で受け、Graphに渡してinit(), start()を呼ぶ。
 *   java -cp target/classes stubs/AppletHost.java GRAPHNUM=4 YMINI_AUTO=1 YMAX_AUTO=1
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class AppletHost implements AppletStub {
	private final Map<String, String> params = new HashMap<String, String>();

	public AppletHost(String[] args) {
		for (String arg : args) {
			int i = arg.indexOf('=');
			params.put(arg.substring(0, i), arg.substring(i + 1));
		}
	}

	public static void main(String[] args) {
		Frame f = new Frame("Graph");
		Graph graph = new Graph();
		graph.setStub(new AppletHost(args));
		graph.init();
		graph.start();
		f.add("Center", graph);
		f.setSize(551, 616);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		f.setVisible(true);
	}

	public String getParameter(String name) {
		return params.get(name);
	}

	public boolean isActive() {
		return true;
	}

	/**
	 * Document and code bases are null here, unlike a browser host, which returns the page and
	 * applet URLs.
	 */
	public URL getDocumentBase() {
		return null;
	}

	public URL getCodeBase() {
		return null;
	}

	public AppletContext getAppletContext() {
		return null;
	}

	public void appletResize(int width, int height) {
	}
}
