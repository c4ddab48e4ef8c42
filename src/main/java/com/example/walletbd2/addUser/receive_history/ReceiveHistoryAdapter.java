/*
 * Binds ReceiveHistory records to rows of receiv_history_sample and, when a row is tapped, opens a
 * details dialog for that record. It holds the activity's list by reference, so the item count and
 * the bound rows follow whatever the activity has put in that list before notifying. Each bind
 * sets the row texts with short labels. It then attaches a click listener that builds the dialog
 * from the same record.
 */
package com.example.walletbd2.addUser.receive_history;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.walletbd2.R;

import java.util.List;

public class ReceiveHistoryAdapter extends RecyclerView.Adapter<ReceiveHistoryAdapter.ReceiveHistoryViewHolder> {


    Context context;
    List<ReceiveHistory> list;

    /**
     * The context is used both for inflating rows and for building the dialog, so it must be an
     * Activity context for AlertDialog to show. The list is stored as given and is not copied.
     */
    public ReceiveHistoryAdapter(Context context, List<ReceiveHistory> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ReceiveHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.receiv_history_sample, parent, false);
        return new ReceiveHistoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiveHistoryViewHolder holder, int position) {
    // The position always lies below list.size(), because getItemCount reports that size to the
    // RecyclerView.
    ReceiveHistory rh = list.get(position);
    // The row labels balance as the amount and post_balance as the balance; the dialog uses the
    // same two fields with longer labels.
    holder.tvAmount.setText("Amo: " + rh.getBalance());
    holder.tvBalance.setText("Bal: " + rh.getPost_balance());
    holder.tvAddedName.setText("Added By: " + rh.getAdded_by_name());
    holder.tvDate.setText(rh.getCreated_at());
    holder.tvDesc.setText("Desc: "+ rh.getNote());

    // The listener is replaced on every bind, so a recycled row opens the dialog for the record it
    // currently shows, captured here as rh.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // The view is inflated with a null parent because the dialog supplies its own
            // container once setView is called.
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_receive_history_details, null);
            TextView tvAdded = dialogView.findViewById(R.id.tvAddedBy);
            TextView tvAmount = dialogView.findViewById(R.id.tvAmount);
            TextView tvBalance = dialogView.findViewById(R.id.tvBalance);
            TextView tvDate = dialogView.findViewById(R.id.tvDate);
            TextView tvNote = dialogView.findViewById(R.id.tvNote);
            Button btnClose = dialogView.findViewById(R.id.btnClose);

            builder.setView(dialogView);
            builder.setTitle("Balance Details");
            AlertDialog dialog = builder.create();
            // The texts are set after show, which still works because the TextViews belong to
            // dialogView and update in place.
            dialog.show();

            // Dialog Set Text;
            tvAdded.setText("Added By: " + rh.getAdded_by_name());
            tvAmount.setText("Amount: " + rh.getBalance());
            tvBalance.setText("Balance: " + rh.getPost_balance());
            tvDate.setText("Date: " + rh.getCreated_at());
            tvNote.setText("Note: " + rh.getNote());

            // The close button dismisses only this dialog instance, which the lambda captured.
            btnClose.setOnClickListener(v1 -> dialog.dismiss());
        }
    });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ReceiveHistoryViewHolder extends RecyclerView.ViewHolder{
        TextView tvAmount, tvBalance, tvAddedBy, tvDate, tvAddedName, tvDesc;
        public ReceiveHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // The lookups happen once per holder, so each later bind reuses these references
            // instead of searching the row again.
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvBalance = itemView.findViewById(R.id.tvBalance);
            tvAddedBy = itemView.findViewById(R.id.tvAddedBy);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvAddedName = itemView.findViewById(R.id.tvAddedName);
            tvDesc = itemView.findViewById(R.id.tvDesc);
        }
    }
}
