/*
 * Tests the f module's static helpers, passing main's processBA after a Robolectric start of main.
 * That start also sets today's date and the plate globals that some helpers read. The groups cover
 * plate prefixes and free suffixes, expiry against today, number parsing and formatting, substring
 * and trimming, and a scramble round trip.
 */
package com.peltavio.gamebet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import anywheresoftware.b4a.BA;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FTest {
	private BA ba;

	@Before
	public void start() {
		Robolectric.buildActivity(main.class).setup();
		ba = main.processBA;
	}

	@Test
	public void plates() throws Exception {
		// The prefix is the text before the dash, or the whole text when there is none.
		assertEquals("AB", f._partofplate(ba, "AB-1"));
		assertEquals("ABC", f._partofplate(ba, "ABC-12"));
		assertEquals("ABC", f._partofplate(ba, "ABC"));
		// With no plates, the first suffix is 1.
		assertEquals("ABC-1", f._findunusedsuffix(ba, "ABC"));
		try {
			main._platenumbers = new String[] {"ABC-1", "ABC-2"};
			main._platecount = 2;
			// With suffixes 1 and 2 taken, the first free one is 3.
			assertEquals("ABC-3", f._findunusedsuffix(ba, "ABC"));
			main._platenumbers = new String[99];
			Arrays.setAll(main._platenumbers, i -> "ABC-" + (i + 1));
			main._platecount = 99;
			// With suffixes 1 to 99 all taken, the result is an empty string.
			assertEquals("", f._findunusedsuffix(ba, "ABC"));
		} finally {
			// Restores the zero count that main's start set.
			main._platecount = 0;
		}
	}

	@Test
	public void dates() throws Exception {
		assertEquals("Expires", f._getexpirystatus(ba, main._currentdate));
		// A date equal to today still expires, and one less is expired; on the first of a month,
		// 20260101 - 1 gives 20260100, which is not a real date but is still lower.
		assertEquals("Expired", f._getexpirystatus(ba, main._currentdate - 1));
		// The yyyyMMdd number comes back in MM/dd/yyyy form.
		assertEquals("12/31/2026", f._formatyyyymmddasdate(ba, 20261231L));
	}

	@Test
	public void numbers() throws Exception {
		assertEquals(2, f._maxdouble(ba, 1, 2), 0);
		assertEquals(3, f._maxdouble(ba, 3, 2), 0);
		assertEquals(0, f._nonnegative(ba, -1), 0);
		assertEquals(2.5, f._nonnegative(ba, 2.5), 0);
		assertEquals(3.5, f._negativemagnitude(ba, -3.5), 0);
		assertEquals(0, f._negativemagnitude(ba, 2), 0);
		// "-3.9" truncates toward zero to -3, and non-numeric text throws.
		assertEquals(-3, f._texttointeger(ba, "-3.9"));
		assertThrows(NumberFormatException.class, () -> f._texttointeger(ba, "three"));
		// Commas and spaces are dropped before parsing, while null or "12a" gives 0.
		assertEquals(1234, f._parsenumberorzero(ba, "1, 234"), 0);
		assertEquals(0, f._parsenumberorzero(ba, null), 0);
		assertEquals(0, f._parsenumberorzero(ba, "12a"), 0);
		assertEquals("", f._optionalintegertotext(ba, 0));
		assertEquals("7", f._optionalintegertotext(ba, 7));
		// 1234.567 rounds to two places, with no grouping comma.
		assertEquals("1234.57", f._formattwodecimals(ba, 1234.567));
		assertEquals("1235", f._formatwholenumber(ba, 1234.6));
	}

	@Test
	public void text() throws Exception {
		assertEquals("he", f._leftstring(ba, "hello", 2));
		// A count beyond the length returns the whole text instead of throwing.
		assertEquals("hi", f._leftstring(ba, "hi", 5));
		assertEquals("llo", f._rightstring(ba, "hello", 3));
		assertEquals("hi", f._rightstring(ba, "hi", 5));
		// The start is 1-based: start 2, length 3 of "hello" is "ell". A range past the end throws
		// rather than clamping.
		assertEquals("ell", f._midstring(ba, "hello", 2, 3));
		assertThrows(StringIndexOutOfBoundsException.class, () -> f._midstring(ba, "hi", 2, 5));
		assertEquals(5, f._textlength(ba, "hello"));
		assertEquals("a b", f._trimspaces(ba, "  a b "));
		assertEquals("a ", f._trimleadingspaces(ba, "  a "));
		assertEquals("  a", f._trimtrailingspaces(ba, "  a "));
		assertEquals("", f._trimleadingspaces(ba, "   "));
		assertEquals("", f._trimtrailingspaces(ba, "   "));
		// Only letters remain: "AB-12 c/,.?&@9" becomes "ABc".
		assertEquals("ABc", f._preprocessinput(ba, "AB-12 c/,.?&@9"));
		assertEquals("myfile-x", f._sanitizefilename(ba, "my file?*/x"));
	}

	@Test
	public void scrambleRoundTrip() throws Exception {
		String scrambled = f._scrambletext(ba, "a1 05 bc");
		// The scrambled text must differ, and unscrambling must restore it exactly, spaces
		// included.
		assertNotEquals("a1 05 bc", scrambled);
		assertEquals("a1 05 bc", f._unscrambletext(ba, scrambled));
	}
}
