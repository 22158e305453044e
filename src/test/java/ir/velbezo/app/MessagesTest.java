package ir.velbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.remote.MessagesViewModelFactory;
import ir.velbezo.app.ui.MainActivity;
import ir.velbezo.app.ui.fragments.MessagesFragment;
import server.StandInBackend;

/** The driver's messages, reached from the main screen's messages button, and its unread badge. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    static final String CODE = "0012345678", MOBILE = "09121234567";
    StandInBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestSupport.startMainHost();
        TestSupport.clearCache(MessagesViewModelFactory.class, "viewModelCache");
        backend.addDriver(CODE, MOBILE, "Completed");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theMessagesButtonListsTheDriversMessagesNewestFirstOrSaysThereAreNone() throws Exception {
        MainActivity activity = TestSupport.loginToMain(backend, CODE, MOBILE);
        MessagesFragment none = openMessages(activity);
        waitUntil(() -> none.binding.messagesListEmptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.binding.messagesListRecyclerView.getVisibility());

        backend.addMessage(CODE, "جلسه اولیا", "2024-03-10T08:00:00", "2024-03-30T08:00:00", null, null);
        backend.addMessage(CODE, "تعطیلی مدارس", "2024-04-01T08:00:00", "2024-04-02T08:00:00", null, null);
        activity.getOnBackPressedDispatcher().onBackPressed();
        MessagesFragment fragment = openMessages(activity);
        RecyclerView list = (RecyclerView) fragment.binding.messagesListRecyclerView;
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals(View.GONE, fragment.binding.messagesListEmptyLayout.getVisibility());
        assertEquals("تعطیلی مدارس", text(list.getChildAt(0), R.id.detail1));
        assertEquals("1403/01/13", text(list.getChildAt(0), R.id.detail2));
        assertEquals("جلسه اولیا", text(list.getChildAt(1), R.id.detail1));
        assertEquals("پیام\u200cها", ((TextView) fragment.binding.titleView).getText().toString());
    }

    @Test
    public void aTappedMessageOpensWithItsTextDateAndPicture() throws Exception {
        int first = backend.addMessage(CODE, "جلسه اولیا", "2024-03-10T08:00:00", "2024-03-30T08:00:00", "image/png", png());
        backend.addMessage(CODE, "تعطیلی مدارس", "2024-04-01T08:00:00", "2024-04-02T08:00:00", null, null);
        MessagesFragment fragment = openMessages(TestSupport.loginToMain(backend, CODE, MOBILE));
        RecyclerView list = (RecyclerView) fragment.binding.messagesListRecyclerView;
        waitUntil(() -> list.getChildCount() == 2);

        list.getChildAt(1).findViewById(R.id.parentFrame).performClick();
        waitUntil(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.text) != null);
        View message = list.getChildAt(0);
        assertEquals("جلسه اولیا", text(message, R.id.text));
        assertEquals("1402/12/20", text(message, R.id.textDate));
        ImageView picture = message.findViewById(R.id.imageView);
        assertTrue(picture.getDrawable() instanceof BitmapDrawable);
        assertEquals(3, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
        assertEquals("متن پیام", ((TextView) fragment.binding.titleView).getText().toString());
        assertTrue(backend.messageRead(CODE, first));
    }

    @Test
    public void theMenuReloadsTheListFromAnOpenedMessageOrLeavesTheScreen() throws Exception {
        backend.addMessage(CODE, "جلسه اولیا", "2024-03-10T08:00:00", "2024-03-30T08:00:00", null, null);
        backend.addMessage(CODE, "تعطیلی مدارس", "2024-04-01T08:00:00", "2024-04-02T08:00:00", null, null);
        MainActivity activity = TestSupport.loginToMain(backend, CODE, MOBILE);
        MessagesFragment fragment = openMessages(activity);
        RecyclerView list = (RecyclerView) fragment.binding.messagesListRecyclerView;
        waitUntil(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.parentFrame).performClick();
        waitUntil(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.text) != null);

        backend.addMessage(CODE, "اردوی علمی", "2024-04-05T08:00:00", "2024-04-06T08:00:00", null, null);
        chooseFromMenu(activity, 0);
        waitUntil(() -> list.getChildCount() == 3 && list.getChildAt(0).findViewById(R.id.detail1) != null);
        assertEquals("اردوی علمی", text(list.getChildAt(0), R.id.detail1));
        assertEquals("پیام\u200cها", ((TextView) fragment.binding.titleView).getText().toString());

        chooseFromMenu(activity, 1);
        waitUntil(() -> activity.navController().getCurrentDestination().getId() == R.id.servicesListFragment);
    }

    @Test
    public void theBadgeCountsTheUnreadMessagesUntilTheDriverHasSeenThem() throws Exception {
        int first = backend.addMessage(CODE, "جلسه اولیا", "2024-03-10T08:00:00", "2024-03-30T08:00:00", null, null);
        backend.addMessage(CODE, "تعطیلی مدارس", "2024-04-01T08:00:00", "2024-04-02T08:00:00", null, null);
        MainActivity activity = TestSupport.loginToMain(backend, CODE, MOBILE);
        TextView badge = activity.findViewById(R.id.messages_badge);
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());

        MessagesFragment fragment = openMessages(activity);
        RecyclerView list = (RecyclerView) fragment.binding.messagesListRecyclerView;
        waitUntil(() -> list.getChildCount() == 2);
        list.getChildAt(1).findViewById(R.id.parentFrame).performClick();
        waitUntil(() -> backend.messageRead(CODE, first));
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitUntil(() -> activity.navController().getCurrentDestination().getId() == R.id.servicesListFragment);
        // The badge hides as the count is asked again (ResetMessageCountJob), and stays hidden for the new count, 0.
        waitUntil(() -> Integer.valueOf(0).equals(activity.messagesViewModel.messageCount));
        assertEquals(View.GONE, badge.getVisibility());
    }

    /** Taps the toolbar's messages button and returns the messages screen it opens. */
    private static MessagesFragment openMessages(MainActivity activity) throws InterruptedException {
        waitUntil(() -> activity.navController().getCurrentDestination().getId() == R.id.servicesListFragment);
        activity.findViewById(R.id.messages_button).performClick();
        waitUntil(() -> activity.currentFragment() instanceof MessagesFragment && activity.currentFragment().getView() != null);
        return (MessagesFragment) activity.currentFragment();
    }

    /** Taps the screen's menu icon (ClickDispatcher kind 15) and the menu's item. */
    private static void chooseFromMenu(MainActivity activity, int item) throws InterruptedException {
        activity.findViewById(R.id.messagesMenu).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        waitUntil(() -> items.getChildCount() == 2);
        items.performItemClick(items.getChildAt(item), item, item);
    }

    /** Runs the main looper, frames included, until the condition holds (15 s at most). */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A 3 x 2 picture, as a PNG. */
    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new java.awt.image.BufferedImage(3, 2, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
