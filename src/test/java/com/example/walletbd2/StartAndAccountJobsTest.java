/*
 * Drives the app end to end under Robolectric through the AppDriver rule, against StandInServer,
 * across start-up checks, update, access denial, login, registration, PIN unlock, home, notices,
 * PIN change, logout, push and profile editing. Each test seeds, stops or uses the server's data,
 * then launches the app or logs in through the driver. It waits on the UI with runUntil or
 * waitFor, bounded by WAIT, and asserts on views, dialogs, queued intents, shared preferences and
 * the server's stored records. The private helpers at the end read text from view trees and shown
 * dialogs, fake package signers, fill the PIN boxes, and post forms straight to the server.
 */
package com.example.walletbd2;

import static com.example.walletbd2.AppDriver.app;
import static com.example.walletbd2.AppDriver.click;
import static com.example.walletbd2.AppDriver.text;
import static com.example.walletbd2.AppDriver.texts;
import static com.example.walletbd2.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import com.example.walletbd2.addBalance.AddBalanceHistoryActivity;
import com.example.walletbd2.addUser.ResellerListActivity;
import com.example.walletbd2.bkash.BkashActivity;
import com.example.walletbd2.credit.CreditActivity;
import com.example.walletbd2.dollarcard.DollarCardActivity;
import com.example.walletbd2.drive_offer.SelectSimForDriveOfferActivity;
import com.example.walletbd2.global.india.PackageSimOfferActivity;
import com.example.walletbd2.incomeandexpense.IncomeAndExpenseActivity;
import com.example.walletbd2.mb_package.BanglaOperatorListActivity;
import com.example.walletbd2.nagad.NagadActivity;
import com.example.walletbd2.network.ApiConfig;
import com.example.walletbd2.paybill.BillPayActivity;
import com.example.walletbd2.payment.PaymentPageActivity;
import com.example.walletbd2.profile.EditProfileActivity;
import com.example.walletbd2.profile.ProfileActivity;
import com.example.walletbd2.register.LogInActivity;
import com.example.walletbd2.register.RegisterActivity;
import com.example.walletbd2.report.ReportActivity;
import com.example.walletbd2.standin.StandInServer;
import com.example.walletbd2.successmobilerecharge.SuccessMobileRechargeActivity;
import com.example.walletbd2.transaction.AllTransactionActivity;
import com.example.walletbd2.utility.Deviceutils;
import com.google.firebase.messaging.RemoteMessage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** Jobs J1-J13: start, update, access, log in, register, PIN, home, notices, PIN change, log out, push, profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAndAccountJobsTest {
    /**
     * Phone number of the seeded account most tests log in with; "rahim123" is its right password,
     * and its server record is read back to check what the app saved.
     */
    private static final String RAHIM = "01711223344";
    /**
     * Upper bound in milliseconds for every runUntil, waitFor and runUntilOutside call; a
     * condition still unmet after 20000 ms makes runUntil return false, so the surrounding
     * assertTrue fails instead of the test hanging.
     */
    private static final long WAIT = 20000;
    /**
     * The driver wraps each test as a JUnit rule (so the field must be public) and keeps the
     * screens opened in d.screens, which tests inspect directly.
     */
    @Rule public final AppDriver d = new AppDriver();

    // ---- J1 start ----

    @Test
    public void startWithoutConnectionShowsTheDialogAndItsRetryGoesOnToLogin() {
        // With the server down before launch, the splash's connectivity check fails.
        StandInServer.stop();
        Activity splash = d.launch();
        assertTrue(d.runUntil(() -> dialogWith("ইন্টারনেট সংযোগ নেই") != null, WAIT));
        // Four more seconds let any splash timer fire; the splash must still be the current screen
        // afterwards.
        d.run(4000);
        assertTrue("no screen past the splash without a connection", d.current() == splash);

        // Restarted before Retry is pressed, so the retried check succeeds and start-up moves on
        // to login.
        StandInServer.start();
        // The newest alert dialog is the no-connection one found above.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        d.waitFor(LogInActivity.class, WAIT);
        // The splash finishes as it hands over, so Back from login cannot return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftWithBackOpensNoScreenAfterwards() {
        Activity splash = d.launch();
        // Back followed by closing ends the splash before its timer or its request replies arrive.
        splash.onBackPressed();
        d.close(splash);
        d.run(4000);                                                    // past the timer and the checks' replies
        // Only the splash was ever opened, so late timers and replies must not start a screen once
        // it is gone.
        assertEquals(List.of(splash), d.screens);
    }

    @Test
    public void startStopsAtTheServersMessageWhenAccessCodeIsNot69() {
        // Any access code other than 69 must stop start-up; 70 is used here with a server message
        // to show.
        StandInServer.seed("app_access", "{\"code\":70,\"message\":\"সার্ভিস সাময়িক বন্ধ\"}");
        Activity splash = d.launch();
        assertTrue(d.runUntil(() -> dialogWith("সার্ভিস সাময়িক বন্ধ") != null, WAIT));
        // The stop dialog's title is the fixed string "404", read through the dialog's shadow.
        assertEquals("404", shadowOf(dialogWith("সার্ভিস সাময়িক বন্ধ")).getTitle().toString());
        d.run(4000);
        assertTrue(d.current() == splash);
    }

    // ---- J2 update ----

    @Test
    public void newerVersionOpensUpdateWhichChecksTheSignerInstallsAndLogs() throws Exception {
        // Version code 13 is expected to be newer than the installed build, so start-up opens
        // UpdateActivity with the seeded name and message.
        StandInServer.seed("latest_version", "{\"version_code\":13,\"version_name\":\"1.3\","
                + "\"apk_url\":\"https://updates.example/walletbd/walletbd-1.3.apk\",\"message\":\"নতুন ভার্সন ১.৩\"}");
        d.launch();
        UpdateActivity update = d.waitFor(UpdateActivity.class, WAIT);
        assertEquals("সর্বশেষ ভার্সন: 1.3", text(update, R.id.tvLatestVersion));
        assertEquals("নতুন ভার্সন ১.৩", text(update, R.id.tvMessage));

        // The installed app's signer; the first download is signed by another one.
        String pkg = app().getPackageName();
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        // Gives the installed package one signer, which the update's archive is compared against.
        pm.getInternalMutablePackageInfo(pkg).signatures = new Signature[] {new Signature("3082a1b2")};
        // The update's download target; the fake archive info is registered for this exact path,
        // so the app's signer check on the file sees it.
        String apk = new File(update.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk").getAbsolutePath();
        // The first archive has a different signer, so the check must reject this download.
        pm.setPackageArchiveInfo(apk, archive(pkg, "3082c3d4"));

        // The install permission is asked for first; the download starts when it is granted.
        click(update, R.id.btnDownload);
        // The first Download click only asks for the install-unknown-apps permission, through a
        // started-for-result settings screen.
        ShadowActivity.IntentForResult ask = shadowOf(update).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, ask.intent.getAction());
        // Permission is granted before the result is delivered, so the app's re-check passes and
        // the download begins.
        pm.setCanRequestPackageInstalls(true);
        shadowOf(update).receiveResult(ask.intent, Activity.RESULT_OK, null);
        // With the signer mismatch, the progress text turns to a download-failed message and the
        // button becomes a retry; progress at 100 shows the download finished before the check
        // refused it, and the file is deleted.
        assertTrue(d.runUntil(() -> text(update, R.id.tvProgress).startsWith("ডাউনলোড ব্যর্থ"), WAIT));
        assertEquals("আবার চেষ্টা করুন", text(update, R.id.btnDownload));
        assertEquals(100, ((ProgressBar) update.findViewById(R.id.progressBar)).getProgress());
        assertFalse(new File(apk).exists());

        // Same path, now with the installed signer, so the second download passes the check;
        // permission is already held, so no settings screen is asked for.
        pm.setPackageArchiveInfo(apk, archive(pkg, "3082a1b2"));
        click(update, R.id.btnDownload);
        // The installer lives outside this app, so the looper is pumped until any intent is
        // queued.
        Intent installer = runUntilOutside(WAIT);
        assertNotNull("the installer was not opened", installer);
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The apk is handed over as a content URI under the app's provider authority, with read
        // permission granted by the flag checked next.
        assertEquals("content://com.example.walletbd2.provider/downloads/update.apk", installer.getData().toString());
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue("a cancelled install can be tried again", update.findViewById(R.id.btnDownload).isEnabled());
        // The update log is posted in the background, so its record is waited for.
        assertTrue(d.runUntil(() -> !StandInServer.records("update_log", null).isEmpty(), WAIT));
        Map<String, Object> log = StandInServer.records("update_log", null).get(0);
        assertEquals("13", log.get("new_version"));
        // new_version holds the code "13" as text, while old_version is the installed versionName.
        assertEquals(app().getPackageManager().getPackageInfo(pkg, 0).versionName, log.get("old_version"));
    }

    // ---- J3 access denied ----

    @Test
    public void accessNoOpensAccessDeniedWithTheServersInfoAndItsButtons() {
        // Access "no" sends start-up to AccessDeniedActivity, carrying the server's info text.
        StandInServer.seed("access", "{\"access\":\"no\",\"info\":\"আপনার অ্যাক্সেস বন্ধ করা হয়েছে\"}");
        Activity splash = d.launch();
        AccessDeniedActivity denied = d.waitFor(AccessDeniedActivity.class, WAIT);
        assertTrue(splash.isFinishing());
        assertEquals("আপনার অ্যাক্সেস বন্ধ করা হয়েছে", text(denied, R.id.tvAccessMessage));
        click(denied, R.id.btnWhatsapp);
        // nextStarted removes the intent it returns, so each check sees only the intent from the
        // click just before it.
        assertTrue(nextStarted().getData().toString().startsWith("https://wa.me/"));
        click(denied, R.id.btnTelegram);
        assertTrue(nextStarted().getData().toString().startsWith("https://t.me/"));
        click(denied, R.id.btnExit);
        assertTrue(denied.isFinishing());
    }

    // ---- J4 log in ----

    @Test
    public void logInChecksFieldsShowsWrongPasswordAndDeviceConflictThenSavesTheUser() {
        d.launch();
        LogInActivity login = d.waitFor(LogInActivity.class, WAIT);
        // A short phone and an empty password are submitted together; both field errors show at
        // once, so validation checks every field before stopping.
        type(login, R.id.phoneEdiitext, "0171122");
        type(login, R.id.passwordEdiitext, "");
        click(login, R.id.btnLogin);
        assertTrue(shows(login, "Phone number too short"));
        assertTrue(shows(login, "Enter your password"));

        type(login, R.id.phoneEdiitext, RAHIM);
        // Right phone, wrong password: the server's refusal is shown as text on the screen.
        type(login, R.id.passwordEdiitext, "rahim124");
        click(login, R.id.btnLogin);
        assertTrue(d.runUntil(() -> shows(login, "Wrong password"), WAIT));

        // This seeded account is bound to another device, so login shows a conflict dialog naming
        // that device and stays on login.
        type(login, R.id.phoneEdiitext, "01556778899");
        type(login, R.id.passwordEdiitext, "jamal123");
        click(login, R.id.btnLogin);
        assertTrue(d.runUntil(() -> dialogWith("⚠️ Device Conflict") != null, WAIT));
        assertTrue(String.join("\n", texts(dialogWith("⚠️ Device Conflict").getWindow().getDecorView()))
                .contains("Current Device: Samsung SM-A135F"));
        assertTrue(login == d.current());

        type(login, R.id.phoneEdiitext, RAHIM);
        type(login, R.id.passwordEdiitext, "rahim123");
        click(login, R.id.btnLogin);
        // A right login saves phone, user id, the logged-in flag and this device's id in prefs,
        // and the server's record takes the same device id.
        d.waitFor(MainActivity.class, WAIT);
        SharedPreferences prefs = prefs();
        assertEquals(RAHIM, prefs.getString("phone", ""));
        assertEquals("KQ4830217", prefs.getString("user_id", ""));
        assertTrue(prefs.getBoolean("isLoggedIn", false));
        assertEquals(Deviceutils.getDeviceId(app()), prefs.getString("device_id", ""));
        assertEquals(Deviceutils.getDeviceId(app()), StandInServer.user(RAHIM).get("device_id"));
    }

    // ---- J5 register ----

    @Test
    public void registerChecksFieldsRefusesAUsedPhoneAndTheNewUserCanLogIn() {
        d.launch();
        click(d.waitFor(LogInActivity.class, WAIT), R.id.btnRegister);
        RegisterActivity reg = d.waitFor(RegisterActivity.class, WAIT);
        type(reg, R.id.phoneEdiitext, "01722334455");
        type(reg, R.id.passwordEdiitext, "shafiq123");
        // A two-digit PIN and no name give two errors in one submit.
        type(reg, R.id.pinEdittext, "80");
        click(reg, R.id.btnSignUp);
        assertTrue(shows(reg, "Enter your name"));
        assertTrue(shows(reg, "PIN must be 4 digits"));

        type(reg, R.id.nameEditText, "Shafiq Islam");
        // A phone already on the server is refused with the server's message.
        type(reg, R.id.phoneEdiitext, "01819556677");
        type(reg, R.id.pinEdittext, "8080");
        click(reg, R.id.btnSignUp);
        assertTrue(d.runUntil(() -> shows(reg, "This Phone Number used earlier"), WAIT));

        // Only the phone changes; name, password and PIN typed earlier stay in their fields.
        type(reg, R.id.phoneEdiitext, "01722334455");
        click(reg, R.id.btnSignUp);
        // Registration saves the user and opens home; home asks a user who has not logged in on this device to log in.
        LogInActivity login = d.waitFor(LogInActivity.class, WAIT);
        assertTrue(reg.isFinishing());
        assertTrue(d.screens.stream().anyMatch(s -> s instanceof MainActivity));
        Map<String, Object> user = StandInServer.user("01722334455");
        assertEquals("Shafiq Islam", user.get("name"));
        assertEquals("8080", user.get("pin"));
        // The server assigns ids of two capitals then seven digits, like KQ4830217.
        assertTrue(((String) user.get("user_id")).matches("[A-Z]{2}\\d{7}"));

        type(login, R.id.phoneEdiitext, "01722334455");
        type(login, R.id.passwordEdiitext, "shafiq123");
        click(login, R.id.btnLogin);
        MainActivity main = d.waitFor(MainActivity.class, WAIT);
        // The new account's name reaching home shows the login used the registered password.
        assertTrue(d.runUntil(() -> "Shafiq Islam".equals(text(main, R.id.tvProfileName)), WAIT));
    }

    // ---- J6 PIN ----

    @Test
    public void pinUnlockRefusesShortAndWrongPinsAndOpensHomeOnTheRightOne() {
        // With a saved session, a fresh launch opens PinActivity instead of login.
        d.logIn(RAHIM, "rahim123");
        d.launch();
        PinActivity pin = d.waitFor(PinActivity.class, WAIT);
        assertEquals(RAHIM, text(pin, R.id.tvMobileNumber));

        // Fills only the first two boxes, so the PIN is too short.
        typePin(pin, "12");
        click(pin, R.id.btnSignUp);
        assertTrue(d.runUntil(() -> shows(pin, "PIN must be 4 digits"), WAIT));
        // Until it has gone, as a user reads it: a Snackbar made while another was still coming in never showed here.
        assertTrue(d.runUntil(() -> !shows(pin, "PIN must be 4 digits"), WAIT));

        // Four digits but not the account's PIN: the error shows, all boxes are cleared, and the
        // PIN screen stays.
        typePin(pin, "1235");
        click(pin, R.id.btnSignUp);
        assertTrue(d.runUntil(() -> shows(pin, "Pin does not match"), WAIT));
        assertEquals("", text(pin, R.id.pinBox1));
        assertTrue(pin == d.current());

        // The account's PIN opens home and finishes the PIN screen.
        typePin(pin, "1234");
        click(pin, R.id.btnSignUp);
        MainActivity main = d.waitFor(MainActivity.class, WAIT);
        assertTrue(pin.isFinishing());
        assertTrue(d.runUntil(() -> "Rahim Uddin".equals(text(main, R.id.tvProfileName)), WAIT));
    }

    // ---- J7 home ----

    @Test
    public void homeShowsTheUserBalanceNoticesPackagesAndOpensEachService() {
        MainActivity main = d.logIn(RAHIM, "rahim123");
        assertEquals("Rahim Uddin", text(main, R.id.tvProfileName));
        assertEquals(RAHIM, text(main, R.id.tvProfilephone));
        // 64 is the seeded profile photo's width, so a match means the real photo replaced the
        // placeholder.
        assertTrue(d.runUntil(() -> loadedPhoto(main.binding.imgProfile, 64), WAIT));
        assertTrue(d.runUntil(() -> text(main, R.id.marqueeText).startsWith("প্রিয় গ্রাহক"), WAIT));

        // The balance is hidden behind a label until tapped; the tap shows the amount at once.
        assertEquals("ব্যালেন্স দেখুন", text(main, R.id.tvBalance));
        click(main, R.id.tvBalance);
        assertEquals("25000.00৳", text(main, R.id.tvBalance));
        // idleFor moves the looper's virtual clock eleven seconds without real waiting; by then
        // the balance is hidden again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("ব্যালেন্স দেখুন", text(main, R.id.tvBalance));

        assertTrue(d.runUntil(() -> main.binding.viewPager2.getAdapter() != null, WAIT));
        // Three banner pages; 3.1 virtual seconds later the pager has moved one page, wrapping, so
        // page 2 goes to (2+1)%3 = 0.
        assertEquals(3, main.binding.viewPager2.getAdapter().getItemCount());
        int page = main.binding.viewPager2.getCurrentItem();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals((page + 1) % 3, main.binding.viewPager2.getCurrentItem());

        // Both offer lists fill from the server with three rows each, checked by count and then by
        // a known title in each.
        assertTrue(d.runUntil(() -> main.binding.rvMbPackage.getAdapter().getItemCount() == 3
                && main.binding.rvBundleOffer.getAdapter().getItemCount() == 3, WAIT));
        assertTrue(d.runUntil(() -> texts(main.binding.rvMbPackage).contains("GP 30GB 30 Days")
                && texts(main.binding.rvBundleOffer).contains("Airtel 25GB + 500 Min"), WAIT));

        // d.open clicks the bell and returns the dialog it shows.
        Dialog bell = d.open(main.binding.notification);               // the bell: the user's transactions
        RecyclerView recent = bell.findViewById(R.id.rvTransactions);
        // The dialog lists six transactions, newest first, starting with a 100-taka recharge.
        assertTrue(d.runUntil(() -> recent.getAdapter() != null && recent.getAdapter().getItemCount() == 6, WAIT));
        assertEquals("Mobile Recharge", d.rowText(recent, 0, R.id.tvType));
        assertEquals("৳100.00", d.rowText(recent, 0, R.id.tvAmount));
        bell.dismiss();

        // Insertion order keeps the clicks in the listed order; each card must start exactly its
        // mapped activity.
        Map<View, Class<?>> cards = new LinkedHashMap<>();
        cards.put(main.binding.addBalance, PaymentPageActivity.class);
        cards.put(main.binding.myCredit, CreditActivity.class);
        cards.put(main.binding.statement, IncomeAndExpenseActivity.class);
        cards.put(main.binding.transactionIcon, AllTransactionActivity.class);
        cards.put(main.binding.profileIcon, ProfileActivity.class);
        cards.put(main.binding.rechargerIcon, SuccessMobileRechargeActivity.class);
        cards.put(main.binding.inboxIcon, AddBalanceHistoryActivity.class);
        cards.put(main.binding.reseller, ResellerListActivity.class);
        cards.put(main.binding.report, ReportActivity.class);
        cards.put(main.binding.payBill, BillPayActivity.class);
        cards.put(main.binding.dollarCard, DollarCardActivity.class);
        cards.put(main.binding.driveOffer, SelectSimForDriveOfferActivity.class);
        cards.put(main.binding.mbPckage, BanglaOperatorListActivity.class);
        cards.put(main.binding.bkash, BkashActivity.class);
        cards.put(main.binding.nagad, NagadActivity.class);
        cards.put(main.binding.global, PackageSimOfferActivity.class);
        for (Map.Entry<View, Class<?>> card : cards.entrySet()) {
            card.getKey().performClick();
            // Taking the intent off the queue leaves the next card's check seeing only its own
            // intent.
            Intent next = nextStarted();
            assertEquals(card.getValue().getName(), next.getComponent().getClassName());
            // resolveActivity is non-null only when the target is declared in the manifest.
            assertNotNull(next.resolveActivity(app().getPackageManager()));
        }

        // Resuming home while offline must still hide the loading overlay and keep the content
        // visible; the server is restarted before the test ends.
        StandInServer.stop();                                          // back on home without a connection
        d.resume(main);
        assertTrue(d.runUntil(() -> main.binding.progressLayout.progressLayout.getVisibility() == View.GONE, WAIT));
        assertEquals(View.VISIBLE, main.binding.rlAll.getVisibility());
        StandInServer.start();
    }

    @Test
    public void serviceFlagNoShowsTheLockDialogInsteadOfTheScreen() {
        // Seeded account whose flags lock three services and leave the Nagad one open.
        MainActivity main = d.logIn("01912334455", "salma123");
        for (View locked : new View[] {main.binding.bkash, main.binding.mbPckage, main.binding.global}) {
            locked.performClick();
            // The lock dialog is cancelable and queues no intent; it is dismissed so the next
            // click's dialog is the latest.
            Dialog lock = ShadowDialog.getLatestDialog();
            assertTrue(lock.isShowing());
            assertEquals("এই সার্ভিসটি আপনার অ্যাকাউন্টের জন্য বন্ধ আছে।", text(lock, R.id.dialogText));
            assertTrue(shadowOf(lock).isCancelable());
            assertNull(nextStarted());
            lock.dismiss();
        }
        main.binding.nagad.performClick();
        assertEquals(NagadActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void inactiveAccountShowsTheLockForeverDialog() {
        // Seeded inactive account: home shows a dialog that cannot be cancelled.
        d.logIn("01634556677", "nasir123");
        Dialog forever = null;
        // Any dialog still showing with a dialogText view counts; the last one in the list is
        // kept.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.dialogText) != null) forever = dialog;
        }
        assertNotNull(forever);
        assertEquals("আপনার অ্যাকাউন্ট বন্ধ করা হয়েছে। সাপোর্টে যোগাযোগ করুন।", text(forever, R.id.dialogText));
        assertFalse(shadowOf(forever).isCancelable());
    }

    // ---- J8 notices ----

    @Test
    public void noticesShowOneAfterAnotherAndAreMarkedViewed() throws Exception {
        d.logIn(RAHIM, "rahim123");
        // Two unread notices show one at a time with a "1/2" then "2/2" counter.
        assertTrue(d.runUntil(() -> dialogWith("1/2") != null, WAIT));
        Dialog first = dialogWith("1/2");
        assertTrue(texts(first.getWindow().getDecorView()).contains("আগামী শুক্রবার রাত ১২টা থেকে ২টা পর্যন্ত সার্ভার রক্ষণাবেক্ষণ চলবে।"));
        // OK on the first opens the second only after it.
        first.findViewById(R.id.btnOk).performClick();
        assertTrue(d.runUntil(() -> dialogWith("2/2") != null, WAIT));
        Dialog second = dialogWith("2/2");
        assertTrue(texts(second.getWindow().getDecorView()).contains("নতুন ইন্ডিয়া ড্রাইভ অফার যোগ করা হয়েছে।"));
        second.findViewById(R.id.btnOk).performClick();
        // Asked directly, the server must report an empty notice list once both are acknowledged.
        assertTrue(d.runUntil(() -> unreadNotices(RAHIM).contains("\"notices\":[]"), WAIT));
    }

    // ---- J9 change PIN ----

    @Test
    public void changePinFromTheDrawerRefusesAPinNotFourLongAndSavesAFourDigitOne() {
        MainActivity main = d.logIn(RAHIM, "rahim123");
        // Runs the drawer item's handler as if tapped, without opening the drawer.
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.drawer_pin_change, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText pin = dialog.findViewById(R.id.pinEdittext);
        // Three digits raise a field error before any request.
        pin.setText("123");
        dialog.findViewById(R.id.btnCngPin).performClick();
        assertEquals("Enter a valid 4-digit PIN", String.valueOf(pin.getError()));
        pin.setText("5678");
        dialog.findViewById(R.id.btnCngPin).performClick();
        // On success a toast shows, the dialog closes, and the server stores the new PIN.
        assertTrue(d.runUntil(() -> ShadowToast.showedToast("PIN updated successfully"), WAIT));
        assertFalse(dialog.isShowing());
        assertEquals("5678", StandInServer.user(RAHIM).get("pin"));
    }

    // ---- J10 log out ----

    @Test
    public void logOutFromTheDrawerClearsTheSessionAndOpensLogin() {
        MainActivity main = d.logIn(RAHIM, "rahim123");
        // Login sets a non-empty device id on the server, so the empty value after logout shows
        // logout cleared it.
        assertTrue(((String) StandInServer.user(RAHIM).get("device_id")).length() > 0);
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.drawer_logout, 0);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("আপনি কি লগআউট করতে চান?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        d.waitFor(LogInActivity.class, WAIT);
        assertTrue(main.isFinishing());
        assertTrue(ShadowToast.showedToast("Logout সফল হয়েছে"));
        // Every key in the myApp prefs is removed, not just the login flag.
        assertTrue(prefs().getAll().isEmpty());
        assertEquals("", StandInServer.user(RAHIM).get("device_id"));
    }

    // ---- J11 push ----

    @Test
    public void pushTokenIsSentAndAReceivedPushIsShownAsANotification() {
        d.logIn(RAHIM, "rahim123");
        // The messaging token stored on the device must reach the server as the user's fcm_token.
        String token = app().getSharedPreferences("firebase_messaging", 0).getString("token", null);
        assertNotNull(token);
        assertTrue(d.runUntil(() -> token.equals(StandInServer.user(RAHIM).get("fcm_token")), WAIT));

        // The service is built and called directly; of two messages, the one without title and
        // body must post nothing, leaving exactly one notification.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage("ব্যালেন্স যোগ হয়েছে", "আপনার অ্যাকাউন্টে ৫০০ টাকা যোগ হয়েছে"));
        service.onMessageReceived(new RemoteMessage(null, null));
        List<Notification> shown = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("ব্যালেন্স যোগ হয়েছে", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("আপনার অ্যাকাউন্টে ৫০০ টাকা যোগ হয়েছে", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    // ---- J12 profile, J13 edit profile and password ----

    @Test
    public void profileShowsTheUser() {
        MainActivity main = d.logIn(RAHIM, "rahim123");
        click(main, R.id.profileIcon);
        ProfileActivity profile = d.waitFor(ProfileActivity.class, WAIT);
        assertEquals("Rahim Uddin", text(profile, R.id.tvName));
        // Profile fields are labelled with a prefix such as "Phone :" glued to the value.
        assertEquals("Phone :" + RAHIM, text(profile, R.id.tvPhone));
        assertEquals("Email :rahim@example.com", text(profile, R.id.tvEmail));
        assertEquals("Address :Mirpur 10, Dhaka", text(profile, R.id.tvAddress));
        assertEquals("Gender :Male", text(profile, R.id.tvGender));
        // The income balance is shown as a plain double, "25000.0".
        assertEquals("25000.0", text(profile, R.id.tvIncomeBalance));
        assertTrue(d.runUntil(() -> loadedPhoto(profile.findViewById(R.id.imgProfile), 64), WAIT));
    }

    @Test
    public void editProfileRefusesAnEmptyNameAndSavesNameAddressGenderAndPhoto() throws Exception {
        MainActivity main = d.logIn(RAHIM, "rahim123");
        click(main, R.id.profileIcon);
        click(d.waitFor(ProfileActivity.class, WAIT), R.id.btnEditProfile);
        EditProfileActivity edit = d.waitFor(EditProfileActivity.class, WAIT);
        assertEquals("Rahim Uddin", text(edit, R.id.edName));
        assertEquals("Mirpur 10, Dhaka", text(edit, R.id.edAddress));
        Spinner gender = edit.findViewById(R.id.spinnerGender);
        assertEquals("Male", gender.getSelectedItem());

        // An empty name is refused with a field error and no request.
        type(edit, R.id.edName, "");
        click(edit, R.id.btnSubmit);
        assertEquals("Enter your name", String.valueOf(((EditText) edit.findViewById(R.id.edName)).getError()));

        // The picker is a GET_CONTENT intent; its result is fed back with the file URI from
        // photo().
        click(edit, R.id.addImage);
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo()));
        type(edit, R.id.edName, "Rahim Uddin Khan");
        type(edit, R.id.edAddress, "Gulshan 2, Dhaka");
        // Index 2 of the gender spinner is the one shown as "Other" afterwards.
        gender.setSelection(2);
        click(edit, R.id.btnSubmit);
        ProfileActivity profile = d.waitFor(ProfileActivity.class, WAIT);
        assertTrue(edit.isFinishing());
        // Resuming the profile makes it reload the saved data.
        d.resume(profile);
        assertTrue(ShadowToast.showedToast("Profile updated successfully"));
        assertEquals("Rahim Uddin Khan", text(profile, R.id.tvName));
        assertEquals("Address :Gulshan 2, Dhaka", text(profile, R.id.tvAddress));
        assertEquals("Gender :Other", text(profile, R.id.tvGender));
        Map<String, Object> user = StandInServer.user(RAHIM);
        assertEquals("Rahim Uddin Khan", user.get("name"));
        // The uploaded photo is stored under uploads, named by the user id.
        assertEquals("uploads/KQ4830217.jpg", user.get("image"));
        // 40 is photo()'s width, telling the new photo from the seeded 64-pixel one.
        assertTrue(d.runUntil(() -> loadedPhoto(profile.findViewById(R.id.imgProfile), 40), WAIT));
    }

    @Test
    public void changePasswordChecksTheFieldsRefusesAWrongOldPasswordAndSavesTheNewOne() {
        MainActivity main = d.logIn(RAHIM, "rahim123");
        click(main, R.id.profileIcon);
        click(d.waitFor(ProfileActivity.class, WAIT), R.id.btnEditProfile);
        EditProfileActivity edit = d.waitFor(EditProfileActivity.class, WAIT);
        click(edit, R.id.btnCngPassword);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Change-password dialog fields, checked before any request is sent.
        EditText oldPw = dialog.findViewById(R.id.edOldPassword), newPw = dialog.findViewById(R.id.edNewPassword),
                confirm = dialog.findViewById(R.id.edConfirmPassword);
        View change = dialog.findViewById(R.id.btnChangePassword);

        // New and confirm differ, so the confirm field gets an error locally.
        oldPw.setText("rahim123");
        newPw.setText("dhaka2025");
        confirm.setText("dhaka2024");
        change.performClick();
        assertEquals("Passwords do not match", String.valueOf(confirm.getError()));

        // Matching new passwords but a wrong old one: the server refuses with a toast and the
        // dialog stays open.
        oldPw.setText("rahim999");
        confirm.setText("dhaka2025");
        change.performClick();
        assertTrue(d.runUntil(() -> ShadowToast.showedToast("Old password is incorrect"), WAIT));
        assertTrue(dialog.isShowing());

        // Right old password: success toast, dialog closed, and the server holds the new password.
        oldPw.setText("rahim123");
        change.performClick();
        assertTrue(d.runUntil(() -> ShadowToast.showedToast("Password changed successfully"), WAIT));
        assertFalse(dialog.isShowing());
        assertEquals("dhaka2025", StandInServer.user(RAHIM).get("password"));
    }

    // ------------------------------------------------------------------------------------------------------

    private static SharedPreferences prefs() {
        // The app's own prefs file; mode 0 is private mode.
        return app().getSharedPreferences("myApp", 0);
    }

    /**
     * Builds archive info carrying one given signer, registered for a file path so the app's
     * signer check on that file reads it.
     */
    private static PackageInfo archive(String pkg, String signer) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.signatures = new Signature[] {new Signature(signer)};
        return info;
    }

    private static void typePin(Activity pin, String digits) {
        // One character per box; "12" puts "1" and "2" in boxes 1 and 2 and clears 3 and 4, and
        // characters past the fourth are ignored.
        int[] boxes = {R.id.pinBox1, R.id.pinBox2, R.id.pinBox3, R.id.pinBox4};
        for (int i = 0; i < boxes.length; i++) type(pin, boxes[i], i < digits.length() ? digits.substring(i, i + 1) : "");
    }

    /** The next activity the app asked to start (also outside this app), or null. */
    private static Intent nextStarted() {
        // Takes the oldest queued start from the shadow application and removes it from the queue.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Runs the main looper until the app starts something outside this app (the installer); that intent, or null. */
    private static Intent runUntilOutside(long ms) throws InterruptedException {
        // The deadline is wall-clock time; each pass advances the looper 10 ms of virtual time,
        // checks the queue, then sleeps 5 ms so work on other threads, such as the download, can
        // progress.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent next = nextStarted();
            if (next != null) return next;
            Thread.sleep(5);
        }
        return null;
    }

    /** The screen shows this text: a field error, a Snackbar, a label. */
    private static boolean shows(Activity activity, String text) {
        // texts gathers the text of every view under the window, so field errors, snackbars and
        // labels all match.
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** The newest showing dialog with this text (title, message or a view's text), or null. */
    private static Dialog dialogWith(String text) {
        // Searches from newest to oldest so the latest showing match wins; the title is checked
        // through the shadow as well as the view texts.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && (texts(dialog.getWindow().getDecorView()).contains(text)
                    || text.equals(String.valueOf(shadowOf(dialog).getTitle())))) return dialog;
        }
        return null;
    }

    /** The image view shows the stand-in's photo of this width (64 for the seeded ones), not the placeholder. */
    private static boolean loadedPhoto(ImageView view, int width) {
        // The placeholder is either not a bitmap or has another width, so both checks are needed.
        Drawable drawable = view.getDrawable();
        return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getWidth() == width;
    }

    private static String unreadNotices(String phone) {
        // Queries the server's unread-notice endpoint with the phone as a form field, bypassing
        // the app.
        return post(ApiConfig.GET_UNREAD_NOTICES, "phone=" + phone);
    }

    /**
     * Setting output makes the request a POST; any failure returns the exception text, so a
     * contains check returns false rather than throwing inside runUntil.
     */
    private static String post(String url, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return e.toString();
        }
    }

    /** A photo in the device's storage, as the picker hands it back. */
    private static Uri photo() throws Exception {
        // A 40 by 30 bitmap in one colour is written as PNG to the cache dir and returned as a
        // file URI, the form the picker result carries.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(20, 120, 60));
        File file = new File(app().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
