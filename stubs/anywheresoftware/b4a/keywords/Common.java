// Stand-in for the B4A runtime's Common keywords, with the members that this project calls.
package anywheresoftware.b4a.keywords;

import android.os.Handler;
import android.os.Looper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.util.Locale;
import java.util.Random;

public class Common {
	public static final Object Null = null;
	public static final boolean True = true;
	public static final boolean False = false;
	public static final DateTime DateTime = new DateTime();
	private static final Random random = new Random();

	public static double Abs(double number) {
		return Math.abs(number);
	}
	// Dot decimals with comma grouping.
	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance(Locale.US);
		nf.setMinimumIntegerDigits(minimumIntegers);
		nf.setMaximumFractionDigits(maximumFractions);
		return nf.format(number);
	}
	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
	// From min to max - 1.
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}
	// The sender of the event being raised.
	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}
	public static void CallSubDelayed(BA mine, Object component, String sub) {
		CallSubDelayed2(mine, component, sub, null);
	}
	// Posted to the main looper's queue: runs after the current message.
	public static void CallSubDelayed2(BA mine, Object component, String sub, Object[] args) {
		// This stub only posts. CallSubDelayed in B4A also starts a service that is not running,
		// or waits for a paused activity to resume.
		new Handler(Looper.getMainLooper()).post(() -> CallSubNew2(mine, component, sub, args));
	}
	public static Object CallSubNew(BA mine, Object component, String sub) {
		return CallSubNew2(mine, component, sub, null);
	}
	// The component is a class instance (its ba) or a module's class (its static processBA).
	// A sub that the module does not have is skipped.
	public static Object CallSubNew2(BA mine, Object component, String sub, Object[] args) {
		BA target;
		if (component instanceof B4AClass.ImplB4AClass)
			target = ((B4AClass.ImplB4AClass) component).ba;
		else
			try {
				target = (BA) ((Class<?>) component).getField("processBA").get(null);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		return target.raiseEvent2(null, true, sub, false, args);
	}
}
