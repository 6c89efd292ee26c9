package app.core;

public final class LoadDetails {
    public final Object parameters;

    public LoadDetails(Object parameters) {
        this.parameters = parameters;
    }
}
