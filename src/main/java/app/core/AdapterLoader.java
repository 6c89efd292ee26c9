package app.core;

public interface AdapterLoader {
    void loadAd(LoadRequest request, AdResponseInfo response, ValueHolder holder) throws AdapterException;

    Object renderAd(LoadRequest request, AdResponseInfo response, ValueHolder holder) throws AdapterException;
}
