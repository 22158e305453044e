package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.fragments.BankFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StandInBackend;

/** The bank screen from the profile tab: the numbers and transactions the backend holds, and setting them. */
@RunWith(RobolectricTestRunner.class)
public class BankTest {
    static final String CODE = "0012345678", MOBILE = "09121234567";
    StandInBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestSupport.startMainHost();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Taps the profile's bank row and returns the bank screen once its request has answered. */
    static BankFragment openBank(MainActivity activity) throws Exception {
        ProfileScreenTest.openProfile(activity).binding.accountInfo.performClick();
        ShadowLooper.idleMainLooper();
        BankFragment bank = (BankFragment) activity.currentFragment();
        TestSupport.waitFor(() -> bank.getView().findViewById(R.id.bankProgressBar).getVisibility() == View.GONE
                && bank.bankViewModel.bankDetails.getValue() != null || bank.getView().findViewById(R.id.bankEmptyLayout).getVisibility() == View.VISIBLE);
        return bank;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theBankScreenShowsTheNumbersAndTransactionsTheBackendHolds() throws Exception {
        backend.addDriver(CODE, MOBILE, "Completed");
        MainActivity activity = TestSupport.loginToMain(backend, CODE, MOBILE);
        ShadowLooper.idleMainLooper();

        // Nothing registered yet: the empty notice.
        BankFragment bank = openBank(activity);
        assertEquals(View.VISIBLE, bank.getView().findViewById(R.id.bankEmptyLayout).getVisibility());
        assertEquals(View.GONE, bank.getView().findViewById(R.id.bankContentLayout).getVisibility());

        // Once the bank holds them: both numbers and the transactions.
        backend.setBank(CODE, "6037991234567890", "IR120170000000123456789012");
        backend.addTransaction(CODE, "P-1", "2024-03-20", "1500000", true, "سرویس اسفند", false, "DepositToAccount");
        backend.addTransaction(CODE, "P-2", "2024-04-20", "200000", false, null, true, "Online");
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        BankFragment again = openBank(activity);
        assertEquals(View.VISIBLE, again.getView().findViewById(R.id.bankContentLayout).getVisibility());
        assertTrue(text(again.getView(), R.id.bankCardText).contains("6037991234567890"));
        assertTrue(text(again.getView(), R.id.bankShabaText).contains("IR120170000000123456789012"));
        RecyclerView rows = again.getView().findViewById(R.id.bankTransactionsList);
        View first = row(rows, 0);
        assertEquals("P-1", text(first, R.id.paymentNameText));
        assertEquals("1500000 \u0631\u064a\u0627\u0644 ", text(first, R.id.paymentAmountText));
        assertEquals("واریز به حساب", text(first, R.id.paymentMethodText));
        assertEquals("1403/01/01", text(first, R.id.paymentDateText));
        assertEquals("موفق", text(first, R.id.paymentStatusText));
        assertEquals("دریافت", text(first, R.id.paymentPayerText));
        View second = row(rows, 1);
        assertEquals("ناموفق", text(second, R.id.paymentStatusText));
        assertEquals("پرداخت", text(second, R.id.paymentPayerText));
        // A row's icon copies its payment's id.
        second.findViewById(R.id.paymentIcon).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("P-2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theNumbersAreSetAfterTheBanksChecks() throws Exception {
        backend.addDriver(CODE, MOBILE, "Completed");
        MainActivity activity = TestSupport.loginToMain(backend, CODE, MOBILE);
        ShadowLooper.idleMainLooper();
        BankFragment bank = openBank(activity);

        // A card number that is too short: the bank's check comes back as the screen's message, nothing is stored.
        bank.getView().findViewById(R.id.bankRegisterButton).performClick();
        save(bank.bankPage, "603799123", "IR120170000000123456789012");
        assertEquals("6037-9912-3", text(bank.bankPage.findViewById(R.id.bankCardInput).getRootView(), R.id.bankCardInput));
        TestSupport.waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("شماره کارت باید ۱۶ رقم باشد", text(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text));
        assertNull(backend.bankCardNo(CODE));

        // The whole number: stored, the success notice shows, and the bank screen opens again with it.
        BankFragment shown = (BankFragment) activity.currentFragment();
        shown.getView().findViewById(R.id.bankRegisterButton).performClick();
        save(shown.bankPage, "6037991234567890", "IR120170000000123456789012");
        TestSupport.waitFor(() -> "6037991234567890".equals(backend.bankCardNo(CODE)) && ShadowToast.getLatestToast() != null);
        assertEquals("ویرایش موفق\nاطلاعات حساب بانکی ثبت شد", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals("IR120170000000123456789012", backend.bankShabaNo(CODE));
        TestSupport.waitFor(() -> activity.currentFragment() instanceof BankFragment && activity.currentFragment().getView() != null
                && text(activity.currentFragment().getView(), R.id.bankCardText).contains("6037991234567890"));
    }

    /** The transaction row at [i], scrolled to (the screen shows about one at a time). */
    static View row(RecyclerView rows, int i) throws Exception {
        rows.scrollToPosition(i);
        TestSupport.waitFor(() -> rows.findViewHolderForAdapterPosition(i) != null);
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    static void save(Dialog page, String card, String shaba) {
        ((EditText) page.findViewById(R.id.bankCardInput)).setText(card);
        ((EditText) page.findViewById(R.id.bankShabaInput)).setText(shaba);
        page.findViewById(R.id.bankSaveButton).performClick();
        ShadowLooper.idleMainLooper();
    }
}
