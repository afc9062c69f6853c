/*
 * Static helpers that read options from the Config behind any ReadableConfig, so callers need not
 * fetch that Config themselves. Each method calls getConfig() once and forwards its arguments
 * unchanged, so results, defaults, priorities and exceptions are exactly those of that Config. The
 * class keeps no state, and no method writes to the config.
 */
package lib.page.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

/**
 * Static helpers that read option data from the {@link Config} behind a {@link ReadableConfig}.
 */
public final class ConfigOptions {

    /** Returns true if there is a config for the given option, false if not. */
    public static boolean hasOption(ReadableConfig c, @NonNull Config.Option id) {
        return c.getConfig().containsOption(id);
    }

    /*
     * Retrieves the config value associated with the given id.
     *
     * @see Config#retrieveOption(Config.Option)
     */
    @Nullable
    public static Object retrieveOption(ReadableConfig c, @NonNull Config.Option id) {
        // Gives no fallback for an absent option, so call hasOption first or use
        // retrieveOptionOrDefault.
        return c.getConfig().retrieveOption(id);
    }

    /*
     * Retrieves the config value associated with the given id, with a fallback default value.
     *
     * @see Config#retrieveOption(Config.Option, Object)
     */
    @Nullable
    public static  Object retrieveOptionOrDefault(ReadableConfig c, @NonNull Config.Option id,
            @Nullable Object valueIfMissing) {
        return c.getConfig().retrieveOption(id, valueIfMissing);
    }

    /**
     * Retrieves the config value associated with the given id at the given priority.
     *
     * @see Config#retrieveOptionWithPriority(Config.Option, Config.OptionPriority)
     */
    @Nullable
    public static Object retrieveOptionWithPriority(ReadableConfig c,
            @NonNull Config.Option id,
            @NonNull Config.OptionPriority priorityLevel) {
        // An option can hold separate values at several priority levels; this reads the value
        // stored at exactly priorityLevel.
        return c.getConfig().retrieveOptionWithPriority(id, priorityLevel);
    }

    /*
     * Returns the set of all options.
     */
    @NonNull
    public static Set listOptions(ReadableConfig c) {
        // The returned set is raw, so callers cast its elements to Config.Option.
        return c.getConfig().listOptions();
    }

    /*
     * Returns the {@link Config.OptionPriority} setting for a given id.
     *
     * @param id option to get the matching {@link Config.OptionPriority} for.
     */
    @NonNull
    public static Config.OptionPriority getOptionPriority(ReadableConfig c, @NonNull Config.Option id) {
        return c.getConfig().getOptionPriority(id);
    }

    /**
     * Returns the set of {@link Config.OptionPriority} levels stored for the given id.
     */
    @NonNull
    public static Set getPriorities(ReadableConfig c, @NonNull Config.Option id) {
        // Lists the levels at which id has a value, each of which retrieveOptionWithPriority can
        // then read.
        return c.getConfig().getPriorities(id);
    }
    /**
     * Search for options which matches the {@link Config.OptionMatcher} callback.
     *
     * @param idPrefix The prefix to check the option id with.
     * @param matcher The callback to perform option matching.
     *
     * @see Config.OptionMatcher
     * @see Config#findOptions
     */
    public static void findOptions(ReadableConfig c, @NonNull String idPrefix,
            @NonNull Config.OptionMatcher matcher) {
        // The Config calls the matcher for options whose id starts with idPrefix; this method
        // returns nothing.
        c.getConfig().findOptions(idPrefix, matcher);
    }
}
