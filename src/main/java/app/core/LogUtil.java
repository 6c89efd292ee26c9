/*
 * Static logging helpers over android.util.Log that all use an empty tag. Each level checks
 * isLoggable first. Messages longer than 4000 characters are split by the shared TextSplitter and
 * written as separate entries at the same level, while shorter ones go out in one call. Warnings
 * and errors always pass the check, and debug and info depend on Log.isLoggable.
 */
package app.core;

import android.util.Log;

import java.util.Iterator;

public class LogUtil {
  public static final TextSplitter chunker = new TextSplitter(new SplitStrategy());

  /**
   * Appends " @" and the line number of stack frame 3; with fewer than four frames the message is
   * returned unchanged. Frames count from getStackTrace itself, so when this is reached through
   * logWarningWithCaller, index 3 is typically the line that called that method.
   */
  public static String withCallerLine(String message) {
    StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
    if (stackTrace.length < 4) {
      return message;
    }
    return message + " @" + stackTrace[3].getLineNumber();
  }

  public static void logDebug(String message) {
    if (isLoggable(Log.DEBUG)) {
      // 4000 characters is the cutoff above which the message goes through the chunker.
      if (message.length() <= 4000) {
        Log.d("", message);
        return;
      }
      boolean first = true;
      Iterator it = chunker.split(message).iterator();
      while (it.hasNext()) {
        String chunk = (String) it.next();
        if (first) {
          Log.d("", chunk);
        } else {
          Log.d("", chunk);
        }
        first = false;
      }
    }
  }

  public static void logDebugWithThrowable(String message, Throwable throwable) {
    if (isLoggable(Log.DEBUG)) {
      Log.d("", message, throwable);
    }
  }

  public static void logError(String message) {
    if (isLoggable(Log.ERROR)) {
      // A null message skips splitting and goes straight to Log.e.
      if (message == null || message.length() <= 4000) {
        Log.e("", message);
        return;
      }
      boolean first = true;
      Iterator it = chunker.split(message).iterator();
      while (it.hasNext()) {
        String chunk = (String) it.next();
        if (first) {
          Log.e("", chunk);
        } else {
          Log.e("", chunk);
        }
        first = false;
      }
    }
  }

  public static void logErrorWithThrowable(String message, Throwable throwable) {
    if (isLoggable(Log.ERROR)) {
      Log.e("", message, throwable);
    }
  }

  public static void logInfo(String message) {
    if (isLoggable(Log.INFO)) {
      if (message == null || message.length() <= 4000) {
        Log.i("", message);
        return;
      }
      boolean first = true;
      Iterator it = chunker.split(message).iterator();
      while (it.hasNext()) {
        String chunk = (String) it.next();
        if (first) {
          Log.i("", chunk);
        } else {
          Log.i("", chunk);
        }
        first = false;
      }
    }
  }

  public static void logWarning(String message) {
    if (isLoggable(Log.WARN)) {
      if (message == null || message.length() <= 4000) {
        Log.w("", message);
        return;
      }
      boolean first = true;
      Iterator it = chunker.split(message).iterator();
      while (it.hasNext()) {
        String chunk = (String) it.next();
        if (first) {
          Log.w("", chunk);
        } else {
          Log.w("", chunk);
        }
        first = false;
      }
    }
  }

  public static void logWarningWithThrowable(String message, Throwable throwable) {
    if (isLoggable(Log.WARN)) {
      Log.w("", message, throwable);
    }
  }

  /**
   * Tags the message with the caller's line number and takes the throwable variant only when a
   * throwable is supplied.
   */
  public static void logWarningWithCaller(String message, Throwable throwable) {
    if (isLoggable(Log.WARN)) {
      String annotated = withCallerLine(message);
      if (throwable != null) {
        logWarningWithThrowable(annotated, throwable);
      } else {
        logWarning(annotated);
      }
    }
  }

  /**
   * WARN, ERROR and ASSERT always pass; lower priorities such as DEBUG and INFO pass only when
   * Log.isLoggable allows them for the empty tag.
   */
  public static boolean isLoggable(int priority) {
    return priority >= Log.WARN || Log.isLoggable("", priority);
  }
}
