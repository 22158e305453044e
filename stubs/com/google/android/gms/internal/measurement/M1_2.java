// Stand-in for firebase-iid's token store (firebase-iid is not served), the type of FirebaseInstanceId's store.
package com.google.android.gms.internal.measurement;

public final class M1_2 {
}
