/*
 * Robolectric tests of the payment services: bKash and Nagad through the bkash_nagad_balance
 * wallet, mobile recharge through SuccessMobileRechargeActivity or MobileRechargeActivity, and
 * bill pay against the main balance. Each flow fills a form and passes its local checks, then a
 * send screen shows the fee and the new balance, and holding after entering a PIN sends the
 * request. The tests then check StatusActivity and, through StandInServer, the records and
 * balances. Refusals are checked at every stage: local field errors, a short balance, a wrong PIN
 * and answers the server or gateway refuses.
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

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import com.example.walletbd2.bkash.BkashActivity;
import com.example.walletbd2.bkash.BkashSendActivity;
import com.example.walletbd2.mobile_recharge.MobileRechargeActivity;
import com.example.walletbd2.mobile_recharge.MobileRechargeSendActivity;
import com.example.walletbd2.nagad.NagadActivity;
import com.example.walletbd2.nagad.NagadSendActivity;
import com.example.walletbd2.paybill.BillPayActivity;
import com.example.walletbd2.paybill.BillVerifyActivity;
import com.example.walletbd2.paybill.BillVerifySecondActivity;
import com.example.walletbd2.standin.StandInServer;
import com.example.walletbd2.status.StatusActivity;
import com.example.walletbd2.successmobilerecharge.SuccessMobileRechargeActivity;
import com.example.walletbd2.successmobilerecharge.SuccessMobileRechargeSendActivity;
import com.google.android.material.textfield.TextInputLayout;
import java.util.List;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J28-J32: bKash, Nagad, mobile recharge (SuccessTopup and SohojPay) and bill pay, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest {
    /**
     * RAHIM has 25000 in "balance" and 10000 in the wallet, KARIM 1500 in "balance" with a 2.5 %
     * recharge commission, and SALMA 300 in "balance" with nothing in the wallet.
     */
    private static final String RAHIM = "01711223344", KARIM = "01819556677", SALMA = "01912334455";
    /**
     * The wallet key used by bKash and Nagad; recharge and bill pay take from "balance" instead.
     */
    private static final String WALLET = "bkash_nagad_balance";
    @Rule public final AppDriver driver = new AppDriver();

    @Test
    public void bkashCashOutTakesFeeAndBalanceAfterPinAndHold() {
        driver.logIn(RAHIM, "rahim123");
        click(driver.current(), R.id.bkash);
        BkashActivity bkash = driver.waitFor(BkashActivity.class, 15000);
        // The amount has to be typed again once the AED rate has arrived; see
        // typeAmountOnceRateLoaded.
        typeAmountOnceRateLoaded(bkash, "1000");
        assertEquals("30.77 AED", text(bkash, R.id.dirhamEdittext));          // 1000 / 32.5
        click(bkash, R.id.rbCashOut);
        type(bkash, R.id.numberEdittext, "0171100011");                     // one digit short
        click(bkash, R.id.btnBuyNow);
        driver.run(300);
        // A ten-digit number gets a field error, and no send screen opens.
        assertNotNull(layoutError(bkash, R.id.numberLayout));
        assertSame(bkash, driver.current());
        type(bkash, R.id.numberEdittext, "01711000111");
        click(bkash, R.id.btnBuyNow);

        BkashSendActivity send = driver.waitFor(BkashSendActivity.class, 15000);
        // A cash out adds 2 %: 1000 + 20 = 1020, and 10000 − 1020 = 8980 is left in the wallet.
        assertEquals("1020.0 টাকা", text(send, R.id.tvCommission));         // 2 % cash-out fee
        assertEquals("8980.0 টাকা", text(send, R.id.tvNewBalance));
        int before = records(RAHIM, "Bkash").size();
        type(send, R.id.pinEdittext, "4321");
        // driver.hold presses and holds the confirm control, which sends the request after the PIN
        // check.
        driver.hold(send);
        assertEquals("Pin does not match", ((TextView) send.findViewById(R.id.pinEdittext)).getError().toString());
        // A wrong PIN stops the request before it is sent: there is no new record and the wallet
        // still holds 10000.
        assertEquals(before, records(RAHIM, "Bkash").size());
        assertEquals(10000.0, StandInServer.balance(RAHIM, WALLET), 0.001);

        type(send, R.id.pinEdittext, "1234");
        driver.hold(send);
        StatusActivity status = driver.waitFor(StatusActivity.class, 15000);
        assertEquals("বিকাশ Cash Out", text(status, R.id.tvName));
        assertEquals("Cost: ৳1020.0", text(status, R.id.tvCost));
        // The wallet falls by the whole cost, 1020, while the record keeps the 1000 amount, the
        // AED text "30.77" and charged = true.
        assertTrue(driver.runUntil(() -> StandInServer.balance(RAHIM, WALLET) == 8980.0, 15000));
        Map<String, Object> t = last(records(RAHIM, "Bkash"));
        assertEquals("01711000111", t.get("rechargenumber"));
        assertEquals(1000.0, (Double) t.get("amount"), 0.001);
        assertEquals("Cash Out", t.get("fuck"));
        assertEquals("30.77", t.get("extra2"));
        assertEquals(Boolean.TRUE, t.get("charged"));
    }

    @Test
    public void nagadCashOutTakesItsOwnFee() {
        driver.logIn(RAHIM, "rahim123");
        click(driver.current(), R.id.nagad);
        NagadActivity nagad = driver.waitFor(NagadActivity.class, 15000);
        type(nagad, R.id.numberEdittext, "01933000333");
        click(nagad, R.id.rbCashOut);
        click(nagad, R.id.btnBuyNow);                                        // amount forgotten
        driver.run(300);
        assertNotNull(layoutError(nagad, R.id.amountLayout));
        typeAmountOnceRateLoaded(nagad, "2000");
        click(nagad, R.id.btnBuyNow);

        NagadSendActivity send = driver.waitFor(NagadSendActivity.class, 15000);
        // Nagad takes 1.5 %: 2000 + 30 = 2030, so the wallet goes from 10000 to 7970; extra2 is
        // 2000 / 32.5 = 61.538, shown as "61.54".
        assertEquals("2030.0 টাকা", text(send, R.id.tvCommission));         // 1.5 % cash-out fee
        type(send, R.id.pinEdittext, "1234");
        driver.hold(send);
        StatusActivity status = driver.waitFor(StatusActivity.class, 15000);
        assertEquals("নগদ Cash Out", text(status, R.id.tvName));
        assertTrue(driver.runUntil(() -> StandInServer.balance(RAHIM, WALLET) == 7970.0, 15000));
        Map<String, Object> t = last(records(RAHIM, "Nagad"));
        assertEquals(2030.0, (Double) t.get("cost"), 0.001);
        assertEquals("61.54", t.get("extra2"));
        // Nagad takes only from the wallet; "balance" stays at 25000.
        assertEquals(25000.0, StandInServer.balance(RAHIM, "balance"), 0.001);
    }

    /** The fee counts in the wallet check: 9995 + 10 is over the 10000 wallet, 9990 + 10 is just enough. */
    @Test
    public void walletCheckIncludesTheFee() {
        driver.logIn(RAHIM, "rahim123");
        click(driver.current(), R.id.bkash);
        BkashActivity bkash = driver.waitFor(BkashActivity.class, 15000);
        type(bkash, R.id.numberEdittext, "01822000222");
        click(bkash, R.id.rbSendMoney);
        type(bkash, R.id.amountEdittext, "9995");
        click(bkash, R.id.btnBuyNow);
        driver.run(500);
        // 9995 + 10 = 10005 is over the 10000 wallet, so a snackbar refuses it and the form stays.
        assertEquals("পর্যাপ্ত পরিমাণে ব্যালেন্স নাই", snackbar(bkash));
        assertSame(bkash, driver.current());
        click(bkash, R.id.rbCashIn);
        type(bkash, R.id.amountEdittext, "9990");
        click(bkash, R.id.btnBuyNow);
        BkashSendActivity send = driver.waitFor(BkashSendActivity.class, 15000);
        assertEquals("10000.0 টাকা", text(send, R.id.tvCommission));
        // Cash in of 9990 + 10 = 10000 uses exactly the whole wallet, leaving 0.0.
        assertEquals("0.0 টাকা", text(send, R.id.tvNewBalance));
    }

    /** A request the backend refuses (a number not starting with 01) is shown as failed and takes nothing, bKash and Nagad. */
    @Test
    public void refusedWalletRequestIsShownAndTakesNothing() {
        driver.logIn(RAHIM, "rahim123");
        for (Class<? extends Activity> form : List.of(BkashActivity.class, NagadActivity.class)) {
            // Each form is started directly, and the next screen is waited for as whatever
            // activity is current, because the send screen's class differs between the two
            // services.
            Activity screen = driver.start(form);
            type(screen, R.id.numberEdittext, "02711000111");
            type(screen, R.id.amountEdittext, "500");
            click(screen, R.id.btnBuyNow);
            assertTrue(driver.runUntil(() -> driver.current() != screen, 15000));
            Activity send = driver.current();
            type(send, R.id.pinEdittext, "1234");
            driver.hold(send);
            // The server's failure text comes after a fixed prefix; the send screen stays and the
            // wallet keeps 10000.
            assertTrue(form.getSimpleName(), driver.runUntil(() -> "রিকুয়েস্ট ব্যর্থ: Failed: invalid number".equals(snackbar(send)), 15000));
            driver.run(500);
            assertSame(send, driver.current());
            assertEquals(10000.0, StandInServer.balance(RAHIM, WALLET), 0.001);
        }
    }

    @Test
    public void mobileRechargeGpDirectAndRobiThroughSuccessTopup() {
        // KARIM's 2.5 % commission on 100 is 2.5, so the cost is 97.5 and his balance goes from
        // 1500 to 1402.5.
        driver.logIn(KARIM, "karim123");                                    // reseller of Rahim: 2.5 % of his 3 %
        click(driver.current(), R.id.rechargerIcon);
        SuccessMobileRechargeActivity form = driver.waitFor(SuccessMobileRechargeActivity.class, 15000);
        type(form, R.id.mobileRechargePhoneNumber, "0175500055");
        click(form, R.id.hundredTaka);
        click(form, R.id.btnRecharge);
        driver.run(300);
        // The ten-digit number gets an error on its layout, and the form stays.
        assertNotNull(layoutError(form, R.id.rechargeNumberLayout));
        assertSame(form, driver.current());
        type(form, R.id.mobileRechargePhoneNumber, "01755000555");
        click(form, R.id.btnRecharge);

        SuccessMobileRechargeSendActivity send = driver.waitFor(SuccessMobileRechargeSendActivity.class, 15000);
        assertEquals("2.5 টাকা", text(send, R.id.tvCommission));
        assertEquals("1402.5 টাকা", text(send, R.id.tvNewBalance));
        type(send, R.id.pinEdittext, "2468");
        driver.hold(send);
        driver.waitFor(StatusActivity.class, 15000);
        assertTrue(driver.runUntil(() -> StandInServer.balance(KARIM, "balance") == 1402.5, 15000));
        Map<String, Object> gp = last(records(KARIM, "Mobile Recharge"));
        assertEquals("01755000555", gp.get("rechargenumber"));
        assertEquals(97.5, (Double) gp.get("cost"), 0.001);
        // 0.5 equals 100 × (3 % − 2.5 %), the gap between the two commissions named above.
        assertEquals(0.5, (Double) gp.get("user_commission"), 0.001);
        assertEquals("Direct Recharge Request", gp.get("message"));
        // This first recharge leaves no gateway record; it is stored as "Direct Recharge Request".
        assertTrue(StandInServer.records("gateway", null).isEmpty());

        driver.start(SuccessMobileRechargeActivity.class);
        form = driver.waitFor(SuccessMobileRechargeActivity.class, 15000);
        type(form, R.id.mobileRechargePhoneNumber, "01866000666");
        click(form, R.id.fiftyTaka);
        click(form, R.id.btnRecharge);
        send = driver.waitFor(SuccessMobileRechargeSendActivity.class, 15000);
        type(send, R.id.pinEdittext, "2468");
        driver.hold(send);
        StatusActivity status = driver.waitFor(StatusActivity.class, 15000);
        assertEquals("Number: 01866000666", text(status, R.id.tvNumber));
        // 50 at 2.5 % costs 48.75, so 1402.5 − 48.75 = 1353.75; this one goes through the
        // successtopup gateway with operator "RB".
        assertTrue(driver.runUntil(() -> StandInServer.balance(KARIM, "balance") == 1353.75, 15000));
        List<Map<String, Object>> gateway = StandInServer.records("gateway", null);
        assertEquals(1, gateway.size());
        assertEquals("successtopup", gateway.get(0).get("gateway"));
        assertEquals("RB", gateway.get(0).get("operator"));
        Map<String, Object> robi = last(records(KARIM, "Mobile Recharge"));
        // The gateway's trxid is copied into the record's transaction_id.
        assertEquals(gateway.get(0).get("trxid"), robi.get("transaction_id"));
        assertEquals(48.75, (Double) robi.get("cost"), 0.001);
    }

    /** J30 rules: a top-up the gateway refuses is neither recorded nor paid; a failed commission lookup stays on the
     *  form; a hold again after the gateway took the recharge sends no second one. */
    @Test
    public void successTopupRefusalCommissionFailureAndASecondHold() {
        driver.logIn(KARIM, "karim123");
        int before = records(KARIM, "Mobile Recharge").size();
        SuccessMobileRechargeActivity form = driver.start(SuccessMobileRechargeActivity.class);
        // The 012 number passes the form's checks and is refused by the gateway only after the
        // hold.
        type(form, R.id.mobileRechargePhoneNumber, "01255000555");            // no operator has 012
        click(form, R.id.fiftyTaka);
        click(form, R.id.btnRecharge);
        SuccessMobileRechargeSendActivity send = driver.waitFor(SuccessMobileRechargeSendActivity.class, 15000);
        type(send, R.id.pinEdittext, "2468");
        driver.hold(send);
        assertTrue(driver.runUntil(() -> "Recharge failed: Invalid mobile number".equals(snackbar(send)), 15000));
        driver.run(500);
        assertSame(send, driver.current());
        // The refusal leaves no record and no charge: the balance stays 1500.
        assertEquals(before, records(KARIM, "Mobile Recharge").size());
        assertEquals(1500.0, StandInServer.balance(KARIM, "balance"), 0.001);

        assertSame(form, driver.back());
        driver.run(500);
        // With the server stopped the commission lookup fails, so the form shows a snackbar and
        // does not move on.
        StandInServer.stop();                                                  // the commission lookup fails
        type(form, R.id.mobileRechargePhoneNumber, "01866000666");
        click(form, R.id.btnRecharge);
        assertTrue(driver.runUntil(() -> "Failed to load commission".equals(snackbar(form)), 15000));
        driver.run(300);
        assertSame(form, driver.current());

        StandInServer.start();
        // The server is started again and the same entries are sent; the number and the 50 amount
        // are still on the form.
        click(form, R.id.btnRecharge);
        SuccessMobileRechargeSendActivity robi = driver.waitFor(SuccessMobileRechargeSendActivity.class, 15000);
        type(robi, R.id.pinEdittext, "2468");
        driver.hold(robi);
        driver.waitFor(StatusActivity.class, 15000);
        // Holding again once the status screen is up has no effect: holdCircle is disabled, the
        // gateway count stays at one and 1500 − 48.75 = 1451.25 is charged once.
        driver.hold(robi);                                                     // held again under the status screen
        assertFalse(robi.findViewById(R.id.holdCircle).isEnabled());
        assertTrue(driver.runUntil(() -> StandInServer.balance(KARIM, "balance") == 1451.25, 15000));
        // The extra wait gives any second request time to show up before the counts are checked.
        driver.run(500);
        assertEquals(1, StandInServer.records("gateway", null).size());
        assertEquals(1451.25, StandInServer.balance(KARIM, "balance"), 0.001);
    }

    @Test
    public void sohojPayRechargeAndItsFailureAnswer() {
        driver.logIn(RAHIM, "rahim123");
        MobileRechargeActivity form = driver.start(MobileRechargeActivity.class);   // nothing in the app starts it
        type(form, R.id.mobileRechargePhoneNumber, "01911223300");
        type(form, R.id.rechargeAmount, "200");
        click(form, R.id.btnRecharge);
        MobileRechargeSendActivity send = driver.waitFor(MobileRechargeSendActivity.class, 15000);
        // RAHIM's 3 % on 200 is 6, so the cost is 194 and 25000 − 194 = 24806.
        assertEquals("6.0 টাকা", text(send, R.id.tvCommission));             // 3 %
        type(send, R.id.pinEdittext, "1234");
        driver.hold(send);
        assertEquals("রিকুয়েস্ট পাঠানো হয়েছে", text(driver.waitFor(StatusActivity.class, 15000), R.id.tvDesc));
        assertTrue(driver.runUntil(() -> StandInServer.balance(RAHIM, "balance") == 24806.0, 15000));
        Map<String, Object> ok = last(records(RAHIM, "Mobile Recharge"));
        // The record is saved as "Pending", and the request goes through the sohojpay gateway.
        assertEquals("Pending", ok.get("status"));
        assertEquals(194.0, (Double) ok.get("cost"), 0.001);
        assertEquals("sohojpay", StandInServer.records("gateway", null).get(0).get("gateway"));

        // The earlier form is still open under the status screen, so it is reused for an amount
        // outside the gateway's 10 to 5000 range.
        type(form, R.id.rechargeAmount, "6000");                             // over the gateway's limit
        click(form, R.id.btnRecharge);
        MobileRechargeSendActivity refused = driver.waitFor(MobileRechargeSendActivity.class, 15000);
        type(refused, R.id.pinEdittext, "1234");
        driver.hold(refused);
        // The failed recharge is recorded with status "Failed" and the full 6000, yet the balance
        // stays 24806 and no second gateway record is added.
        assertEquals("রিচার্জ ব্যর্থ", text(driver.waitFor(StatusActivity.class, 15000), R.id.tvDesc));
        assertEquals("Recharge failed: Invalid amount (10 - 5000)", snackbar(refused));
        Map<String, Object> failed = last(records(RAHIM, "Mobile Recharge"));
        assertEquals("Failed", failed.get("status"));
        assertEquals(6000.0, (Double) failed.get("amount"), 0.001);
        driver.run(1000);
        assertEquals(24806.0, StandInServer.balance(RAHIM, "balance"), 0.001);
        assertEquals(1, StandInServer.records("gateway", null).size());
    }

    @Test
    public void billPayPostpaidThenPrepaid() {
        driver.logIn(RAHIM, "rahim123");
        click(driver.current(), R.id.payBill);
        click(driver.waitFor(BillPayActivity.class, 15000), R.id.descoPostpaid);
        BillVerifyActivity verify = driver.waitFor(BillVerifyActivity.class, 15000);
        type(verify, R.id.etBillNumber, "123456789012");
        type(verify, R.id.etBillAmount, "850");
        type(verify, R.id.etMobile, "0171122334");                           // one digit short
        ((Spinner) verify.findViewById(R.id.spinnerMonth)).setSelection(1);
        click(verify, R.id.btnSubmit);
        driver.run(300);
        // Bill pay checks the contact number for 11 digits and shows the error on the field
        // itself.
        assertEquals("Enter valid 11 digit mobile number",
                ((TextView) verify.findViewById(R.id.etMobile)).getError().toString());
        type(verify, R.id.etMobile, "01711223344");
        click(verify, R.id.btnSubmit);
        BillVerifySecondActivity second = driver.waitFor(BillVerifySecondActivity.class, 15000);
        // 850 plus the 10 charge is 860, and 25000 − 860 = 24140.
        assertEquals("24140.0 টাকা", text(second, R.id.tvNewBalance));       // 850 + 10 charge
        type(second, R.id.pinEdittext, "1234");
        driver.hold(second);
        StatusActivity status = driver.waitFor(StatusActivity.class, 15000);
        assertEquals("Cost: ৳860.0", text(status, R.id.tvCost));
        assertTrue(driver.runUntil(() -> StandInServer.balance(RAHIM, "balance") == 24140.0, 15000));
        Map<String, Object> postpaid = last(records(RAHIM, "Bill Pay"));
        assertEquals("123456789012", postpaid.get("rechargenumber"));
        assertEquals("descoPostpaid", postpaid.get("fuck"));
        assertEquals("January", postpaid.get("month"));

        click(status, R.id.btnBackToHome);
        click(driver.waitFor(MainActivity.class, 15000), R.id.payBill);
        click(driver.waitFor(BillPayActivity.class, 15000), R.id.bidyutPrepaid);
        verify = driver.waitFor(BillVerifyActivity.class, 15000);
        // The prepaid form hides the month card.
        assertEquals(View.GONE, verify.findViewById(R.id.cardMonth).getVisibility());
        type(verify, R.id.etBillNumber, "98765432");
        type(verify, R.id.etBillAmount, "500");
        type(verify, R.id.etMobile, KARIM);
        click(verify, R.id.btnSubmit);
        second = driver.waitFor(BillVerifySecondActivity.class, 15000);
        type(second, R.id.pinEdittext, "1234");
        driver.hold(second);
        driver.waitFor(StatusActivity.class, 15000);
        // Prepaid also adds 10: 500 + 10 = 510, and 24140 − 510 = 23630.
        assertTrue(driver.runUntil(() -> StandInServer.balance(RAHIM, "balance") == 23630.0, 15000));
        Map<String, Object> prepaid = last(records(RAHIM, "Bill Pay"));
        assertEquals("bidyutPrepaid", prepaid.get("fuck"));
        assertEquals(510.0, (Double) prepaid.get("cost"), 0.001);
    }

    /** Salma (balance 300, wallet 0): each service refuses before its send screen; the recharge form's checks. */
    @Test
    public void shortBalanceAndBadInputAreRefusedBeforeTheSendScreen() {
        driver.logIn(SALMA, "salma123");
        click(driver.current(), R.id.nagad);
        NagadActivity nagad = driver.waitFor(NagadActivity.class, 15000);
        type(nagad, R.id.numberEdittext, "01644000444");
        type(nagad, R.id.amountEdittext, "100");
        click(nagad, R.id.btnBuyNow);
        driver.run(500);
        // SALMA has nothing in the wallet, so any Nagad amount is refused before the send screen.
        assertEquals("পর্যাপ্ত পরিমাণে ব্যালেন্স নাই", snackbar(nagad));
        assertSame(nagad, driver.current());

        SuccessMobileRechargeActivity form = driver.start(SuccessMobileRechargeActivity.class);
        // Clearing the error before each try means the assertion can only see an error set by this
        // click.
        for (String number : new String[] {"", "02755000555", "0175500055"}) {      // empty, not 01, short
            ((TextInputLayout) form.findViewById(R.id.rechargeNumberLayout)).setError(null);
            type(form, R.id.mobileRechargePhoneNumber, number);
            click(form, R.id.hundredTaka);
            click(form, R.id.btnRecharge);
            driver.run(300);
            assertNotNull(number, layoutError(form, R.id.rechargeNumberLayout));
            assertSame(form, driver.current());
        }
        type(form, R.id.mobileRechargePhoneNumber, "01755000555");
        // Each amount is refused on the form: none, 500 which is over SALMA's 300, and 10 which is
        // under 20.
        for (String amount : new String[] {"", "500", "10"}) {                    // none, over 300, under 20
            type(form, R.id.rechargeAmount, amount);
            click(form, R.id.btnRecharge);
            driver.run(300);
            assertSame(amount, form, driver.current());
        }

        click(driver.start(BillPayActivity.class), R.id.nescoPostPaid);
        BillVerifyActivity verify = driver.waitFor(BillVerifyActivity.class, 15000);
        type(verify, R.id.etBillNumber, "55667788");
        // 295 + 10 = 305 is over 300, so the form shows an "Insufficient balance" toast and stays.
        type(verify, R.id.etBillAmount, "295");                               // 295 + the 10 charge is over 300
        type(verify, R.id.etMobile, SALMA);
        click(verify, R.id.btnSubmit);
        driver.run(300);
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast());
        assertSame(verify, driver.current());
        // 0 passes the form's checks; the server refuses it after the PIN and hold.
        type(verify, R.id.etBillAmount, "0");                                 // the backend refuses it
        click(verify, R.id.btnSubmit);
        BillVerifySecondActivity second = driver.waitFor(BillVerifySecondActivity.class, 15000);
        type(second, R.id.pinEdittext, "1357");
        driver.hold(second);
        assertTrue(driver.runUntil(() -> snackbar(second).endsWith("Failed: unknown user or amount"), 15000));
        // Once the snackbar is gone the hold is tried again, and the same refusal proves it was
        // enabled again after the failure.
        assertTrue(driver.runUntil(() -> snackbar(second).isEmpty(), 15000));
        driver.hold(second);                                                  // the hold works again
        assertTrue(driver.runUntil(() -> snackbar(second).endsWith("Failed: unknown user or amount"), 15000));
        assertSame(second, driver.current());
        // None of the refused attempts left a Nagad, recharge or bill record for SALMA.
        assertTrue(records(SALMA, "Nagad").isEmpty() && records(SALMA, "Mobile Recharge").isEmpty()
                && records(SALMA, "Bill Pay").isEmpty());
    }

    // ---------------------------------------------------------------------------------------------------

    /** Types the amount again until the AED rate (fetchdirham.php) has come and the converted amount shows. */
    private void typeAmountOnceRateLoaded(Activity screen, String amount) {
        // Each poll types the amount again, so the first poll after the rate arrives fills the AED
        // field; the test fails if that has not happened within 15 s.
        assertTrue("no AED rate", driver.runUntil(() -> {
            type(screen, R.id.amountEdittext, amount);
            return !text(screen, R.id.dirhamEdittext).isEmpty();
        }, 15000));
    }
}
