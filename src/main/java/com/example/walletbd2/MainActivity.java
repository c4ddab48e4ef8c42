/*
 * A wallet app's home screen: it checks stored login state, links the buttons and the side drawer
 * to other screens, and sends Volley requests to the server at BASE_URL for a scrolling notice,
 * banners, packages and the user's profile. The profile request, run from onResume and the reload
 * button, is the centre of the screen: its response sets UserManager.currentUser, fills the header
 * and drawer, adds click handlers that open a service or a lock dialog according to per-service
 * flags, and then starts the package request. The fields share state across callbacks: the "myApp"
 * preferences hold phone, isLoggedIn and device_id, the service flags are read only when a button
 * is tapped, one main-thread Handler times the balance display and another advances the banner
 * slider. The PIN change and logout flows post to the server, and local preferences are cleared
 * only after the server reports success.
 */
package com.example.walletbd2;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.OverScroller;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieDrawable;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.addBalance.AddBalanceHistoryActivity;
import com.example.walletbd2.addUser.ResellerListActivity;
import com.example.walletbd2.bkash.BkashActivity;
import com.example.walletbd2.commission.CommissionListActvity;
import com.example.walletbd2.credit.CreditActivity;
import com.example.walletbd2.databinding.ActivityMainBinding;
import com.example.walletbd2.dollarcard.DollarCardActivity;
import com.example.walletbd2.drive_offer.SelectSimForDriveOfferActivity;
import com.example.walletbd2.global.GlobalListActivity;
import com.example.walletbd2.global.india.PackageSimOfferActivity;
import com.example.walletbd2.incomeandexpense.IncomeAndExpenseActivity;
import com.example.walletbd2.mb_package.BanglaOperatorListActivity;
import com.example.walletbd2.nagad.NagadActivity;
import com.example.walletbd2.notice.NoticeDialogManager;
import com.example.walletbd2.notifications.NotificationAdapter;
import com.example.walletbd2.notifications.NotificationModel;
import com.example.walletbd2.packageHome.PackageAdapter;
import com.example.walletbd2.packageHome.PackageModel;
import com.example.walletbd2.paybill.BillPayActivity;
import com.example.walletbd2.payment.PaymentPageActivity;
import com.example.walletbd2.payment.add_money_request.AddMoneyRequestActivity;
import com.example.walletbd2.profile.ProfileActivity;
import com.example.walletbd2.register.LogInActivity;
import com.example.walletbd2.report.ReportActivity;
import com.example.walletbd2.successmobilerecharge.SuccessMobileRechargeActivity;
import com.example.walletbd2.transaction.AllTransactionActivity;
import com.example.walletbd2.utility.Deviceutils;
import com.example.walletbd2.utility.ImageAdapter;
import com.example.walletbd2.utility.SessionManager;
import com.example.walletbd2.utility.User;
import com.example.walletbd2.utility.UserManager;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    private static final int COLLAPSED_HEIGHT_DP = 80;
    private static final int EXPANDED_HEIGHT_DP = 250;
    ActivityMainBinding binding;
    /**
     * Service flags copied from the profile response. The click listeners for drive offer, MB
     * package, bKash, Nagad and global read them when tapped, not when attached, so a later
     * profile load changes what an existing tap does.
     */
    String mb_package, bkash, nagad, global, mobile_recharge, drive_offer, active;
    CircleImageView navHeaderImage;
    TextView navHeaderTitle, navHeaderPhone, navHeaderRefer;
    /**
     * Each adapter gets its list object at construction, and parsePackages clears and refills
     * those same objects in place. Assigning a new list to either field would leave its adapter
     * showing the old one.
     */
    private PackageAdapter mbPackageAdapter, bundleOfferAdapter;
    private ArrayList<PackageModel> bundleOfferList;
    private ArrayList<PackageModel> mbPackageList;
    /**
     * Filled by fetchBanner. The slider runnable reads its size to know when to wrap back to the
     * first page.
     */
    List<Banner> bannerList;
/**
 * The "myApp" preferences file. Several request getParams methods read "phone" from it when the
 * request is sent, not when it is built.
 */
