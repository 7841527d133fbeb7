/*
 * Builds a non-modal dialog holding one centered Label that disposes itself on window close;
 * sizing and showing are left to the caller.
 */
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * メッセージを表示するだけのダイアログ。<br>
 * モードレスなので呼び出し側は止まらない。閉じるボタンで消える。
 */
public class MyDialog extends Dialog {

	public MyDialog(Frame owner, String title, String message) {
		super(owner, title, false);
		add("Center", new Label(message));
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
	}
}
