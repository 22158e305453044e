/*
 * Each instance does one of several unrelated jobs, picked by the constructor it was built with
 * and recorded in kind; the same four fields hold different types per kind, so every method casts
 * them and must only be called on an instance of the matching kind. Kind 0 edits one DiskCache
 * entry: newSink opens output files for its slots, then commit or abort hands the edit to
 * DiskCache.completeEdit under the cache's lock, and detach drops it after an I/O error. Kind 1
 * compares per-slot counts against the flags seen last time, kind 3 forwards J6.j events, kind 6
 * collects name/value pairs for toString, and kind 8 caches one SharedPreferences string.
 */
package app.diskcache;

import N8.C_2;
import N8.r_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import b3.A_2;

import com.google.android.gms.internal.measurement.S1_2;

import j6.y_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import t2.n_2;

import x3.T_2;

public final class CacheEditor implements J6.j {
    /**
     * Only abort and toString switch on this value; every other method assumes the right kind
     * without checking it.
     */
    public final int kind;
    /**
     * Kind 0/4: per-slot "written" flags, or null when the entry is already readable; kind 1: the
     * last boolean state of each slot; kind 6: the list's head node; kind 8: the cached preference
     * value.
     */
    public Object data;
    public final Object payload;
    /**
     * Kind 0: the owning DiskCache; kind 4: the c2.c_2; kind 1: the reusable result buffer; kind
     * 3: the atomic slot for the current disposable; kind 6: the list's tail node; kind 8: the
     * preference source.
     */
    public Object receiver;
    /**
     * Kind 0: the edit is finished; kind 1: changes wait for collectChanges, which clears it; kind
     * 3: the next a() goes to data; kind 6: toString leaves out null values; kind 8: the value has
     * been loaded.
     */
    public boolean done;

    /**
     * The three arrays are parallel and indexed by slot; a negative size throws
     * NegativeArraySizeException.
     */
    public CacheEditor(int i) {
        this.kind = 1;
        this.payload = new long[i];
        this.data = new boolean[i];
        this.receiver = new int[i];
    }

    public CacheEditor(DiskCache cache, AbstractCache entry) {
        this.kind = 0;
        X7.h_2.e(cache, "this$0");
        receiver = cache;
        payload = entry;
        // With no flags array, newSink skips marking written slots, because a readable entry
        // already has all its files.
        data = entry.readable ? null : new boolean[2];
    }

    public CacheEditor(T_2 source, String method) {
        this.kind = 8;
        receiver = source;
        A_2.f(method);
        payload = method;
    }

    public CacheEditor(Uri uri, String name, String value, boolean enabled, boolean extra) {
        this.kind = 5;
        payload = uri;
        data = name;
        receiver = value;
        done = enabled;
    }

    public CacheEditor(Y2.j cResult, n_2 reply) {
        this.kind = 7;
        receiver = new E7.c_2(2, this);
        data = cResult;
        payload = reply;
    }

    public CacheEditor(c2.c_2 journalFile, c2.b_2 entry) {
        this.kind = 4;
        receiver = journalFile;
        payload = entry;
        // The flag count comes from journalFile.x here, while the kind 0 constructor always makes
        // two.
        data = entry.e ? null : new boolean[journalFile.x];
    }

    public CacheEditor(String kClass) {
        this.kind = 6;
        // Both fields start on the same sentinel node: data stays at the head for toString, and
        // receiver moves to each newly appended tail.
        receiver = data = new y_2(6);
        done = false;
        payload = kClass;
    }

    public CacheEditor(J6.j actual, W6.h_2 pauseStateInProgress) {
        this.kind = 3;
        payload = actual;
        data = pauseStateInProgress;
        // Starting true sends the first a() to pauseStateInProgress instead of to payload, unless
        // c() clears the flag first.
        done = true;
        receiver = new L6.c_2(1);
    }

    public CacheEditor(Context context, String name, E8.i_2 callback, boolean flag) {
        this.kind = 2;
        X7.h_2.e(callback, "callback");
        payload = context;
        data = name;
        receiver = callback;
        done = flag;
    }

    @Override
    public void a() {
        if (done) {
            done = false;
            ((W6.h_2) data).d(this);
        } else {
            ((J6.j) payload).a();
        }
    }

    @Override
    public void b(L6.b_2 disposable) {
        while (true) {
            AtomicReference atomicReference = (L6.c_2) receiver;
            L6.b_2 current = (L6.b_2) atomicReference.get();
            if (current == O6.a.DISPOSED) {
                break;
            }
            do {
                if (atomicReference.compareAndSet(current, disposable)) {
                    if (current != null) {
                        current.e();
                    }
                    return;
                }
            } while (atomicReference.get() == current);

        }

        if (disposable != null) {
            disposable.e();
        }
    }

