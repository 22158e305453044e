/*
 * Multi-role adapter that works through two final fields: kind is set at construction, and
 * component holds the wrapped object. Methods with a switch use kind to pick a branch. Every other
 * method casts component to the single type it expects, so calling a method on a handler built for
 * another role throws ClassCastException. The roles include query parameter name and value coding
 * around a B_2 builder, Glide stream-to-file encoding, and Persian date-picker results for two
 * form fragments. Others are FragmentManager permission results, batched WorkManager progress and
 * tag loading from Room, and an insertion-ordered registry of initializers.
 */
package app.di;

import K7.k;

import L0.o_2;

import a3.m_2;

import android.app.Service;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.util.Log;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.multiprocess.RemoteListenableWorker;

import com.google.android.gms.internal.measurement.F_2;

import ui.binding.FormBinding;

import ir.hamsaa.persiandatepicker.l_2;

import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment;
import ir.velbezo.app.ui.fragments.BasicRegisterPersonalFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k2.C_2;
import k2.D_2;
import k2.r_2;
import k2.s_2;
import k2.x_2;

import app.backcallback.K_2;
import app.backcallback.P;
import app.backcallback.y_2;

import o.W_2;

import r3.w_2;

import r6.A_2;
import r6.B_2;

import x3.N_2;
import x3.e0_2;
import x3.l1_2;

import y5.n_2;
import y5.v_2;

public class DelegatingHandler implements s_2, e2.b_2, C_2, f.b_2, W_2, m_2, A_2, N_2, n_2, g7.a {

    // Wrapped object; its type depends on kind.
    public final Object component;

    /**
     * Read by e, h and p to choose a branch. The dedicated constructors fix it at 14 for a
     * parameters builder and at 17 for a long list.
     */
    public final int kind;

    /**
     * The caller must pass an object whose type matches what the methods for this kind cast
     * component to.
     */
    public DelegatingHandler(int i, Object obj) {
        this.kind = i;
        this.component = obj;
    }

    public static void dispatchEvent(Object... objArr) {
        DelegatingHandler[] handlers = l9.a.a;
        for (DelegatingHandler delegatingHandler : handlers) {
            delegatingHandler.getClass();
            dispatchEvent(objArr);
        }
    }

    public static void dispatchLog(Object... objArr) {
        DelegatingHandler[] handlers = l9.a.a;
        for (DelegatingHandler delegatingHandler : handlers) {
            delegatingHandler.getClass();
            dispatchLog(objArr);
        }
    }

