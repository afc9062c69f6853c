/*
 * A single shared counter of returns from the overlay-permission page. It starts at zero and only
 * ever rises, so a caller can compare it with an earlier reading.
 */
package lib.page.core;

/**
 * Learns when the overlay-permission settings page has returned; whoever asked for the
 * permission reads the count and checks the permission again.
 */
public final class OverlayController {
    public static final OverlayController INSTANCE = new OverlayController();

    private int results;

    public void onOverlayPermissionResult() {
        results++;
    }

    public int getResultCount() {
        return results;
    }
}
