package com.mivorio.dev295336.app645696;

/**
 * Shared auxiliary singleton, created once per process.
 */
public final class AuxiliaryManager {
    private AuxiliaryManager() {
    }

    /**
     * INSTANCE is created only when Holder is first touched, by class initialization.
     */
    public static final class Holder {
        public static final AuxiliaryManager INSTANCE = new AuxiliaryManager();
    }
}
