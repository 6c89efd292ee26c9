package app.core;

public final class AdLoadContext {
    public final LoadRequest request;
    public final AdResponseInfo response;
    public final String tag;

    public AdLoadContext(LoadRequest request, AdResponseInfo response, String tag) {
        this.request = request;
        this.response = response;
        this.tag = tag;
    }
}
