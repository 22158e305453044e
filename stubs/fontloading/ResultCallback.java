// Stands for emoji2's EmojiCompat.MetadataRepoLoaderCallback under a renamed name: onLoaded takes the
// MetadataRepo as support.IdentityCodeDialogBinding, onError = onFailed.
package fontloading;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import support.IdentityCodeDialogBinding;

public abstract class ResultCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public abstract void onLoaded(IdentityCodeDialogBinding repo);

    public abstract void onError(Throwable error);

    @Override
    public final void onLoaded(MetadataRepo repo) {
        onLoaded(new IdentityCodeDialogBinding(repo));
    }

    @Override
    public final void onFailed(Throwable error) {
        onError(error);
    }
}