SharedPreferences sharedPreferences;
    /**
     * A copy of the stored phone taken once in onCreate. sendTokenToServer sends this copy as
     * user_id.
     */
    String phone;
    NoticeDialogManager noticeDialogManager;
     /**
      * Rebuilt on every successful profile load. The balance tap handler posts it on handler to
      * hide the balance after a delay, and removes it when hiding early.
      */
     private Runnable hideBalanceRunnable;
   private ImageAdapter imageAdapter;
     /**
      * Created lazily on the main looper by startAutoSlide and reused on later calls.
      */
     private SessionManager sessionManager;    private Handler sliderHandler;
    private Runnable sliderRunnable;
    int collapsedHeight;
    boolean isExpanded = false;
    private int fullHeight = 0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before ShowAlertNotice is called, because that request's response
        // writes into binding.marqueeText.
        super.onCreate(savedInstanceState);
     binding=ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The notice request goes out before the login check, and its response arrives
        // asynchronously.
        ShowAlertNotice();
        String userPhone = getSharedPreferences("myApp", MODE_PRIVATE).getString("phone", "");
        // Notice dialogs need a stored phone to fetch by, so they are skipped when none was saved.
        if (!userPhone.isEmpty()) {
            NoticeDialogManager noticeManager = new NoticeDialogManager(this, userPhone);
            noticeManager.fetchAndShowNotices();
        }


        binding.lottieBackground.setAnimation(R.raw.sunny2);
        binding.lottieBackground.playAnimation();
        // LottieDrawable.INFINITE makes the background animation loop for as long as the view
        // lives.
        binding.lottieBackground.setRepeatCount(LottieDrawable.INFINITE);

        // The two horizontal lists sit inside the vertical scroll view, and turning off their
        // nested scrolling keeps vertical drags going to the outer NestedScrollView.
        binding.rvMbPackage.setNestedScrollingEnabled(false);
        binding.rvBundleOffer.setNestedScrollingEnabled(false);
        // The lists must exist before the adapters below are built, because the adapters keep
        // these exact objects.
        bannerList = new ArrayList<>();
        mbPackageList=new ArrayList<>();
        bundleOfferList = new ArrayList<>();

        sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);
        sharedPreferences.getString("name", "");
        phone = sharedPreferences.getString("phone", "");
        // If this routes to the login screen it calls finish(), but onCreate still runs to its
        // end. Per the Activity lifecycle, finishing inside onCreate skips onResume, so no profile
        // load follows.
        checkLoginStatus();
        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds and
        // the translucent status flag is off, so both flags are set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.primary));
        makeFastScroll(binding.scrollview);

        // This sets fixed size and a 20-view cache. The explicit layout managers set just below
        // replace any manager it installed.
        setupRecyclerView(binding.rvBundleOffer);
        setupRecyclerView(binding.rvMbPackage);

        binding.rvMbPackage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The item callback is empty, so tapping a package row does nothing on this screen.
        mbPackageAdapter = new PackageAdapter(this, mbPackageList, packageModel -> {
        });
        binding.rvMbPackage.setAdapter(mbPackageAdapter);

        binding.rvBundleOffer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bundleOfferAdapter = new PackageAdapter(this,bundleOfferList, packageModel -> {
        });
        binding.rvBundleOffer.setAdapter(bundleOfferAdapter);
      binding.addBalance.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              startActivity(new Intent(MainActivity.this, PaymentPageActivity.class));
          }
      });
        binding.myCredit.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               startActivity(new Intent(MainActivity.this, CreditActivity.class));
           }
       });
        binding.statement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, IncomeAndExpenseActivity.class));
            }
        });
        binding. scrollDownArrow.setOnClickListener(v -> {
            // The scroll target is the full child height. The scroll view clamps it to its maximum
            // scroll offset, so the view ends at the bottom.
            binding.scrollview.smoothScrollTo(0, binding.scrollview.getChildAt(0).getHeight());
        });

        // The cast selects View.setOnScrollChangeListener, an API 23 listener on the view itself,
        // rather than NestedScrollView's own listener type.
        binding.scrollview.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int scrollViewHeight = binding.scrollview.getHeight();
            int scrollContentHeight = binding.scrollview.getChildAt(0).getHeight();

            // maxScroll can be negative when the content is shorter than the viewport. In that
            // case scrollY 0 is already larger and the arrow hides.
            int maxScroll = scrollContentHeight - scrollViewHeight;

            // Example: content 3000 px in a 1000 px view gives maxScroll 2000, and the arrow hides
            // once scrollY passes 600. The second test only matters when maxScroll is below about
            // 143, where 30% of it is at least maxScroll minus 100.
            if (scrollY > maxScroll * 0.3 || scrollY >= maxScroll - 100) {
                binding.scrollDownArrow.setVisibility(View.GONE);
            } else {
                binding.scrollDownArrow.setVisibility(View.VISIBLE);
            }
        });




        // The arrow keeps bobbing even while hidden, because the animator repeats forever and is
        // never cancelled.
        startArrowAnimation();
        //bottom Nabigaton
        binding.homeIcon.setOnClickListener(v -> {

        });

        binding.transactionIcon.setOnClickListener(v -> {
            startActivity(new Intent(this, AllTransactionActivity.class));

        });
        // Opens a dialog that fetches the user's transactions from the server each time it is
        // shown.
        binding.notification.setOnClickListener(v -> showTransactionDialog());

        binding.profileIcon.setOnClickListener(v -> {
            startActivity(new Intent(this, ProfileActivity.class));
        });
        binding.rechargerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SuccessMobileRechargeActivity.class));
            }
        });
              binding.inboxIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, AddBalanceHistoryActivity.class));
            }
        });

        binding.reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A full profile reload. It hides the content, reattaches the service listeners
                // and reloads the packages.
                loadUserByPhone();
            }
        });
        binding.reseller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ResellerListActivity.class));
            }
        });





        //Functionality Card

        binding.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ReportActivity.class));
            }
        });



        // Until the first profile load completes, tapping this opens GlobalListActivity.
        // loadUserByPhone then replaces this listener with one that checks the global flag.
        binding.global.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, GlobalListActivity.class));

            }
        });
           binding.payBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, BillPayActivity.class));
            }
        });

        binding.dollarCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, DollarCardActivity.class));
            }
        });

