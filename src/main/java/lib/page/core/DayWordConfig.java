/*
 * A process-wide holder the app fills at startup; both getters give null until their setter runs,
 * and wordDb accepts a bookmark navigator of any row type.
 */
package lib.page.core;

/**
 * What the day-word parts of the library need from the app: its word database and the action
 * that opens its main word screen.
 */
public final class DayWordConfig {
    public static final DayWordConfig INSTANCE = new DayWordConfig();

    private BookmarkNavigator<?> wordDb;
    private String mainActivityAction;

    public BookmarkNavigator<?> getWordDb() {
        return wordDb;
    }

    public void setWordDb(BookmarkNavigator<?> wordDb) {
        this.wordDb = wordDb;
    }

    public String getMainActivityAction() {
        return mainActivityAction;
    }

    public void setMainActivityAction(String mainActivityAction) {
        this.mainActivityAction = mainActivityAction;
    }
}
