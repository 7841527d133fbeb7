/**
 * 計算値があふれた(有限でない)ときに投げる。<br>
 * GraphCanvas.allCalc()が投げ、Graphが受けてダイアログを出す。
 */
public class MyOverFlowException extends Exception {
}
