package app.core;

import java.util.List;

import org.json.JSONObject;

public final class AdResponseInfo {
    public final Object adapterSettings;
    public final boolean isInterscroller;
    public final String bidResponse;
    public final JSONObject adapterConfig;
    public final List adSizes;

    public AdResponseInfo(Object adapterSettings, boolean isInterscroller, String bidResponse, JSONObject adapterConfig, List adSizes) {
        this.adapterSettings = adapterSettings;
        this.isInterscroller = isInterscroller;
        this.bidResponse = bidResponse;
        this.adapterConfig = adapterConfig;
        this.adSizes = adSizes;
    }
}
