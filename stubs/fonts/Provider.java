// Stands for emoji2's EmojiCompat.Config as BackgroundDefaultLoader's load step (app.async.TaskRunnable kind 0) reads
// it: loader = getMetadataRepoLoader(), which is protected in the served emoji2 1.3.0.
package fonts;

public final class Provider {
    public Object loader;
}
