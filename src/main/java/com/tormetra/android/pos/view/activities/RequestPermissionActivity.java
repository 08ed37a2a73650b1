/*
 * Works out which permissions the manifest requests that have dangerous protection level and are
 * still denied, and asks for all of them in one system request. It then hands over to MainActivity
 * and finishes. When nothing is missing, no request is made and MainActivity starts at once from
 * onCreate; otherwise the start waits for the launcher's callback.
 */
package com.tormetra.android.pos.view.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Asks once for the runtime permissions the manifest declares and that are not granted yet, then
 * opens MainActivity whatever the answers were.
 */
public class RequestPermissionActivity extends AppCompatActivity {

    /**
     * Registered as a field initializer so that registration happens before the activity is
     * started, as the activity result API requires. The callback is attached again on every
     * recreation, which is how the answer to a pending request reaches a new instance.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> missing = getMissingRuntimePermissions();
        if (missing.isEmpty()) {
            startMainActivity();
        } else if (savedInstanceState == null) {
            // Skipped after recreation because the earlier request is still open and its result
            // reaches the re-registered launcher; launching again would show a second request.
            permissionLauncher.launch(missing.toArray(new String[0]));
        }
    }

    private List<String> getMissingRuntimePermissions() {
        List<String> missing = new ArrayList<>();
        PackageManager pm = getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    try {
                        PermissionInfo permissionInfo = pm.getPermissionInfo(permission, 0);
                        // PROTECTION_MASK_BASE drops the flag bits, so a permission whose level is
                        // dangerous plus extra flags still counts as dangerous. Normal and
                        // signature permissions are never put into the request.
                        if ((permissionInfo.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS
                                && ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                            missing.add(permission);
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // a permission unknown on this Android version needs no request
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // the own package is always known
        }
        return missing;
    }

    private void onPermissionsResult(Map<String, Boolean> result) {
        startMainActivity();
    }

    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps this screen off the back stack, so back from MainActivity does not
        // return here.
        finish();
    }
}
