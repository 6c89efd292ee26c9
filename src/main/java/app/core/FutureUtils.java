package app.core;

public final class FutureUtils {
  public static ResultFuture immediateFuture(Object value) {
    return new ResultFuture(value);
  }
}
