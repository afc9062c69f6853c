/*
 * The lifecycle every ad follows: load with its keyset settings, check isLoaded, show into a
 * container of the given activity, then destroy.
 */
package lib.page.core;

import android.app.Activity;
import android.view.ViewGroup;

import lib.page.core.util.FirebaseOpenAdConfig;

/**
 * An ad that is loaded for an ad unit's settings, then shown in a container and destroyed.
 */
public abstract class AdBase {

    public abstract boolean isLoaded();

    public abstract void load(FirebaseOpenAdConfig.KeysetModel adModel);

    public abstract void show(ViewGroup container, Activity activity);

    public abstract void destroy();
}
