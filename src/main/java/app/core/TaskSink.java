package app.core;

public interface TaskSink {
}
