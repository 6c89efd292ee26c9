package app.core;

public interface RequestObserver {
    void onRequestDone(PendingRequest request);
}
