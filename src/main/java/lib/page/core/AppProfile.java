/*
 * A process-wide singleton holding the app code, which stays null until setAppCode is called.
 */
package lib.page.core;

/**
 * Which app of the family this is (its app code).
 */
public final class AppProfile {
    private static final AppProfile INSTANCE = new AppProfile();

    private String appCode;

    public static AppProfile getInstance() {
        return INSTANCE;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }
}
