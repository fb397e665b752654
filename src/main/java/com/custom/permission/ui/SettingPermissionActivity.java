/*
 * Walks a list of special-permission keys and launches one settings screen per key with
 * startActivityForResult, moving on as each one returns. The index next is kept in the saved
 * state, so a recreated instance waits for the pending result instead of relaunching. A key whose
 * screen does not exist on the device is skipped. After the last key the activity finishes and
 * calls resumeAfterSettings on the shared PermissionManager.
 */
package com.custom.permission.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.custom.permission.manager.PermissionManager;

import java.util.ArrayList;

/**
 * Opens the settings page of each special permission in turn; when the user is back from the last
 * one, the request goes on in PermissionManager.resumeAfterSettings.
 */
public class SettingPermissionActivity extends Activity {
    private static final String EXTRA_PERMISSIONS = "SPECIAL_PERMISSIONS";
    private static final int REQUEST_SETTING = 1;

    private ArrayList<String> permissions;
    /**
     * Index of the next key to open. It is advanced before each launch, so while a screen is shown
     * it already points past that screen's key.
     */
    private int next;

    public static void start(FragmentActivity activity, ArrayList<String> specialPermissions) {
        Intent intent = new Intent(activity, SettingPermissionActivity.class);
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(specialPermissions));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        if (permissions == null) {
            permissions = new ArrayList<>();
        }
        // On recreation the saved index is restored and openNext is not called. The settings
        // screen launched earlier is still pending, and its result arrives in onActivityResult.
        next = savedInstanceState == null ? 0 : savedInstanceState.getInt("next");
        if (savedInstanceState == null) {
            openNext();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("next", next);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code moves the walk on: leaving a settings screen counts as done, whether or
        // not the user granted anything there.
        if (requestCode == REQUEST_SETTING) {
            openNext();
        }
    }

    private void openNext() {
        // Example: with keys [OVERLAY, AUTO] on a device without the overlay screen, next becomes
        // 1 and OVERLAY throws and is skipped. next then becomes 2 and AUTO opens. When AUTO
        // returns, 2 < 2 fails and the walk ends.
        while (next < permissions.size()) {
            Intent intent = settingIntent(permissions.get(next++));
            try {
                startActivityForResult(intent, REQUEST_SETTING);
                return;
            } catch (ActivityNotFoundException e) {
                // no such settings page on this device: go on with the next one
            }
        }
        // An empty or absent key list reaches this point at once from onCreate.
        finish();
        PermissionManager.getInstance().resumeAfterSettings();
    }

    private Intent settingIntent(String permission) {
        Uri packageUri = Uri.fromParts("package", getPackageName(), null);
        switch (permission) {
            case "OVERLAY":
                return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri);
            case "NOTIFICATION_LISTENER":
                // The notification listener, usage access and accessibility screens open without
                // package data.
                return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            case "USAGE_ACCESS_SETTINGS":
                return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            case "ACCESSIBILITY_SETTING":
                return new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            default:
                // LOCK_SCREEN, OPS, DEVICE_ADMIN, AUTO: the app's own settings page
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        }
    }
}
