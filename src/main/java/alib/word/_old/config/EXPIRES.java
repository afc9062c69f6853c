/*
 * Millisecond constants: 20 minutes for app info, and a seven-second default timeout.
 */
package alib.word._old.config;

public interface EXPIRES {
    long APPINFO = 1000 * 60 * 20; //  20m

    long DEFAULT_TIMEOUT_IN_MILLIS = 7000; //7sec
}
