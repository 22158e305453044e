// Stands for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (package-private in the served emoji2 1.3.0) as
// its load step (app.async.TaskRunnable kind 0) reads it: source = its mContext, the context the font provider is
// looked up for.
package workers;

import android.content.Context;

public final class FontRequestWorker {
    public Context source;
}
