package app.core;

public final class FocusChangeTask implements Runnable {
  public final AudioFocusListener listener;
  public final int focusChange;

  public FocusChangeTask(AudioFocusListener listener, int focusChange) {
    this.listener = listener;
    this.focusChange = focusChange;
  }

  @Override
  public final void run() {
    this.listener.focusCallback.onFocusChange(this.focusChange);
  }
}
