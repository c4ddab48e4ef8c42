/*
 * Robolectric tests that drive the reseller screens through AppDriver and then check both the
 * shown text and the records and balances StandInServer holds. Each test logs in, opens the
 * reseller list from home and works through its row dialogs, the add form or the two history
 * screens. The only waits are driver.waitFor and driver.runUntil, each with a 15 s limit. The
 * list's row order is never assumed: tests find a reseller's row index by its text. The figures
 * assume the same starting data each test: RAHIM balance 25000 with KARIM and SALMA as his
 * resellers, KARIM 1500 and SALMA 300.
 */
package com.example.walletbd2;

import static com.example.walletbd2.AppDriver.app;
import static com.example.walletbd2.AppDriver.click;
import static com.example.walletbd2.AppDriver.layoutError;
import static com.example.walletbd2.AppDriver.snackbar;
import static com.example.walletbd2.AppDriver.text;
import static com.example.walletbd2.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.walletbd2.addUser.AddResellerActivity;
import com.example.walletbd2.addUser.ResellerListActivity;
import com.example.walletbd2.addUser.payment_history.PaymentHistoryActivity;
import com.example.walletbd2.addUser.receive_history.ReceiveHistoryActivity;
import com.example.walletbd2.report.ReportActivity;
import com.example.walletbd2.standin.StandInServer;
import com.example.walletbd2.utility.UserManager;
import java.util.List;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J22-J27: the reseller list and its dialogs, adding a reseller, giving balance and commission, both histories. */
@RunWith(RobolectricTestRunner.class)
public class ResellerJobsTest {
    /**
     * RAHIM's list shows KARIM and SALMA as his resellers, and KARIM's own list is empty; the
     * passwords used in the tests go with these numbers.
     */
    private static final String RAHIM = "01711223344", KARIM = "01819556677", SALMA = "01912334455";
    @Rule public final AppDriver driver = new AppDriver();

    /** Home's reseller card, then waits until the list shows n rows. */
    private ResellerListActivity openList(Activity home, int n) {
        // Afterwards a ResellerListActivity is awaited for up to 15 s, and then the row count is
        // checked by assertRows.
        click(home, R.id.reseller);
        ResellerListActivity list = driver.waitFor(ResellerListActivity.class, 15000);
        assertRows(list, R.id.rvReseller, n);
        return list;
    }

    /**
     * Polls until the adapter holds exactly n items, has no pending updates and, when n is above
     * zero, has bound row 0, so that driver.rowText can read real views; the failure message gives
     * the row count actually reached.
     */
    private RecyclerView assertRows(Activity screen, int id, int n) {
        RecyclerView rv = screen.findViewById(id);
        // All three conditions are needed: the count alone can be right before the views are laid
        // out, and n == 0 skips the view-holder check because an empty list has none.
        boolean shown = driver.runUntil(() -> rv.getAdapter().getItemCount() == n && !rv.hasPendingAdapterUpdates()
                && (n == 0 || rv.findViewHolderForAdapterPosition(0) != null), 15000);
        assertTrue("rows " + rv.getAdapter().getItemCount() + ", expected " + n, shown);
        return rv;
    }

    /** Clicks in a dialog and runs until a new toast appears; returns its text. */
    private String clickForToast(Dialog d, int id) {
        // The count is taken first so that an older toast with the same text is not taken for the
        // answer to this click.
        int before = ShadowToast.shownToastCount();
        d.findViewById(id).performClick();
        assertTrue(driver.runUntil(() -> ShadowToast.shownToastCount() > before, 15000));
        return ShadowToast.getTextOfLatestToast();
    }

    /** Another user on this phone: the saved session is gone (as after logging out), so the launcher asks for a login. */
    private MainActivity logInAgain(String phone, String password) {
        // Both the in-memory user and the "myApp" preferences are cleared; commit() writes
        // synchronously, so the launcher started by logIn already finds no saved session.
        UserManager.currentUser = null;
        app().getSharedPreferences("myApp", Context.MODE_PRIVATE).edit().clear().commit();
        return driver.logIn(phone, password);
    }

