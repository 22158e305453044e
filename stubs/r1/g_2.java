// Stand-in for work-multiprocess's worker-service connection (not served): a ServiceConnection.
package r1;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class g_2 implements ServiceConnection {
    public IBinder service;

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = binder;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
