/*
 * Samples each UserFunction curve at N+1 evenly spaced times over [xMin, xMax], keeps the samples
 * in values, and paints axes, tick labels and polylines scaled into the canvas minus fixed
 * margins. The setters only store ranges, so allCalc must run after they change: paint computes
 * only while values is null and otherwise redraws the stored samples. With the auto flags on,
 * allCalc replaces yMin or yMax with the sampled extremes. A non-finite sample aborts allCalc
 * before values or the y range change.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

/**
 * UserFunctionの関数1..nFuncの曲線を描くキャンバス。<br>
 * 横軸は時間(hr)、縦軸は血中濃度(μg/mL)。
 */
public class GraphCanvas extends Canvas {
	private static final int N = 200;	// 横軸の分割数
	private static final int TICKS = 7;	// 目盛の数
	private static final int LEFT = 40, RIGHT = 20, TOP = 20, BOTTOM = 20;	// 余白

	double xMin, xMax, yMin, yMax;
	boolean yMinAuto, yMaxAuto;
	double[][] values;	// values[関数番号][点]。allCalc()まではnull

	public void setXMin(double xMin) {
		this.xMin = xMin;
	}

	public void setXMax(double xMax) {
		this.xMax = xMax;
	}

	public void setYAuto(boolean yMinAuto, boolean yMaxAuto) {
		this.yMinAuto = yMinAuto;
		this.yMaxAuto = yMaxAuto;
	}

	public void setYMinMaxValue(double yMin, double yMax) {
		this.yMin = yMin;
		this.yMax = yMax;
	}

	/**
	 * 各関数の値を[xMin, xMax]で計算し、自動調整なら縦軸のmin, maxを合わせる。
	 * @throws MyOverFlowException 値が有限でない場合
	 */
	public void allCalc() throws MyOverFlowException {
		int nFunc = UserFunction.getNFunc();
		// Row 0 stays unused so row i matches function number i; each row holds points 0..N
		// inclusive, 201 for N = 200.
		double[][] v = new double[nFunc + 1][N + 1];
		// Starting from opposite extremes lets the first sample set both; -Double.MAX_VALUE is the
		// most negative double, unlike Double.MIN_VALUE, which is positive.
		double min = Double.MAX_VALUE;
		double max = -Double.MAX_VALUE;
		for (int i = 1; i <= nFunc; i++) {
			for (int j = 0; j <= N; j++) {
				v[i][j] = UserFunction.function(i, xAt(j));
				if (Double.isNaN(v[i][j]) || Double.isInfinite(v[i][j]))
					throw new MyOverFlowException();
				min = Math.min(min, v[i][j]);
				max = Math.max(max, v[i][j]);
			}
		}
		if (yMinAuto)
			yMin = min;
		if (yMaxAuto)
			yMax = max;
		// Stored only after every sample passed the finiteness check, so a throw keeps the earlier
		// samples.
		values = v;
	}

	// j番目の点の時間
	private double xAt(int j) {
		// Multiplying before dividing by N makes j = N land exactly on xMax; xMin 0, xMax 20, j 50
		// gives 20*50/200 = 5.0.
		return xMin + (xMax - xMin) * j / N;
	}

	private int toX(double x) {
		return LEFT + (int) ((x - xMin) / (xMax - xMin) * (getWidth() - LEFT - RIGHT));
	}

	private int toY(double y) {
		// Screen y grows downward, so yMin maps to height-BOTTOM and yMax to TOP; with height 400,
		// a value halfway up gives 400-20-180 = 200.
		return getHeight() - BOTTOM - (int) ((y - yMin) / (yMax - yMin) * (getHeight() - TOP - BOTTOM));
	}

	public void paint(Graphics g) {
		// 初期画面では値がまだないのでここで計算する
		if (values == null) {
			try {
				allCalc();
			} catch (MyOverFlowException e) {
				return;
			}
		}
		// 軸と目盛
		g.setColor(Color.black);
		g.drawLine(toX(xMin), toY(yMin), toX(xMax), toY(yMin));
		g.drawLine(toX(xMin), toY(yMin), toX(xMin), toY(yMax));
		for (int k = 0; k <= TICKS; k++) {
			double x = xMin + (xMax - xMin) * k / TICKS;
			double y = yMin + (yMax - yMin) * k / TICKS;
			g.drawLine(toX(x), toY(yMin), toX(x), toY(yMin) + 4);
			// Labels round to one decimal: 12.345 gives Math.round(123.45) = 123, then 12.3.
			g.drawString(String.valueOf(Math.round(x * 10) / 10.0), toX(x) - 8, toY(yMin) + 16);
			g.drawLine(toX(xMin) - 4, toY(y), toX(xMin), toY(y));
			g.drawString(String.valueOf(Math.round(y * 10) / 10.0), 2, toY(y) + 4);
		}
		g.drawString("(μg/mL)", 2, 12);
		g.drawString("(hr)", getWidth() - RIGHT - 24, toY(yMin) - 6);
		// 曲線
		Color[] graphColor = UserFunction.getGraphColor();
		// The clip is set after the axes so labels in the margins survive; the extra pixel keeps
		// the yMin line, and curves beyond a fixed y range are cut at the frame.
		g.clipRect(LEFT, TOP, getWidth() - LEFT - RIGHT, getHeight() - TOP - BOTTOM + 1);
		// The row count comes from the last allCalc, and graphColor is indexed by the same
		// function number.
		for (int i = 1; i < values.length; i++) {
			g.setColor(graphColor[i]);
			for (int j = 1; j <= N; j++)
				g.drawLine(toX(xAt(j - 1)), toY(values[i][j - 1]), toX(xAt(j)), toY(values[i][j]));
		}
	}
}
