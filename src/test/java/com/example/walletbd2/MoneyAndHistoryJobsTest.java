/*
 * Drives the app end to end under Robolectric against StandInServer. Each test logs in through
 * AppDriver, then checks the screens, toasts, dialogs, clipboard and download requests, and the
 * rows the server recorded. The AppDriver rule is created fresh for each test, so server data and
 * UserManager.currentUser are reset and nothing carries over between tests. Network answers arrive
 * asynchronously, so most checks poll with runUntil under a fifteen-second limit instead of
 * reading once. The private helpers at the end carry the multi-step flows that several tests
 * share: add-money requests, cancelling a transaction, picking dates, and opening drawer items.
 */
package com.example.walletbd2;

import static com.example.walletbd2.AppDriver.click;
import static com.example.walletbd2.AppDriver.text;
import static com.example.walletbd2.AppDriver.texts;
import static com.example.walletbd2.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.example.walletbd2.addBalance.AddBalanceHistoryActivity;
import com.example.walletbd2.addUser.receive_history.ReceiveHistoryActivity;
import com.example.walletbd2.commission.CommissionListActvity;
import com.example.walletbd2.credit.CreditActivity;
import com.example.walletbd2.incomeandexpense.IncomeAndExpenseActivity;
import com.example.walletbd2.payment.FinalPaymentPageActivity;
import com.example.walletbd2.payment.PaymentPageActivity;
import com.example.walletbd2.payment.add_money_request.AddMoneyRequestActivity;
import com.example.walletbd2.profile.ProfileActivity;
import com.example.walletbd2.report.ReportActivity;
import com.example.walletbd2.report.ReportListActivity;
import com.example.walletbd2.standin.StandInServer;
import com.example.walletbd2.transaction.AllTransactionActivity;
import com.google.android.material.navigation.NavigationView;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs J14-J21 run through the app against the stand-in: transactions, statement, reports, commission, credit,
 *  add money and its request list, and the balance inbox. Rahim (01711223344) and his reseller Karim (01819556677)
 *  from stubs/server/data.json. */
@RunWith(RobolectricTestRunner.class)
public class MoneyAndHistoryJobsTest {
    /**
     * These are the phone numbers of the two seeded accounts. The second is a reseller under the
     * first, which is what gives the commission and reseller-profit cases their data.
     */
    private static final String RAHIM = "01711223344", KARIM = "01819556677";
    /**
     * This is the prefix the app puts before server-relative paths. The PDF checks compare full
     * URLs built from it, so it has to equal the base address the app itself uses.
     */
    private static final String BASE = "https://app-backend.example/service/";
    /**
     * The constructor resets the server and the current user. The rule's after step destroys every
     * screen the test opened.
     */
    @Rule public final AppDriver app = new AppDriver();

