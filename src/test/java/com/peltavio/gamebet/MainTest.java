/*
 * Checks that starting main stores today's date as a yyyyMMdd long, leaves the plate count at
 * zero, and gives main._csu a non-null ba and _delayedcalls through its initialize.
 */
package com.peltavio.gamebet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Test
	public void startSetsTodayNoPlatesAndCallSubUtils() {
		Robolectric.buildActivity(main.class).setup();
		assertEquals(Long.parseLong(new SimpleDateFormat("yyyyMMdd").format(new Date())), main._currentdate);
		assertEquals(0, main._platecount);
		assertNotNull(main._csu.ba);
		assertNotNull(main._csu._delayedcalls);
	}
}
