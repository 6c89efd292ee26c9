package app.core;

public interface TaskSource {
}
