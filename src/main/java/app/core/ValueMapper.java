package app.core;

public interface ValueMapper {
  Object apply(Object value);
}
