package app.core;

public interface RenderListener {
    void setAdListener(AdLoadListener listener);
}
