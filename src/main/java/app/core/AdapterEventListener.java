package app.core;

public interface AdapterEventListener {
}
