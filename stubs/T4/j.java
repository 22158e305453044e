// Stand-in for firebase-iid's / firebase-messaging's SyncTask (package-private there; firebase-iid is not served): a =
// its context, u = its FirebaseInstanceId or FirebaseMessaging, b = whether the device is connected, run = the sync.
package T4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class j implements Runnable {
    public final Context context;
    public final Object u;

    public j(Context context, Object owner) {
        this.context = context;
        this.u = owner;
    }

    public Context a() {
        return context;
    }

    public boolean b() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** The sync the task runs (the token refresh, which the stand-ins have none of). */
    @Override
    public void run() {
    }
}
