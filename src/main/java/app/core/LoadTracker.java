package app.core;

public final class LoadTracker {
    public boolean finished;

    public static void finish(LoadTracker tracker) {
        tracker.finished = true;
    }
}
