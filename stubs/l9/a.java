// Shortened name of timber.log.Timber as a log call stripped from a release build leaves it: a() is the read of
// Timber's Forest (the companion each Timber.d/e/... call goes through), which stays when the call itself is dropped;
// field a = the planted trees.
package l9;

import timber.log.Timber;

public final class a {
    private a() {
    }

    public static Timber.Forest a() {
        return Timber.Forest;
    }

    /** Timber's planted trees as R8 typed them (DelegatingHandler's dispatch steps walk them): none is planted. */
    public static final app.di.DelegatingHandler[] a = new app.di.DelegatingHandler[0];
}
