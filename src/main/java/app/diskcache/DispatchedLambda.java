/*
 * A one-argument function whose behavior is picked by caseId; receiver and payload change type
 * with the case. The cases are: an editor I/O error (0), completing a y.h_2 from a job's outcome
 * (1), turning a location result into a continuation value (2 and 7), closing and draining a
 * channel (3), calling two functions in order (4), removing a posted callback (5), appending a
 * request log (6), and stopping location updates (default). Each case that returns gives x_2.a.
 */
package app.diskcache;

import H7.o_2;

import J7.x_2;

import W7.l_2;

import android.location.Location;

import h8.H0_2;
import h8.J_2;

import ir.velbezo.app.ui.OrgServicePerformActivity;
import ir.velbezo.app.ui.SchoolServicePerformActivity;
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import remote.dto.models.C0_2;

import r5.t_2;

import app.service.r1_2;

import app.remote.E1_2;

public final class DispatchedLambda extends X7.i_2 implements l_2 {
    public final int caseId;
    public final Object receiver;
    public final Object payload;

    public DispatchedLambda(Object receiver, int caseId, Object payload) {
        super(1);
        this.caseId = caseId;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object h(Object o) {
        switch (this.caseId) {
            case 0: {
                // Detaching inside the DiskCache lock is needed because CacheEditor.detach does
                // not lock by itself.
                X7.h_2.e((IOException) o, "it");
                DiskCache diskCache = (DiskCache) this.receiver;
                CacheEditor editor = (CacheEditor) this.payload;

                synchronized (diskCache) {
                    editor.detach();
                }
                return x_2.a;
            }
            case 1: {
                // A null throwable means success, and the value is read from the J_2 in payload. A
                // CancellationException leads to cancel(true) on b.s, and any other throwable goes
                // to k. In every branch d is set, and a, b and c are cleared only when b is
                // non-null and that call returns true.
                Throwable throwable = (Throwable) o;
                y.h_2 completer = (y.h_2) this.receiver;
                if (throwable != null) {
                    if (throwable instanceof CancellationException) {
                        completer.d = true;
                        y.j future = completer.b;
                        if (future != null && future.s.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.d = true;
                        y.j future = completer.b;
                        if (future != null && future.s.k(throwable)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    Object value = ((J_2) this.payload).h();
                    completer.d = true;
                    y.j future = completer.b;
                    if (future != null && future.s.j(value)) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                }

                return x_2.a;
            }
            case 2: {
                Location loc = (Location) o;
                N7.k cont = (N7.k) this.payload;

                // A null location resumes the continuation with null. Otherwise the A7.a.o flag
                // picks which of the two formatters builds the string.
                if (loc != null) {
                    A7.b_2.a_2.getClass();
                    String locationString = ((Boolean) A7.a.o.l()).booleanValue()
                            ? GetLocationWorker.y(loc) : GetLocationWorker.j((GetLocationWorker) this.receiver, loc);

                    // The only difference between the branches is the last o_2 argument: 0 when
                    // A7.a.C equals "School", 1 otherwise.
                    if (X7.h_2.a(A7.a.C, "School")) {
                        GetLocationWorker.k((GetLocationWorker) this.receiver, new o_2((GetLocationWorker) this.receiver, loc, locationString, cont, null, 0));
                    } else {
                        GetLocationWorker.k((GetLocationWorker) this.receiver, new o_2((GetLocationWorker) this.receiver, loc, locationString, cont, null, 1));
                    }
                } else {
                    cont.s(null);
                }

                return x_2.a;
            }
            case 3: {
                Throwable cause = (Throwable) o;
                ((CompletionCallback) this.receiver).h(cause);
                t_2 holder = (t_2) this.payload;
                ((j8.c_2) holder.d).f(cause, false);

                x_2 repeat;
                x_2 unit;
                // Drain every element still buffered in the closed channel and hand it on.
                do {
                    j8.c_2 channel = (j8.c_2) holder.d;
                    AtomicLongFieldUpdater receivers = j8.c_2.u;
                    long receiveCount = receivers.get(channel);
                    AtomicLongFieldUpdater senders = j8.c_2.t;
                    long sendCount = senders.get(channel);
                    Object element;
                    // A channel closed for this send count gives a j8.h_2 carrying its close cause
                    // instead of an element.
                    if (channel.r(true, sendCount)) {
                        Throwable closeCause = channel.l();
                        element = new j8.h_2(closeCause);
                    } else {
                        element = j8.j.a_2;
                        if (receiveCount < (sendCount & 0xfffffffffffffffL)) {
                            B6.h_2 waiter = j8.e_2.k;
                            j8.k segment = (j8.k) j8.c_2.y.get(channel);
                            while (true) {
                                if (channel.r(true, senders.get(channel))) {
                                    Throwable closeCause = channel.l();
                                    element = new j8.h_2(closeCause);
                                    break;
                                }
                                long index = receivers.getAndIncrement(channel);
                                long segmentSize = j8.e_2.b;
                                // A global index maps to a segment and a slot in it. With a
                                // segment size of 32, index 70 falls in segment 2, position 6.
                                long segmentId = index / segmentSize;
                                int position = (int) (index % segmentSize);
                                if (segment.c != segmentId) {
                                    // A null lookup restarts the loop with a new index instead of
                                    // ending it.
                                    j8.k found = channel.k(segmentId, segment);
                                    if (found == null) {
                                        continue;
                                    }
                                    segment = found;
                                }
                                Object result = channel.A(segment, position, index, waiter);
                                if (result == j8.e_2.m) {
                                    H0_2 suspended;
                                    if ((Object) waiter instanceof H0_2) {
                                        suspended = (H0_2) (Object) waiter;
                                    } else {
                                        suspended = null;
                                    }
                                    if (suspended != null) {
                                        suspended.a(segment, position);
                                    }
                                    channel.C(index);
                                    segment.i();
                                    break;
                                }
                                if (result != j8.e_2.o) {
                                    if (result == j8.e_2.n) {
                                        // This marker should not come back from a receive during
                                        // the drain, so it fails loudly instead of being ignored.
                                        throw new IllegalStateException("unexpected");
                                    }
                                    segment.b();
                                    element = result;
                                    break;
                                }
                                if (index < channel.o()) {
                                    segment.b();
                                }
                            }
                        }
                    }
                    // The loop repeats only while the receive gives a non-null element that is not
                    // a j8.i_2; each such element goes to c0.J_2.s.f with the close cause.
                    boolean failed = element instanceof j8.i_2;
                    repeat = null;
                    if (failed) {
                        element = null;
                    }
                    unit = x_2.a;
                    if (element != null) {
                        c0.J_2.s.f(element, cause);
                        repeat = unit;
                    }
                } while (repeat != null);

                return unit;
            }
            case 4: {
                X7.h_2.e(o, "$this$null");
                // The receiver is optional and always runs before payload, so payload sees any
                // effects the receiver had.
                l_2 first = (l_2) this.receiver;
                if (first != null) {
                    first.h(o);
                }
                ((l_2) this.payload).h(o);
                return x_2.a;
            }
            case 5: {
                ((i8.d_2) this.receiver).t.removeCallbacks((C3.k) this.payload);
                return x_2.a;
            }
            case 6: {
                String log = ((StringBuilder) this.payload).toString();
                X7.h_2.d(log, "requestLog.toString()");
                l6.d_2 logger = (l6.d_2) this.receiver;
                // The result of f8.i_2.h0 goes into the logger's buffer followed by a newline,
                // then logger.a() runs.
                String trimmed = f8.i_2.h0(log).toString();
                logger.b.append(trimmed).append('\n');
                logger.a();
                return x_2.a;
            }
            case 7: {
                Location location = (Location) o;
                N7.k cont = (N7.k) this.payload;
                // Each path resumes the continuation exactly once or throws: with an n7.J_2 built
                // from the current fix, then from the last known location x0, or with null when
                // there is no service or no fallback location.
                OrgServicePerformActivity activity = (OrgServicePerformActivity) this.receiver;
                if (location != null) {
                    A7.b_2.a_2.getClass();
                    String locationText = ((Boolean) A7.a.o.l()).booleanValue() ? OrgServicePerformActivity.x(activity, location)
                            : OrgServicePerformActivity.w(activity, location);
                    E1_2 viewModel = activity.m0;
                    if (viewModel == null) {
                        // A missing view model ends in X7.h_2.k followed by a NullPointerException
                        // from throw null, so the continuation is never resumed.
                        X7.h_2.k("servicePerformViewModel");
                        throw null;
                    }
                    C0_2 service = (C0_2) viewModel.v.H();
                    if (service != null) {
                        String id = String.valueOf(activity.I().a);
                        String latitude = String.valueOf(location.getLatitude());
                        String longitude = String.valueOf(location.getLongitude());
                        String speed = String.valueOf(location.getSpeed());
                        String serviceId = String.valueOf(service.a_2);
                        String code = service.c;
                        cont.s(new n7.J_2(id, latitude, longitude, speed, locationText, serviceId, code, "Organization"));
                    } else {
                        cont.s(null);
                    }
                } else {
                    E1_2 viewModel = activity.m0;
                    if (viewModel == null) {
                        X7.h_2.k("servicePerformViewModel");
                        throw null;
                    }
                    C0_2 service = (C0_2) viewModel.v.H();
                    if (service != null) {
                        // Fall back to the last known location.
                        if (activity.x0 != null) {
                            A7.b_2.a_2.getClass();
                            String locationText;
                            if ((Boolean) A7.a.o.l()) {
                                Location lastLocation = activity.x0;
                                X7.h_2.b(lastLocation);
                                locationText = OrgServicePerformActivity.x(activity, lastLocation);
                            } else {
                                Location lastLocation = activity.x0;
                                X7.h_2.b(lastLocation);
                                locationText = OrgServicePerformActivity.w(activity, lastLocation);
                            }
                            String id = String.valueOf(activity.I().a);
                            Location forLatitude = activity.x0;
                            X7.h_2.b(forLatitude);
                            String latitude = String.valueOf(forLatitude.getLatitude());
                            Location forLongitude = activity.x0;
                            X7.h_2.b(forLongitude);
                            String longitude = String.valueOf(forLongitude.getLongitude());
                            Location forSpeed = activity.x0;
                            X7.h_2.b(forSpeed);
                            String speed = String.valueOf(forSpeed.getSpeed());
                            String serviceId = String.valueOf(service.a_2);
                            String code = service.c;
                            cont.s(new n7.J_2(id, latitude, longitude, speed, locationText, serviceId, code, "Organization"));
                        } else {
                            cont.s(null);
                        }
                    } else {
                        cont.s(null);
                    }
                }
                return x_2.a;
            }
            default: {
                try {
                    ((SchoolServicePerformActivity) this.receiver).L().removeUpdates((r1_2) this.payload);
                } catch (Throwable ignored) {
                }
                return x_2.a;
            }
        }
    }
}