    @Test
    public void j22_resellerListShowsOwnResellersAndTheirDetails() {
        ResellerListActivity list = openList(driver.logIn(RAHIM, "rahim123"), 2);
        RecyclerView rv = list.findViewById(R.id.rvReseller);
        StringBuilder names = new StringBuilder();
        // Both names are collected into one string because the server may return the two rows in
        // either order.
        for (int i = 0; i < 2; i++) names.append(driver.rowText(rv, i, R.id.tvName)).append('|');
        assertTrue(names.toString(), names.toString().contains("Name: Karim Hasan|") && names.toString().contains("Name: Salma Akter|"));
        // Whichever name comes first in the joined string is row 0, so SALMA's index is 0 or 1 to
        // match.
        int salma = names.indexOf("Salma") < names.indexOf("Karim") ? 0 : 1;
        assertEquals("Phone: " + SALMA, driver.rowText(rv, salma, R.id.tvPhone));
        assertEquals("User ID: MN7741920", driver.rowText(rv, salma, R.id.tvUserId));
        assertEquals("Balance: ৳300.00", driver.rowText(rv, salma, R.id.tvBalance));
        assertEquals("Commission: 2%", driver.rowText(rv, salma, R.id.tvCommission));

        // Clicking the row opens the details dialog, which shows "Commission Drive: 3%", a figure
        // the row itself does not show.
        Dialog d = driver.open(driver.row(rv, salma));
        assertEquals("Name: Salma Akter", text(d, R.id.tvDialogName));
        assertEquals("Phone: " + SALMA, text(d, R.id.tvDialogPhone));
        assertEquals("Balance: ৳300.00", text(d, R.id.tvDialogBalance));
        assertEquals("Commission Drive: 3%", text(d, R.id.tvCommissionDriveDialog));

        // A reseller without resellers sees an empty list.
        ResellerListActivity empty = openList(logInAgain(KARIM, "karim123"), 0);
        // An empty list is reported by a "No Data Found" toast, which is awaited because it comes
        // after the server answer.
        assertTrue(driver.runUntil(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.rvReseller)).getChildCount());
    }

    @Test
    public void j23_addedResellerAppearsInTheListWithTheGivenFlags() {
        ResellerListActivity list = openList(driver.logIn(RAHIM, "rahim123"), 2);
        click(list, R.id.add);
        AddResellerActivity add = driver.waitFor(AddResellerActivity.class, 15000);

        // Every field is checked at once; nothing is sent.
        type(add, R.id.phoneEdittext, "017123");
        type(add, R.id.passwordEdiitext, "abc");
        type(add, R.id.pinEdittext, "12");
        click(add, R.id.addResellerButton);
        // The check runs locally, so a short run is enough for the errors to be set.
        driver.run(300);
        assertEquals("Enter your name", String.valueOf(layoutError(add, R.id.nameLayout)));
        assertEquals("Phone number too short", String.valueOf(layoutError(add, R.id.phoneLayout)));
        assertEquals("Password must be at least 6 characters", String.valueOf(layoutError(add, R.id.passwordLayout)));
        assertEquals("PIN must be 4 digits", String.valueOf(layoutError(add, R.id.pinLayout)));

        // A used phone is refused by the server.
        type(add, R.id.nameEditText, "Babul Mia");
        type(add, R.id.phoneEdittext, SALMA);
        type(add, R.id.passwordEdiitext, "babul123");
        type(add, R.id.pinEdittext, "5678");
        click(add, R.id.addResellerButton);
        // SALMA's phone is already registered, so the server refuses it and the name stored for
        // that number stays "Salma Akter".
        assertTrue(driver.runUntil(() -> "This Phone Number used earlier".equals(snackbar(add)), 15000));
        // The refusal comes back as a snackbar and leaves no error on the phone field.
        assertNull(layoutError(add, R.id.phoneLayout));
        assertEquals("Salma Akter", StandInServer.user(SALMA).get("name"));
        // Waiting until the snackbar is gone keeps its text from being read as the answer to the
        // next click.
        assertTrue(driver.runUntil(() -> snackbar(add).isEmpty(), 15000));      // until it has gone, as a user waits

        String phone = "01755667788";
        type(add, R.id.phoneEdittext, phone);
        // Only four boxes are checked: mobileRecharge, nagad, payBill and active.
        for (int id : new int[] {R.id.mobileRecharge, R.id.nagad, R.id.payBill, R.id.active}) ((CheckBox) add.findViewById(id)).setChecked(true);
        click(add, R.id.addResellerButton);
        assertTrue(driver.runUntil(() -> "🎉 Registration Successful!".equals(snackbar(add)), 15000));
        Map<String, Object> u = StandInServer.user(phone);
        // The stored record gets the type and a generated user_id of two capitals and seven
        // digits.
        assertEquals("KQ4830217", u.get("type_user"));
        assertTrue(String.valueOf(u.get("user_id")).matches("[A-Z]{2}\\d{7}"));
        // The Yes/No order is mobile_recharge, drive_offer, mb_package, bkash, nagad, payBill,
        // global, active; the four checked boxes map to Yes and every unchecked one to No.
        assertEquals("Yes|No|No|No|Yes|Yes|No|Yes", u.get("mobile_recharge") + "|" + u.get("drive_offer") + "|" + u.get("mb_package")
                + "|" + u.get("bkash") + "|" + u.get("nagad") + "|" + u.get("payBill") + "|" + u.get("global") + "|" + u.get("active"));

        // Back in the list, which reloads.
        assertTrue(driver.back() == list);
        RecyclerView rv = assertRows(list, R.id.rvReseller, 3);
        StringBuilder phones = new StringBuilder();
        for (int i = 0; i < 3; i++) phones.append(driver.rowText(rv, i, R.id.tvPhone));
        assertTrue(phones.toString(), phones.toString().contains("Phone: " + phone));
    }

    @Test
    public void j24_givingBalanceMovesItFromParentToReseller() {
        ResellerListActivity list = openList(driver.logIn(RAHIM, "rahim123"), 2);
        RecyclerView rv = list.findViewById(R.id.rvReseller);
        // If row 0's phone has KARIM's number he is row 0, otherwise row 1.
        int karim = driver.rowText(rv, 0, R.id.tvPhone).contains(KARIM) ? 0 : 1;
        Dialog details = driver.open(driver.row(rv, karim));
        // Opening the give-balance dialog closes the details dialog.
        Dialog give = driver.open(details.findViewById(R.id.btnAddBalance));
        assertFalse(details.isShowing());

        // Four refusals are checked in turn: an empty field, "." which is not a number, 25000.5
        // which is over RAHIM's 25000, and later 0.
        assertEquals("Balance is required", clickForToast(give, R.id.btnSubmit));
        ((TextView) give.findViewById(R.id.balanceEdittext)).setText(".");
        assertEquals("Enter a valid balance", clickForToast(give, R.id.btnSubmit));
        ((TextView) give.findViewById(R.id.balanceEdittext)).setText("25000.5");
        assertEquals("Insufficient Balance", clickForToast(give, R.id.btnSubmit));
        assertTrue(give.isShowing());
        // A refused gift leaves the dialog open and the parent balance unchanged.
        assertEquals(25000.0, StandInServer.balance(RAHIM, "balance"), 0.001);

        ((TextView) give.findViewById(R.id.balanceEdittext)).setText("750");
        ((TextView) give.findViewById(R.id.noteEdittext)).setText("ঈদ বোনাস");
        assertEquals("Balance added successfully", clickForToast(give, R.id.btnSubmit));
        // 25000 − 750 = 24250 for the parent and 1500 + 750 = 2250 for KARIM, with the note kept
        // on the transfer record.
        assertEquals(24250.0, StandInServer.balance(RAHIM, "balance"), 0.001);
        assertEquals(2250.0, StandInServer.balance(KARIM, "balance"), 0.001);
        List<Map<String, Object>> transfers = StandInServer.records("transfers", KARIM);
        // Two transfers: the 1000 already in KARIM's history plus this one.
        assertEquals(2, transfers.size());
        assertTrue(transfers.toString(), transfers.toString().contains("ঈদ বোনাস"));

        // A second gift, without a note, from the reloaded list.
        list.getOnBackPressedDispatcher().onBackPressed();
        // Back to home and then the list again, so that the row shows the reloaded balance; the
        // index from the first load is reused.
        list = openList(driver.waitFor(MainActivity.class, 15000), 2);
        rv = list.findViewById(R.id.rvReseller);
        assertEquals("Balance: ৳2250.00", driver.rowText(rv, karim, R.id.tvBalance));
        give = driver.open(driver.open(driver.row(rv, karim)).findViewById(R.id.btnAddBalance));
        ((TextView) give.findViewById(R.id.balanceEdittext)).setText("250");
        assertEquals("Balance added successfully", clickForToast(give, R.id.btnSubmit));
        assertEquals(24000.0, StandInServer.balance(RAHIM, "balance"), 0.001);
        assertEquals(2500.0, StandInServer.balance(KARIM, "balance"), 0.001);
        // 24250 − 250 = 24000 and 2250 + 250 = 2500; a gift without a note is stored with "No note
        // provided."
        assertTrue(StandInServer.records("transfers", KARIM).toString().contains("No note provided."));

        give = driver.open(driver.open(driver.row(rv, karim)).findViewById(R.id.btnAddBalance));
        ((TextView) give.findViewById(R.id.balanceEdittext)).setText("0");
        // The app passes 0 on to the server, and the server's refusal text is what the toast
        // shows.
        assertEquals("Invalid amount", clickForToast(give, R.id.btnSubmit));  // the backend's refusal is shown
        assertEquals(2500.0, StandInServer.balance(KARIM, "balance"), 0.001);
    }

    @Test
    public void j25_givingCommissionIsBoundByOwnCommission() {
        ResellerListActivity list = openList(driver.logIn(RAHIM, "rahim123"), 2);
        RecyclerView rv = list.findViewById(R.id.rvReseller);
        int salma = driver.rowText(rv, 0, R.id.tvPhone).contains(SALMA) ? 0 : 1;
        Dialog d = driver.open(driver.open(driver.row(rv, salma)).findViewById(R.id.btnAddCommission));
        TextView recharge = d.findViewById(R.id.edRechargeCommission), drive = d.findViewById(R.id.edDriveCommission);

        // Empty fields are reported as errors on the fields themselves rather than as toasts,
        // recharge first and then drive.
        d.findViewById(R.id.btnSubmitCommission).performClick();
        assertEquals("Enter Recharge Commission", String.valueOf(recharge.getError()));
        recharge.setText("2.5");
        d.findViewById(R.id.btnSubmitCommission).performClick();
        assertEquals("Enter Drive Commission", String.valueOf(drive.getError()));
        drive.setText(".");
        assertEquals("Enter a valid commission", clickForToast(d, R.id.btnSubmitCommission));
        recharge.setText("3.5");
        drive.setText("4");
        // 3.5 is refused with "Insufficient Recharge Commission" against the parent's own recharge
        // commission, and a drive value of 6 is refused with "Insufficient Commission".
        assertEquals("Insufficient Recharge Commission", clickForToast(d, R.id.btnSubmitCommission));
        recharge.setText("2.5");
        drive.setText("6");
        assertEquals("Insufficient Commission", clickForToast(d, R.id.btnSubmitCommission));
        // After the refusals SALMA's commission is still 2.
        assertEquals(2.0, StandInServer.balance(SALMA, "commission"), 0.001);

        drive.setText("4.5");
        assertEquals("Commission updated successfully", clickForToast(d, R.id.btnSubmitCommission));
        // On success the dialog closes and both values are stored: 2.5 as "commission" and 4.5 as
        // "commissiondrive".
        assertFalse(d.isShowing());
        assertEquals(2.5, StandInServer.balance(SALMA, "commission"), 0.001);
        assertEquals(4.5, StandInServer.balance(SALMA, "commissiondrive"), 0.001);
    }

    @Test
    public void j26_paymentHistoryListsWhatTheParentGaveOneReseller() {
        ResellerListActivity list = openList(driver.logIn(RAHIM, "rahim123"), 2);
        RecyclerView rv = list.findViewById(R.id.rvReseller);
        int karim = driver.rowText(rv, 0, R.id.tvPhone).contains(KARIM) ? 0 : 1;
        driver.open(driver.row(rv, karim)).findViewById(R.id.btnPaymentHistory).performClick();
        PaymentHistoryActivity history = driver.waitFor(PaymentHistoryActivity.class, 15000);
        // KARIM has received one payment, the 1000 that left his balance at 1500.
        RecyclerView rows = assertRows(history, R.id.rvPaymentHistory, 1);
        assertEquals("Amo: 1000.00", driver.rowText(rows, 0, R.id.tvAmount));
        assertEquals("Bal: 1500.00", driver.rowText(rows, 0, R.id.tvBalance));
        assertEquals("Desc: Karim Hasan", driver.rowText(rows, 0, R.id.tvAddedBy));
        assertEquals("Added By: Rahim Uddin", driver.rowText(rows, 0, R.id.tvAddedName));
        // The date has the form "dd MMM yyyy, hh:mm AM/PM", checked by pattern because the time
        // varies.
        assertTrue(driver.rowText(rows, 0, R.id.tvDate), driver.rowText(rows, 0, R.id.tvDate).matches("\\d\\d \\w{3} \\d{4}, \\d\\d:\\d\\d [AP]M"));
        assertEquals(View.GONE, history.findViewById(R.id.tvNoHistory).getVisibility());
    }

    @Test
    public void j27_receiveHistoryOfTheResellerWhoGotBalance() {
        // KARIM logs in and opens his received balances through Report and then the receiver
        // button.
        MainActivity home = driver.logIn(KARIM, "karim123");
        click(home, R.id.report);
        ReportActivity report = driver.waitFor(ReportActivity.class, 15000);
        click(report, R.id.receiver);
        ReceiveHistoryActivity history = driver.waitFor(ReceiveHistoryActivity.class, 15000);
        RecyclerView rows = assertRows(history, R.id.rvReceiveHistory, 1);
        assertEquals("Amo: 1000.00", driver.rowText(rows, 0, R.id.tvAmount));
        assertEquals("Bal: 1500.00", driver.rowText(rows, 0, R.id.tvBalance));
        assertEquals("Added By: Rahim Uddin", driver.rowText(rows, 0, R.id.tvAddedName));
        assertEquals("Desc: মাসিক ব্যালেন্স", driver.rowText(rows, 0, R.id.tvDesc));

        // Tapping a row opens a dialog with the same entry, labelled Amount and Note.
        Dialog d = driver.open(driver.row(rows, 0));
        assertEquals("Added By: Rahim Uddin", text(d, R.id.tvAddedBy));
        assertEquals("Amount: 1000.00", text(d, R.id.tvAmount));
        assertEquals("Note: মাসিক ব্যালেন্স", text(d, R.id.tvNote));
        d.findViewById(R.id.btnClose).performClick();
        assertFalse(d.isShowing());

        // Rahim, who got nothing, sees the empty text.
        click(logInAgain(RAHIM, "rahim123"), R.id.report);
        click(driver.waitFor(ReportActivity.class, 15000), R.id.receiver);
        ReceiveHistoryActivity none = driver.waitFor(ReceiveHistoryActivity.class, 15000);
        assertTrue(driver.runUntil(() -> none.findViewById(R.id.tvNoHistory).getVisibility() == View.VISIBLE, 15000));
    }
}
