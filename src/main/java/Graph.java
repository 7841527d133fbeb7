/*
 * Builds an AWT applet that plots up to five curves from UserFunction on a GraphCanvas, with a
 * text field for the kel parameter and a button to redraw. init lays out the components, reads the
 * axis-scaling and graph-count settings, and loads the first parameter. Each button press copies
 * the field value into the array that UserFunction also holds. It then recalculates the canvas and
 * repaints it. main runs the same applet inside a Frame and takes axis settings from command-line
 * flags.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Graph extends Applet {
	/**
	 * True only when started through main; it makes init skip getParameter, which needs an applet
	 * context, and fixes the graph count at 4.
	 */
	private static boolean DEV = false;

	/**
	 * UserFunction keeps a reference to this array through setParam. Only index 1 is written here,
	 * and function1, function3 and function5 read it.
	 */
	private double[] param = new double[31];

	Label label1 = new Label();
	TextField param1 = new TextField();
	Button submit = new Button();
	Legend legend1 = new Legend();
	GraphCanvas graphCanvas1 = new GraphCanvas();
	//basic-begin
	Label label2 = new Label();
	//basic-end
	//advanced-begin
	Label label3 = new Label();
	//advanced-end

	// Applet
	public void init() {
		// With a null layout, each component keeps the pixel bounds set below.
		setLayout(null);
		setBackground(Color.white);
		setSize(551, 616);

		label1.setText("kel（消失速度定数）");
		add(label1);
		label1.setBounds(84, 516, 110, 20);

		param1.setText("1.5");
		add(param1);
		param1.setBounds(192, 516, 80, 20);

		submit.setLabel("更新");
		add(submit);
		submit.setBackground(Color.lightGray);
		submit.setBounds(84, 480, 80, 20);

		add(legend1);
		legend1.setBounds(336, 468, 144, 120);
		add(graphCanvas1);
		graphCanvas1.setBounds(60, 24, 432, 408);

		//basic-begin
		label2.setText("グラフの縦軸は血中濃度（μg/mL）、横軸は時間(hr)");
		add(label2);
		label2.setBounds(84, 444, 300, 24);
		//basic-end

		//advanced-begin
		label3.setText("注意!!  keは１以外の数値を入力してください");
		// The warning is needed because function1 divides by 2 * (1 - param[1]), so a value of 1
		// divides by zero.
		add(label3);
		label3.setBounds(72, 552, 240, 24);
		//advanced-end

		SymAction lSymAction = new SymAction();
		submit.addActionListener(lSymAction);

		// 初期化
		boolean yMinAuto = false;
		boolean yMaxAuto = false;

		// 縦軸の目盛の自動調整を行うかどうかを指定します。
		// 該当するkeyの値が1であれば有効、
		// exp. YMAX_AUTO = 1
		if (DEV == false) {
			// These applet parameters are parsed as integers, and only 1 turns automatic scaling
			// on.
			if (Integer.valueOf(getParameter("YMINI_AUTO")).intValue() == 1)
				yMinAuto = true;

			if (Integer.valueOf(getParameter("YMAX_AUTO")).intValue() == 1)
				yMaxAuto = true;
		}
		graphCanvas1.setYAuto(yMinAuto, yMaxAuto);

		//縦軸のmin, max値の指定です。
		// 自動調整の場合は使用されません。
		double yMin = 0;
		double yMax = 20;
		// These bounds apply only to an axis end whose auto flag is false.
		graphCanvas1.setYMinMaxValue(yMin, yMax);

		//グラフの数を指定します '1-5'
		int nFunc = DEV ? 4 : Integer.valueOf(getParameter("GRAPHNUM"));
		//exp. nFunc = 3
		UserFunction.setNFunc(nFunc);

		// Loads the default text 1.5 into param[1], so UserFunction has its parameters before any
		// curve is evaluated.
		setCurrentValue();
	}

	// DEV
	public static void main(String[] args) {
		Frame f = new Frame("Graph");
		Graph graph = new Graph();
		// Set after construction but before init, so that init takes the DEV branch.
		DEV = true;
		graph.init();

		// parsing arg ...
		boolean yMinAuto = true;
		boolean yMaxAuto = true;
		double yMin = 0;
		double yMax = 0;
		// Each flag consumes the next argument as its value. For example, "-yMaxAuto 0 -yMax 30"
		// gives a fixed top of 30 and an automatic bottom.
		for (int i = 0; i < args.length; ++i) {
			if (args[i].compareTo("-yMinAuto") == 0) {
				i++;
				if (i < args.length) {
					int auto = Integer.valueOf(args[i]).intValue();
					if (auto == 0)
						yMinAuto = false;
				}
			}
			if (args[i].compareTo("-yMaxAuto") == 0) {
				i++;
				if (i < args.length) {
					int auto = Integer.valueOf(args[i]).intValue();
					if (auto == 0)
						yMaxAuto = false;
				}
			}
			if (args[i].compareTo("-yMin") == 0) {
				i++;
				if (i < args.length)
					yMin = Double.valueOf(args[i]);
			}
			if (args[i].compareTo("-yMax") == 0) {
				i++;
				if (i < args.length)
					yMax = Double.valueOf(args[i]);
			}
		}
		// Replaces the axis settings that init just applied.
		graph.graphCanvas1.setYAuto(yMinAuto, yMaxAuto);
		graph.graphCanvas1.setYMinMaxValue(yMin, yMax);
		// end parsing arg ...

		graph.start();
		f.add("Center", graph);
		f.setSize(551, 616);
		f.show();
	}

	public void setCurrentValue() {
		try {
			graphCanvas1.setXMax(7);
			graphCanvas1.setXMin(0);
			// For example, the text "1.5" stores 1.5. Unparsable text jumps to the catch and
			// leaves param[1] at its previous value.
			param[1] = Double.valueOf(param1.getText()).doubleValue();
			UserFunction.setParam(param);
		} catch (NumberFormatException e) {
			Frame f = MyUtil.getFrame(this);
			MyDialog myDialog = new MyDialog(f, "入力値エラー", "正しい値を入力してください");
			myDialog.setSize(220, 35);
			myDialog.setVisible(true);
		}
	}

	/**
	 * Recalculates even after an input error, using the old parameter. Overflow shows a dialog,
	 * and the canvas is repainted in both cases.
	 */
	void submit_ActionPerformed(ActionEvent event) {
		setCurrentValue();
		try {
			graphCanvas1.allCalc();
		} catch (MyOverFlowException e) {
			Frame f = MyUtil.getFrame(this);
			String msg = "もう少し小さな値でお願いします．";
			MyDialog myDialog = new MyDialog(f, "すみません", msg);
			myDialog.setSize(250, 35);
			myDialog.setVisible(true);
		}
		graphCanvas1.repaint();
	}



	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == submit)
				submit_ActionPerformed(event);
		}
	}

}