    public static void dispatchTrace(Object... objArr) {
        DelegatingHandler[] handlers = l9.a.a;
        for (DelegatingHandler delegatingHandler : handlers) {
            delegatingHandler.getClass();
            dispatchTrace(objArr);
        }
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void b(int i) {
    }

    @Override
    public Set c() {
        // Delegates to the w6.s_2 that V8.d_2.d returns for the wrapped builder. Unlike d and
        // names, it does no decoding here.
        return ((w6.s_2) V8.d_2.d((B_2) this.component)).c();
    }

    /**
     * Looks up values by the encoded name, using r6.c_2.f with false, exactly as k stores names,
     * so both methods agree on keys. Each stored value is then decoded with r6.c_2.e. Returns
     * null, not an empty list, when the builder has no entry for the name.
     */
    @Override
    public List d(String name) {
        X7.h_2.e(name, "name");
        String encodedName = r6.c_2.f(name, false);
        List values = ((B_2) this.component).d(encodedName);
        ArrayList arrayList;
        if (values != null) {
            Iterable iterable = (Iterable) values;
            arrayList = new ArrayList(K7.m_2.O(iterable, 10));
            for (String value : (Iterable<String>) iterable) {
                arrayList.add(r6.c_2.e(value, 0, 0, true, 11));
            }
        } else {
            arrayList = null;
        }
        return arrayList;
    }

    /**
     * Date-picker callback. Kind 22 writes into AddDetailsVehicleFragment's insurance expiry
     * state, and every other kind writes into BasicRegisterPersonalFragment's birthdate state.
     * Both branches store a padded dash-joined string and show a second calendar formatted as
     * Y/m/d.
     */
    @Override
    public void e(l_2 date) {
        switch (this.kind) {
            case 22: {
                X7.h_2.e(date, "persianPickerDate");
                k9.a persianCalendar = new k9.a();
                // Fields e, f and g of the picked date seed the first calendar through g. That
                // calendar's b, c and d then seed a second calendar through h, and only the second
                // one is formatted for display.
                k9.a pickerDate = (h7.a) date.s;
                persianCalendar.g(pickerDate.e, pickerDate.f, pickerDate.g);
                k9.a persianCalendar2 = new k9.a();
                persianCalendar2.h(persianCalendar.b, persianCalendar.c, persianCalendar.d);
                AddDetailsVehicleFragment addDetailsVehicleFragment = (AddDetailsVehicleFragment) this.component;
                state.StateHolder selectedDate = addDetailsVehicleFragment.insuranceExpiry;
                int i = persianCalendar.e;
                // Pads f and the later g to two digits. For example, e=1402, f=3, g=7 stores
                // 1402-03-07, while f=11, g=25 stores 1402-11-25 unchanged.
                Object month = String.valueOf(persianCalendar.f).length() == 1 ? "0" + persianCalendar.f : Integer.valueOf(persianCalendar.f);
                String str = String.valueOf(persianCalendar.g).length() == 1 ? "0" : "";
                int i2 = persianCalendar.g;
                selectedDate.m(i + "-" + month + "-" + str + i2);
                FormBinding binding = addDetailsVehicleFragment.binding;
                X7.h_2.b(binding);
                binding.fifthLabel.setText(S8.a.h(persianCalendar2, "Y/m/d"));
                FormBinding binding2 = addDetailsVehicleFragment.binding;
                X7.h_2.b(binding2);
                // Clears any earlier validation message on the label once a date is chosen.
                binding2.fifthLabel.setError(null);
                return;
            }
            default: {
                X7.h_2.e(date, "persianPickerDate");
                k9.a persianCalendar3 = new k9.a();
                k9.a pickerDate2 = (h7.a) date.s;
                persianCalendar3.g(pickerDate2.e, pickerDate2.f, pickerDate2.g);
                k9.a persianCalendar4 = new k9.a();
                persianCalendar4.h(persianCalendar3.b, persianCalendar3.c, persianCalendar3.d);
                BasicRegisterPersonalFragment basicRegisterPersonalFragment = (BasicRegisterPersonalFragment) this.component;
                state.StateHolder selectedDate2 = basicRegisterPersonalFragment.birthdateState;
                int i3 = persianCalendar3.e;
                Object month2 = String.valueOf(persianCalendar3.f).length() == 1 ? "0" + persianCalendar3.f : Integer.valueOf(persianCalendar3.f);
                String str2 = String.valueOf(persianCalendar3.g).length() == 1 ? "0" : "";
                int i4 = persianCalendar3.g;
                selectedDate2.m(i3 + "-" + month2 + "-" + str2 + i4);
                forms.PersonalFormBinding binding3 = basicRegisterPersonalFragment.binding;
                X7.h_2.b(binding3);
                ((TextView) binding3.birthDateText).setText(S8.a.h(persianCalendar4, "Y/m/d"));
                return;
            }
        }
    }

    /**
     * Glide encoder that copies the stream into file through a 65536-byte (64 KiB) buffer borrowed
     * from the array pool. Returns true on success. On IOException it logs at debug level (3) when
     * enabled and returns false. Any other throwable is rethrown. The buffer goes back to the pool
     * on all three paths.
     */
    @Override
    public boolean f(Object obj, File file, e2.h_2 options) {
        InputStream inputStream = (InputStream) obj;
        var arrayPool = (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.component;
        byte[] buffer = (byte[]) arrayPool.c(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // read returns -1 only at end of stream. Each write copies just the bytes read, so
                // a short final chunk never writes leftover buffer contents.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            arrayPool.g(buffer);
            return false;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused2) {
                }
            }
            arrayPool.g(buffer);
            throw th;
        }
        try {
            outputStream.close();
        } catch (IOException unused3) {
        }
        arrayPool.g(buffer);
        return true;
    }

    /**
     * Passes the response details through to l1_2.K unchanged.
     */
    @Override
    public void g(String str, int i, IOException iOException, byte[] bArr, Map map) {
        ((l1_2) this.component).K(str, i, iOException, bArr, map);
    }