    @Test
    public void transactionsListOpenDetailsCopyAndDownloadBill() throws Exception {
        MainActivity home = app.logIn(RAHIM, "rahim123");
        click(home, R.id.transactionIcon);
        AllTransactionActivity screen = app.waitFor(AllTransactionActivity.class, 15000);
        RecyclerView list = screen.findViewById(R.id.recyclerViewMobileRechargeRequests);
        List<Map<String, Object>> stored = StandInServer.records("transactions", RAHIM);
        // The list fills after the server answers, so the row count is polled until all six stored
        // transactions are there.
        assertTrue(app.runUntil(() -> list.getAdapter().getItemCount() == 6, 15000));

        View first = app.row(list, 0);      // newest first: the recharge of about an hour ago
        // containsAll allows other texts in the row, and the failure message prints everything the
        // row shows.
        assertTrue(texts(first).toString(), texts(first).containsAll(List.of("01755000555", "Cost: 97.00", "Bal: 25000.00", "Completed")));
        // Only the shape of the date is checked, because the seeded time is relative to now.
        assertTrue(shown(first, R.id.tvDate).matches("\\d{2} \\w{3} \\d{4}, \\d{2}:\\d{2} [AP]M"));

        View bkash = app.row(list, 1);
        assertEquals("AED: 30.77", shown(bkash, R.id.tvOperator));
        Dialog details = app.open(bkash);
        assertEquals("Last 3 Digits: Cash In", text(details, R.id.tvTrxType));
        details.findViewById(R.id.copy).performClick();
        assertEquals("All details copied!", ShadowToast.getTextOfLatestToast());
        String copied = clipboard();
        assertTrue(copied, copied.contains("Amount: 1000.00 ৳") && copied.contains("Number: 01711000111")
                && copied.contains("Balance: 10000.00 ৳"));
        details.dismiss();

        View bill = app.row(list, 3);
        String pdf = null;
        // The bill's PDF path is taken from the server's own record (extra2), so the expected
        // download URL follows the seed data rather than a literal.
        for (Map<String, Object> t : stored) if ("Bill Pay".equals(t.get("transaction_type"))) pdf = (String) t.get("extra2");
        assertNotNull(pdf);
        bill.findViewById(R.id.btnDownloadPdf).performClick();
        assertEquals("Downloading PDF...", ShadowToast.getTextOfLatestToast());
        DownloadManager dm = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        // The shadow DownloadManager only records enqueued requests, so the count and URI are
        // checked there and the file is fetched separately.
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals(BASE + pdf, shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
        assertServesPdf(BASE + pdf);
        // This cash-out row has its download button GONE; only the bill row offers one.
        assertEquals(View.GONE, app.row(list, 2).findViewById(R.id.btnDownloadPdf).getVisibility());

        cancel(app.row(list, 2));                                  // the pending Nagad cash out: its cost comes back
        assertTrue(app.runUntil(() -> ShadowToast.showedToast("Transaction cancelled successfully"), 15000));
        // The refund is checked on the server in bkash_nagad_balance, not on the screen.
        assertEquals(10507.5, StandInServer.balance(RAHIM, "bkash_nagad_balance"), 0.001);
        // Reopening the same row after the cancel must show the status the row now holds.
        Dialog cancelled = app.open(app.row(list, 2));
        assertEquals("Status: Cancelled", text(cancelled, R.id.tvTrxStatus));
        cancelled.dismiss();
        cancel(app.row(list, 0));                                  // a completed recharge is refused
        // A refused cancel shows "Network error". The row's status and the main balance are then
        // confirmed unchanged on the server.
        assertTrue(app.runUntil(() -> ShadowToast.showedToast("Network error"), 15000));
        assertEquals("Completed", StandInServer.records("transactions", RAHIM).get(0).get("status"));
        assertEquals(25000.0, StandInServer.balance(RAHIM, "balance"), 0.001);
    }

    @Test
    public void statementByTypeAndRangeCustomDatesAndPdfLink() throws Exception {
        MainActivity home = app.logIn(RAHIM, "rahim123");
        click(home, R.id.statement);
        IncomeAndExpenseActivity screen = app.waitFor(IncomeAndExpenseActivity.class, 15000);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waiting for the balance makes sure the first load has finished before the range changes.
        assertTrue(app.runUntil(() -> text(screen, R.id.tvBalance).equals("৳ 25000.00"), 15000));
        // This counts the live Volley network threads before the reloads. The later check fails if
        // each reload left a new request queue running.
        long threads = AppDriver.volleyThreads();

        // last 7 days: the approved bKash top-up in, the recharge, the bKash send and the transfer to Karim out
        ((Spinner) screen.findViewById(R.id.spinnerDateRange)).setSelection(1);
        // All four values are checked in one condition, so a partly updated screen cannot pass.
        assertTrue(app.runUntil(() -> text(screen, R.id.tvTotalIncome).equals("৳ 5000.00")
                && text(screen, R.id.tvTotalExpense).equals("৳ 2107.00")
                && text(screen, R.id.tvTotalRequested).equals("৳ 100.00") && list.getAdapter().getItemCount() == 1, 15000));
        View row = app.row(list, 0);                                // each line is the code's own text, no label before it
        // texts skips views that are not VISIBLE, so a single entry also shows that no visible
        // label stands beside the number.
        assertEquals(List.of("Recharge: 01755000555"), texts(row.findViewById(R.id.layoutRechargeNumber)));
        assertEquals(1, texts(row.findViewById(R.id.layoutUserCommission)).size());

        // custom dates: Apply with a date missing is refused
        ((Spinner) screen.findViewById(R.id.spinnerDateRange)).setSelection(5);
        // The custom date card has to appear before its date buttons are used.
        assertTrue(app.runUntil(() -> screen.findViewById(R.id.cardCustomDate).getVisibility() == View.VISIBLE, 15000));
        LocalDate today = LocalDate.now();
        pickDate(screen, R.id.btnFromDate, today.minusDays(50));
        click(screen, R.id.btnApplyCustomDate);
        assertEquals("Please select both dates", ShadowToast.getTextOfLatestToast());
        pickDate(screen, R.id.btnToDate, today.minusDays(10));
        ((Spinner) screen.findViewById(R.id.spinnerType)).setSelection(2);       // Regular Package: none in the dates
        // This gives the type spinner's selection a chance to reach the screen before Apply reads
        // it.
        app.run(200);
        click(screen, R.id.btnApplyCustomDate);
        // The window runs from fifty to ten days ago. Only expenses fall in it, and the list is
        // empty for the chosen package type.
        assertTrue(app.runUntil(() -> text(screen, R.id.tvTotalIncome).equals("৳ 0.00")
                && text(screen, R.id.tvTotalExpense).equals("৳ 1667.50")       // Nagad, bill and the transfer to Salma
                && text(screen, R.id.tvTotalRequested).equals("৳ 0.00") && list.getAdapter().getItemCount() == 0, 15000));

        // After three loads the thread count may fall but must not grow, which shows that each
        // load's queue was stopped or reused.
        assertTrue("a request queue for each load", AppDriver.volleyThreads() <= threads);

        click(screen, R.id.btnDownloadPDF);
        // The intent is read at once, before any AppDriver step. follow() dequeues every started
        // intent and drops those outside the app, so a later read would find nothing.
        Intent view = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        String url = view.getData().toString();
        // startsWith leaves room for query parameters after to_date. The dates appear in the
        // yyyy-MM-dd form that LocalDate prints.
        assertTrue(url, url.startsWith(BASE + "generate_pdf_report_user.php?phone=" + RAHIM + "&type=Regular_Package"
                + "&date_range=Custom&from_date=" + today.minusDays(50) + "&to_date=" + today.minusDays(10)));
        assertEquals("Downloading PDF Report...", ShadowToast.getTextOfLatestToast());
        // The same URL is fetched over a real HTTP connection to show that the server answers it
        // with a PDF.
        assertServesPdf(url);
    }

    @Test
    public void reportsForEachPeriodReceiveHistoryAndResellerProfit() {
        MainActivity home = app.logIn(KARIM, "karim123");
        click(home, R.id.report);
        ReportActivity menu = app.waitFor(ReportActivity.class, 15000);
        // ids and titles are parallel arrays: each button has to open a report whose title is the
        // string at the same index.
        int[] ids = {R.id.dailyReport, R.id.thisMonth, R.id.lastMonth, R.id.threeMonth, R.id.sixMonth, R.id.fullReport};
        String[] titles = {"Daily Report", "Monthly Report", "Last Month", "Three Month", "Six Month", "Full Report"};
        for (int i = 0; i < ids.length; i++) {
            String title = titles[i];
            click(menu, ids[i]);
            ReportListActivity report = app.waitFor(ReportListActivity.class, 15000);
            // layoutReportData becoming visible marks the end of that report's load.
            assertTrue(title, app.runUntil(() -> report.findViewById(R.id.layoutReportData).getVisibility() == View.VISIBLE, 15000));
            assertEquals(title, text(report, R.id.tvReportTitle));
            // The current balance is the same for every period.
            assertEquals("৳ 1500.00", text(report, R.id.tvCurrentBalance));
            if (i == 0) assertEquals("৳ 0.00", text(report, R.id.tvMobileRecharge));
            if (i == 5) {    // yesterday's recharge; the cancelled one does not count
                assertEquals("৳ 195.00", text(report, R.id.tvMobileRecharge));
                assertEquals("৳ 200.00", text(report, R.id.tvTotalAmount));
            }
            // Back has to finish the report. The short run lets the finish be processed before the
            // menu's next button is clicked.
            click(report, R.id.back);
            assertTrue(title, report.isFinishing());
            app.run(50);
        }

        click(menu, R.id.receiver);                 // its rows: ResellerJobsTest's J27
        // Only the opening of this screen is checked. It is finished so it does not stay above the
        // menu.
        app.waitFor(ReceiveHistoryActivity.class, 15000).finish();

        click(menu, R.id.resellerProfit);     // Karim has no resellers of his own
        app.waitFor(CommissionListActvity.class, 15000);
        // showedToast searches every toast shown so far, so the wait ends once the empty-list
        // message has appeared at any point.
        assertTrue(app.runUntil(() -> ShadowToast.showedToast("No Data Found"), 15000));
    }

    @Test
    public void commissionListFromTheDrawer() {
        MainActivity home = app.logIn(RAHIM, "rahim123");
        drawer(home, R.id.drawer_commission);
        CommissionListActvity screen = app.waitFor(CommissionListActvity.class, 15000);
        RecyclerView rv = screen.findViewById(R.id.rvCommissionList);
        assertTrue(app.runUntil(() -> rv.getAdapter().getItemCount() == 1, 15000));   // Karim's cancelled recharge earns none
        String line = shown(app.row(rv, 0), R.id.tvCommission);
        // The prefix fixes the reseller's name, id and the 1.00 commission exactly; the date is
        // checked only by its shape on the next line.
        assertTrue(line, line.startsWith("আপনি Karim Hasan(RT5092384) এর মাধ্যমে 1.00 টাকা কমিশন পে\u09df\u09c7ছেন তারিখঃ "));
        assertTrue(line, line.matches(".*তারিখঃ \\d{2} \\w{3} \\d{4}, \\d{2}:\\d{2} [AP]M"));
    }

    @Test
    public void creditTotalProgressAndConversions() {
        MainActivity home = app.logIn(RAHIM, "rahim123");
        click(home, R.id.myCredit);
        CreditActivity screen = app.waitFor(CreditActivity.class, 15000);
        RecyclerView credits = screen.findViewById(R.id.recyclerCreditList);
        RecyclerView conversions = screen.findViewById(R.id.recyclerConversionList);
        // 100 (recharge) + 149 (MB offer) credits earned, 100 converted
        assertTrue(app.runUntil(() -> text(screen, R.id.tvTotalCredit).equals("149.00"), 15000));
        // The progress line sets the credit total against 15000. 149 / 15000 is about 0.99%, and
        // it is shown as 0%, so the percentage is cut down rather than rounded to nearest.
        assertEquals("149.00 / 15000 (0%)", text(screen, R.id.tvProgressText));
        assertTrue(app.runUntil(() -> credits.getAdapter().getItemCount() == 2 && conversions.getAdapter().getItemCount() == 1, 15000));
        // With one conversion present, the empty-state card must be hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.cardNoConversion).getVisibility());
        View conversion = app.row(conversions, 0);
        assertEquals("-100.00 Credits", shown(conversion, R.id.tvCreditAmount));
        // 100 credits were turned into 10.00 of balance, which is ten credits per taka in this
        // data.
        assertEquals("+৳ 10.00", shown(conversion, R.id.tvBalanceAdded));
        click(screen, R.id.back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void addMoneyRequestsForEachBalanceType() {
        MainActivity home = app.logIn(RAHIM, "rahim123");
        // bKash with the Bkash/Nagad balance type comes first, then Nagad with the main balance.
        // Each request ends on a home screen, and that screen is where the next request starts.
        home = requestAddMoney(home, R.id.bkashPayment, "TRXBK101", "1500", "017", true);
        assertTrue(ShadowToast.showedToast("এড ব্যালেন্স রিকুয়েস্ট পাঠানো হয়েছে (Bkash/Nagad Balance)"));
        requestAddMoney(home, R.id.nagadPayment, "TRXNG202", "700", "455", false);
        assertTrue(ShadowToast.showedToast("এড ব্যালেন্স রিকুয়েস্ট পাঠানো হয়েছে (Main Balance)"));

        // Rows are matched by transaction id, so the order the server keeps them in does not
        // matter.
        List<Map<String, Object>> rows = StandInServer.records("add_money", RAHIM);
        String[][] want = {{"TRXBK101", "bkash", "bkash_nagad", "1500.0", "017"}, {"TRXNG202", "nagad", "main", "700.0", "455"}};
        for (String[] w : want) {
            Map<String, Object> r = find(rows, "trx_id", w[0]);
            assertNotNull(w[0], r);
            assertEquals(w[1], r.get("method"));
            assertEquals(w[2], r.get("balance_type"));
            // The server stores the amount as a number, so the typed "1500" is compared as 1500.0.
            assertEquals(Double.valueOf(w[3]), r.get("amount"));
            assertEquals(w[4], r.get("three"));
            assertEquals("Pending", r.get("status"));
        }
    }

    @Test
    public void addMoneyChecksEachFieldAndRefusesAUsedTransactionId() {
        MainActivity home = app.logIn(RAHIM, "rahim123");
        click(home, R.id.addBalance);
        PaymentPageActivity methods = app.waitFor(PaymentPageActivity.class, 15000);
        click(methods, R.id.bkashPayment);
        FinalPaymentPageActivity form = app.waitFor(FinalPaymentPageActivity.class, 15000);
        assertEquals("01000000000", text(form, R.id.number));            // the number to send money to, and its copy
        click(form, R.id.copy);
        assertEquals("01000000000", clipboard());
        // Each press of verify reports only the first empty field, in the order transaction id,
        // amount, last three digits.
        click(form, R.id.btnFinalVerify);
        assertEquals("Transaction ID খালি আছে", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edTransactionId, "8N7A6B5C4D");      // Rahim's approved top-up of last week
        click(form, R.id.btnFinalVerify);
        assertEquals("Amount is required", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edAmount, "5000");
        click(form, R.id.btnFinalVerify);
        assertEquals("Last 3 Digits is required", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edThree, "421");
        // This row count is taken before the attempt, to show that the refusal stores nothing.
        int before = StandInServer.records("add_money", null).size();
        confirm(form, false);
        // The server refuses a transaction id that was already used, and the form stays open so
        // the id can be corrected.
        assertTrue(app.runUntil(() -> ShadowToast.showedToast("Failed: This Transaction ID used earlier"), 15000));
        assertFalse(form.isFinishing());
        assertEquals(before, StandInServer.records("add_money", null).size());
    }

    @Test
    public void addMoneyRequestListShowsNewestFirst() {
        MainActivity home = app.logIn(RAHIM, "rahim123");
        // A new Rocket request is added on top of the seeded approved one, which gives two rows.
        home = requestAddMoney(home, R.id.rocketPayment, "TRXRK777", "1200", "321", false);
        drawer(home, R.id.drawer_add_money_request);
        AddMoneyRequestActivity screen = app.waitFor(AddMoneyRequestActivity.class, 15000);
        RecyclerView rv = screen.findViewById(R.id.rvAddMoney);
        assertTrue(app.runUntil(() -> rv.getAdapter().getItemCount() == 2, 15000));
        // The list is newest first: the request just made is row 0 and the older approved one is
        // row 1.
        View mine = app.row(rv, 0), old = app.row(rv, 1);
        // Amounts are shown with two decimals and a BDT suffix.
        assertEquals("1200.00 BDT", shown(mine, R.id.tvAmount));
        assertEquals("rocket", shown(mine, R.id.tvMethod));
        assertEquals("TRXRK777", shown(mine, R.id.tvTrxId));
        assertEquals("Pending", shown(mine, R.id.tvStatus));
        assertEquals("8N7A6B5C4D", shown(old, R.id.tvTrxId));
        assertEquals("Approved", shown(old, R.id.tvStatus));
    }

    @Test
    public void balanceInboxWithTotalsFromHomeProfileAndTransactions() {
        MainActivity home = app.logIn(KARIM, "karim123");
        click(home, R.id.inboxIcon);
        AddBalanceHistoryActivity inbox = app.waitFor(AddBalanceHistoryActivity.class, 15000);
        RecyclerView rv = inbox.findViewById(R.id.recyclerView);
        assertTrue(app.runUntil(() -> rv.getAdapter().getItemCount() == 1, 15000));
        // The header totals one notice of 1000.00 and counts it as unread.
        assertEquals("৳1000.00", text(inbox, R.id.tvTotalNotices));
        assertEquals("1", text(inbox, R.id.tvUnreadNotices));
        View row = app.row(rv, 0);
        assertEquals("আপনার অ্যাকাউন্টে ৳1000.00 টাকা যোগ হয়েছে", shown(row, R.id.tvMessage));
        assertEquals("বর্তমান ব্যালেন্স: ৳1500.00", shown(row, R.id.tvBalance));
        assertTrue(shown(row, R.id.tvTime).matches("\\d দিন আগে"));     // five days ago (four across a clock change)
        assertEquals("নোট: মাসিক ব্যালেন্স", shown(row, R.id.tvNote));
        // The inbox is finished so the next path starts from home. The inbox is then reached again
        // from the profile screen and from the transactions screen.
        inbox.finish();

        click(home, R.id.profileIcon);
        click(app.waitFor(ProfileActivity.class, 15000), R.id.inboxIcon);
        app.waitFor(AddBalanceHistoryActivity.class, 15000).finish();
        click(home, R.id.transactionIcon);
        click(app.waitFor(AllTransactionActivity.class, 15000), R.id.inboxIcon);
        AddBalanceHistoryActivity again = app.waitFor(AddBalanceHistoryActivity.class, 15000);
        // After three openings the unread count is still 1, so opening the inbox does not mark
        // notices as read.
        assertTrue(app.runUntil(() -> "1".equals(text(again, R.id.tvUnreadNotices)), 15000));
    }

    // ---------------------------------------------------------------------------------------------------

    /** Home -> add balance -> the method -> the form filled -> balance type -> confirm; returns the home it ends on. */
    private MainActivity requestAddMoney(MainActivity home, int method, String trx, String amount, String three, boolean bkashNagad) {
        // Each waitFor also starts the activity the app asked for, so the flow moves screen by
        // screen as a user would.
        click(home, R.id.addBalance);
        click(app.waitFor(PaymentPageActivity.class, 15000), method);
        FinalPaymentPageActivity form = app.waitFor(FinalPaymentPageActivity.class, 15000);
        type(form, R.id.edTransactionId, trx);
        type(form, R.id.edAmount, amount);
        type(form, R.id.edThree, three);
        confirm(form, bkashNagad);
        // A successful request ends on home, with the form finishing.
        MainActivity next = app.waitFor(MainActivity.class, 15000);
        assertTrue(form.isFinishing());
        return next;
    }

    /** Clicks verify, picks the balance type in its dialog, and says yes in the confirm dialog. */
    private void confirm(FinalPaymentPageActivity form, boolean bkashNagad) {
        // Verify opens the balance-type dialog. Main balance is its default, so only the other
        // choice needs a click.
        Dialog type = app.open(form.findViewById(R.id.btnFinalVerify));
        if (bkashNagad) type.findViewById(R.id.radioBkashNagadBalance).performClick();
        AlertDialog sure = (AlertDialog) app.open(type.findViewById(R.id.btnConfirm));
        // A distinct object shows that confirming opened a second dialog, rather than the latest
        // dialog still being the first one.
        assertTrue(sure != type);
        String message = texts(sure.getWindow().getDecorView()).toString();
        // The confirm text must name the chosen balance type and the method the form received as
        // its "lay_id" extra.
        assertTrue(message, message.contains("Balance Type: " + (bkashNagad ? "Bkash/Nagad Balance" : "Main Balance"))
                && message.contains("Method: " + form.getIntent().getStringExtra("lay_id")));
        sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** A row's details dialog, its cancel button, and yes in the question that follows. */
    private void cancel(View row) {
        // Two dialogs open in a chain: the row's details, then the question opened by its cancel
        // button.
        AlertDialog ask = (AlertDialog) app.open(app.open(row).findViewById(R.id.btnCancelTrx));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void assertServesPdf(String url) throws Exception {
        // This is a plain connection from the test JVM straight to the server, outside the app.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        assertEquals("application/pdf", c.getContentType());
    }

    private void drawer(MainActivity home, int item) {
        NavigationView nav = home.findViewById(R.id.navigationView);
        // performIdentifierAction runs the menu item's action as a drawer tap would, without
        // opening the drawer.
        nav.getMenu().performIdentifierAction(item, 0);
    }

    private void pickDate(Activity screen, int button, LocalDate date) {
        click(screen, button);
        app.run(50);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so LocalDate's 1-12 month is lowered by one. For
        // example, March (3) is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.run(50);
        // The button then shows the date in yyyy-MM-dd form, which is what LocalDate.toString
        // gives.
        assertEquals(date.toString(), text(screen, button));
    }

    /** The text of one view of a list row. */
    private static String shown(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) AppDriver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first item of the primary clip is read, which is where each copy action in
        // these tests puts its text.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, String key, String value) {
        // Returns the first row whose value at the key equals the given one, or null, which
        // callers assert against.
        for (Map<String, Object> r : rows) if (value.equals(r.get(key))) return r;
        return null;
    }
}
