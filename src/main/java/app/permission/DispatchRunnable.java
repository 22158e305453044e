/*
 * Runs one of many unrelated deferred actions, chosen by variant, on a target whose type depends
 * on that variant. Each branch casts target, so the constructor pair must match or run() throws
 * ClassCastException. The actions include recreating an activity, emitting ON_PAUSE and ON_STOP to
 * a lifecycle registry, and loading the emoji font and reporting to a callback. Others settle a
 * side sheet or persist a queue to SharedPreferences, and several make small UI nudges. Variants
 * 25 and above all land in the default branch.
 */
package app.permission;

import T5.p0_2;

import U5.K1_2;
import U5.L1_2;
import U5.e1_2;

import onboarding.Callback2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.widget.ScrollView;

import androidx.lifecycle.L_2;

import com.google.android.gms.internal.measurement.M1_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.RegisterActivity;
import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment;
import ir.velbezo.app.ui.fragments.UploadDriverPhotoDocsFragment;
import ir.velbezo.app.ui.fragments.UploadVehiclePhotoDocsFragment;

import ui.binding.FormBinding;

import X7.h_2;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

import app.backcallback.Y_2;

import org.angmarch.views.NiceSpinner;

import r5.D_2;

public final class DispatchRunnable implements Runnable {
    public final int variant;
    public final Object target;

