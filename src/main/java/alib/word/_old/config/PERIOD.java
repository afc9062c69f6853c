/*
 * Thirty minutes in milliseconds (1,800,000) for the app-info period.
 */
package alib.word._old.config;

public interface PERIOD {
    long APPINFO = 1000 * 60 * 30; //  30m
}
