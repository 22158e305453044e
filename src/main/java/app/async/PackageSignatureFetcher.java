/*
 * Reads the signing certificates of an installed package through PackageManager.
 */
package app.async;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureFetcher extends providers.ProviderBase {

    @Override
    public final Signature[] getSignatures(android.content.pm.PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        // GET_SIGNATURES makes the signatures array be filled. An unknown package name throws
        // NameNotFoundException to the caller.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public PackageSignatureFetcher(int i) {
        super(i);
    }

}
