package lib.page.core;

import rx.functions.Action0;

/**
 * A step with no argument and no result.
 */
public interface Action extends Action0 {
}
