/*
 * Tests that main's callsubutils runs subs of a class instance after a delay in milliseconds, once
 * each, in order of delay rather than of request, for both its queued and direct calls. Caller is
 * a class module whose BA maps its underscore methods to sub names. Each call it records carries
 * the milliseconds since the Caller was built, which Robolectric's looper clock makes exact.
 */
package com.peltavio.gamebet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CallSubUtilsTest {
	/** The caller's class module, whose subs the delayed calls run. */
	public static class Caller extends B4AClass.ImplB4AClass {
		final List<String> calls = new ArrayList<>();
		final long start = SystemClock.uptimeMillis();

		public Caller() {
			ba = new BA(main.processBA, this, null, "caller");
			// raiseEvent2 lowercases the sub name, so "Ping" reaches _ping through the "ping" key.
			ba.loadHtSubs(Caller.class);
		}
		public void _ping() {
			calls.add("ping@" + (SystemClock.uptimeMillis() - start));
		}
		/**
		 * The args {1, "x"} arrive as a and b, giving "1+x".
		 */
		public void _add(Object a, Object b) {
			calls.add(a + "+" + b + "@" + (SystemClock.uptimeMillis() - start));
		}
	}

	@Test
	public void queuedCallsRunOnceEachAfterTheirTick() throws Exception {
		runPendingCalls(true);
	}

	@Test
	public void directCallsRunOnceEachInTheirTick() throws Exception {
		runPendingCalls(false);
	}

	private void runPendingCalls(boolean queued) throws Exception {
		Robolectric.buildActivity(main.class).setup();
		Caller caller = new Caller();
		if (queued) {
			main._csu._callsubdelayed(caller, "Ping", 100);
			main._csu._callsubdelayedwithargs(caller, "add", 50, new Object[] {1, "x"});
		} else {
			main._csu._callsubnew(caller, "Ping", 100);
			main._csu._callsubnewwithargs(caller, "add", 50, new Object[] {1, "x"});
		}
		// A misspelt sub name is skipped.
		main._csu._callsubnew(caller, "pnig", 75);
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		looper.runOneTask();
		// After one task, queued requests have run nothing yet, while direct ones have already run
		// the 50 ms call.
		assertEquals(queued ? List.of() : List.of("1+x@50"), caller.calls);
		looper.idleFor(Duration.ofSeconds(1));
		// The 50 ms call comes before the 100 ms call, neither repeats, and the 75 ms "pnig" adds
		// nothing.
		assertEquals(List.of("1+x@50", "ping@100"), caller.calls);
	}
}
