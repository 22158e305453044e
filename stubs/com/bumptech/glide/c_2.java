// Shortened name (an R8 outline placed under com.bumptech.glide) of androidx.core.os.BundleKt.bundleOf: a = bundleOf(pairs).
package com.bumptech.glide;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class c_2 {
    private c_2() {
    }

    public static Bundle a(Pair[] pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