    /**
     * Kind 20 creates an instance of the wrapped Class through v_2.a, and any failure becomes a
     * RuntimeException naming the class. Other kinds treat component as a Type and return an empty
     * EnumMap.
     */
    @Override
    public Object h() {
        switch (this.kind) {
            case 20: {
                Class cls = (Class) this.component;
                try {
                    return v_2.a.a(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
            default: {
                Type type = (Type) this.component;
                // Only a parameterized type whose first argument is a plain Class is accepted. For
                // example, EnumMap<Color, String> yields new EnumMap(Color.class). A raw EnumMap,
                // or a key given as a wildcard or type variable, throws w5.h_2.
                if (!(type instanceof ParameterizedType)) {
                    throw new w5.h_2("Invalid EnumMap type: " + type.toString(), 17);
                }
                Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (!(keyType instanceof Class)) {
                    throw new w5.h_2("Invalid EnumMap type: " + type.toString(), 17);
                }
                return new EnumMap((Class) keyType);
            }
        }
    }

    @Override
    public void i(int i, float f) {
    }

    /**
     * Permission-result callback: the map keys become the permission array. Each Boolean becomes
     * an int, with true giving 0 and false giving -1, which are the platform's granted and denied
     * codes.
     */
    @Override
    public void j(Object obj) {
        Map map = (Map) obj;
        // strArr[i] and iArr[i] are paired by position. This relies on keySet and values of the
        // same map iterating in matching order.
        String[] strArr = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] iArr = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        P fragmentManager = (P) this.component;
        // Pending requests are taken oldest first from queue F. With none pending, the result is
        // logged and dropped. Otherwise the fragment is looked up by the key in request.r and
        // receives the request code request.s.
        K_2 request = (K_2) fragmentManager.F.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String str = request.r;
        y_2 fragment = fragmentManager.c.h(str);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
        } else {
            fragment.K(request.s, strArr, iArr);
        }
    }

    /**
     * Stores values under the encoded name, encoding the name with false and each value with true.
     * d decodes the values on the way back out. The full list is built before the single call to
     * the builder's k.
     */
    @Override
    public void k(String str, Iterable iterable) {
        X7.h_2.e(str, "name");
        X7.h_2.e(iterable, "values");
        String encodedName = r6.c_2.f(str, false);
        ArrayList arrayList = new ArrayList(K7.m_2.O(iterable, 10));
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                ((B_2) this.component).k(encodedName, arrayList);
                return;
            } else {
                arrayList.add(r6.c_2.f((String) it.next(), true));
            }
        }
    }

    /**
     * Fills each ArrayList value in workSpecIdMap, in place, with progress entries for its work
     * spec id key, and returns nothing. An empty map returns at once.
     */
    public void populateProgress(t.e_2 workSpecIdMap) {
        t.b_2 keys = (t.b_2) workSpecIdMap.keySet();
        t.m_2 keyStorage = keys.r;
        if (keyStorage.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys.
        if (workSpecIdMap.t > 999) {
            // Worked case: 2,100 keys give batches of 999, 999 and 102. Each batch holds the
            // caller's own ArrayList objects, so the recursive calls fill the original lists.
            t.e_2 batch = new t.e_2(999);
            int size = workSpecIdMap.t;
            int i2 = 0;
            int i3 = 0;
            while (i2 < size) {
                batch.put((String) workSpecIdMap.g(i2), (ArrayList) workSpecIdMap.k(i2));
                i2++;
                i3++;
                if (i3 == 999) {
                    populateProgress(batch);
                    batch = new t.e_2(999);
                    i3 = 0;
                }
            }
            if (i3 > 0) {
                populateProgress(batch);
                return;
            }
            return;
        }
        // The key count goes both to V8.c_2.c and to o_2.a. Keys are bound at positions 1 to count
        // in key order: a null key through s, any other key through u.
        StringBuilder builder = z.e_2.b("SELECT `progress`,`work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN (");
        int count = keyStorage.t;
        V8.c_2.c(count, builder);
        o_2 query = o_2.a(builder.append(")").toString(), count);
        Iterator it = keys.iterator();
        int i4 = 1;
        while (true) {
            t.a keyIterator = (t.a) it;
            if (!keyIterator.hasNext()) {
                break;
            }
            String str = (String) keyIterator.next();
            if (str == null) {
                query.s(i4);
            } else {
                query.u(str, i4);
            }
            i4++;
        }
        // The finally block closes the cursor on every path. This includes the early return when
        // Q1.f_2.k reports no work_spec_id column (-1).
        Cursor cursor = S8.a.p((WorkDatabase_Impl) this.component, query, false);
        try {
            int columnIndex = Q1.f_2.k(cursor, "work_spec_id");
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(columnIndex)) {
                    // Skips rows whose id is null or not in the map. Column 0 holds the progress
                    // blob, which d1.i_2.g converts before it is appended.
                    ArrayList arrayList = (ArrayList) workSpecIdMap.get(cursor.getString(columnIndex));
                    if (arrayList != null) {
                        arrayList.add(d1.i_2.g(cursor.getBlob(0)));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Builds a data fetcher for the Uri backed by the wrapped ContentResolver.
     */
    @Override
    public com.bumptech.glide.load.data.e_2 m(Uri uri) {
        return new com.bumptech.glide.load.data.n_2(1, uri, (ContentResolver) this.component);
    }

    /**
     * Sends the wrapped LocationSettingsRequest to the location service. b3.A_2.a checks that the
     * request is non-null. The outcome arrives through an r3.d_2 callback wrapping taskSource. The
     * parcel is written in a fixed order (request, callback binder, then a null string), which the
     * receiving side reads back in that sequence.
     */
    @Override
    public void n(Object obj, Object obj2) {
        com.google.android.gms.tasks.TaskCompletionSource taskSource = (com.google.android.gms.tasks.TaskCompletionSource) obj2;
        b3.e_2 client = (r3.h_2) obj;
        var locationSettingsRequest = (com.google.android.gms.location.LocationSettingsRequest) this.component;
        b3.A_2.a("locationSettingsRequest can't be null", locationSettingsRequest != null);
        F_2 service = (w_2) client.t();
        r3.d_2 callback = new r3.d_2(0, taskSource);
        Parcel parcel = service.I();
        r3.b_2.b(parcel, locationSettingsRequest);
        parcel.writeStrongBinder(callback);
        parcel.writeString(null);
        service.L(parcel, 63);
    }

    /**
     * Decodes every raw key of the builder's map with r6.c_2.e (flag false) and returns the result
     * through k.s0 as a Set.
     */
    @Override
    public Set names() {
        B_2 parametersBuilder = (B_2) this.component;
        Iterable iterable = ((Map) parametersBuilder.s).keySet();
        ArrayList arrayList = new ArrayList(K7.m_2.O(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(r6.c_2.e((String) it.next(), 0, 0, false, 15));
        }
        return k.s0(arrayList);
    }

    /**
     * Model-loader factory. Kind 1 wraps the k2.A_2 component in a c_2. Kind 2 builds a b_2 from
     * the Resources. Any other kind returns a D_2 over this handler.
     */
    @Override
    public r_2 p(x_2 factory) {
        switch (this.kind) {
            case 1:
                return new k2.c_2(1, (k2.A_2) this.component);
            case 2:
                return new k2.b_2((Resources) this.component, k2.B_2.b);
            default:
                return new D_2(this);
        }
    }

    /**
     * Works like populateProgress but queries WorkTag, appending the tag string from column 0 to
     * each id's list.
     */
    public void populateTags(t.e_2 workSpecIdMap) {
        t.b_2 keys = (t.b_2) workSpecIdMap.keySet();
        t.m_2 keyStorage = keys.r;
        if (keyStorage.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys.
        if (workSpecIdMap.t > 999) {
            t.e_2 batch = new t.e_2(999);
            int size = workSpecIdMap.t;
            int i2 = 0;
            int i3 = 0;
            while (i2 < size) {
                batch.put((String) workSpecIdMap.g(i2), (ArrayList) workSpecIdMap.k(i2));
                i2++;
                i3++;
                if (i3 == 999) {
                    populateTags(batch);
                    batch = new t.e_2(999);
                    i3 = 0;
                }
            }
            if (i3 > 0) {
                populateTags(batch);
                return;
            }
            return;
        }
        StringBuilder builder = z.e_2.b("SELECT `tag`,`work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN (");
        int count = keyStorage.t;
        V8.c_2.c(count, builder);
        o_2 query = o_2.a(builder.append(")").toString(), count);
        Iterator it = keys.iterator();
        int i4 = 1;
        while (true) {
            t.a keyIterator = (t.a) it;
            if (!keyIterator.hasNext()) {
                break;
            }
            String str = (String) keyIterator.next();
            if (str == null) {
                query.s(i4);
            } else {
                query.u(str, i4);
            }
            i4++;
        }
        Cursor cursor = S8.a.p((WorkDatabase_Impl) this.component, query, false);
        try {
            int columnIndex = Q1.f_2.k(cursor, "work_spec_id");
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(columnIndex)) {
                    ArrayList arrayList = (ArrayList) workSpecIdMap.get(cursor.getString(columnIndex));
                    if (arrayList != null) {
                        arrayList.add(cursor.getString(0));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Registers one initializer per class key in the insertion-ordered map. A second call with the
     * same clazz throws IllegalArgumentException instead of replacing the first.
     */
    public void addInitializer(X7.d_2 clazz, W7.l_2 initializer) {
        Map map = (LinkedHashMap) this.component;
        if (map.containsKey(clazz)) {
            throw new IllegalArgumentException(("A `initializer` with the same `clazz` has already been added: " + H1.b_2.h(clazz) + ".").toString());
        }
        map.put(clazz, new u0.e_2(clazz, initializer));
    }

    /**
     * Parses the byte array into an s1.e_2 through its CREATOR, then unbinds the worker's
     * connection while holding lock c. Clearing d afterwards means a second call finds null and
     * skips the unbind. Returns the parsed r field.
     */
    public Object cleanUpService(Object obj) {
        s1.e_2 result = (s1.e_2) W1.b_2.v((byte[]) obj, s1.e_2.CREATOR);
        d1.r_2.e().a(RemoteListenableWorker.B, "Cleaning up");
        r1.h_2 workerServiceHolder = ((RemoteListenableWorker) this.component).z;
        synchronized (workerServiceHolder.c) {
            r1.g_2 connection = workerServiceHolder.d;
            if (connection != null) {
                workerServiceHolder.a.unbindService(connection);
                workerServiceHolder.d = null;
            }
        }
        return result.r;
    }

    /**
     * Copies the registered initializers into a new array in insertion order and hands it to
     * P5.c_2. Initializers added later do not reach that array.
     */
    public P5.c_2 collectInitializers() {
        Collection collection = ((LinkedHashMap) this.component).values();
        X7.h_2.e(collection, "initializers");
        u0.e_2[] initializers = (u0.e_2[]) collection.toArray(new u0.e_2[0]);
        return new P5.c_2(Arrays.copyOf(initializers, initializers.length));
    }

    /**
     * Takes z from the e0_2 obtained for the wrapped Service and passes it to e0_2.i before
     * returning it.
     */
    public x3.K_2 getServiceState() {
        Service service = (Service) this.component;
        x3.K_2 serviceState = e0_2.c(service, null, null).z;
        e0_2.i(serviceState);
        return serviceState;
    }

    /**
     * Fixes kind at 14, the role used by c, d, k and names on the wrapped B_2.
     */
    public DelegatingHandler(B_2 parametersBuilder) {
        this.kind = 14;
        X7.h_2.e(parametersBuilder, "encodedParametersBuilder");
        this.component = parametersBuilder;
    }

    /**
     * Kind-only constructor that creates its own component. Kind 5 gets a ThreadLocal. Kind 15
     * gets the LinkedHashMap that addInitializer and collectInitializers use. Any other kind gets
     * a k2.A_2 built with 7.
     */
    public DelegatingHandler(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                this.component = new ThreadLocal();
                return;
            case 15:
                this.component = new LinkedHashMap();
                return;
            default:
                this.component = new k2.A_2(7);
                return;
        }
    }

    /**
     * Kind 17: holds a t.j filled from a copy of jArr, or an empty t.j made with 16 when jArr is
     * null. The list keeps its own storage, separate from the caller's array. If storage is too
     * small it grows to max(needed, 1.5 × current). For example, inserting 20 values into 10 slots
     * grows the storage to max(20, 15) = 20.
     */
    public DelegatingHandler(long[] jArr) {
        this.kind = 17;
        t.j longList;
        if (jArr != null) {
            long[] copyOf = Arrays.copyOf(jArr, jArr.length);
            longList = new t.j(copyOf.length);
            int i = longList.b;
            if (i < 0) {
                throw new IndexOutOfBoundsException("");
            }
            if (copyOf.length != 0) {
                int length = copyOf.length + i;
                long[] jArr2 = longList.a;
                if (jArr2.length < length) {
                    long[] copyOf2 = Arrays.copyOf(jArr2, Math.max(length, (jArr2.length * 3) / 2));
                    X7.h_2.d(copyOf2, "copyOf(...)");
                    longList.a = copyOf2;
                }
                long[] jArr3 = longList.a;
                int i2 = longList.b;
                if (i != i2) {
                    K7.i_2.C(jArr3, jArr3, copyOf.length + i, i, i2);
                }
                K7.i_2.C(copyOf, jArr3, i, 0, copyOf.length);
                longList.b += copyOf.length;
            }
        } else {
            longList = new t.j(16);
        }
        this.component = longList;
    }

}
