package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.angmarch.views.NiceSpinner;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.remote.TicketSupportViewModelFactory;
import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment;
import server.StandInBackend;

/** The driver's support tickets, their threads and replies, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest {
    static final String CODE = "0012345678", MOBILE = "09121234567";
    StandInBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestSupport.startMainHost();
        TestSupport.clearCache(TicketSupportViewModelFactory.class, "viewModelCache");
        backend.addDriver(CODE, MOBILE, "Completed");
        backend.setDriverName(CODE, "رضا", "احمدی");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theTicketsScreenListsTheDriversTicketsNewestFirstOrSaysThereAreNone() throws Exception {
        MainActivity activity = TestSupport.loginToMain(backend, CODE, MOBILE);
        OnlineTicketSupportFragment none = openTickets(activity);
        waitUntil(() -> none.listBinding.ticketsListEmptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.listBinding.ticketsRecyclerView.getVisibility());

        backend.addTicket(CODE, "تاخیر در پرداخت", "Financial", "واریز این ماه انجام نشده است");
        int answered = backend.addTicket(CODE, "خطای برنامه", "Technical", "نقشه باز نمی‌شود");
        backend.answerTicket(answered, "پشتیبانی", "بررسی شد");
        // Back to the profile, and its tickets item again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitUntil(() -> activity.navController().getCurrentDestination().getId() == R.id.profileFragment);
        ((ir.velbezo.app.ui.fragments.ProfileFragment) activity.currentFragment()).binding.tickets.performClick();
        waitUntil(() -> activity.currentFragment() instanceof OnlineTicketSupportFragment && activity.currentFragment().getView() != null);
        OnlineTicketSupportFragment fragment = (OnlineTicketSupportFragment) activity.currentFragment();
        RecyclerView list = fragment.listBinding.ticketsRecyclerView;
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals(View.GONE, fragment.listBinding.ticketsListEmptyLayout.getVisibility());
        assertEquals("خطای برنامه", text(list.getChildAt(0), R.id.ticketListItemSubject));
        assertEquals("فنی", text(list.getChildAt(0), R.id.ticketListItemDepartment));
        assertEquals("پاسخ داده شده", text(list.getChildAt(0), R.id.ticketHolderSrc));
        assertEquals("تاخیر در پرداخت", text(list.getChildAt(1), R.id.ticketListItemSubject));
        assertEquals("در انتظار پاسخ", text(list.getChildAt(1), R.id.ticketHolderSrc));
    }

    @Test
    public void aNewTicketNeedsATitleAndATextThenIsSentAndListed() throws Exception {
        backend.addTicket(CODE, "تاخیر در پرداخت", "Financial", "واریز این ماه انجام نشده است");
        OnlineTicketSupportFragment fragment = openTickets(TestSupport.loginToMain(backend, CODE, MOBILE));
        waitUntil(() -> fragment.listBinding.ticketsRecyclerView.getChildCount() == 1);
        fragment.listBinding.refreshButton.performClick();
        View form = fragment.binding.root.findViewById(R.id.form);
        assertEquals(View.VISIBLE, form.getVisibility());
        EditText title = form.findViewById(R.id.ticketTitleInput), body = form.findViewById(R.id.ticketBodyInput);
        body.setText("کارت سوخت ثبت نمی‌شود");
        form.findViewById(R.id.ticketSubmitLayout).performClick();
        assertEquals("عنوان تیکت را وارد کنید", String.valueOf(title.getError()));
        assertEquals(1, backend.tickets(CODE).size());

        title.setText("ثبت کارت سوخت");
        ((NiceSpinner) form.findViewById(R.id.ticketSubjectSpinner)).setSelectedIndex(3);
        form.findViewById(R.id.ticketSubmitLayout).performClick();
        waitUntil(() -> backend.tickets(CODE).size() == 2 && form.getVisibility() == View.GONE);
        assertTrue(backend.tickets(CODE).get(1).endsWith(" ثبت کارت سوخت School"));
        RecyclerView list = fragment.listBinding.ticketsRecyclerView;
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("ثبت کارت سوخت", text(list.getChildAt(0), R.id.ticketListItemSubject));
        assertEquals("مدارس", text(list.getChildAt(0), R.id.ticketListItemDepartment));
        assertEquals("تاخیر در پرداخت", text(list.getChildAt(1), R.id.ticketListItemSubject));
    }

    @Test
    public void aTicketsShowButtonOpensItsThread() throws Exception {
        int ticket = backend.addTicket(CODE, "خطای برنامه", "Technical", "نقشه باز نمی‌شود");
        backend.answerTicket(ticket, "پشتیبانی", "نسخه تازه را نصب کنید");
        OnlineTicketSupportFragment fragment = openTickets(TestSupport.loginToMain(backend, CODE, MOBILE));
        RecyclerView thread = openThread(fragment);
        assertEquals("نقشه باز نمی‌شود", text(thread.getChildAt(0), R.id.contentTv));
        assertEquals("رضا احمدی", text(thread.getChildAt(0), R.id.messageSenderName));
        assertEquals("نسخه تازه را نصب کنید", text(thread.getChildAt(1), R.id.contentTv));
        assertEquals("پشتیبانی", text(thread.getChildAt(1), R.id.messageSenderName));
        assertTrue(fragment.errorBinding.messageInput.isEnabled());
        assertEquals(View.VISIBLE, fragment.errorBinding.sendTicketImgBtn.getVisibility());
    }

    @Test
    public void aReplyIsSentAndShowsInTheThread() throws Exception {
        int ticket = backend.addTicket(CODE, "خطای برنامه", "Technical", "نقشه باز نمی‌شود");
        backend.answerTicket(ticket, "پشتیبانی", "نسخه تازه را نصب کنید");
        OnlineTicketSupportFragment fragment = openTickets(TestSupport.loginToMain(backend, CODE, MOBILE));
        RecyclerView thread = openThread(fragment);

        EditText reply = (EditText) fragment.errorBinding.messageInput;
        reply.setText("نصب کردم، درست شد");
        fragment.errorBinding.sendTicketImgBtn.performClick();
        waitUntil(() -> thread.getAdapter().getItemCount() == 3);
        thread.scrollToPosition(2);
        waitUntil(() -> thread.getLayoutManager().findViewByPosition(2) != null);
        assertEquals(Arrays.asList("رضا احمدی: نقشه باز نمی‌شود", "پشتیبانی: نسخه تازه را نصب کنید", "رضا احمدی: نصب کردم، درست شد"),
                backend.ticketThread(ticket));
        assertEquals("نصب کردم، درست شد", text(thread.getLayoutManager().findViewByPosition(2), R.id.contentTv));
        assertEquals("", reply.getText().toString());
        // The ticket awaits the support's answer again: no second reply until then.
        assertFalse(reply.isEnabled());
        assertEquals(View.GONE, fragment.errorBinding.sendTicketImgBtn.getVisibility());
    }

    /** Taps the profile tab, then its tickets item, and returns the support tickets screen it opens. */
    private static OnlineTicketSupportFragment openTickets(MainActivity activity) throws InterruptedException {
        waitUntil(() -> activity.navController().getCurrentDestination().getId() == R.id.servicesListFragment);
        ProfileScreenTest.openProfile(activity).binding.tickets.performClick();
        waitUntil(() -> activity.currentFragment() instanceof OnlineTicketSupportFragment && activity.currentFragment().getView() != null);
        return (OnlineTicketSupportFragment) activity.currentFragment();
    }

    /** Taps the first ticket's show button and returns the thread's list once it shows. */
    private static RecyclerView openThread(OnlineTicketSupportFragment fragment) throws InterruptedException {
        RecyclerView list = fragment.listBinding.ticketsRecyclerView;
        waitUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.ticketShowButton).performClick();
        RecyclerView thread = (RecyclerView) fragment.errorBinding.historyRecycler;
        waitUntil(() -> fragment.errorBinding.contentLayout.getVisibility() == View.VISIBLE && thread.getChildCount() == 2);
        assertEquals(View.GONE, fragment.listBinding.rootLayout.getVisibility());
        return thread;
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
