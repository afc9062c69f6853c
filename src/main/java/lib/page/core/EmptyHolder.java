package lib.page.core;

/**
 * Final class with no members, so it carries no state or behavior.
 */
public final class EmptyHolder {
}
