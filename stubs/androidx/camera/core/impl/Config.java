/*
 * Options are untyped here, whereas CameraX's Config.Option is a generic class carrying an id.
 */
package androidx.camera.core.impl;

import java.util.Set;

/**
 * Stand-in for androidx.camera's Config (not served): types only; a caller hands an
 * implementation in.
 */
public interface Config {

    /** An option's id. */
    interface Option {
    }

    enum OptionPriority {
        ALWAYS_OVERRIDE,
        REQUIRED,
        OPTIONAL
    }

    interface OptionMatcher {
        boolean onOptionMatched(Option option);
    }

    boolean containsOption(Option id);

    Object retrieveOption(Option id);

    Object retrieveOption(Option id, Object valueIfMissing);

    Object retrieveOptionWithPriority(Option id, OptionPriority priority);

    Set listOptions();

    OptionPriority getOptionPriority(Option id);

    Set getPriorities(Option id);

    void findOptions(String idSearchString, OptionMatcher matcher);
}
