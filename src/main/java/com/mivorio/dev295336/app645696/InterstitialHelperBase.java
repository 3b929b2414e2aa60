/*
 * Static state shared by interstitial helpers. The nested receiver handles a playback status
 * broadcast: when the status is Paused while awaitingAudio is set, it stores the item carried by
 * the intent in lastAudioItem and clears the flag.
 */
package com.mivorio.dev295336.app645696;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class InterstitialHelperBase
{
    static AudioItem lastAudioItem = null;
    static AudioServiceReceiver audioReceiver = null;
    static boolean awaitingAudio = false;


    public static class AudioServiceReceiver extends BroadcastReceiver
    {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if ("".equals(action)) {

                    String statusName = intent.getStringExtra("");
                    AudioService.Status status = AudioService.Status.valueOf(statusName);
                    switch (status) {
                        case Paused: {
                            // Only the first Paused broadcast after awaitingAudio is raised is
                            // captured. Later ones leave lastAudioItem unchanged until the flag is
                            // raised again.
                            if (awaitingAudio) {
                                lastAudioItem = intent.getParcelableExtra("");
                                awaitingAudio = false;
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        }

    }
}
