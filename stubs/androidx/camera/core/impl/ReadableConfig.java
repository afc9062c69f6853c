package androidx.camera.core.impl;

/**
 * Stand-in for androidx.camera's ReadableConfig (not served): types only; something that has a
 * Config.
 */
public interface ReadableConfig {
    /**
     * Unlike CameraX, this interface does not extend Config.
     */
    Config getConfig();
}
