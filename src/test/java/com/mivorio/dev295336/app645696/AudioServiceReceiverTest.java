/*
 * Drives InterstitialHelperBase.AudioServiceReceiver with real broadcasts and checks the static
 * awaitingAudio flag and lastAudioItem that it updates. Each test first registers the receiver and
 * sets the flag; then it sends one status name per broadcast.
 */
package com.mivorio.dev295336.app645696;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AudioServiceReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void register() {
        // The receiver is registered on the application context for the same action the broadcasts
        // use.
        context.registerReceiver(new InterstitialHelperBase.AudioServiceReceiver(), new IntentFilter(""),
                Context.RECEIVER_NOT_EXPORTED);
        InterstitialHelperBase.awaitingAudio = true;
        // Each test starts while awaiting audio, with an item built through the CREATOR.
        InterstitialHelperBase.lastAudioItem = AudioItem.CREATOR.createFromParcel(null);
    }

    private void broadcast(String status) {
        context.sendBroadcast(new Intent("").putExtra("", status));
        // Robolectric holds broadcasts on the main looper, so idling it delivers them before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pausedWhileAwaitingTakesTheItemExtraAndClearsTheFlag() {
        broadcast("Paused");
        assertFalse(InterstitialHelperBase.awaitingAudio);
        // The item extra shares the status's name, so it holds no item.
        assertNull(InterstitialHelperBase.lastAudioItem);
    }

    @Test
    public void otherStatusesChangeNothingAndUnknownNamesThrow() {
        // Playing leaves the flag set.
        broadcast("Playing");
        assertTrue(InterstitialHelperBase.awaitingAudio);
        // Rewinding is not an AudioService.Status name; its delivery is expected to throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> broadcast("Rewinding"));
    }
}
