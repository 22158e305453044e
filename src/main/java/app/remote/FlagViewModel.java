package app.remote;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.u_2;

import app.auth.SessionHolder;

/**
 * Both flags start false, the Java default for boolean fields.
 */
public final class FlagViewModel extends Y_2 implements u_2 {
    public final SessionHolder sessionHolder;
    public boolean isUploading;
    public boolean modelDataChanged;

    /** The session under the name a document photo's request reads it by (RequestLauncher). */
    public SessionHolder getSession() {
        return sessionHolder;
    }

    /** The session under the name a driver document's upload reads it by (ConnectFlowCollector). */
    public SessionHolder getRepository() {
        return sessionHolder;
    }

    public FlagViewModel(SessionHolder sessionHolder) {
        this.sessionHolder = sessionHolder;

    }
}
