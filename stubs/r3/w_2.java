// Stand-in for play-services-location's internal service proxy (not public API).
package r3;

import android.os.IBinder;

public class w_2 extends com.google.android.gms.internal.measurement.F_2 {
    public w_2(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
