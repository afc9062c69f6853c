/*
 * Holds the "appinfo" key as an implicitly static final constant.
 */
package alib.word._old.config;

public interface JSON_KEY {
    String APPINFO = "appinfo";
}
