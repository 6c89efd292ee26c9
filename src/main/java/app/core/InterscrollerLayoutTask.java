package app.core;

import android.view.View;

import java.util.function.Function;

public final class InterscrollerLayoutTask implements Function {
    public final BannerRtbAdapter adapter;
    public final View view;
    public final AdResponseInfo response;

    public InterscrollerLayoutTask(BannerRtbAdapter adapter, View view, AdResponseInfo response) {
        this.adapter = adapter;
        this.view = view;
        this.response = response;
    }

    @Override
    public final Object apply(Object input) {
        AdSizeSpec size = (AdSizeSpec) this.response.adSizes.get(0);
        float density = this.adapter.context.getResources().getDisplayMetrics().density;
        int width = (int) (size.width * density);
        int height = (int) (size.height * density);
        this.view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        this.view.layout(0, 0, width, height);
        return this.view;
    }
}
