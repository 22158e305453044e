/*
 * Hands out one shared CryptoUtils using double-checked locking on this provider. The volatile
 * static field is read without a lock, then read again inside the synchronized block, so threads
 * racing on first use do not each create their own.
 */
package app.crypto;

import X7.h_2;

import android.content.Context;

public final class CryptoProvider {
    public final CryptoUtils getInstance(Context context) {
        h_2.e(context, "context");
        CryptoUtils instance = CryptoUtils.instance;
        if (instance == null) {
            synchronized (this) {
                instance = CryptoUtils.instance;
                if (instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    h_2.d(applicationContext, "getApplicationContext(...)");
                    instance = new CryptoUtils();
                    CryptoUtils.instance = instance;
                }
            }
        }
        return instance;
    }
}
