/*
 * Walks getParent() up from a component, itself included, to the first Frame, else null.
 */
import java.awt.Component;
import java.awt.Frame;

/**
 * AWTの小道具。
 */
public class MyUtil {

	/**
	 * コンポーネントを収めるFrameを親をたどって探す。
	 * @return 見つからなければnull
	 */
	public static Frame getFrame(Component c) {
		while (c != null && !(c instanceof Frame))
			c = c.getParent();
		return (Frame) c;
	}
}
