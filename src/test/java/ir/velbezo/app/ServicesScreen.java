package ir.velbezo.app;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.fragments.ServicesListFragment;
import server.StandInBackend;

/** The services tab as the services tests reach it: signed in from the start, the list's rows loaded. */
final class ServicesScreen {
    static final String CODE = "0012345678", MOBILE = "09121234567";
    final MainActivity activity;
    final ServicesListFragment fragment;

    private ServicesScreen(MainActivity activity) {
        this.activity = activity;
        this.fragment = (ServicesListFragment) activity.currentFragment();
    }

    /** Logs the driver in (the backend's driver CODE) and waits for the list to show the given number of rows (if any). */
    static ServicesScreen open(StandInBackend backend, int rows) throws Exception {
        TestSupport.clearCache(app.remote.ServicePerformViewModelFactory.class, "viewModels");
        ServicesScreen screen = new ServicesScreen(TestSupport.loginToMain(backend, CODE, MOBILE));
        if (rows > 0) {
            screen.waitForRows(rows);
        }
        return screen;
    }

    /** The list as it shows again (a new view of it, after another screen). */
    ServicesScreen again() {
        return new ServicesScreen(activity);
    }

    RecyclerView list() {
        return fragment.servicesListBinding.recyclerView;
    }

    void waitForRows(int rows) throws InterruptedException {
        TestSupport.waitFor(() -> list().getAdapter() != null && list().getAdapter().getItemCount() == rows
                && list().getVisibility() == View.VISIBLE);
        settle();
    }

    /**
     * Puts the device's clock in a zone where it is about 09:00 now, so that times an hour or two on stay within the
     * day (the list compares times of day); returns the zone it had, to put back.
     */
    static java.util.TimeZone morning() {
        java.util.TimeZone before = java.util.TimeZone.getDefault();
        int hour = java.time.LocalTime.now(java.time.ZoneOffset.UTC).getHour();
        int offset = 9 - hour;
        if (offset < -12) {
            offset += 24;
        }
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(offset)));
        return before;
    }

    /** The time of day the given minutes from now, as the backend's services give it ("HH:mm:ss"). */
    static String inMinutes(int minutes) {
        return java.time.format.DateTimeFormatter.ofPattern("HH:mm:00").format(java.time.LocalTime.now().plusMinutes(minutes));
    }

    /** Lets the main looper run the pending layout, animations and posted work (200 ms on). */
    static void settle() {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ShadowLooper.idleMainLooper();
    }

    /** The row at the position, laid out. */
    View row(int position) {
        list().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list().layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list().findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }

    /** Taps a view of the row at the position. */
    void tap(int position, int viewId) {
        row(position).findViewById(viewId).performClick();
        settle();
    }

    /** Pulls the list down past the refresh distance and lets go, as a finger does. */
    void pullToRefresh() {
        android.view.ViewGroup layout = fragment.servicesListBinding.refreshLayout;
        row(0);
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 1920);
        long t = android.os.SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 540, 100, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, 540, 100 + i * 100, 0));
        }
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, 540, 1100, 0));
        // The spinner's view animation to its place tells the listener as it ends; Robolectric runs view
        // animations without that end call, so the test makes it.
        try {
            java.lang.reflect.Field circle = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mCircleView");
            circle.setAccessible(true);
            Object view = circle.get(layout);
            java.lang.reflect.Method end = view.getClass().getMethod("onAnimationEnd");
            end.setAccessible(true);
            end.invoke(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    String rowTitle(int position) {
        return ((android.widget.TextView) row(position).findViewById(R.id.service_title)).getText().toString();
    }
}