    public DispatchRunnable(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    /**
     * Joins the deque's entries into one string, appending the separator in queue.d after every
     * entry, and commits it under key queue.c. Example: entries a and b with separator "," store
     * "a,b,". Holding the deque's lock while iterating keeps concurrent changes from throwing
     * ConcurrentModificationException or saving a half-updated list. commit() writes before
     * returning, still inside the lock.
     */
    private final void persistEntries() {
        H2.p_2 queue = (H2.p_2) this.target;
        synchronized ((ArrayDeque) queue.e) {
            SharedPreferences.Editor edit = ((SharedPreferences) queue.b).edit();
            String str = (String) queue.c;
            StringBuilder sb = new StringBuilder();
            Iterator it = ((ArrayDeque) queue.e).iterator();
            while (it.hasNext()) {
                sb.append((String) it.next());
                sb.append((String) queue.d);
            }
            edit.putString(str, sb.toString()).commit();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone, so a delayed dispatch after finish() does
                // nothing.
                if (activity.isFinishing()) {
                    return;
                }
                int i = Build.VERSION.SDK_INT;
                // From API 28 the plain recreate() is used directly, skipping the reflective path.
                if (i >= 28) {
                    Class cls = RecreateHelper.activityClass;
                    activity.recreate();
                    return;
                }
                Class cls2 = RecreateHelper.activityClass;
                // On API 26 and 27 the relaunch goes through the reflected lifecycleMethod instead
                // of recreate(). Other older levels still call recreate(), but with the lifecycle
                // callbacks installed around it.
                boolean relaunch = i == 26 || i == 27;
                Method method = RecreateHelper.lifecycleMethod;
                // The reflective path needs lifecycleMethod when relaunching and at least one of
                // primaryField or altField. Otherwise it falls through to a plain recreate().
                if ((!relaunch || method != null) && (RecreateHelper.primaryField != null || RecreateHelper.altField != null)) {
                    try {
                        Object obj = RecreateHelper.tokenField.get(activity);
                        if (obj != null) {
                            Object obj2 = RecreateHelper.threadField.get(activity);
                            if (obj2 != null) {
                                Application application = activity.getApplication();
                                // Callbacks are registered before the relaunch. Their cleanup is
                                // posted in the finally block, so it is queued even when invoke
                                // throws.
                                RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler handler = RecreateHelper.mainHandler;
                                handler.post(new C3.k(9, callbacks, obj, false));
                                try {
                                    if (relaunch) {
                                        method.invoke(obj2, obj, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    handler.post(new C3.k(10, application, callbacks, false));
                                }
                                return;
                            }
                        }
                    } catch (Throwable unused) {
                        // any failure falls back to a plain recreate below
                    }
                }
                // Reached when reflection is unavailable, a reflected field reads null, or any
                // reflective step throws.
                activity.recreate();
                return;
            case 1:
                // Wraps the holder in a Callback2 with code 9 and hands it to h on holder.d.
                N2.l_2 holder = (N2.l_2) this.target;
                holder.getClass();
                Callback2 callback2 = new Callback2(9, holder);
                ((O2.i_2) holder.d).h(callback2);
                return;
            case 2:
                ((CarouselLayoutManager) this.target).C0();
                return;
            case 3:
                ((NiceSpinner) this.target).l();
                return;
            case 4:
                // Calls k() on the session only when neither t nor s is set on its state.
                // controller.c is cleared in every case, including when there is no session.
                U5.i_2 controller = (U5.i_2) this.target;
                M1_2 session = controller.d;
                if (session != null) {
                    p0_2 state = (p0_2) session.s;
                    if (!state.t && !state.s) {
                        session.k();
                    }
                }
                controller.c = null;
                return;
            case 5:
                ((e1_2) this.target).e();
                return;
            case 6:
                L1_2 presenter = ((K1_2) this.target).b;
                presenter.e.a(new B3.b_2(21, presenter));
                return;
            case 7:
                // With s at zero, sets t and emits ON_PAUSE. Then, if r is zero and t is set, it
                // emits ON_STOP and sets u. Example: s=0, r=0 sends ON_PAUSE then ON_STOP. s=1,
                // r=0 with t already true sends only ON_STOP. s=1 with t false sends nothing.
                L_2 processOwner = (L_2) this.target;
                int started = processOwner.s;
                androidx.lifecycle.x_2 registry = processOwner.w;
                if (started == 0) {
                    processOwner.t = true;
                    registry.d(androidx.lifecycle.n_2.ON_PAUSE);
                }
                if (processOwner.r == 0 && processOwner.t) {
                    registry.d(androidx.lifecycle.n_2.ON_STOP);
                    processOwner.u = true;
                    return;
                }
                return;
            case 8:
                ((com.google.android.material.timepicker.e_2) this.target).l();
                return;
            case 9:
                // Runs the pending runnable at most once: it is cleared after a normal run, so a
                // second dispatch does nothing. If run() throws, s stays set.
                d.h_2 pending = (d.h_2) this.target;
                Runnable runnable = pending.s;
                if (runnable != null) {
                    runnable.run();
                    pending.s = null;
                    return;
                }
                return;
            case 10:
                d.l_2.a((d.l_2) this.target);
                return;
            case 11:
                // s ends false whenever t is set or s was already false; with s true and t unset,
                // s keeps its value.
                f5.o_2 toggle = (f5.o_2) this.target;
                if (!toggle.s || toggle.t) {
                    toggle.s = false;
                    return;
                }
                return;
            case 12:
                // Returns early when no callback y is registered. Otherwise it fetches the font
                // info, builds a typeface and a metadata repository from the mapped font file, and
                // reports success with t() or failure with o(). Both calls are made under lock u,
                // and a() follows either outcome.
                h0.p_2 loader = (h0.p_2) this.target;
                synchronized (loader.u) {
                    if (loader.y == null) {
                        return;
                    }
                }
                Throwable error;
                try {
                    R.j fontInfo = loader.c();
                    int resultCode = fontInfo.e;
                    if (resultCode == 2) {
                        synchronized (loader.u) {
                        }
                    }
                    // Any non-zero result code aborts through the catch below, so the callback
                    // gets a RuntimeException naming the code, for example "(1)".
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    r5.t_2 metadataRepo;
                    try {
                        int traceFlag = Q.g_2.a;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        I6.c_2 fontRequest = loader.t;
                        Context context = loader.r;
                        fontRequest.getClass();
                        R.j[] fontInfos = {fontInfo};
                        android.support.v4.media.session.a typefaceImpl = L.f_2.a;
                        W1.f_2.a("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = L.f_2.a.d(context, fontInfos, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = b2.d_2.q(loader.r, fontInfo.a);
                        // Either a null mapped buffer or a null typeface counts as failure and
                        // reaches the callback's o().
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new r5.t_2(typeface, W1.b_2.q(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is re-read under the lock; if it is null at this point the
                    // built repository is dropped, though a() still runs.
                    synchronized (loader.u) {
                        V8.r_2 callback = loader.y;
                        if (callback != null) {
                            callback.t(metadataRepo);
                        }
                    }
                    loader.a();
                    return;
                } catch (Throwable th) {
                    error = th;
                }
                // Failure path: the same lock and null check as on success, then a() as well.
                synchronized (loader.u) {
                    V8.r_2 callback2 = loader.y;
                    if (callback2 != null) {
                        callback2.o(error);
                    }
                }
                loader.a();
                return;
            case 13:
                // Clears b first. If f() on the drag helper returns true, it calls b again with c.
                // Otherwise, when h is 2, it calls w(c). In any other state nothing more happens.
                K3.h_2 sheetTask = (K3.h_2) this.target;
                sheetTask.b = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetTask.e;
                a0.d_2 dragHelper = sideSheetBehavior.i;
                if (dragHelper != null && dragHelper.f()) {
                    sheetTask.b(sheetTask.c);
                    return;
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.w(sheetTask.c);
                    return;
                } else {
                    return;
                }
            case 14:
                ((k4.d_2) this.target).t(true);
                return;
            case 15:
                // Reads whether the dropdown popup is showing right now, passes that to t() and
                // stores it in m, so both agree.
                k4.j dropdownDelegate = (k4.j) this.target;
                boolean isPopupShowing = dropdownDelegate.h.isPopupShowing();
                dropdownDelegate.t(isPopupShowing);
                dropdownDelegate.m = isPopupShowing;
                return;
            case 16:
                ((TextInputLayout) this.target).u.requestLayout();
                return;
            case 17:
                // Hands the saved bundle u to the state host and then clears it, so a later run
                // passes null.
                m0.y_2 fragment = (m0.y_2) this.target;
                Y_2 stateHost = fragment.i0;
                Bundle bundle = fragment.u;
                stateHost.v.A(bundle);
                fragment.u = null;
                return;
            case 18:
                Iterator it = ((ArrayList) ((app.backcallback.P) this.target).n).iterator();
                while (it.hasNext()) {
                    ((B0.m_2) it.next()).getClass();
                }
                return;
            case 19:
                persistEntries();
                return;
            case 20:
                // Logs a warning that names the intent's action, then calls d(null) on b.
                D_2 intentHandler = (D_2) this.target;
                String action = intentHandler.a.getAction();
                StringBuilder sb = new StringBuilder("Service took too long to process intent: ");
                sb.append(action);
                sb.append(" finishing.");
                Log.w("FirebaseMessaging", sb.toString());
                intentHandler.b.d(null);
                return;
            case 21:
                ((MainActivity) this.target).restart();
                return;
            case 22:
                ((RegisterActivity) this.target).proceed();
                return;
            case 23:
                AddDetailsVehicleFragment addDetailsVehicleFragment = (AddDetailsVehicleFragment) this.target;
                h_2.e(addDetailsVehicleFragment, "this$0");
                FormBinding formBinding = addDetailsVehicleFragment.binding;
                // Scrolls to the top only when both the binding and its scrollView are non-null;
                // otherwise nothing happens.
                if (formBinding != null) {
                    ScrollView scrollView = formBinding.scrollView;
                    if (scrollView != null) {
                        scrollView.smoothScrollTo(0, 0);
                        return;
                    }
                }
                return;
            case 24:
                UploadDriverPhotoDocsFragment uploadDriverPhotoDocsFragment = (UploadDriverPhotoDocsFragment) this.target;
                h_2.e(uploadDriverPhotoDocsFragment, "this$0");
                uploadDriverPhotoDocsFragment.exitWarningShown = false;
                return;
            // Variants 25 and above land here, so the target must be an
            // UploadVehiclePhotoDocsFragment.
            default:
                UploadVehiclePhotoDocsFragment uploadVehiclePhotoDocsFragment = (UploadVehiclePhotoDocsFragment) this.target;
                h_2.e(uploadVehiclePhotoDocsFragment, "this$0");
                uploadVehiclePhotoDocsFragment.exitWarningShown = false;
                return;
        }
    }
}
