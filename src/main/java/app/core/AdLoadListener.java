package app.core;

public interface AdLoadListener {
}
