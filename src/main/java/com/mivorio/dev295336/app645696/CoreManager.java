package com.mivorio.dev295336.app645696;

/**
 * Shared core singleton, created once per process.
 */
public final class CoreManager {
    private CoreManager() {
    }

    /**
     * INSTANCE is created only when Holder is first touched, by class initialization.
     */
    public static final class Holder {
        public static final CoreManager INSTANCE = new CoreManager();
    }
}
