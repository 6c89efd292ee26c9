package app.core;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class ResultFuture implements Future<Object> {
  public final Object value;

  public ResultFuture(Object value) {
    this.value = value;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return false;
  }

  @Override
  public boolean isCancelled() {
    return false;
  }

  @Override
  public boolean isDone() {
    return true;
  }

  @Override
  public Object get() {
    return value;
  }

  @Override
  public Object get(long timeout, TimeUnit unit) {
    return value;
  }
}
