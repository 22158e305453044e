/*
 * Runs as a coroutine body that turns a Base64 string, with or without a data URI header, into a
 * Bitmap for the contractor screen. invoke builds a fresh instance through create and calls
 * invokeSuspend directly, so the decoding runs synchronously on whatever dispatcher the caller
 * uses. The returned value is the Bitmap or null, not Unit. Each instance carries its own string
 * and fragment, so copies made by create share no mutable state.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import ir.velbezo.app.ui.fragments.ContractorFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Decodes a Base64 image into a Bitmap scaled down by powers of two
 * until its larger side is at most 176 pixels; invalid data yields null.
 */
public final class Base64ImageDecoder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String base64Image;
    public final ContractorFragment fragment;

    public Base64ImageDecoder(ContractorFragment fragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.base64Image = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((Base64ImageDecoder) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new Base64ImageDecoder(this.fragment, this.base64Image, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String base64 = this.base64Image;
        int argIndex = ContractorFragment.ARG_INDEX;
        this.fragment.getClass();
        Bitmap bitmap = null;
        try {
            // Keeps only what follows "base64," when that marker is present, otherwise the whole
            // string, then trims whitespace; e.g. "data:image/png;base64, AAAA " becomes "AAAA".
            String cleanBase64 = StringsKt.trim((CharSequence) StringsKt.substringAfter(base64, "base64,", base64)).toString();
            // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, which the
            // catch below absorbs.
            byte[] decode = Base64.decode(cleanBase64, 0);
            BitmapFactory.Options options = new BitmapFactory.Options();
            int i = 1;
            // First pass reads only the image size
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(decode, 0, decode.length, options);
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            // If the bounds cannot be read, BitmapFactory leaves outWidth and outHeight at -1, so
            // max is negative, the loop never runs and the sample size stays 1.
            int max = Math.max(options.outWidth, options.outHeight);
            // The sample size doubles while the larger side divided by it still exceeds 176; for a
            // 1000x600 image: 1000, 500, 250, 125, so inSampleSize becomes 8.
            while (max / i > 176) {
                i *= 2;
            }
            options2.inSampleSize = i;
            // The second pass uses a fresh Options object, so inJustDecodeBounds is false and
            // pixels are really decoded; data that is not an image gives null here rather than an
            // exception.
            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length, options2);
        } catch (Exception e) {
            // Undecodable data leaves the bitmap null
        }
        return bitmap;
    }
}
