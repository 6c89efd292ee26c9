package app.core;

public final class CallbackTask implements Runnable {
    public final ValueHolder holder;
    public final int event;

    public CallbackTask(ValueHolder holder, int event) {
        this.holder = holder;
        this.event = event;
    }

    @Override
    public final void run() {
        this.holder.dispatcher.dispatch(this.event);
    }
}
