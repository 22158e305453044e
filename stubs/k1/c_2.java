// Stand-in for work-multiprocess's / a library's broadcast listener R8 merged into MultiReceiver's kind 5 (not served):
// g = on the broadcast with its intent.
package k1;

import android.content.Intent;

public class c_2 {
    public Intent last;

    public void g(Intent intent) {
        last = intent;
    }
}