// Banners load once per creation. onResume does not repeat this call.
fetchBanner();
//Drawer layout part
        setSupportActionBar(binding.toolbar);

        // Header view get
        View headerView = binding.navigationView.getHeaderView(0);
        // These header views must be found here, before any profile response can arrive, because
        // loadUserByPhone writes into them. onResume runs after onCreate, so they are set in time.
        navHeaderTitle = headerView.findViewById(R.id.nav_profileName);
        navHeaderPhone = headerView.findViewById(R.id.nav_profilePhone);
        navHeaderImage = headerView.findViewById(R.id.nav_profile_image);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close
        );

        binding.drawerLayout.addDrawerListener(toggle);
        // Syncs the toolbar's drawer icon with whether the drawer is currently open.
        toggle.syncState();







        // Each branch either starts a screen or opens a dialog. The drawer is then closed, and
        // returning true marks the item as handled. drawer_home starts another MainActivity on top
        // of this one without clearing flags.
        binding.navigationView.setNavigationItemSelectedListener(item -> {
            int id = item.getItemId();


            if (id == R.id.drawer_home) {
                startActivity(new Intent(this, MainActivity.class));
            } else if (id == R.id.drawer_add_money) {
                startActivity(new Intent(this, PaymentPageActivity.class));
            }
            else if(id== R.id.drawer_commission){
                startActivity(new Intent(this, CommissionListActvity.class));
            }


            else if (id == R.id.drawer_profile) {
                startActivity(new Intent(this, ProfileActivity.class));
            }  else if (id == R.id.drawer_transaction) {
                startActivity(new Intent(this, AllTransactionActivity.class));
            } else if (id == R.id.drawer_add_money_request) {
                startActivity(new Intent(this, AddMoneyRequestActivity.class));
            }
            else if(id==R.id.drawer_credit){
                startActivity(new Intent(this, CreditActivity.class));
            }

            else if(id == R.id.drawer_pin_change){
                showChangPinDialog();
            }
            else if (id == R.id.drawer_whatsapp) {
                openWhatsAppSupport();
            } else if (id == R.id.drawer_telegram) {
                openTelegramGroup();
            } else if (id == R.id.drawer_logout) {
                performLogout();
            }

            binding.drawerLayout.closeDrawers();
            return true;
        });
        // FirebaseMessaging.getInstance needs an initialised default Firebase app, so the token
        // request is skipped when none exists.
        if (!FirebaseApp.getApps(this).isEmpty()) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        if (!task.isSuccessful()) {
                            Toast.makeText(MainActivity.this, "Token" + task.getException(), Toast.LENGTH_SHORT).show();
                            Log.e("FCM", "Token failed", task.getException());
                            return;
                        }
                        String fcmToken = task.getResult();
                        // The token is posted with the phone copy from onCreate as user_id. The
                        // failure path returns before this call, so nothing is sent.
                        sendTokenToServer(fcmToken);
                        Toast.makeText(MainActivity.this, fcmToken, Toast.LENGTH_SHORT).show();
                    });
        }

    }

    /**
     * Builds the transaction popup. The list fills asynchronously after show(), and the progress
     * bar is visible until the response arrives.
     */
    private void showTransactionDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.transaction_dialog);

        if (dialog.getWindow() != null) {
            // Applied after setContentView so the dialog spans the full screen width and is only
            // as tall as its content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogZoomFadeAnimation;
        }

        RecyclerView recyclerView = dialog.findViewById(R.id.rvTransactions);
        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
        TextView tvEmpty = dialog.findViewById(R.id.tvEmpty);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);

        // Setup RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The close icon is the only explicit dismiss control. Back and outside taps also work,
        // because the Dialog stays cancelable by default.
        btnClose.setOnClickListener(v -> dialog.dismiss());

        // Load transactions
        loadTransactions(recyclerView, progressBar, tvEmpty);

        dialog.show();
    }
    private void startArrowAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.scrollDownArrow,
                "translationY", 0f, 15f, 0f);
        animator.setDuration(1500);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }
    /**
     * Shows only the spinner at first. Exactly one of the list or the empty text becomes visible
     * when the request ends.
     */
    private void loadTransactions(RecyclerView recyclerView, ProgressBar progressBar, TextView tvEmpty) {
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.GONE);

        String url = getString(R.string.BASE_URL) + "get_transaction.php";

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    progressBar.setVisibility(View.GONE);

                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        // A false success flag, an empty data array, a JSON error or a network
                        // error all end with the empty text shown.
                        if (jsonObject.getBoolean("success")) {
                            JSONArray dataArray = jsonObject.getJSONArray("data");

                            if (dataArray.length() > 0) {
                                ArrayList<NotificationModel> transactions = new ArrayList<>();

                                for (int i = 0; i < dataArray.length(); i++) {
                                    // getString throws JSONException when any of the six keys is
                                    // missing. The catch block then shows the empty text instead
                                    // of a partial list.
                                    JSONObject obj = dataArray.getJSONObject(i);

                                    transactions.add(new NotificationModel(
                                            obj.getString("transaction_id"),
                                            obj.getString("transaction_type"),
                                            obj.getString("phone"),
                                            obj.getString("amount"),
                                            obj.getString("status"),
                                            obj.getString("created_at")
                                    ));
                                }

                                NotificationAdapter adapter = new NotificationAdapter(this, transactions);
                                recyclerView.setAdapter(adapter);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                tvEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                },
                error -> {
                    progressBar.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                    Toast.makeText(this, "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The phone is read from preferences when Volley builds the POST body, not when
                // loadTransactions is called.
                params.put("phone", sharedPreferences.getString("phone", ""));
                return params;
            }
        };

        // A new request queue is created for every call, as in the other request methods here.
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Uses reflection on NestedScrollView's private mScroller and OverScroller's private
     * mFlywheel. With the flywheel off, a new fling does not add to the velocity of one still
     * running.
     */
    private void makeFastScroll(NestedScrollView scrollView) {
        if (scrollView == null) return;

        // Turn off the OverScroller's flywheel through reflection
        try {
            Field scrollerField = NestedScrollView.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            OverScroller scroller = (OverScroller) scrollerField.get(scrollView);

            if (scroller != null) {
                Field flywheelField = OverScroller.class.getDeclaredField("mFlywheel");
                if (flywheelField != null) {
                    flywheelField.setAccessible(true);
                    flywheelField.set(scroller, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        scrollView.setNestedScrollingEnabled(true);
        // OVER_SCROLL_NEVER removes the edge glow when the user drags past either end.
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) return;

        recyclerView.setNestedScrollingEnabled(false);
        // Tells the RecyclerView that item changes never alter its own size, which saves layout
        // passes when the adapter updates.
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views bound, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(20);

        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * Hides the whole content area behind the progress layout until the package list returns.
     */
    private void loadPackages() {
        binding.rlAll.setVisibility(View.GONE);
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);

        String url = getString(R.string.BASE_URL) + "get_packages.php";

        RequestQueue queue = Volley.newRequestQueue(this);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    // Content is shown again before parsing, so a parse failure still leaves the
                    // screen visible.
                    binding.rlAll.setVisibility(View.VISIBLE);
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    parsePackages(response);
                },
                error -> {
                    // On a network error the spinner is hidden and the error message is shown as a
                    // toast.
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    Toast.makeText(this, "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                });

        queue.add(stringRequest);
    }

    /**
     * The lists are cleared only when success is true, so a success false response leaves the
     * previous rows on screen.
     */
    private void parsePackages(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            // getBoolean throws when the key is missing, and the catch below turns that into a
            // toast.
            if (jsonObject.getBoolean("success")) {
                JSONArray packagesArray = jsonObject.getJSONArray("packages");

                mbPackageList.clear();
                bundleOfferList.clear();

                for (int i = 0; i < packagesArray.length(); i++) {
                    JSONObject packageObj = packagesArray.getJSONObject(i);

                    PackageModel packageModel = new PackageModel(
                            packageObj.getString("id"),
                            packageObj.getString("name"),
                            packageObj.getString("price"),
                            packageObj.getString("validity"),
                            packageObj.getString("operator"),
                            packageObj.getString("type"),
                            packageObj.getString("offer_id")
                    );

                    // ✅ Type অনুযায়ী আলাদা করো
                    if ("MB Package".equalsIgnoreCase(packageModel.getType())) {
                        // Type matching ignores case, and other types are dropped. Example: types
                        // "mb package", "Bundle" and "Voice" give one MB row, one bundle row and
                        // nothing for Voice.
                        mbPackageList.add(packageModel);
                    } else if ("Bundle".equalsIgnoreCase(packageModel.getType())) {
                        bundleOfferList.add(packageModel);
                    }
                }

                // ✅ Dono adapter update karo
                mbPackageAdapter.notifyDataSetChanged();
                // Both adapters are told to rebind in full, because their lists were cleared and
                // refilled rather than changed item by item.
                bundleOfferAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from a missing key or bad JSON ends the parse here. Rows added before
            // the failure stay in the lists.
            Toast.makeText(this, "Parse Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The same token flow as in onCreate, but without checking that Firebase is initialised first.
     */
    private void getFCMToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Toast.makeText(MainActivity.this, String.valueOf(task.getException()), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String fcmToken = task.getResult();
                    Toast.makeText(MainActivity.this, fcmToken, Toast.LENGTH_SHORT).show();
                    sendTokenToServer(fcmToken);
                });
    }

    /**
     * Posts the token with the field phone as user_id. Both the raw server response and any error
     * are shown as toasts.
     */
    private void sendTokenToServer(String fcmToken) {
        RequestQueue queue = Volley.newRequestQueue(this);
        String url =getString(R.string.BASE_URL)+ "update_fcm_token.php";

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    // ✅ Server er response show koro
                    Toast.makeText(MainActivity.this, response, Toast.LENGTH_SHORT).show();
                },
                error -> Toast.makeText(MainActivity.this, error.toString(), Toast.LENGTH_SHORT).show()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Read when the body is built, so this sends the phone captured in onCreate, not a
                // later preference value.
                params.put("user_id", phone);
                params.put("fcm_token", fcmToken);
                return params;
            }
        };
        queue.add(request);
    }

    /**
     * Fires ACTION_VIEW on a fixed support link, and the system picks an app or browser to handle
     * the URI.
     */
    private void openWhatsAppSupport() {
        String url = "https://wa.me/8801000000000";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);

    }

    /**
     * Same ACTION_VIEW approach as the support chat, aimed at a fixed group link.
     */
    private void openTelegramGroup() {
        String url = "https://t.me/example_support";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }


/**
 * Clears the selected state on all three bottom icons, then sets it on the given one. If that
 * image is one of the three, exactly one stays selected.
 */
private void setActiveItem(ImageView selectedImage) {
        binding.homeImage.setSelected(false);
        binding.trImage.setSelected(false);
        binding.profileImage.setSelected(false);

        selectedImage.setSelected(true);
    }

    private void loadUser() {
        String url = getString(R.string.BASE_URL) + "fetch_user_by_phone.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("phone", sharedPreferences.getString("phone", ""));
                return map;
            }
        };
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(stringRequest);


    }

    private void loadUserByPhone() {
        // Content is hidden while the profile loads. Every response path below shows it again.
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
      binding.rlAll.setVisibility(View.GONE);
        String url = getString(R.string.BASE_URL) + "fetch_user_by_phone.php";
        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {


                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                 binding.rlAll.setVisibility(View.VISIBLE);
                    // Restores full opacity on the main content, whichever state it was left in.
                    binding.mainContent.setAlpha(1.0f);
                    try {
                        JSONObject obj = new JSONObject(response);
                        // The server marks an unknown phone with an "error" key. Only a toast
                        // follows, and the content stays visible with its earlier values.
                        if (obj.has("error")) {
                            Toast.makeText(this, "User Not Found", Toast.LENGTH_LONG).show();
                        } else {
                            // Any missing key makes its getter throw JSONException, which jumps to
                            // the catch block and opens the login screen.
                            int id = obj.getInt("id");
                            String name = obj.getString("name");
                            String phone = obj.getString("phone");
                            String email = obj.getString("email");
                            String password = obj.getString("password");
                            String pin = obj.getString("pin");
                            String user_id = obj.getString("user_id");
                            double balance = obj.getDouble("balance");
                            double bkash_nagad_balance = obj.getDouble("bkash_nagad_balance");
                            double commission = obj.getDouble("commission");
                            double commissiondrive = obj.getDouble("commissiondrive");
                            // Stored in fields rather than locals so the listeners below read
                            // whatever the most recent load set.
                            active = obj.getString("active");
                            mobile_recharge = obj.getString("mobile_recharge");
                            drive_offer = obj.getString("drive_offer");
                            mb_package = obj.getString("mb_package");
                            bkash = obj.getString("bkash");
                            nagad = obj.getString("nagad");
                            global = obj.getString("global");
                            String image = obj.getString("image");
                            String gender = obj.getString("gender");
                            String address = obj.getString("address");
                            String type = obj.getString("type_user");


                            User user = new User(id, name, phone, email, password, pin, user_id, balance, bkash_nagad_balance, commission, commissiondrive, active, gender, address, image,  type);
                            // contains is case-sensitive and matches substrings, so "No" or "Not"
                            // show the permanent lock but "no" does not.
                            if (active.contains("No")) {
                                showLockForever();
                            }
                            // setOnClickListener replaces the previous listener, so repeated
                            // reloads do not stack handlers.
                            binding.driveOffer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (drive_offer.contains("No")) {
                                        showLockDialog();
                                    } else {
                                        startActivity(new Intent(MainActivity.this, SelectSimForDriveOfferActivity.class));
                                    }
                                }
                            });
                            //mbPackage Check
                            binding.mbPckage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                    if (mb_package.contains("No")) {
                                        showLockDialog();
                                    } else {
                                        startActivity(new Intent(MainActivity.this, BanglaOperatorListActivity.class));
                                    }
                                }
                            });
                            //bkashCheck
                            binding.bkash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                    // Unlike the other flags, bKash uses equalsIgnoreCase. "no"
                                    // blocks it, while "No " with a trailing space does not.
                                    if (bkash.equalsIgnoreCase("No")) {
                                        showLockDialog();
                                    } else {
                                        startActivity(new Intent(MainActivity.this, BkashActivity.class));
                                    }
                                }
                            });
                            //Nagad Check
                            binding.nagad.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                    if (nagad.contains("No")) {
                                        showLockDialog();
                                    } else {
                                        startActivity(new Intent(MainActivity.this, NagadActivity.class));
                                    }

                                }
                            });
                            //Global Check
                            binding.global.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    if (global.contains("No")) {
                                        showLockDialog();
                                    } else {
                                        startActivity(new Intent(MainActivity.this, PackageSimOfferActivity.class));
                                    }

                                }
                            });

                            // Must be set before loadPackages. updatePinOnServer also reads this
                            // user when its request is sent.
                            UserManager.currentUser = user;
                            loadPackages(); // the package rows read the user's commission
                            // Two decimals with the taka sign appended, for example 1234.5 becomes
                            // "1234.50৳". The text is captured here for the tap handler.
                            String balanceText = String.format("%.2f", user.getBalance()) + "৳";
                            // The image field is a path relative to BASE_URL, joined by plain
                            // string concatenation.
                            String image_link = getString(R.string.BASE_URL) + UserManager.currentUser.getImage();



                            navHeaderTitle.setText(UserManager.currentUser.getName());
                            navHeaderPhone.setText(UserManager.currentUser.getPhone());
                            // The placeholder shows while loading, and the error drawable replaces
                            // it if the load fails.
                            Picasso.get().load(image_link)
                                    .placeholder(R.drawable.profile_test)
                                    .error(R.drawable.profile_test)
                                    .into(navHeaderImage);

                            // header Part
                           binding.tvProfileName.setText(user.getName());
                           // The balance text set a few lines below is overwritten at once by the
                           // fixed label, so the balance starts hidden.
                           binding.tvProfilephone.setText(user.getPhone());
                        binding.tvBalance.setText(balanceText);

                            Picasso.get().load(image_link)
                               .placeholder(R.drawable.profile_test)
                               .error(R.drawable.profile_test)
                              .into(binding.imgProfile);

                            //Balance
                            binding.tvBalance.setText("ব্যালেন্স দেখুন");

                            // Restores the label, fades it out over 500 ms, then snaps alpha back
                            // to 1 so the label is readable again.
                            hideBalanceRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    binding.tvBalance.setText("ব্যালেন্স দেখুন");
                                    binding.tvBalance.animate().alpha(0f).setDuration(500)
                                            .withEndAction(() -> binding.tvBalance.setAlpha(1f)).start();
                                    isBalanceVisible = false;
                                }
                            };

                            // The first tap shows the balance and schedules the hide in 10000 ms.
                            // A second tap cancels that pending hide and hides at once. Example:
                            // tap at 0 s, tap again at 4 s, and the balance hides at 4 s instead
                            // of 10 s.
                            binding.tvBalance.setOnClickListener(v -> {
                                if (!isBalanceVisible) {
                                    binding.tvBalance.setText(balanceText);
                                    binding.tvBalance.setAlpha(0f);
                                    binding.tvBalance.animate().alpha(1f).setDuration(500).start();
                                    isBalanceVisible = true;

                                    handler.postDelayed(hideBalanceRunnable, 10000);
                                } else {
                                    handler.removeCallbacks(hideBalanceRunnable);
                                    binding.tvBalance.setText("ব্যালেন্স দেখুন");
                                    binding.tvBalance.animate().alpha(0f).setDuration(300)
                                            .withEndAction(() -> binding.tvBalance.setAlpha(1f)).start();
                                    isBalanceVisible = false;
                                }
                            });


                        }

                    } catch (JSONException e) {
                        // On a malformed profile the login screen is started, but this activity is
                        // not finished and stays in the back stack.
                        binding.progressLayout.progressLayout.setVisibility(View.GONE);
                        binding.mainContent.setAlpha(1.0f);
                        e.printStackTrace();

                        Toast.makeText(this, "JSON error", Toast.LENGTH_SHORT).show();


                        startActivity(new Intent(this, LogInActivity.class));


                    }
                },
                error -> {


                    // A network failure only restores the views. The previous profile data and
                    // listeners stay in place, and no message is shown.
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.rlAll.setVisibility(View.VISIBLE);
                    binding.mainContent.setAlpha(1.0f);

                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> data = new HashMap<>();
                data.put("phone", sharedPreferences.getString("phone", ""));
                return data;
            }
        };

        Volley.newRequestQueue(this).add(request);
    }
    public void subscribeToUserTopic(String userphone) {
        // Builds the topic name from the trimmed phone, for example " 12345 " gives "user_12345".
        // A toast and a log line appear only on success.
        String topic = "user_" + userphone.trim();
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Toast.makeText(this, topic, Toast.LENGTH_SHORT).show();
                        Log.d("FCM", "Subscribed to: " + topic);

                    }
                });
    }

    /**
     * A cancelable popup drawn from its layout alone, with transparent window background and
     * zoom-fade animation.
     */
    private void showVerifiedDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_verified_dialog);

        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogZoomFadeAnimation;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setCancelable(true);
        dialog.show();
    }
    private void showChangPinDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.cng_pin);

        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogZoomFadeAnimation;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setCancelable(true);

        // Find views
        TextInputEditText pinEdittext = dialog.findViewById(R.id.pinEdittext);
        // findViewById returns null if the layout lacks these ids, which would fail on the
        // listener line below.
        Button btnCngPin = dialog.findViewById(R.id.btnCngPin);

        btnCngPin.setOnClickListener(v -> {
            String newPin = pinEdittext.getText().toString().trim();

            // PIN validation
            if (newPin.isEmpty() || newPin.length() < 4 || newPin.length() > 4) {
                // Only the length is checked, so any four characters pass this test. The empty
                // check is already covered by the length test.
                pinEdittext.setError("Enter a valid 4-digit PIN");
                pinEdittext.requestFocus();
                return;
            }

            // Server e update request pathano
            updatePinOnServer(newPin, dialog);
        });

        // The dialog is passed to updatePinOnServer so it closes only after the server confirms
        // the change.
        dialog.show();
    }

    /**
     * Requires UserManager.currentUser to have been set by a successful profile load. getParams
     * dereferences it when the request is sent.
     */
    private void updatePinOnServer(String newPin, Dialog dialog) {
        String url = getString(R.string.BASE_URL) + "update_pin.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        String status = jsonResponse.getString("status");
                        String message = jsonResponse.getString("message");

                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

                        // Exact, case-sensitive match. Any other status keeps the dialog open
                        // after the message toast.
                        if (status.equals("success")) {
                            dialog.dismiss();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "JSON Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    Toast.makeText(this, "Volley Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", UserManager.currentUser.getUserId());
                params.put("pin", newPin);
                return params;
            }
        };

        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(stringRequest);
    }


    /**
     * Not cancelable, so neither back press nor an outside tap closes it.
     */
    private void showLockForever() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.lock_forever);

        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogZoomFadeAnimation;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setCancelable(false);
        dialog.show();

    }
    /**
     * Shown when a service flag blocks access. Back or an outside tap closes it.
     */
    private void showLockDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.lock_dialog);

        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogZoomFadeAnimation;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setCancelable(true);
        dialog.show();
    }
    /**
     * The no-argument constructor binds to the looper of the constructing thread. Field
     * initialisers run during construction on the main thread, so posted hides run on the UI
     * thread.
     */
    private Handler handler = new Handler();
    private boolean isBalanceVisible = false;

    /**
     * Expects a top-level JSON array of objects with "image" and "id". The list is cleared first,
     * so a repeat call does not duplicate banners.
     */
    private void fetchBanner(){
        String url= getString(R.string.BASE_URL)+"fetchbanner.php";
        StringRequest stringRequest =new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    bannerList.clear();
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        String image=obj.getString("image");
                        String id=obj.getString("id");
                        bannerList.add(new Banner(image,id));


                    }
                    // With no banners, no adapter is set and the slider is never started.
                    if (bannerList.size() == 0) {
                        Toast.makeText(MainActivity.this, "No Banner found", Toast.LENGTH_SHORT).show();


                    } else {

                        // A new adapter is made on every successful fetch, wrapping the same
                        // bannerList object.
                        imageAdapter = new ImageAdapter(MainActivity.this , bannerList);
                        binding. viewPager2.setAdapter(imageAdapter);

                        startAutoSlide();

                    }
                } catch (JSONException e) {
                    // A parse failure leaves the list partly filled and sets no adapter. Network
                    // errors are ignored in the listener below.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        Volley.newRequestQueue(this).add(stringRequest);
    }

    private void startAutoSlide() {
        // Reuses one handler across calls, so removeCallbacks and postDelayed refer to the same
        // queue.
        if (sliderHandler == null) sliderHandler = new Handler(Looper.getMainLooper());

        sliderRunnable = new Runnable() {
            @Override
            public void run() {
                int currentItem = binding.viewPager2.getCurrentItem();
                int nextItem = currentItem + 1;

                // Wraps to the first page. Example: with 3 banners and current page 2, nextItem 3
                // is not below 3, so it becomes 0.
                if (nextItem >= bannerList.size()) {
                    nextItem = 0;
                }

                binding.viewPager2.setCurrentItem(nextItem, true);
                // The runnable reposts itself, so slides advance every 3000 ms until its callbacks
                // are removed.
                sliderHandler.postDelayed(this, 3000);
            }
        };

        // Remove old callbacks
        sliderHandler.removeCallbacks(sliderRunnable);
        // The first advance happens 3 s after the banners load.
        sliderHandler.postDelayed(sliderRunnable, 3000);

        // Every page selection, including user swipes, restarts the 3 s wait, so a manual swipe
        // gets a full interval before the next auto advance.
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                sliderHandler.removeCallbacks(sliderRunnable);
                sliderHandler.postDelayed(sliderRunnable, 3000);
            }
        });
    }
    private void checkAccess(){

        // The check goes to a fixed host, separate from BASE_URL.
        String url = "https://updates.example/walletbd/access.php";
        RequestQueue queue = Volley.newRequestQueue(this);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        int code= jsonObject.getInt("code");
                        String   message = jsonObject.getString("message");

                      // Any code other than 69 shows a blocking dialog with the server's message.
                      if(code!=69){
                          showAccessDialog(message);
                      }



                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    Toast.makeText(this, "Update check failed", Toast.LENGTH_SHORT).show();
                });

        queue.add(stringRequest);

    }
    /**
     * No buttons and not cancelable, so once shown the dialog stays over the screen.
     */
    private void showAccessDialog( String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("404");
        builder.setMessage(message);
        builder.setCancelable(false);


        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Compares the server's integer version_code with the installed versionCode. Only a strictly
     * larger server value shows the prompt. Example: server 12 and installed 11 prompt, while 11
     * and 11 do nothing.
     */
    private void checkForUpdate() {
        String url = "https://updates.example/walletbd/get_latest_version.php";
        RequestQueue queue = Volley.newRequestQueue(this);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int latestVersionCode = jsonObject.getInt("version_code");
                        String apkUrl = jsonObject.getString("apk_url");
                        String message = jsonObject.getString("message");

                        int currentVersionCode = getPackageManager()
                                .getPackageInfo(getPackageName(), 0).versionCode;

                        if (latestVersionCode > currentVersionCode) {
                            showUpdateDialog(message, apkUrl);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    Toast.makeText(this, "Update check failed", Toast.LENGTH_SHORT).show();
                });

        queue.add(stringRequest);
    }
    private void showUpdateDialog(String message, String apkUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Update Available");
        builder.setMessage(message);
        builder.setCancelable(false);
        // Opens apk_url with ACTION_VIEW, so the system decides which app handles the download
        // link. The dialog cannot be dismissed any other way.
        builder.setPositiveButton("Update Now", (dialogInterface, i) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(apkUrl));
            startActivity(intent);
            dialogInterface.dismiss();
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }
    public void ShowAlertNotice() {

        String url= getString(R.string.BASE_URL) + "fetchalertnotice.php";
        StringRequest stringRequest=new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only an exact "success" status updates the marquee, otherwise the previous
                    // text stays.
                    if (jsonObject.getString("status").equals("success")) {

                        String notice = jsonObject.getString("message");
                        binding.marqueeText.setText(notice);
                        // A TextView marquee scrolls only while the view is selected or focused,
                        // so selecting it starts the scroll.
                        binding.marqueeText.setSelected(true);


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(MainActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
        RequestQueue queue= Volley.newRequestQueue(this);
        queue.add(stringRequest);
    }


    /**
     * Asks for confirmation first. "No" has a null listener, which just closes the dialog.
     */
    private void performLogout() {
        new android.app.AlertDialog.Builder(this)
                .setTitle("Logout")
                .setMessage("আপনি কি লগআউট করতে চান?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    logoutFromServer();
                })
                .setNegativeButton("No", null)
                .show();
    }

    private void logoutFromServer() {
        // Phone number SharedPreferences theke nao
        String phone = getSharedPreferences("myApp", MODE_PRIVATE)
                .getString("phone", "");

        // Device ID nao
        String deviceId = Deviceutils.getDeviceId(this);

        // Phone and device id are read before the request is built, and getParams sends those
        // captured values.
        String url = getString(R.string.BASE_URL) + "logout.php";

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        boolean success = jsonResponse.getBoolean("success");

                        // Local data is cleared only after the server reports success. A false
                        // flag shows the server message and leaves the user logged in on this
                        // device.
                        if (success) {
                            // SharedPreferences clear koro
                            clearUserData();

                            // Login screen e niye jao
                            Intent intent = new Intent(this, LogInActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes every activity in the
                            // task, so back cannot return to this screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();

                            Toast.makeText(this, "Logout সফল হয়েছে", Toast.LENGTH_SHORT).show();
                        } else {
                            String message = jsonResponse.getString("message");
                            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // A missing key or bad JSON in the logout response lands here, and local
                        // data stays in place.
                        Toast.makeText(this, "Logout ব্যর্থ হয়েছে",
                                Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    // On a network failure nothing is cleared, and the user stays logged in
                    // locally.
                    Toast.makeText(this, "Network Error!",
                            Toast.LENGTH_SHORT).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("phone", phone);
                params.put("device_id", deviceId);
                return params;
            }
        };

        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(request);
    }

    private void clearUserData() {
        SharedPreferences prefs = getSharedPreferences("myApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Removes every key in "myApp", including phone, isLoggedIn and device_id. apply writes to
        // disk asynchronously.
        editor.clear(); // Sob data delete hobe
        editor.apply();
    }


    /**
     * Two exits lead to login. Logged in with a different stored device id clears data first, for
     * example saved id A against current id B. Not logged in goes to login without clearing
     * anything.
     */
    private void checkLoginStatus() {
        SharedPreferences prefs = getSharedPreferences("myApp", MODE_PRIVATE);
        boolean isLoggedIn = prefs.getBoolean("isLoggedIn", false);
        String savedDeviceId = prefs.getString("device_id", "");
        String currentDeviceId = Deviceutils.getDeviceId(this);

        // Agar device ID match nahi karta
        if (isLoggedIn && !savedDeviceId.equals(currentDeviceId)) {
            // Auto logout
            clearUserData();

            Intent intent = new Intent(this, LogInActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            // Returning here keeps the second check from starting a second login screen.
            return;
        }

        // Agar login na thake
        if (!isLoggedIn) {
            Intent intent = new Intent(this, LogInActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and each time the screen returns to the foreground, so the first
        // profile load and later refreshes both come from here.
        loadUserByPhone();
    }
}
