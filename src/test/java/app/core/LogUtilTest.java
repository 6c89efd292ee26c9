/*
 * Drives LogUtil against Robolectric's ShadowLog, with every call logged under the empty tag. The
 * tests check which levels reach the log, how long messages are cut into chunks, and how a
 * caller's line number is appended. The logged helper turns the captured entries into a compact
 * string, so each test can compare a whole sequence in one assertion.
 */
package app.core;

import static org.junit.Assert.*;

import android.util.Log;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {
  /**
   * Encodes each entry as its numeric priority, then t if a throwable was attached, then the
   * message length only when it exceeds one; for example, a warning with an exception and message
   * m becomes 5t.
   */
  private static String logged() {
    StringBuilder s = new StringBuilder();
    for (LogItem item : ShadowLog.getLogsForTag("")) {
      s.append(item.type).append(item.throwable == null ? "" : "t").append(item.msg.length() > 1 ? item.msg.length() : "").append(' ');
    }
    return s.toString();
  }

  private static void logAll(String m, Throwable t) {
    LogUtil.logDebug(m);
    LogUtil.logDebugWithThrowable(m, t);
    LogUtil.logInfo(m);
    LogUtil.logWarning(m);
    LogUtil.logWarningWithThrowable(m, t);
    LogUtil.logError(m);
    LogUtil.logErrorWithThrowable(m, t);
  }

  @Test
  public void logsEachLevelAsLogAllows() {
    // At DEBUG all seven calls go through, giving priorities 3, 3, 4, 5, 5, 6, 6. At ASSERT the
    // debug and info calls are dropped, yet warnings and errors are still written even though
    // isLoggable reports false for INFO.
    ShadowLog.setLoggable("", Log.DEBUG);
    assertTrue(LogUtil.isLoggable(Log.DEBUG));
    logAll("m", new Exception());
    assertEquals("3 3t 4 5 5t 6 6t ", logged());
    ShadowLog.clear();
    ShadowLog.setLoggable("", Log.ASSERT);
    assertFalse(LogUtil.isLoggable(Log.INFO));
    logAll("m", new Exception());
    assertEquals("5 5t 6 6t ", logged());
  }

  @Test
  public void splitsLongMessagesInto4000CharChunks() {
    ShadowLog.setLoggable("", Log.DEBUG);
    // 8001 characters split into 4000, 4000 and a final single character, and logged shows no
    // length for one character, hence 34000 34000 3 for the debug call.
    String text = "x".repeat(8001);
    LogUtil.logDebug(text);
    LogUtil.logInfo(text);
    LogUtil.logWarning(text);
    LogUtil.logError(text);
    assertEquals("34000 34000 3 44000 44000 4 54000 54000 5 64000 64000 6 ", logged());
  }

  private static String tag(String message) {
    return LogUtil.withCallerLine(message);
  }

  @Test
  public void addsCallerLine() {
    // The line number is captured on the same source line as the call, so both report the same
    // number; moving the call to its own line would break the equality.
    int line = new Throwable().getStackTrace()[0].getLineNumber(); String tagged = tag("m");
    assertEquals("m @" + line, tagged);
    Exception e = new Exception();
    line = new Throwable().getStackTrace()[0].getLineNumber(); LogUtil.logWarningWithCaller("a", e);
    LogUtil.logWarningWithCaller("b", null);
    List<LogItem> logs = ShadowLog.getLogsForTag("");
    assertEquals("a @" + line, logs.get(0).msg);
    assertSame(e, logs.get(0).throwable);
    // The second warning sits on the line right after the captured one, so its suffix is line plus
    // one, and its null throwable is passed through as null.
    assertEquals("b @" + (line + 1), logs.get(1).msg);
    assertNull(logs.get(1).throwable);
  }
}
