// Stands for emoji2's MetadataRepo under the merged name the font-loading callbacks give it
// (support.IdentityCodeDialogBinding); MetadataRepo is final, so this holds it as repo.
package support;

import androidx.emoji2.text.MetadataRepo;

public final class IdentityCodeDialogBinding {
    public final MetadataRepo repo;

    public IdentityCodeDialogBinding(MetadataRepo repo) {
        this.repo = repo;
    }
}
