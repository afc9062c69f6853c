/*
 * BaseApplication answers this from its cached app-info JSON.
 */
package lib.page.core;

/**
 * An application that knows the values of its app-info settings.
 */
public interface AppinfoApplication {
    String getAppinfoValue(String name, String defaultValue);
}
