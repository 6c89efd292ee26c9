/*
 * Checks that SingletonListMapper.INSTANCE turns a value into a one-element list holding a Future
 * that is already done and yields that same value, so a caller needs no wait to read it.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.List;
import java.util.concurrent.Future;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingletonListMapperTest {
  @Test
  public void wrapsValueInCompletedFuture() throws Exception {
    SignalValue value = new SignalValue();
    List<?> list = (List<?>) SingletonListMapper.INSTANCE.apply(value);
    assertEquals(1, list.size());
    Future<?> future = (Future<?>) list.get(0);
    assertTrue(future.isDone());
    assertSame(value, future.get());
  }
}
