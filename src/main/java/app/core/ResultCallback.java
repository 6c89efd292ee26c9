package app.core;

public interface ResultCallback {
    void onResult(Object value);

    void onError(Throwable error);
}
