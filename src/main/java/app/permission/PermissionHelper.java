/*
 * Static permission helpers built on the platform APIs. One checks a permission. Another requests
 * a set while dropping POST_NOTIFICATIONS below API 33. The third gives a rationale answer: false
 * for that permission on those levels, otherwise the activity's answer, with a reflective
 * PackageManager lookup on API 31.
 */
package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashSet;

public abstract class PermissionHelper extends J.c_2 {
    /** Whether [permission] is granted to the app: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkPermission(android.content.Context context, String permission) {
        return a(context, permission);
    }

    public static void requestPermissionsFiltered(final Activity activity, final String[] strArr, final int i) {
        HashSet hashSet = new HashSet();
        // Every entry is checked first, and any null or empty one throws IllegalArgumentException
        // before a request is made. Below API 33 the index of each POST_NOTIFICATIONS entry is
        // recorded for removal.
        for (int i2 = 0; i2 < strArr.length; i2++) {
            if (TextUtils.isEmpty(strArr[i2])) {
                throw new IllegalArgumentException(B.a.i(new StringBuilder("Permission request for permissions "), Arrays.toString(strArr), " must not contain null or empty values"));
            }
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(strArr[i2], "android.permission.POST_NOTIFICATIONS")) {
                hashSet.add(Integer.valueOf(i2));
            }
        }
        int size = hashSet.size();
        String[] strArr2 = strArr;
        if (size > 0) {
            strArr2 = new String[strArr.length - size];
        }
        if (size > 0) {
            // If every entry was skipped, no request is made, so no result callback follows.
            // Example: on API 30, only POST_NOTIFICATIONS returns here. CAMERA plus
            // POST_NOTIFICATIONS requests only CAMERA, with the same request code.
            if (size == strArr.length) {
                return;
            }
            // Filtered copy without the skipped entries; the request below uses this copy.
            int i3 = 0;
            for (int i4 = 0; i4 < strArr.length; i4++) {
                if (!hashSet.contains(Integer.valueOf(i4))) {
                    strArr2[i3] = strArr[i4];
                    i3++;
                }
            }
        }
        if (activity instanceof PermissionRequestHost) {
            ((PermissionRequestHost) activity).getClass();
        }
        // Passes the filtered copy when entries were skipped, otherwise the caller's array
        // unchanged.
        activity.requestPermissions(strArr2, i);
    }

    public static boolean shouldShowPermissionRationale(final Activity activity, final String str) {
        boolean shouldShow;
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
            return false;
        }
        // API 32 and above, and every level other than 31, ask the activity directly; only API 31
        // goes through PackageManager.
        if (Build.VERSION.SDK_INT >= 32) {
            return activity.shouldShowRequestPermissionRationale(str);
        }
        if (Build.VERSION.SDK_INT != 31) {
            return activity.shouldShowRequestPermissionRationale(str);
        }
        try {
            PackageManager packageManager = activity.getApplication().getPackageManager();
            // Looks up a shouldShowRequestPermissionRationale(String) method on PackageManager by
            // reflection. If it is absent, throws or is inaccessible, the activity's own method
            // answers instead.
            shouldShow = ((Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class).invoke(packageManager, str)).booleanValue();
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException unused) {
            shouldShow = activity.shouldShowRequestPermissionRationale(str);
        }
        return shouldShow;
    }
}
