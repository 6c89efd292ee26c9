package app.core;

public final class PendingRequest {
    public boolean loading;

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
