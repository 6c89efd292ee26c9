package app.core;

import android.view.View;
import android.widget.FrameLayout;

public final class ContainerController {
    public final FrameLayout container;

    public ContainerController(FrameLayout container) {
        this.container = container;
    }

    public void setView(View view) {
        this.container.removeAllViews();
        this.container.addView(view);
    }
}
