/*
 * Shows a list of resellers as cards and lets the logged-in user act on one. Tapping a card opens
 * a details dialog with three buttons: one opens the payment history screen for that reseller, and
 * the other two close the dialog and open a form to transfer balance or set commission. Each form
 * checks its input against the user held in UserManager.currentUser, then posts form fields with
 * Volley to a PHP endpoint under the BASE_URL string resource. The server reply is shown as a
 * toast. The adapter reads the list by position and never changes it, so whoever owns the list
 * must notify the adapter after editing it.
 */
package com.example.walletbd2.addUser;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.R;
import com.example.walletbd2.addUser.payment_history.PaymentHistoryActivity;
import com.example.walletbd2.utility.UserManager;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class ResellerAdapter extends RecyclerView.Adapter<ResellerAdapter.ViewHolder> {

    /**
     * Kept by reference. Item count and binding both read this list directly, so its contents must
     * match what the adapter was last notified of.
     */
    private List<Reseller> userList;
    /**
     * Used to build dialogs, toasts and request queues and to start PaymentHistoryActivity.
     * AlertDialog needs an Activity context to show.
     */
    Context context;

    public ResellerAdapter(List<Reseller> userList, Context context) {
        this.userList = userList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against the parent with attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reseller, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Each bind replaces the row's click listener, so a recycled row opens the reseller it
        // currently shows rather than the one it showed before.
        Reseller user = userList.get(position);

        holder.name.setText("Name: " + user.getName());
        holder.phone.setText("Phone: " + user.getPhone());
        holder.userId.setText("User ID: " + user.getUser_id());
        // Values come from the getters as they are, with no number formatting. Only the taka sign
        // and the percent signs are added.
        holder.balance.setText("Balance: ৳" + user.getBalance());
        holder.tvCommission.setText("Commission: "+ user.getCommission() + "%");
        holder.tvCommissionDrive.setText("Commission Drive: "+ user.getCommissionDrive() + "%");

        // Click → show dialog
        holder.itemView.setOnClickListener(v -> showDetailsDialog(user));

    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    /**
     * Shows the same fields as the card in a dialog. The dialog is created and shown first, and
     * its button listeners capture it so they can dismiss it before moving on.
     */
    private void showDetailsDialog(Reseller user) {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        // A null root is passed because the AlertDialog supplies the parent once the view is set.
        View dialogView = inflater.inflate(R.layout.dialog_reseller_details, null);

        TextView tvName = dialogView.findViewById(R.id.tvDialogName);
        TextView tvPhone = dialogView.findViewById(R.id.tvDialogPhone);
        TextView tvUserId = dialogView.findViewById(R.id.tvDialogUserId);
        TextView tvBalance = dialogView.findViewById(R.id.tvDialogBalance);
        TextView tvCommsissionDIalog = dialogView.findViewById(R.id.tvCommsissionDIalog);
        TextView tvCommissionDriveDialog = dialogView.findViewById(R.id.tvCommissionDriveDialog);

        Button btnAddBalance = dialogView.findViewById(R.id.btnAddBalance);
        Button btnPaymentHistory = dialogView.findViewById(R.id.btnPaymentHistory);
        Button btnAddCommission = dialogView.findViewById(R.id.btnAddCommission);


        tvName.setText("Name: " + user.getName());
        tvPhone.setText("Phone: " + user.getPhone());
        tvUserId.setText("User ID: " + user.getUser_id());
        tvBalance.setText("Balance: ৳" + user.getBalance());
        tvCommsissionDIalog.setText("Commission: " + user.getCommission() + "%");
        tvCommissionDriveDialog.setText("Commission Drive: "+ user.getCommissionDrive() + "%");


        builder.setTitle("Details of " + user.getName());
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        dialog.show();

        // Handle Add Balance button click
        btnAddBalance.setOnClickListener(v -> {
            dialog.dismiss();
            showAddBalanceDialog(user);

        });

        // This button leaves the dialog open. It passes the reseller's user_id, which
        // PaymentHistoryActivity sends as reseller_id.
        btnPaymentHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, PaymentHistoryActivity.class);
                i.putExtra("user_id", user.getUser_id());
                context.startActivity(i);
            }
        });

        btnAddCommission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                showAddCommssionDialog(user);
            }
        });

    }

    /**
     * Collects recharge and drive commission rates. They are posted only when both are present,
     * numeric and no greater than the current user's own matching rate.
     */
    private void showAddCommssionDialog(Reseller user) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            // Inflate the custom layout
            LayoutInflater inflater = LayoutInflater.from(context);
            View dialogView = inflater.inflate(R.layout.dialog_add_commission, null);

            TextInputEditText edRechargeCommission = dialogView.findViewById(R.id.edRechargeCommission);
            TextInputEditText edDriveCommission = dialogView.findViewById(R.id.edDriveCommission);
            Button btnSubmitCommission = dialogView.findViewById(R.id.btnSubmitCommission);

            // Set the custom view in builder
            builder.setTitle("Add Commission");
            builder.setView(dialogView);

            AlertDialog dialog = builder.create();
            dialog.show();

            btnSubmitCommission.setOnClickListener(v -> {
                String recharge = edRechargeCommission.getText().toString().trim();
                String drive = edDriveCommission.getText().toString().trim();

                // An empty field is flagged on the field itself and the dialog stays open. The
                // recharge field is checked first, so only its error shows when both are empty.
                if(recharge.isEmpty()){
                    edRechargeCommission.setError("Enter Recharge Commission");
                    return;
                }

                if(drive.isEmpty()){
                    edDriveCommission.setError("Enter Drive Commission");
                    return;
                }

                double rechargeCommission, driveCommission;
                // Both values are parsed in one block, so an invalid entry in either field gives
                // the same toast.
                try {
                    rechargeCommission = Double.parseDouble(recharge);
                    driveCommission = Double.parseDouble(drive);
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "Enter a valid commission", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The limit is the logged-in user's own rate. For example, with a recharge
                // commission of 5, an entry of 5 passes and 5.5 shows Insufficient Recharge
                // Commission.
                if(UserManager.currentUser.getCommission() < rechargeCommission){
                    Toast.makeText(context, "Insufficient Recharge Commission", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(UserManager.currentUser.getCommissiondrive() < driveCommission){
                    Toast.makeText(context, "Insufficient Commission", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The dialog closes only after every check passes. The trimmed text, not the
                // parsed doubles, is what gets sent.
                dialog.dismiss();


                sendDataToDatabase(recharge, drive, user);
            });
    }

    /**
     * Posts the reseller's name, phone and user_id along with the two commission strings. The
     * server's reply text is toasted as-is, and on failure the Volley error message is toasted.
     */
    private void sendDataToDatabase(String recharge, String drive, Reseller user) {
        String url =  context.getString(R.string.BASE_URL) + "add_reseller_commission.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Toast.makeText(context, response, Toast.LENGTH_SHORT).show();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("name", user.getName());
                map.put("phone", user.getPhone());
                map.put("user_id", user.getUser_id());
                map.put("recharge", recharge);
                map.put("drive", drive);
                return map;
            }
        };

        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(stringRequest);
    }

    /**
     * Asks for an amount and an optional note. The amount must parse and must not exceed the
     * current user's balance: with a balance of 100, an entry of 100 passes and 100.01 shows
     * Insufficient Balance.
     */
    private void showAddBalanceDialog(Reseller user) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_ddd_balance_reselller, null);

        TextInputEditText balanceEdittext = view.findViewById(R.id.balanceEdittext);
        TextInputEditText noteEdittext = view.findViewById(R.id.noteEdittext);
        Button btnSubmit = view.findViewById(R.id.btnSubmit);

        builder.setTitle("Add Balance to " + user.getName());
        builder.setView(view);

        AlertDialog dialog = builder.create();
        dialog.show();

        btnSubmit.setOnClickListener(v -> {
            // The amount is not trimmed here. Double.parseDouble ignores surrounding whitespace,
            // and the unparsed string is what the request carries.
            String balance = balanceEdittext.getText().toString();
            String note = noteEdittext.getText().toString();

            if (balance.isEmpty()) {
                Toast.makeText(context, "Balance is required", Toast.LENGTH_SHORT).show();
                return;
            }

            double amount;
            try {
                amount = Double.parseDouble(balance);
            } catch (NumberFormatException e) {
                Toast.makeText(context, "Enter a valid balance", Toast.LENGTH_SHORT).show();
                return;
            }
            if(UserManager.currentUser.getBalance() < amount){
                Toast.makeText(context, "Insufficient Balance", Toast.LENGTH_SHORT).show();
                return;
            }

            // A blank note is replaced, so the server gets a non-empty note.
            if (note.isEmpty()) {
                note = "No note provided.";
            }
            dialog.dismiss();

            // Call your API to add balance to server
            addBalanceToServer(user, balance, note);
        });
    }

    // ================= API CALL TO ADD BALANCE =========================
    private void addBalanceToServer(Reseller user, String amount, String note) {

        String url = context.getString(R.string.BASE_URL) + "add_balance_reseller.php";

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    // The reply is expected to be JSON with a success flag. When the flag is true
                    // a fixed message is shown, otherwise the server's message. A reply that is
                    // not JSON, or lacks either key, is shown raw.
                    try {
                        JSONObject json = new JSONObject(response);
                        Toast.makeText(context, json.getBoolean("success") ? "Balance added successfully"
                                : json.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        Toast.makeText(context, response, Toast.LENGTH_SHORT).show();
                    }
                },
                error -> Toast.makeText(context, "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show()) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();

                map.put("name", user.getName());
                map.put("phone", user.getPhone());
                map.put("user_id", user.getUser_id());
                // now_bal is the current user's balance held in memory, and cur_balance is the
                // reseller's balance as loaded into the list. Neither value is refreshed by this
                // transfer.
                map.put("added_by", UserManager.currentUser.getUserId());
                map.put("now_bal", String.valueOf(UserManager.currentUser.getBalance()));
                map.put("cur_balance", user.getBalance());
                map.put("balance", amount);
                map.put("note", note);

                return map;
            }
        };

        Volley.newRequestQueue(context).add(request);
    }

    // ---------------------- ViewHolder ----------------------
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView name, phone, userId, balance, tvCommission, tvCommissionDrive;

        /**
         * Looks up the six row TextViews once per inflated row, so binding does not search the
         * view tree again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvName);
            phone = itemView.findViewById(R.id.tvPhone);
            userId = itemView.findViewById(R.id.tvUserId);
            balance = itemView.findViewById(R.id.tvBalance);
            tvCommission = itemView.findViewById(R.id.tvCommission);
            tvCommissionDrive = itemView.findViewById(R.id.tvCommissionDrive);
        }
    }
}
