// Stands for emoji2's DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper under a renamed name:
// getSignatures = getSigningSignatures (what the helper's lookup of the font provider calls);
// kind is the merged class's kind.
package providers;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.emoji2.text.DefaultEmojiCompatConfig;

public abstract class ProviderBase extends DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper {
    public final int kind;

    public ProviderBase(int kind) {
        this.kind = kind;
    }

    public abstract Signature[] getSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException;

    @Override
    public Signature[] getSigningSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return getSignatures(packageManager, packageName);
    }
}
