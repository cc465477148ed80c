// Stand-in for the B4A runtime's DateTime keyword: ticks are milliseconds, dates use the current format.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateTime {
	private String dateFormat = "MM/dd/yyyy";

	public void setDateFormat(String format) {
		dateFormat = format;
	}
	public long DateParse(String date) throws ParseException {
		return new SimpleDateFormat(dateFormat).parse(date).getTime();
	}
	public String Date(long ticks) {
		return new SimpleDateFormat(dateFormat).format(ticks);
	}
	public long getNow() {
		return System.currentTimeMillis();
	}
}
