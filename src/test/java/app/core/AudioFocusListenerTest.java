package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioFocusListenerTest {
  @Test
  public void postsFocusChangeToController() {
    AudioFocusController controller = new AudioFocusController();
    new AudioFocusListener(controller, new Handler(Looper.getMainLooper())).onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
    assertFalse(controller.hasFocus);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(controller.hasFocus);
  }
}
