// Stands for emoji2's DefaultEmojiCompatConfig.create as BackgroundDefaultLoader's load step (app.async.TaskRunnable
// kind 0) calls it: find = the config of the device's downloadable emoji font provider, null when there is none. The
// served emoji2 1.3.0 keeps a found config's loader protected (fonts.Provider.loader) and that loader's lock and
// executor private (app.async.ProviderImpl), so none can be handed on: find answers none, as create does on a
// device without such a provider (the Robolectric host has none).
package fontloading;

import android.content.Context;

import fonts.Provider;

public final class FontProviders {
    private FontProviders() {
    }

    public static Provider find(Context source) {
        return null;
    }
}
