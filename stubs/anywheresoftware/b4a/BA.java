// Stand-in for the B4A runtime's BA (a module's event and sub dispatcher), written from this project's calls.
package anywheresoftware.b4a;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.StringJoiner;

public class BA {
	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
	public HashMap<String, Method> htSubs;
	private final Object eventsTarget;

	/**
	 * The parent and className arguments are ignored in this stub, unlike the B4A runtime, whose
	 * BA shares its parent's process state.
	 */
	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
	}
	// Each public method named "_sub" answers the event or sub "sub".
	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<>();
		for (Method m : cls.getMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1), m);
	}
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		event = event.toLowerCase();
		try {
			if (eventsTarget instanceof SubDelegator) {
				Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			Method m = htSubs == null ? null : htSubs.get(event);
			if (m == null) {
				if (throwErrorIfMissingSub)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			senderHolder.set(sender);
			return m.invoke(eventsTarget, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	// No debugger shell runs here.
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}
	public static String TypeToString(Object o, boolean clsName) {
		StringJoiner sj = new StringJoiner(", ", "[", "]");
		try {
			for (java.lang.reflect.Field fl : o.getClass().getFields())
				sj.add(fl.getName() + "=" + fl.get(o));
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return sj.toString();
	}
	public static String NumberToString(long value) {
		return String.valueOf(value);
	}
}
