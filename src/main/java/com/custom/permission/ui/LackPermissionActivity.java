/*
 * Shows one row for each lacking permission, with its display name and an icon, plus a back button
 * and a button that opens the app's system settings page. onCreate reads the permission strings
 * from the intent extra. It turns each one into display names through
 * PermissionUtils.getPermissionNames and adds a TextView row for every name not yet shown. The
 * protected iconOf and openAppSettings are the hooks a subclass can override.
 */
package com.custom.permission.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;

import com.custom.permission.R;
import com.custom.permission.option.PermissionGroups;
import com.custom.permission.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Lists the permissions the app still lacks (extra "LACK_PERMISSIONS") and opens the app's settings
 * page. Apps may subclass it and hand the subclass to PermissionManager.
 */
public class LackPermissionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lack_permission);
        findViewById(R.id.lack_permission_back).setOnClickListener(v -> finish());
        findViewById(R.id.lack_permission_setting).setOnClickListener(v -> openAppSettings());
        LinearLayout list = findViewById(R.id.lack_permission_list);
        // A missing extra gives null, which the loop treats as an empty list. The screen then has
        // no rows but still shows both buttons.
        ArrayList<String> permissions = getIntent().getStringArrayListExtra("LACK_PERMISSIONS");
        List<String> shown = new ArrayList<>();
        for (String permission : permissions == null ? Collections.<String>emptyList() : permissions) {
            // Names are looked up one permission at a time, so each row's icon comes from the
            // permission that produced the name. When two permissions give the same name, only the
            // first gets a row, with its own icon.
            for (String name : PermissionUtils.getPermissionNames(this, Collections.singletonList(permission))) {
                if (shown.contains(name)) {
                    continue;
                }
                shown.add(name);
                TextView row = new TextView(this);
                row.setText(name);
                row.setTextSize(15);
                row.setPadding(0, 16, 0, 16);
                row.setCompoundDrawablePadding(24);
                // The relative start drawable places the icon on the start side: left in
                // left-to-right layouts, right in right-to-left ones.
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(iconOf(permission), 0, 0, 0);
                list.addView(row);
            }
        }
    }

    @DrawableRes
    protected int iconOf(String permission) {
        // Group membership is checked before the special keys, so a PHONE or STORAGE runtime
        // permission gets its group icon. Any string not matched here or in the switch gets the
        // generic no-permission icon.
        if (Arrays.asList(PermissionGroups.PHONE).contains(permission)) {
            return R.drawable.ic_lack_phone_permission;
        }
        if (Arrays.asList(PermissionGroups.STORAGE).contains(permission)) {
            return R.drawable.ic_lack_storage_permission;
        }
        switch (permission) {
            case "LOCK_SCREEN":
                return R.drawable.ic_lack_lock_screen_permission;
            case "OVERLAY":
                return R.drawable.ic_lack_overlay_permission;
            case "USAGE_ACCESS_SETTINGS":
                return R.drawable.ic_lack_usage_access_permission;
            case "ACCESSIBILITY_SETTING":
                return R.drawable.ic_lack_accessibility_setting_permission;
            default:
                return R.drawable.ic_app_no_permission;
        }
    }

    protected void openAppSettings() {
        // Opens this app's details page in system settings, then finishes, so coming back does not
        // return to this list.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
        finish();
    }
}
