package com.mivorio.dev295336.app645696;

/**
 * The largest bitmap a hardware canvas can draw, as found by the MaxTextureSize views.
 */
public final class MaxTextureSize {
    /**
     * Set only by drawing on a hardware canvas; software drawing leaves both unchanged.
     */
    public static int maxWidth;
    public static int maxHeight;
}
