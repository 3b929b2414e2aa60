package com.mivorio.dev295336.app645696;

/**
 * The audio player's states, as its status broadcasts name them.
 */
public final class AudioService {
    /**
     * A status string outside these three names throws when matched to them.
     */
    public enum Status {
        Playing, Paused, Stopped
    }
}
