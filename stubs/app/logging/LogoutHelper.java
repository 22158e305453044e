// Shortened name of Timber's tag step (timber.log.Timber.Forest.tag, package app.logging): sets the next log's tag and
// gives the forest, as R8 typed it (a DelegatingHandler, whose static dispatch steps log through the planted trees).
package app.logging;

import app.di.DelegatingHandler;
import timber.log.Timber;

public final class LogoutHelper {
    private LogoutHelper() {
    }

    public static DelegatingHandler forTag(String tag) {
        return new DelegatingHandler(0, Timber.Forest.tag(tag));
    }
}
