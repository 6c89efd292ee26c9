/*
 * Receives audio focus changes and posts each one to the given handler as a FocusChangeTask
 * carrying this listener and the change code, so the work runs on the handler's thread.
 */
package app.core;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
  public final AudioFocusController focusCallback;
  public final Handler handler;

  public AudioFocusListener(AudioFocusController focusCallback, Handler handler) {
    this.focusCallback = focusCallback;
    this.handler = handler;
  }

  @Override
  public final void onAudioFocusChange(int focusChange) {
    this.handler.post(new FocusChangeTask(this, focusChange));
  }
}
