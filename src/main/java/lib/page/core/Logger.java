package lib.page.core;

/**
 * Logging contract with error, warning, info and debug levels, each taking a message and optional
 * arguments.
 */
public interface Logger {
    void e(String msg, Object... args);
    void w(String msg, Object... args);
    void i(String msg, Object... args);
    void d(String msg, Object... args);
}
