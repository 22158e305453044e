/*
 * Holds a SessionCallback client and a HashMap cache that starts empty; the constructor keeps only
 * the client.
 */
package session;

import android.content.Context;

import java.util.HashMap;

import callbacks.SessionCallback;

public final class SessionStore {

    public final HashMap cache = new HashMap<>();
    public final SessionCallback client;
    public SessionStore(Context context, SessionCallback client) {
        this.client = client;
    }

}
