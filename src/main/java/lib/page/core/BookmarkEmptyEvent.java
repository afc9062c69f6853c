package lib.page.core;

/**
 * Posted on the bus when a favourites or known-words list has become empty.
 */
public class BookmarkEmptyEvent {
}
