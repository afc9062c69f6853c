/*
 * Opens the system screen for granting this package the draw-over-other-apps permission, using the
 * code passed in the request_code extra. The activity closes itself as soon as that screen
 * returns.
 */
package alib.word.ver2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;

import lib.page.core.OverlayController;

public class DrawOverlayPermissionActivity extends Activity {

    public final void requestOverlayPermission(final int requestCode) {
        // A missing or non-positive request code skips the settings screen and finishes at once.
        if (requestCode > 0) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, requestCode);
        } else {
            finish();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 10002 notifies OverlayController, but every result finishes the
        // activity.
        if (requestCode == 10002) {
            OverlayController.INSTANCE.onOverlayPermissionResult();
        }
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int requestCode = intent.getIntExtra("request_code", 0);
        requestOverlayPermission(requestCode);
    }
}
