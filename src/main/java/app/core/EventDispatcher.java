package app.core;

public interface EventDispatcher {
    void dispatch(int event);
}