    @Override
    public void c(Object obj) {
        if (done) {
            done = false;
        }
        ((J6.j) payload).c(obj);
    }

    /**
     * Kind 0 throws if the edit is already finished. It reports failure only while this is still
     * the entry's current editor, and it marks itself done in either case, so a second abort or
     * commit throws.
     */
    public void abort() throws IOException {
        switch (this.kind) {
            case 0: {
                DiskCache diskCache = (DiskCache) this.receiver;
                synchronized (diskCache) {
                    if (!this.done) {
                        AbstractCache abstractCache = (AbstractCache) this.payload;
                        if (X7.h_2.a(abstractCache.currentEditor, this)) {
                            diskCache.completeEdit(this, false);
                        }
                        this.done = true;
                    } else {
                        throw new IllegalStateException("Check failed.");
                    }
                }
                return;
            }
            default:
                c2.c_2.a((c2.c_2) this.receiver, this, false);
        }
    }

    public void appendField(Object obj, String str) {
        // Appending after the tail node takes constant time and keeps insertion order for
        // toString.
        y_2 field = new y_2(6);
        field.t = obj;
        field.s = str;
        ((y_2) this.receiver).u = field;
        this.receiver = field;
    }

    public void putLong(String name, long value) {
        // Stored as text, e.g. 42 becomes "42"; putBoolean does the same with "true" or "false".
        putString(name, String.valueOf(value));
    }

    public void putBoolean(String name, boolean value) {
        putString(name, String.valueOf(value));
    }

    public void putString(String name, String value) {
        // An o4.d_2 node is printed by toString even when null values are being left out.
        y_2 field = new o4.d_2(6);
        field.t = value;
        field.s = name;
        ((y_2) this.receiver).u = field;
        this.receiver = field;
    }

