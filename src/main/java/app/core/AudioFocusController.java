package app.core;

public final class AudioFocusController {
  public boolean hasFocus;

  public void onFocusChange(int focusChange) {
    this.hasFocus = focusChange > 0;
  }
}
