// Stand-in for the B4A runtime's Timer: while enabled, raises "<eventname>_tick" every interval on the main looper.
package anywheresoftware.b4a.objects;

import android.os.Handler;
import android.os.Looper;
import anywheresoftware.b4a.BA;

public class Timer implements Runnable {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private BA ba;
	private String eventName;
	private long interval;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.eventName = eventName + "_tick";
		this.interval = interval;
	}
	public void setEnabled(boolean enabled) {
		handler.removeCallbacks(this);
		if (enabled)
			handler.postDelayed(this, interval);
	}
	// The next tick is queued first, so a tick sub that disables the Timer cancels it.
	@Override
	public void run() {
		handler.postDelayed(this, interval);
		ba.raiseEvent2(this, false, eventName, false);
	}
}
