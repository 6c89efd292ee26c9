package app.core;

public final class LoadRequest {
    public final LoadDetails details;

    public LoadRequest(LoadDetails details) {
        this.details = details;
    }
}
