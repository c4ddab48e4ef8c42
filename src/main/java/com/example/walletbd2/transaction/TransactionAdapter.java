/*
 * Binds TransactionRequestModel rows into trxid_sample cards and drives the actions a row offers.
 * onBindViewHolder turns the stored status and transaction_type text into the displayed label,
 * colour and icon, plus the optional operator line, card-credential block and PDF button; extra,
 * extra1 and extra2 mean different things per type. A tap opens showTransactionDetailsDialog,
 * whose cancel button leads through showCancelDialog to cancelTransaction. That reply sets the
 * model's status to Cancelled and redraws the list. The list is the caller's own object, so the
 * activity's refills appear once it calls notifyDataSetChanged.
 */
package com.example.walletbd2.transaction;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.R;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {

    /**
     * The caller's list object itself, not a copy; its size and contents are whatever the activity
     * last put into it.
     */
    private List<TransactionRequestModel> list;
    Context context;

    public TransactionAdapter(List<TransactionRequestModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets layout params from the RecyclerView while the
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.trxid_sample, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
        TransactionRequestModel model = list.get(position);

        holder.tvTransactionId.setText(model.getTransaction_id());
        holder.tvNumber.setText(model.getPhone());
        holder.costBalance.setText("Cost: " + model.getExtra());
        holder.tvBalance.setText(model.getAmount());
        holder.tvDate.setText(model.getCreated_at());
        holder.tvStatus.setText(model.getStatus());

        holder.curBalance.setText("Bal: "+model.getCur_bal());

        // Status text is matched by substring and case-sensitively, so Success or Verified
        // anywhere shows Completed; the Cancelled check runs afterwards, so a status holding both
        // words ends as Failed.
        if(model.getStatus().contains("Verified") || model.getStatus().contains("Completed")
                || model.getStatus().contains("Success")){
            holder.tvStatus.setText("Completed");
        }

        if(model.getStatus().contains("Cancelled")){
            holder.tvStatus.setText("Failed");
        }

        // The first matching substring wins, so a type holding both Bkash and Global gets the
        // bkash icon; the final else also sets an icon, so a reused holder never keeps the
        // previous row's image.
        if(model.getTransaction_type().contains("Mobile Recharge")){
            holder.imgType.setImageResource(R.drawable.recharge);
        }else if(model.getTransaction_type().contains("Bkash")){
            holder.imgType.setImageResource(R.drawable.bkash);
        }else if(model.getTransaction_type().contains("Nagad")){
            holder.imgType.setImageResource(R.drawable.nagad);
        }else if(model.getTransaction_type().contains("MB Offer")){
            holder.imgType.setImageResource(R.drawable.bangladesh);
        }else if(model.getTransaction_type().contains("Drive Offer")){
            holder.imgType.setImageResource(R.drawable.gift);
        }else if(model.getTransaction_type().contains("Global")){
            holder.imgType.setImageResource(R.drawable.flag);
        }else if(model.getTransaction_type().contains("Bill Pay")){
            holder.imgType.setImageResource(R.drawable.payment);
        }else if(model.getTransaction_type().contains("Calling Card")){
            holder.imgType.setImageResource(R.drawable.ic_card);
        }else{
            holder.imgType.setImageResource(R.drawable.recharge); // the row's own icon, as inflated
        }


        // ✅ Show operator when transaction_type contains "Global"
        if (model.getTransaction_type().contains("Global")) {
            holder.tvOperator.setVisibility(View.VISIBLE);
            holder.tvOperator.setText("Operator: " + model.getExtra2());
        } else {
            // Holders are reused, so visibility is set on both branches; without this GONE a row
            // recycled from a Global transaction would keep its operator line.
            holder.tvOperator.setVisibility(View.GONE);
        }

        // Runs after the Global if/else, whose else has already hidden the line, so Bkash and
        // Nagad rows reopen it with their AED text. Moving these checks above that block would let
        // the else hide them again. A type holding both Global and Bkash ends with the AED text.
        if (model.getTransaction_type().contains("Bkash")) {
            holder.tvOperator.setVisibility(View.VISIBLE);
            holder.tvOperator.setText("AED: " + model.getExtra2());
        }

        if (model.getTransaction_type().contains("Nagad")) {
            holder.tvOperator.setVisibility(View.VISIBLE);
            holder.tvOperator.setText("AED: " + model.getExtra2());
        }

        // ✅ Show card details for Calling Card transactions
        if (model.getTransaction_type().contains("Calling Card")) {
            // extra1 fills the user line and extra2 the pass line; the copy buttons are rebound on
            // each bind, so they copy this row's model, not one from a recycled row.
            holder.cardDetailsLayout.setVisibility(View.VISIBLE);
            holder.tvCardUsername.setText("User: " + model.getExtra1());
            holder.tvCardPassword.setText("Pass: " + model.getExtra2());

            holder.btnCopyUsername.setOnClickListener(v -> {
                copyToClipboard("Card Username", model.getExtra1());
            });

            holder.btnCopyPassword.setOnClickListener(v -> {
                copyToClipboard("Card Password", model.getExtra2());
            });
        } else {
            holder.cardDetailsLayout.setVisibility(View.GONE);
        }

        // ✅ Show download button for Bill Pay transactions
        if (model.getTransaction_type().contains("Bill Pay")) {
            // Check if transaction has PDF path (extra2 field)
            String pdfPath = model.getExtra2();
            // The button shows only for a non-empty path that is not the literal text null; for
            // example an extra2 of bills/7.pdf shows it and passes it on as a path relative to
            // BASE_URL, while an empty extra2 hides it.
            if (pdfPath != null && !pdfPath.isEmpty() && !pdfPath.equals("null")) {
                holder.btnDownloadPdf.setVisibility(View.VISIBLE);
                holder.btnDownloadPdf.setOnClickListener(v -> downloadPdf(pdfPath, model.getTransaction_id()));
            } else {
                holder.btnDownloadPdf.setVisibility(View.GONE);
            }
        } else {
            holder.btnDownloadPdf.setVisibility(View.GONE);
        }

        // ✅ Set text color based on status
        switch (holder.tvStatus.getText().toString().toLowerCase()) {
            case "pending":
                holder.tvStatus.setTextColor(Color.parseColor("#FFA500")); // Orange
                break;
            case "verified":
            case "completed":
                holder.tvStatus.setTextColor(Color.parseColor("#4CAF50")); // Green
                break;
            case "cancelled":
            case "failed":
                holder.tvStatus.setTextColor(Color.parseColor("#F44336")); // Red
                break;
            default:
                holder.tvStatus.setTextColor(Color.BLACK); // Default color
                break;
        }

        // Rebound on each bind, so a tap opens the dialog for the model now at this position.
        holder.itemView.setOnClickListener(view -> showTransactionDetailsDialog(model));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // ✅ Helper method to copy text to clipboard
    private void copyToClipboard(String label, String text) {
        // Replaces the current primary clip with a plain-text clip and names the label in the
        // toast, for example Card Password copied!.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, label + " copied!", Toast.LENGTH_SHORT).show();
    }

    // ✅ Download PDF using DownloadManager
    private void downloadPdf(String pdfPath, String transactionId) {
        // The full URL is BASE_URL plus the stored relative path. For transaction 55 the file is
        // saved as Bill_55.pdf in the shared Downloads folder, with a notification shown while
        // downloading and after completion. The catch turns any failure while building or
        // enqueueing the request, such as DownloadManager.Request refusing a URL that is not http
        // or https, into a toast.
        try {
            // Construct full PDF URL
            String pdfUrl = context.getString(R.string.BASE_URL) + pdfPath;

            // Create file name
            String fileName = "Bill_" + transactionId + ".pdf";

            // Create download request
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdfUrl));
            request.setTitle("Bill PDF - " + transactionId);
            request.setDescription("Downloading bill payment PDF");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

            // Get download service and enqueue download
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // getSystemService can return null when the service is unavailable; a toast is then
            // shown instead of the enqueue.
            if (downloadManager != null) {
                downloadManager.enqueue(request);
                Toast.makeText(context, "Downloading PDF...", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "Download manager not available", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Error downloading PDF: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void showTransactionDetailsDialog(TransactionRequestModel model) {
        // Inflated without a parent because the AlertDialog supplies the container once setView
        // applies it.
        View view = LayoutInflater.from(context).inflate(R.layout.transaction_details_dialog, null);

        TextView tvTrxId = view.findViewById(R.id.tvTrxId);
        TextView tvTrxType = view.findViewById(R.id.tvTrxType);
        TextView tvTrxAmount = view.findViewById(R.id.tvTrxAmount);
        TextView tvTrxNumber = view.findViewById(R.id.tvTrxNumber);
        TextView tvTrxStatus = view.findViewById(R.id.tvTrxStatus);
        TextView tvTrxDate = view.findViewById(R.id.tvTrxDate);
        TextView tvTrxBalance = view.findViewById(R.id.tvTrxBalance);
        ImageView copyBtn = view.findViewById(R.id.copy);

        // Set data
        tvTrxId.setText("Transaction ID: " + model.getTransaction_id());
        tvTrxType.setText("Type: " + model.getTransaction_type());
        tvTrxAmount.setText("Amount: " + model.getAmount() + " ৳");
        tvTrxNumber.setText("Number: " + model.getPhone());
        tvTrxStatus.setText("Status: " + model.getStatus());
        tvTrxDate.setText("Date: " + model.getCreated_at());
        tvTrxBalance.setText("Balance: " + model.getCur_bal() + " ৳");

        // ✅ Bkash/Nagad/Global: replace the type line with extra info
        if (model.getTransaction_type().contains("Bkash") || model.getTransaction_type().contains("Nagad")) {
            // Replaces the Type line rather than adding one, so Bkash and Nagad rows show extra1
            // as the last three digits and no type name.
            tvTrxType.setText("Last 3 Digits: " + model.getExtra1());
        }

        // Checked after the Bkash and Nagad replacement, so a type holding both Global and Bkash
        // shows the Offer and Operator text.
        if (model.getTransaction_type().contains("Global")) {
            tvTrxType.setText("Offer: " + model.getExtra1() + "\nOperator: " + model.getExtra2());
        }

        // ✅ Show card details section only if transaction_type contains "Calling Card"
        View cardInfoLayout = view.findViewById(R.id.cardInfoLayout);
        TextView tvDialogUsername = view.findViewById(R.id.tvDialogUsername);
        TextView tvDialogPassword = view.findViewById(R.id.tvDialogPassword);
        ImageView btnCopyDialogUsername = view.findViewById(R.id.btnCopyDialogUsername);
        ImageView btnCopyDialogPassword = view.findViewById(R.id.btnCopyDialogPassword);

        if (model.getTransaction_type().contains("Calling Card")) {
            cardInfoLayout.setVisibility(View.VISIBLE);
            tvDialogUsername.setText("Username: " + model.getExtra1());
            tvDialogPassword.setText("Password: " + model.getExtra2());

            // Copy username
            btnCopyDialogUsername.setOnClickListener(v -> {
                copyToClipboard("Card Username", model.getExtra1());
            });

            // Copy password
            btnCopyDialogPassword.setOnClickListener(v -> {
                copyToClipboard("Card Password", model.getExtra2());
            });
        } else {
            cardInfoLayout.setVisibility(View.GONE);
        }

        // Opens the confirmation over this dialog; only its positive button sends a cancel
        // request.
        view.findViewById(R.id.btnCancelTrx).setOnClickListener(v -> showCancelDialog(model));
        // Copy all button
        copyBtn.setOnClickListener(v -> {
            // Built from the TextViews rather than the model, so it copies the labels and any
            // replaced Type line exactly as displayed, in the order id, type, amount, balance,
            // number, status, date.
            String allData = tvTrxId.getText().toString() + "\n" +
                    tvTrxType.getText().toString() + "\n" +
                    tvTrxAmount.getText().toString() + "\n" +
                    tvTrxBalance.getText().toString() + "\n" +
                    tvTrxNumber.getText().toString() + "\n" +
                    tvTrxStatus.getText().toString() + "\n" +
                    tvTrxDate.getText().toString();

            // If card transaction, add card details to copy
            if (model.getTransaction_type().contains("Calling Card")) {
                // Card lines are appended only for Calling Card, the only case where those views
                // were filled with this row's values.
                allData += "\n" + tvDialogUsername.getText().toString() + "\n" +
                        tvDialogPassword.getText().toString();
            }

            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Transaction Details", allData);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "All details copied!", Toast.LENGTH_SHORT).show();
        });

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .create();

        if (dialog.getWindow() != null) {
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.show();
    }

    private void showCancelDialog(TransactionRequestModel model) {
        // Dismiss has a null listener, which just closes the dialog; only Cancel Transaction calls
        // cancelTransaction.
        new AlertDialog.Builder(context)
                .setTitle("Cancel Transaction")
                .setMessage("Do you want to cancel this " + model.getTransaction_type() + " transaction?")
                .setPositiveButton("Cancel Transaction", (dialogInterface, which) ->
                        cancelTransaction(model)
                )
                .setNegativeButton("Dismiss", null)
                .show();
    }

    private void cancelTransaction(TransactionRequestModel model) {
        // The endpoint depends on an exact match of the whole type, unlike the substring checks
        // used for display; a type other than these five leaves url as the empty string set here.
        String url = "";
        switch (model.getTransaction_type()) {
            case "Mobile Recharge":
                url = context.getString(R.string.BASE_URL) + "cancel_recharge.php";
                break;
            case "Bkash":
                url = context.getString(R.string.BASE_URL) + "cancel_bkash.php";
                break;
            case "Nagad":
                url = context.getString(R.string.BASE_URL) + "cancel_nagad.php";
                break;
            case "MB Offer":
                url = context.getString(R.string.BASE_URL) + "cancel_mb_offer.php";
                break;
            case "Drive Offer":
                url = context.getString(R.string.BASE_URL) + "cancel_drive_offer.php";
                break;
        }

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    Toast.makeText(context, "Transaction cancelled successfully", Toast.LENGTH_SHORT).show();
                    // Changes the status only in memory, then redraws every row; the bind code
                    // turns Cancelled into a red Failed label.
                    model.setStatus("Cancelled");
                    notifyDataSetChanged();
                },
                error -> Toast.makeText(context, "Network error", Toast.LENGTH_SHORT).show()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Sends the row's id and amount as form fields named transaction and price.
                params.put("transaction", model.getTransaction_id());
                params.put("price", model.getAmount());
                return params;
            }
        };
        // Each call builds its own queue from context instead of using the activity's queue, so
        // the activity's onDestroy does not stop it.
        Volley.newRequestQueue(context).add(request);
    }

    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById.
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        TextView tvTransactionId, tvNumber, tvBalance, costBalance, tvStatus, tvDate,curBalance,tvOperator;
        ImageView imgType;
        MaterialButton btnDownloadPdf;
        View cardDetailsLayout;
        TextView tvCardUsername, tvCardPassword;
        ImageView btnCopyUsername, btnCopyPassword;

        public TransactionViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTransactionId = itemView.findViewById(R.id.tvTransactionId);
            tvNumber = itemView.findViewById(R.id.tvNumber);
            tvBalance = itemView.findViewById(R.id.tvBalance);
            costBalance = itemView.findViewById(R.id.costBalance);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            imgType = itemView.findViewById(R.id.imgType);
            tvDate = itemView.findViewById(R.id.tvDate);
            curBalance = itemView.findViewById(R.id.curBalance);
            tvOperator = itemView.findViewById(R.id.tvOperator);
            btnDownloadPdf = itemView.findViewById(R.id.btnDownloadPdf);
            cardDetailsLayout = itemView.findViewById(R.id.cardDetailsLayout);
            tvCardUsername = itemView.findViewById(R.id.tvCardUsername);
            tvCardPassword = itemView.findViewById(R.id.tvCardPassword);
            btnCopyUsername = itemView.findViewById(R.id.btnCopyUsername);
            btnCopyPassword = itemView.findViewById(R.id.btnCopyPassword);
        }
    }
}
