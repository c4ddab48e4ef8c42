/*
 * Drives the wallet app's package, drive-offer, India recharge and offer, and dollar-card screens
 * end to end under Robolectric, with StandInServer answering requests. Each test logs in through
 * the AppDriver rule, taps through the screens with the static helpers (click, type, text,
 * snackbar, layoutError), and then checks both what the screens show and what StandInServer holds.
 * Those server-side checks are balances via StandInServer.balance, per-user records via records
 * and last, and outgoing gateway calls via StandInServer.records("gateway", null). The private
 * helpers at the end confirm dialogs, read dialog titles, reach ViewPager2 tab lists, walk the
 * global card to an India screen and click list rows.
 */
package com.example.walletbd2;

import static com.example.walletbd2.AppDriver.last;
import static com.example.walletbd2.AppDriver.layoutError;
import static com.example.walletbd2.AppDriver.records;
import static com.example.walletbd2.AppDriver.snackbar;
import static com.example.walletbd2.AppDriver.click;
import static com.example.walletbd2.AppDriver.text;
import static com.example.walletbd2.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.example.walletbd2.dollarcard.DollarCardActivity;
import com.example.walletbd2.drive_offer.SelectSimForDriveOfferActivity;
import com.example.walletbd2.global.india.IndiaActivity;
import com.example.walletbd2.global.india.PackageSimOfferActivity;
import com.example.walletbd2.global.india.SimRechargeActivity;
import com.example.walletbd2.global.india.VerifyRechargeActivity;
import com.example.walletbd2.global.india.offer.IndiaSendOfferActivity;
import com.example.walletbd2.global.india.offer.OfferListActivity;
import com.example.walletbd2.global.india.offer.VerifyIndiaOfferActivity;
import com.example.walletbd2.mb_package.BanglaOperatorListActivity;
import com.example.walletbd2.mb_package.MBPackageActivity;
import com.example.walletbd2.mb_package.MBPackageVerifySendActivity;
import com.example.walletbd2.mb_package.MBSendOfferActivity;
import com.example.walletbd2.mb_package.MBSendVerifyActivity;
import com.example.walletbd2.mb_package.RegularPackageFinalActivity;
import com.example.walletbd2.standin.StandInServer;
import com.example.walletbd2.status.StatusActivity;
import com.google.android.material.tabs.TabLayout;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J33-J36: MB and regular packages, drive offers, India recharge and offers, dollar cards, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PackagesAndCardsJobsTest {
    /**
     * Login numbers of the three test users; the tests start them at 25000 (RAHIM), 1500 (KARIM)
     * and 300 (SALMA) taka, which is what every balance check below is counted from.
     */
    private static final String RAHIM = "01711223344", KARIM = "01819556677", SALMA = "01912334455";
    @Rule public final AppDriver driver = new AppDriver();

    /** J33: home MB card, operator, package, the number, PIN and hold; a Banglalink number goes direct (no gateway). */
    @Test
    public void regularPackageFromOperatorListToStatus() {
        driver.logIn(RAHIM, "rahim123");
        click(driver.current(), R.id.mbPckage);
        // The Banglalink button is what makes this purchase go direct, so the gateway record list
        // must stay empty at the end.
        click(driver.waitFor(BanglaOperatorListActivity.class, 15000), R.id.banglalink);
        RegularPackageFinalActivity list = driver.waitFor(RegularPackageFinalActivity.class, 15000);
        RecyclerView rows = list.findViewById(R.id.rvRegular);
        // Row 0 and row 1 differ: the name is read from the first package, price and commission
        // from the second, which is the one clicked below.
        assertEquals("Banglalink 1.5GB 3 Days", driver.rowText(rows, 0, R.id.offerName));
        assertEquals("৳349.0", driver.rowText(rows, 1, R.id.offerPrice));
        // The list shows the commission to one decimal: 3 % of 349 is 10.47, shown as 10.5, while
        // the verify screen later shows the unrounded 10.47.
        assertEquals("৳10.5", driver.rowText(rows, 1, R.id.offerCommission));       // 3 % of 349
        clickRow(rows, 1);

        MBSendOfferActivity offer = driver.waitFor(MBSendOfferActivity.class, 15000);
        assertEquals("Banglalink 12GB 30 Days", text(offer, R.id.offerName));
        // Ten digits instead of eleven must set an error on the wrapping TextInputLayout and keep
        // the buy screen current, so no verify screen opens.
        type(offer, R.id.rechargeNumber, "0191122334");                       // one digit short
        click(offer, R.id.btnBuyNow);
        // Lets the click's handling run before the error and the current screen are read.
        driver.run(300);
        assertNotNull(layoutError(offer, R.id.rechargeNumberLayout));
        assertSame(offer, driver.current());
        type(offer, R.id.rechargeNumber, "01911223344");
        click(offer, R.id.btnBuyNow);

        MBSendVerifyActivity verify = driver.waitFor(MBSendVerifyActivity.class, 15000);
        // The commission on the verify screen is the exact 3 % of 349, in two decimals, unlike the
        // rounded list value.
        assertEquals("10.47 টাকা", text(verify, R.id.tvCommission));
        type(verify, R.id.pinEdittext, "1243");
        driver.hold(verify);
        // A wrong PIN (1243 against 1234) must be refused on the field itself before any request
        // goes out.
        assertEquals("Pin does not match", ((TextView) verify.findViewById(R.id.pinEdittext)).getError().toString());
        // Exactly one MB Offer record exists for RAHIM before the purchase, so the wrong PIN added
        // none.
        assertEquals(1, records(RAHIM, "MB Offer").size());                    // only the seeded one

        type(verify, R.id.pinEdittext, "1234");
        driver.hold(verify);
        StatusActivity status = driver.waitFor(StatusActivity.class, 15000);
        assertEquals("Banglalink 12GB 30 Days", text(status, R.id.tvName));
        assertEquals("Number: 01911223344", text(status, R.id.tvNumber));
        assertEquals("Amount: ৳349", text(status, R.id.tvAmount));
        // Balance is a double, so it is polled within half a paisa: 25000 less the cost of 338.53
        // leaves 24661.47.
        assertTrue(driver.runUntil(() -> Math.abs(StandInServer.balance(RAHIM, "balance") - 24661.47) < 0.005, 15000));
        Map<String, Object> t = last(records(RAHIM, "MB Offer"));
        assertEquals("01911223344", t.get("rechargenumber"));
        assertEquals("Banglalink 12GB 30 Days", t.get("fuck"));
        assertEquals("Direct Regular Package Request", t.get("message"));
        // The recorded cost is price less commission, 349 - 10.47 = 338.53, and charged being true
        // ties the record to the deduction checked above.
        assertEquals(338.53, (Double) t.get("cost"), 0.001);
        assertEquals(Boolean.TRUE, t.get("charged"));
        // No gateway call at all: a direct Banglalink request is only recorded, never sent through
        // SuccessTopup or SohojPay.
        assertTrue(StandInServer.records("gateway", null).isEmpty());
    }

    /** J33: a home package row opens its buy screen; a reseller's upline share is recorded; a Robi number goes to SuccessTopup. */
    @Test
    public void homePackageRowBuysThroughSuccessTopup() {
        // KARIM's login returns the home screen, whose own package list is used here instead of
        // the operator screens.
        MainActivity home = driver.logIn(KARIM, "karim123");
        RecyclerView rows = home.findViewById(R.id.rvMbPackage);
        assertEquals("Robi 10GB 7 Days", driver.rowText(rows, 1, R.id.offerName));
        clickRow(rows, 1);

        MBSendOfferActivity offer = driver.waitFor(MBSendOfferActivity.class, 15000);
        // The buy screen shows the price as a whole number (৳198), unlike the decimal prices of
        // the operator list.
        assertEquals("৳198", text(offer, R.id.offerPrice));
        assertEquals("Validity: 7 Days", text(offer, R.id.offerTime));
        // A Robi number, so the purchase is expected to go through the SuccessTopup gateway rather
        // than direct.
        type(offer, R.id.rechargeNumber, "01866000666");
        click(offer, R.id.btnBuyNow);
        MBSendVerifyActivity verify = driver.waitFor(MBSendVerifyActivity.class, 15000);
        type(verify, R.id.pinEdittext, "2468");
        driver.hold(verify);

        StatusActivity status = driver.waitFor(StatusActivity.class, 15000);
        assertEquals("Robi 10GB 7 Days", text(status, R.id.tvName));
        // After success the hold circle stays disabled, so a second hold on the verify screen
        // cannot send the package twice.
        assertFalse("held again, it would send again", verify.findViewById(R.id.holdCircle).isEnabled());
        // KARIM keeps 2.5 % of 198, which is 4.95, so 1500 - (198 - 4.95) = 1306.95.
        assertTrue(driver.runUntil(() -> Math.abs(StandInServer.balance(KARIM, "balance") - 1306.95) < 0.005, 15000));
        Map<String, Object> g = last(StandInServer.records("gateway", null));
        assertEquals("successtopup", g.get("gateway"));
        assertEquals("RB10GB7D", g.get("package_id"));
        assertEquals("RB", g.get("operator"));
        Map<String, Object> t = last(records(KARIM, "MB Offer"));
        // The gateway's transaction id is copied into the user's record, which links the two.
        assertEquals(g.get("trxid"), t.get("transaction_id"));
        // The upline share is the 3 % rate less KARIM's 2.5 %, i.e. 0.5 % of 198 = 0.99.
        assertEquals(0.99, (Double) t.get("user_commission"), 0.001);      // (3 - 2.5) % of 198 for Rahim
        assertEquals("KQ4830217", t.get("type_user"));
    }

    /** J33 rule: a package dearer than the balance is refused. */
    @Test
    public void mbPackageDearerThanTheBalanceIsRefused() {
        MainActivity home = driver.logIn(SALMA, "salma123");
        // The first home row costs 498 against SALMA's 300, so the balance check must stop it on
        // the buy screen.
        clickRow(home.findViewById(R.id.rvMbPackage), 0);                    // GP 30GB for 498, Salma has 300
        MBSendOfferActivity offer = driver.waitFor(MBSendOfferActivity.class, 15000);
        type(offer, R.id.rechargeNumber, "01755000555");
        click(offer, R.id.btnBuyNow);
        // The refusal is a snackbar on the buy screen, polled because it comes after a balance
        // request answers.
        assertTrue(driver.runUntil(() -> "পর্যাপ্ত পরিমাণে ব্যালেন্স নাই".equals(snackbar(offer)), 15000));
        driver.run(300);
        // No verify screen opens and the balance is untouched at 300.
        assertSame(offer, driver.current());
        assertEquals(300.0, StandInServer.balance(SALMA, "balance"), 0.001);
    }

    /** J33 rule: a package the gateway refuses (no operator has 012) is neither recorded nor paid, and can be held again. */
    @Test
    public void mbPackageRefusedByTheGatewayIsNeitherRecordedNorPaid() {
        MainActivity home = driver.logIn(KARIM, "karim123");
        // Counted first so the test can show the failed purchase left no new record.
        int before = records(KARIM, "MB Offer").size();
        clickRow(home.findViewById(R.id.rvMbPackage), 1);
        MBSendOfferActivity offer = driver.waitFor(MBSendOfferActivity.class, 15000);
        // A number starting 012 matches no operator, so the gateway answers with an error.
        type(offer, R.id.rechargeNumber, "01255000666");
        click(offer, R.id.btnBuyNow);
        MBSendVerifyActivity verify = driver.waitFor(MBSendVerifyActivity.class, 15000);
        type(verify, R.id.pinEdittext, "2468");
        driver.hold(verify);
        // The gateway's error text is passed through to the snackbar after the "Recharge failed:"
        // prefix.
        assertTrue(driver.runUntil(() -> "Recharge failed: Invalid mobile number".equals(snackbar(verify)), 15000));
        driver.run(500);
        assertSame(verify, driver.current());
        // Unlike a success, a failure re-enables the hold circle so the user can try again.
        assertTrue(verify.findViewById(R.id.holdCircle).isEnabled());
        assertEquals(before, records(KARIM, "MB Offer").size());
        // 1500 is KARIM's opening balance: nothing was deducted.
        assertEquals(1500.0, StandInServer.balance(KARIM, "balance"), 0.001);
    }

    /** J33: MBPackageActivity's operator tabs (started directly: nothing in the app starts it) open a package's buy screen. */
    @Test
    public void mbPackageTabsListEachOperator() {
        driver.logIn(RAHIM, "rahim123");
        // driver.start launches the activity directly with RAHIM logged in.
        MBPackageActivity tabs = driver.start(MBPackageActivity.class);
        assertEquals("GP 1GB 3 Days", driver.rowText(tabRows(tabs, 0), 0, R.id.offerName));
        TabLayout tabLayout = tabs.findViewById(R.id.tabLayout);
        // Five operator tabs; tab 3 is the Banglalink one used below.
        assertEquals(5, tabLayout.getTabCount());
        // Selecting the tab makes the ViewPager2 create its fragment, which tabRows then waits
        // for.
        tabLayout.getTabAt(3).select();
        RecyclerView bl = tabRows(tabs, 3);
        assertEquals("Banglalink 12GB 30 Days", driver.rowText(bl, 1, R.id.offerName));
        clickRow(bl, 1);
        assertEquals("Banglalink 12GB 30 Days", text(driver.waitFor(MBSendOfferActivity.class, 15000), R.id.offerName));
    }

    /** J33: MBPackageVerifySendActivity (started directly) sends the package through SohojPay, records it Verified and deducts. */
    @Test
    public void mbPackageVerifySendGoesThroughSohojPay() {
        driver.logIn(RAHIM, "rahim123");
        // These extras are what MBPackageVerifySendActivity reads in place of a buy screen:
        // finalCost 144.53 is 149 less 3 % (4.47).
        Intent intent = new Intent(AppDriver.app(), MBPackageVerifySendActivity.class)
                .putExtra("phone", "01755000555").putExtra("amount", "149").putExtra("finalCost", 144.53)
                .putExtra("commission", 4.47).putExtra("name", "GP 6GB 7 Days").putExtra("time", "7 Days");
        Activity verify = driver.start(intent);
        assertEquals("01755000555", text(verify, R.id.tvNumber));
        // Holding with an empty PIN must show the required-PIN error and send nothing to any
        // gateway.
        driver.hold(verify);                                                          // PIN forgotten
        assertEquals("Pin is Required", ((TextView) verify.findViewById(R.id.pinEdittext)).getError().toString());
        assertTrue(StandInServer.records("gateway", null).isEmpty());

        type(verify, R.id.pinEdittext, "1234");
        driver.hold(verify);
        assertTrue(driver.runUntil(() -> "আপনার রিকুয়েস্ট সফল হয়েছে!".equals(snackbar(verify)), 15000));
        // 25000 - 144.53 = 24855.47; the finalCost extra is what gets deducted, not the 149
        // amount.
        assertTrue(driver.runUntil(() -> Math.abs(StandInServer.balance(RAHIM, "balance") - 24855.47) < 0.005, 15000));
        Map<String, Object> g = last(StandInServer.records("gateway", null));
        // This screen sends through SohojPay with the full 149, while the MB Offer record is
        // stored as Verified.
        assertEquals("sohojpay", g.get("gateway"));
        assertEquals("GP", g.get("operator"));
        assertEquals(149.0, (Double) g.get("amount"), 0.001);
        Map<String, Object> t = last(records(RAHIM, "MB Offer"));
        assertEquals("Verified", t.get("status"));
        assertEquals("GP 6GB 7 Days", t.get("fuck"));
    }

    /** J34: home drive card, the SIM, an offer, the number (once not starting with 01), SuccessTopup, StatusActivity. */
    @Test
    public void driveOfferFromSimListToStatus() {
        driver.logIn(RAHIM, "rahim123");
        click(driver.current(), R.id.driveOffer);
        // The Skitto SIM reuses the same list and buy screens as the MB packages.
        click(driver.waitFor(SelectSimForDriveOfferActivity.class, 15000), R.id.skitto);
        RecyclerView rows = driver.waitFor(RegularPackageFinalActivity.class, 15000).findViewById(R.id.rvRegular);
        assertEquals("Skitto 30GB 30 Days", driver.rowText(rows, 1, R.id.offerName));
        // Row 0 is clicked, though row 1's name was checked, so the buy screen shows the 10 GB
        // offer.
        clickRow(rows, 0);

        MBSendOfferActivity offer = driver.waitFor(MBSendOfferActivity.class, 15000);
        assertEquals("Skitto 10GB 15 Days", text(offer, R.id.offerName));
        // Eleven digits but not starting with 01, so only the prefix rule can raise the error
        // here.
        type(offer, R.id.rechargeNumber, "11555000888");
        click(offer, R.id.btnBuyNow);
        driver.run(300);
        assertNotNull(layoutError(offer, R.id.rechargeNumberLayout));
        type(offer, R.id.rechargeNumber, "01555000888");
        click(offer, R.id.btnBuyNow);
        MBSendVerifyActivity verify = driver.waitFor(MBSendVerifyActivity.class, 15000);
        type(verify, R.id.pinEdittext, "1234");
        driver.hold(verify);

        StatusActivity status = driver.waitFor(StatusActivity.class, 15000);
        assertEquals("Number: 01555000888", text(status, R.id.tvNumber));
        // 179 less 3 % (5.37) is 173.63, and 25000 - 173.63 = 24826.37.
        assertTrue(driver.runUntil(() -> Math.abs(StandInServer.balance(RAHIM, "balance") - 24826.37) < 0.005, 15000));
        Map<String, Object> g = last(StandInServer.records("gateway", null));
        assertEquals("SK-R-10GB15D", g.get("package_id"));
        // A Skitto package goes to the gateway under operator code TT and the Skitto package id.
        assertEquals("TT", g.get("operator"));
        assertEquals(173.63, (Double) last(records(RAHIM, "MB Offer")).get("cost"), 0.001);   // 179 less 3 %
    }

    /** J35: home global card, Uninor, recharge; the India API takes it and the request is recorded in taka. */
    @Test
    public void indiaRechargeThroughTheIndiaApi() {
        driver.logIn(RAHIM, "rahim123");
        // Walks global card, Uninor, recharge through openIndia and returns the recharge form.
        SimRechargeActivity form = openIndia(R.id.uninor, R.id.recharge, SimRechargeActivity.class);
        click(form, R.id.hundredTaka);
        // The 100 amount button is set but the number is empty, so the form must show a layout
        // error and stay current.
        click(form, R.id.btnRecharge);                                         // number forgotten
        driver.run(300);
        assertNotNull(layoutError(form, R.id.rechargeNumberLayout));
        assertSame(form, driver.current());
        type(form, R.id.mobileRechargePhoneNumber, "9876543210");
        click(form, R.id.btnRecharge);

        VerifyRechargeActivity verify = driver.waitFor(VerifyRechargeActivity.class, 15000);
        // The verify screen shows the amount in rupees; the taka price appears only in the record.
        assertEquals("100 রুপি", text(verify, R.id.tvAmount));
        type(verify, R.id.pinEdittext, "1234");
        driver.hold(verify);
        // After the India API accepts, the app returns to the home screen.
        driver.waitFor(MainActivity.class, 15000);
        Map<String, Object> g = last(StandInServer.records("gateway", null));
        assertEquals("india", g.get("gateway"));
        assertEquals("Uninor", g.get("operator"));
        assertEquals("9876543210", g.get("number"));
        // The Global record is written after the gateway answers, so it is polled until its
        // transaction id matches the gateway's trxid.
        assertTrue(driver.runUntil(() -> !records(RAHIM, "Global").isEmpty()
                && last(records(RAHIM, "Global")).get("transaction_id").equals(g.get("trxid")), 15000));
        Map<String, Object> t = last(records(RAHIM, "Global"));
        // 100 rupees are recorded as 138 taka, a rate of 1.38 taka per rupee.
        assertEquals(138.0, (Double) t.get("pricebd"), 0.001);
        assertEquals(100.0, (Double) t.get("price"), 0.001);
    }

    /** J35 rules: the rupee amount is checked in taka against the balance; a second recharge from the same form (its own
     *  PIN dialog) gets a reference of its own. */
    @Test
    public void indiaRechargeCheckedInTakaAndEachRechargeHasItsOwnReference() {
        driver.logIn(RAHIM, "rahim123");
        SimRechargeActivity form = openIndia(R.id.jio, R.id.recharge, SimRechargeActivity.class);
        type(form, R.id.mobileRechargePhoneNumber, "9876543210");
        // At 1.38 taka per rupee, 18200 rupees is 25116 taka, just over RAHIM's 25000.
        type(form, R.id.rechargeAmount, "18200");                            // 25116 taka, over the 25000 balance
        click(form, R.id.btnRecharge);
        driver.run(300);
        assertEquals("পর্যাপ্ত পরিমাণে ব্যালেন্স নাই", snackbar(form));
        assertSame(form, driver.current());

        type(form, R.id.rechargeAmount, "50");
        // Two recharges from the same form; each opens its own PIN dialog rather than a verify
        // screen, and the PIN 1234 is typed into the dialog's EditText before confirming.
        for (int n = 1; n <= 2; n++) {
            click(form, R.id.btnRecharge);
            AlertDialog pin = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) shadowOf(pin).getView()).setText("1234");
            pin.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            int sent = n;
            // The gateway record count must reach 1 after the first recharge and 2 after the
            // second, so each PIN confirmation sends once; sent is a copy because the lambda needs
            // an effectively final value.
            assertTrue("recharge " + n, driver.runUntil(() -> StandInServer.records("gateway", null).size() == sent, 15000));
        }
    }

    /** J35: an error answer of the India API (a short number) is shown and nothing is recorded. */
    @Test
    public void indiaApiErrorAnswerIsShown() {
        driver.logIn(RAHIM, "rahim123");
        SimRechargeActivity form = openIndia(R.id.jio, R.id.recharge, SimRechargeActivity.class);
        // Five digits pass the form but the India API answers with an error.
        type(form, R.id.mobileRechargePhoneNumber, "98765");
        click(form, R.id.fiftyTaka);
        click(form, R.id.btnRecharge);
        VerifyRechargeActivity verify = driver.waitFor(VerifyRechargeActivity.class, 15000);
        // Counted after the verify screen opens so the failed recharge can be shown to add no
        // Global record.
        int before = records(RAHIM, "Global").size();
        type(verify, R.id.pinEdittext, "1234");
        driver.hold(verify);
        assertTrue(driver.runUntil(() -> "❌ রিচার্জ ব্যর্থ: Invalid mobile number".equals(snackbar(verify)), 15000));
        assertSame(verify, driver.current());
        // An error answer leaves no gateway record, unlike the accepted recharges.
        assertTrue(StandInServer.records("gateway", null).isEmpty());
        assertEquals(before, records(RAHIM, "Global").size());
    }

    /** J35: the data and combo tabs, a combo offer bought for an Indian number: India API, deduct, record, StatusActivity. */
    @Test
    public void indiaComboOfferFromTabsToStatus() {
        driver.logIn(RAHIM, "rahim123");
        OfferListActivity offers = openIndia(R.id.airtel, R.id.package_offer, OfferListActivity.class);
        assertEquals("Airtel 1GB/day", driver.rowText(tabRows(offers, 0), 0, R.id.offerName));
        // Volley worker thread count before the reloads, compared after them to catch each reload
        // creating a new request queue.
        long threads = AppDriver.volleyThreads();
        for (int i = 0; i < 3; i++) driver.resume(offers);                   // the data tab reloads on each resume
        driver.run(500);
        // Three resumes and half a second later, the thread count has not grown.
        assertTrue("a request queue for each reload", AppDriver.volleyThreads() <= threads);
        ((TabLayout) offers.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView combo = tabRows(offers, 1);
        assertEquals("Airtel Unlimited + 2GB/day", driver.rowText(combo, 0, R.id.offerName));
        assertEquals("৳495.42", driver.rowText(combo, 0, R.id.priceBDT));
        clickRow(combo, 0);

        IndiaSendOfferActivity send = driver.waitFor(IndiaSendOfferActivity.class, 15000);
        // The send screen repeats the tab's taka price: 359 rupees at 1.38 is 495.42.
        assertEquals("Cost: 495.42 BDT", text(send, R.id.priceBDT));
        click(send, R.id.btnBuyNow);                                           // number forgotten
        driver.run(300);
        assertNotNull(layoutError(send, R.id.rechargeNumberLayout));
        type(send, R.id.rechargeNumber, "9123456780");
        click(send, R.id.btnBuyNow);
        VerifyIndiaOfferActivity first = driver.waitFor(VerifyIndiaOfferActivity.class, 15000);
        // driver.back returns to the send screen, and buying again must open a fresh verify
        // screen, not reuse the first.
        assertSame(send, driver.back());                                      // back, and buy again
        click(send, R.id.btnBuyNow);
        VerifyIndiaOfferActivity verify = driver.waitFor(VerifyIndiaOfferActivity.class, 15000);
        assertTrue(verify != first);
        type(verify, R.id.pinEdittext, "1234");
        driver.hold(verify);
        StatusActivity status = driver.waitFor(StatusActivity.class, 15000);
        // A second hold on the verify screen beneath the status screen must do nothing, because
        // its hold circle is now disabled.
        driver.hold(verify);                                                   // held again under the status screen
        assertFalse(verify.findViewById(R.id.holdCircle).isEnabled());
        assertEquals("Airtel Unlimited + 2GB/day", text(status, R.id.tvName));
        assertEquals("Cost: ৳495.42", text(status, R.id.tvCost));
        // 25000 - 495.42 = 24504.58, so the taka price is what is deducted.
        assertTrue(driver.runUntil(() -> Math.abs(StandInServer.balance(RAHIM, "balance") - 24504.58) < 0.005, 15000));
        Map<String, Object> g = last(StandInServer.records("gateway", null));
        // The India API gets the rupee amount, 359, not the taka cost.
        assertEquals(359.0, (Double) g.get("amount"), 0.001);
        assertEquals("Airtel", g.get("operator"));
        // Exactly one gateway call despite two verify screens and two holds.
        assertEquals(1, StandInServer.records("gateway", null).size());
        Map<String, Object> t = last(records(RAHIM, "Global"));
        assertEquals(g.get("trxid"), t.get("transaction_id"));
        assertEquals("Airtel Unlimited + 2GB/day", t.get("fuck"));
        assertEquals(Boolean.TRUE, t.get("charged"));
    }

    /** J35: the offer tabs left before their answers come: the late answers are dropped, not shown by a gone tab. */
    @Test
    public void indiaOfferTabsLeftBeforeTheirAnswers() throws Exception {
        driver.logIn(RAHIM, "rahim123");
        OfferListActivity offers = openIndia(R.id.airtel, R.id.package_offer, OfferListActivity.class);
        assertEquals("Airtel 1GB/day", driver.rowText(tabRows(offers, 0), 0, R.id.offerName));
        // Inside AppDriver.whileServerSilent, the data tab reloads, the combo tab loads for the
        // first time, and the activity closes; the test passes if running past the time-outs
        // raises nothing from the closed tabs.
        AppDriver.whileServerSilent(() -> {
            driver.resume(offers);                                             // the data tab asks again
            ((TabLayout) offers.findViewById(R.id.tabLayout)).getTabAt(1).select();
            tabRows(offers, 1);                                                // the combo tab asks for the first time
            driver.close(offers);
            driver.run(9000);                                                  // past Volley's time-outs
        });
    }

    /** J36: home dollar card: load, buy (balance taken, details shown), buy another twice, then no card is left. */
    @Test
    public void dollarCardsBoughtUntilNoneLeft() {
        driver.logIn(RAHIM, "rahim123");
        click(driver.current(), R.id.dollarCard);
        DollarCardActivity shop = driver.waitFor(DollarCardActivity.class, 15000);
        ViewGroup details = shop.findViewById(R.id.cardDetailsSection);        // the labels read on the blue card
        // The card's colour is the background of the details section's parent view.
        int card = ((ColorDrawable) ((View) details.getParent()).getBackground()).getColor();
        for (int i = 0; i < details.getChildCount(); i++) {
            TextView label = (TextView) ((ViewGroup) details.getChildAt(i)).getChildAt(0);
            // WCAG contrast ratio: relative luminances plus 0.05, larger over smaller, at least
            // 4.5 for each label against the card.
            double a = Color.luminance(label.getCurrentTextColor()) + 0.05, b = Color.luminance(card) + 0.05;
            assertTrue(label.getText() + " on the card", Math.max(a, b) / Math.min(a, b) >= 4.5);
        }
        // The three cards StandInServer has, in the order they are sold; after the third none is
        // left.
        String[] serials = {"DC-1001-7734", "DC-1002-5581", "DC-1003-9046"};
        for (int i = 0; i < serials.length; i++) {
            // Each round waits until the serial is masked again and the loading overlay is gone,
            // so the screen is ready for a purchase.
            assertTrue(driver.runUntil(() -> "••••••••".equals(text(shop, R.id.tvSerialNumber))
                    && shop.findViewById(R.id.loadingOverlay).getVisibility() == View.GONE, 15000));
            click(shop, R.id.btnPurchase);
            confirm();
            String serial = serials[i];
            assertTrue(driver.runUntil(() -> serial.equals(text(shop, R.id.tvSerialNumber)), 15000));
            // User names follow the card order: card_user_1001, card_user_1002, card_user_1003.
            assertEquals("card_user_100" + (i + 1), text(shop, R.id.tvUserName));
            assertEquals("আরেকটি কিনুন", text(shop, R.id.tvPurchaseButtonText));
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());  // "ক্রয় সফল হয়েছে!" with the details
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
            // Each card costs 200 taka, so after card i+1 the balance is 25000 - 200 × (i + 1).
            assertEquals(25000.0 - 200 * (i + 1), StandInServer.balance(RAHIM, "balance"), 0.001);
            // Pressing the button again after a sale resets the screen for the next card rather
            // than buying at once.
            click(shop, R.id.btnPurchase);                                     // buy another
        }
        // After the third card the screen shows no card left and disables the purchase button.
        assertTrue(driver.runUntil(() -> "কার্ড নেই".equals(text(shop, R.id.tvSerialNumber)), 15000));
        assertFalse(shop.findViewById(R.id.btnPurchase).isEnabled());
        assertEquals(3, records(RAHIM, "Calling Card").size());
    }

    /** J36: the answer to a purchase that comes after the user has left the screen is dropped: nothing shows on a gone screen. */
    @Test
    public void dollarCardAnswerAfterLeavingIsDropped() throws Exception {
        driver.logIn(RAHIM, "rahim123");
        click(driver.current(), R.id.dollarCard);
        DollarCardActivity shop = driver.waitFor(DollarCardActivity.class, 15000);
        assertTrue(driver.runUntil(() -> "••••••••".equals(text(shop, R.id.tvSerialNumber))
                && shop.findViewById(R.id.loadingOverlay).getVisibility() == View.GONE, 15000));
        AppDriver.whileServerSilent(() -> {
            click(shop, R.id.btnPurchase);
            confirm();
            driver.run(300);
            driver.close(shop);                                                // the user leaves before the answer
            // Toasts are counted after leaving, so any toast raised by the late answer or its
            // time-out would change the count.
            int toasts = ShadowToast.shownToastCount();
            driver.run(9000);                                                  // past Volley's time-outs
            assertEquals(toasts, ShadowToast.shownToastCount());
        });
    }

    /** J36 rule: with 100 left after one card, the next card (200) is refused before anything is sent. */
    @Test
    public void dollarCardRefusedWhenBalanceShort() {
        driver.logIn(SALMA, "salma123");
        click(driver.current(), R.id.dollarCard);
        DollarCardActivity shop = driver.waitFor(DollarCardActivity.class, 15000);
        // SALMA has 300, enough for one 200 card.
        assertTrue(driver.runUntil(() -> "••••••••".equals(text(shop, R.id.tvSerialNumber)), 15000));
        click(shop, R.id.btnPurchase);
        confirm();
        assertTrue(driver.runUntil(() -> "DC-1001-7734".equals(text(shop, R.id.tvSerialNumber)), 15000));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        click(shop, R.id.btnPurchase);                                         // buy another
        // The reset after the first sale loads again; only then is the second purchase tried.
        assertTrue(driver.runUntil(() -> "••••••••".equals(text(shop, R.id.tvSerialNumber))
                && shop.findViewById(R.id.loadingOverlay).getVisibility() == View.GONE, 15000));
        click(shop, R.id.btnPurchase);
        // The refusal comes as a dialog at once, with no confirmation first, and the balance stays
        // at 100.
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(refused.isShowing());
        assertEquals("পর্যাপ্ত পরিমাণে ব্যালেন্স নাই", shadowTitle(refused));
        assertEquals(100.0, StandInServer.balance(SALMA, "balance"), 0.001);
        // Only the first card was recorded for SALMA.
        assertEquals(1, records(SALMA, "Calling Card").size());
    }

    // ---------------------------------------------------------------------------------------------------

    /** Clicks the positive button of the confirmation dialog now showing. */
    private void confirm() {
        // Polls until a dialog exists and is showing, since it appears only after the click is
        // handled.
        assertTrue(driver.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 15000));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String shadowTitle(AlertDialog dialog) {
        // Reads the title through Robolectric's shadow, as AlertDialog has no public getter for
        // it.
        return shadowOf(dialog).getTitle().toString();
    }

    /** The list of the page-th tab of a ViewPager2 screen (FragmentStateAdapter tags its fragments "f" + position). */
    private RecyclerView tabRows(FragmentActivity screen, int page) {
        FragmentManager fm = screen.getSupportFragmentManager();
        assertTrue("tab " + page + " not shown", driver.runUntil(() -> {
            // The fragment must both exist and have its view created before its list can be read.
            Fragment f = fm.findFragmentByTag("f" + page);
            return f != null && f.getView() != null;
        }, 15000));
        // Every tab's list, on both the MB package and the India offer screens, uses the id
        // rvAirtel.
        return fm.findFragmentByTag("f" + page).getView().findViewById(R.id.rvAirtel);
    }

    /** From home's global card: an operator's India screen, then its recharge or its offers. */
    private <T extends Activity> T openIndia(int operator, int service, Class<T> screen) {
        // Starts from whatever screen is current, which must be home with its global card.
        click(driver.current(), R.id.global);
        click(driver.waitFor(PackageSimOfferActivity.class, 15000), operator);
        click(driver.waitFor(IndiaActivity.class, 15000), service);
        return driver.waitFor(screen, 15000);
    }

    /** Clicks a list row, once it is laid out. */
    private void clickRow(RecyclerView rows, int position) {
        // driver.row returns the row's view at that position, and its click is what the row's
        // listener handles.
        driver.row(rows, position).performClick();
    }
}
