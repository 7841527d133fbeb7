import java.awt.Color;

/**
 * ユーザ関数の登録(関数名及び式の記述)を行う。<br>
 * 【Functionの書き方】<br>
 * 記述順 1.関数名をlabel[]に記述<br>
 * 　　 2.実際のFunctionを記述<br>
 *   public static double functionX(double x) {<br>
 *   	double retValue=0;	<br>
 *   	【式】		<br>
 *   	return retValue;<br>
 *   }<br>
 *
 *   3. functionのswitch文に追加<br>
 *   case x:	<br>
 *   return functionX(x);<br>
 *
 *   4.使用するときは、setParam()にて<br>
 *   param[1..30]を代入すること。<br>
 *
 *   5.Functionの個数を指定(ここでのnFunc) <br>
 */
abstract class UserFunction
{
	private static double param[];
	private static int nFunc;
	/**
	 * Index 0 is unused. Slots 1..5 match the function numbers, and slot 5 has no label or color.
	 */
	private static final String label[] = new String[6];
	private static final Color graphColor[] = new Color[6];

	static {

		/**********************************************************
		 * function名を記述します。                               *
		 *                                                        *
		 * 例:                                                    *
		 *    label[1]="true value";                              *
		 *                                                        *
		 * この文字列はgetLabel()により<br>
		 * 各々返されます。 *
		 **********************************************************/
		label[1] = "kel変更時";
		label[2] = "ka=kel=1.0の時";
		label[3] = "kel変更時のAUC";
		label[4] = "ka=kel=1.0の時のAUC";

		/**********************************************************
		 * 各々の曲線の色を示します。                             *
		 *                                                        *
		 * 例:                                                    *
		 *   graphColor[1]=Color.red;                             *
		 *                                                        *
		 **********************************************************/
		graphColor[1] = Color.red;
		graphColor[2] = Color.blue;
		graphColor[3] = Color.yellow;
		graphColor[4] = Color.green;
	}

	/**
	 * ユーザが追加した関数はswitch文に追加<br>
	 * 関数のvalueを返す。
	 * @throws IllegalArgumentException funcNoが範囲外の場合
	 */
	public static double function(int funcNo, double x)
		throws IllegalArgumentException
	{
		// funcNo 0 passes this check and yields 0 through default, while numbers above nFunc
		// throw.
		if (0 <= funcNo && nFunc >= funcNo) {
			switch (funcNo) {
				case 1 :
					return function1(x);
				case 2 :
					return function2(x);
				case 3 :
					return function3(x);
				case 4 :
					return function4(x);
				case 5 :
					return function5(x);

				default :
					return 0;
			}
		} else
			throw new IllegalArgumentException();
	}

	/*********************************************
	 * Function 定義。 *
	 *                                           *
	 *  *** 横軸の変数はxとして下さい。***       *
	 *  Functionのparameterはparam[]を使用する。 *
	 *********************************************/

	public static double function1(double x)
	{
		double retValue = 0;
		// This is 32(e^(-kel x) - e^(-x)) / (1 - kel). For example, kel = 1.5 and x = 1 give -64 ×
		// (0.2231 - 0.3679) ≈ 9.27. kel = 1 gives Infinity × 0, which is NaN.
		retValue =
			64 / (2 * (1 - param[1])) * (Math.pow(Math.E, -1 * param[1] * x)
				- Math.pow(Math.E, -1 * x));
		return retValue;
	}

	public static double function2(double x)
	{
		double retValue = 0;
		// This is the kel → 1 limit of function1, 32 x e^(-x), which gives 11.77 at x = 1.
		retValue = 32 * (x * Math.pow(Math.E, -1 * x));
		return retValue;
	}

	public static double function3(double x)
	{
		double retValue = 0;
		// The result is constant in x and equal to 10 / kel: kel = 1.5 gives 6.67, and kel = 1
		// matches function4.
		retValue = 64 / (2 * param[1]) * 10 / 32;
		return retValue;
	}

	public static double function4(double x)
	{
		double retValue = 0;
		retValue = 10;
		return retValue;
	}

	public static double function5(double x)
	{
		double retValue = 0;
		retValue = param[1];
		return retValue;
	}

	public static Color[] getGraphColor()
	{
		// This returns the internal array, so a caller's writes change every later lookup.
		return graphColor;
	}

	/**
	 * Method getLabel.
	 * @return String
	 */
	public static String getLabel(int i)
	{
		if (0 < i && nFunc >= i) {
			return label[i];
		} else
			return null;
	}
	/**
	 * Method getNFunc.
	 * @return The graph number in use.
	 */
	public static int getNFunc()
	{
		return nFunc;
	}

	/**
	 * Method setNFunc.
	 * @param nFunc The graph number in use.
	 */
	public static void setNFunc(int nFunc)
	{
		// The value is not range-checked, and label and graphColor only hold entries up to index
		// 5.
		UserFunction.nFunc = nFunc;
	}

	/**
	 * Method setParam.
	 * @param param The param to set
	 */
	public static void setParam(double[] param)
	{
		// This keeps the caller's array, so later writes to it reach the functions without another
		// call.
		UserFunction.param = param;

	}

}
