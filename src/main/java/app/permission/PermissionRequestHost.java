package app.permission;

import androidx.core.app.ActivityCompat;

/**
 * An activity that checks the request code of the permission requests PermissionHelper makes for
 * it (androidx.core's request-code validator).
 */
public interface PermissionRequestHost extends ActivityCompat.RequestPermissionsRequestCodeValidator {
}