    /**
     * Like abort, but reports success; if this is no longer the current editor, the edit is only
     * marked done.
     */
    public void commit() {
        DiskCache diskCache = (DiskCache) this.receiver;
        synchronized (diskCache) {
            if (!this.done) {
                AbstractCache abstractCache = (AbstractCache) this.payload;
                if (X7.h_2.a(abstractCache.currentEditor, this))
                    diskCache.completeEdit(this, true);
                this.done = true;
            } else {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    /**
     * Not synchronized itself: its caller, DispatchedLambda case 0, holds the DiskCache lock.
     * Without abortOnDetach the entry is only flagged, and CacheForwardingSink removes it once its
     * open count drops to zero.
     */
    public void detach() {
        AbstractCache abstractCache = (AbstractCache) this.payload;
        if (X7.h_2.a(abstractCache.currentEditor, this)) {
            DiskCache cache = (DiskCache) this.receiver;
            if (cache.abortOnDetach) {
                cache.completeEdit(this, false);
            } else {
                abstractCache.pendingRemoval = true;
            }
        }
    }

    /**
     * Kind 4. Throws unless this is still the entry's editor. Slot 0 is flagged as written only
     * while entry.e is false, and the directory in r is created before the file is returned.
     */
    public File getFile() {
        File file;
        c2.c_2 jf = (c2.c_2) this.receiver;
        synchronized (jf) {
            c2.b_2 entry = (c2.b_2) this.payload;
            if (entry.f == this) {
                if (!entry.e)
                    ((boolean[]) this.data)[0] = true;
                file = entry.d[0];
                ((c2.c_2) this.receiver).r.mkdirs();
            } else {
                throw new IllegalStateException();
            }
        }
        return file;
    }

    /**
     * Returns null when done is clear. Example: counts [3,0,0] with previous flags
     * [false,false,true] gives [1,0,2] (1 = became nonzero, 2 = became zero, 0 = unchanged), and
     * the flags become [true,false,false]. The copy stops callers from changing the reused buffer.
     */
    public int[] collectChanges() {
        long[] counts;
        int[] clone = null;
        synchronized (this) {
            if (this.done) {
                counts = (long[]) this.payload;
                int i = 0;
                for (long count : counts) {
                    boolean isChanged = count > 0;
                    if (isChanged != ((boolean[]) this.data)[i]) {
                        ((int[]) this.receiver)[i] = isChanged ? 1 : 2;
                    } else {
                        ((int[]) this.receiver)[i] = 0;
                    }
                    ((boolean[]) this.data)[i] = isChanged;
                    i++;
                }
                this.done = false;
                clone = ((int[]) this.receiver).clone();
            }
        }
        return clone;
    }

    public N8.y_2 newSink(int i) {
        // Throws once the edit is finished. If this is no longer the entry's editor, it returns a
        // new N8.f_2 instead of a file sink.
        DiskCache diskCache = (DiskCache) this.receiver;
        synchronized (diskCache) {
            if (!this.done) {
                AbstractCache abstractCache = (AbstractCache) this.payload;
                if (X7.h_2.a(abstractCache.currentEditor, this)) {
                    if (!abstractCache.readable) {
                        boolean[] updatedFlags = (boolean[]) this.data;
                        X7.h_2.b(updatedFlags);
                        updatedFlags[i] = true;
                    }

                    File file = (File) abstractCache.dirtyFiles.get(i);
                    N8.c_2 sink;

                    try {
                        X7.h_2.e(file, "file");
                        try {
                            Logger logger = r_2.a;
                            // Passing false truncates any earlier contents of the dirty file.
                            FileOutputStream fileOutputStream = new FileOutputStream(file, false);
                            sink = new N8.c_2(fileOutputStream, 1, new C_2());
                        } catch (FileNotFoundException e) {
                            // A missing parent directory is the expected cause, so it is created
                            // and the open is tried once more; a second FileNotFoundException
                            // yields an N8.f_2.
                            file.getParentFile().mkdirs();
                            Logger logger = r_2.a;
                            FileOutputStream fileOutputStream = new FileOutputStream(file, false);
                            sink = new N8.c_2(fileOutputStream, 1, new C_2());
                        }
                    } catch (FileNotFoundException e) {
                        return new N8.f_2();
                    }
                    // Write errors reach DispatchedLambda case 0, which detaches this editor under
                    // the cache lock.
                    return new ErrorHandlingSink(sink, new DispatchedLambda(diskCache, 0, this));
                }
                return new N8.f_2();
            }
            throw new IllegalStateException("Check failed.");
        }
    }

    /**
     * The value is boxed and paired with a type tag (0 long, 3 string, 2 boolean) in an S1_2 tied
     * to this instance.
     */
    public S1_2 makeLongField(String name, long value) {
        Long val = Long.valueOf(value);
        Object marker = S1_2.g;
        return new S1_2(this, name, val, 0);
    }

    public S1_2 makeStringField(String name, String value) {
        Object marker = S1_2.g;
        return new S1_2(this, name, value, 3);
    }

    @Override
    public void onError(Throwable th) {
        ((J6.j) this.payload).onError(th);
    }

    public S1_2 makeBooleanField(String name, boolean value) {
        Boolean val = Boolean.valueOf(value);
        Object marker = S1_2.g;
        return new S1_2(this, name, val, 2);
    }

    public String getValue() {
        // done is set before the read, so a missing key caches null and is not looked up again
        // until setValue replaces it.
        if (!done) {
            done = true;
            data = ((T_2) receiver).S().getString((String) payload, null);
        }
        return (String) data;
    }

    public void setValue(String value) {
        // apply() writes in the background, so the cached copy is updated at once and getValue
        // returns the new value without reading again.
        SharedPreferences.Editor editor = ((T_2) this.receiver).S().edit();
        editor.putString((String) this.payload, value);
        editor.apply();
        this.data = value;
    }

    @Override
    public String toString() {
        // Example: payload "Foo", appendField(5, "a"), then putString("b", "x") gives "Foo{a=5,
        // b=x}". A node without a name prints only its value.
        switch (this.kind) {
            case 6:
                boolean omitNulls = this.done;
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.payload);
                sb.append('{');
                // The head is a sentinel, so printing starts at its successor.
                y_2 field = (y_2) ((y_2) this.data).u;
                String separator = "";
                while (field != null) {
                    Object obj = field.t;
                    if (field instanceof o4.d_2 || obj != null || !omitNulls) {
                        sb.append(separator);
                        String name = (String) field.s;
                        if (name != null) {
                            sb.append(name);
                            sb.append('=');
                        }
                        if (obj == null || !obj.getClass().isArray()) {
                            sb.append(obj);
                        } else {
                            // Wrapping the array lets deepToString handle primitive and nested
                            // arrays; stripping the outer brackets turns "[[1, 2]]" into "[1, 2]".
                            String deepToString = Arrays.deepToString(new Object[]{obj});
                            sb.append(deepToString, 1, deepToString.length() - 1);
                        }
                        separator = ", ";
                    }
                    field = (y_2) field.u;
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
