/*
 * Wraps each SignalValue in an already-completed future and returns that future as the only
 * element of an immutable list.
 */
package app.core;

import java.util.Collections;

public final class SingletonListMapper implements ValueMapper {
  public static final SingletonListMapper INSTANCE = new SingletonListMapper();

  @Override
  public final Object apply(Object value) {
    return Collections.singletonList(FutureUtils.immediateFuture((SignalValue) value));
  }
}
