/*
 * Binds a list of NotificationModel transactions to item_transaction rows in a RecyclerView.
 * onCreateViewHolder inflates a row and caches its six text views, and onBindViewHolder copies one
 * model's fields into them.
 */
package com.example.walletbd2.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.walletbd2.DateConverter;
import com.example.walletbd2.R;

import java.util.ArrayList;

/**
 * Rows (item_transaction) of MainActivity's transaction dialog.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    private final Context context;
    /**
     * Kept by reference, so the caller's later changes show only after it notifies this adapter.
     */
    private final ArrayList<NotificationModel> list;

    public NotificationAdapter(Context context, ArrayList<NotificationModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent is passed for layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_transaction, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationModel model = list.get(position);
        holder.tvTransactionId.setText(model.getTransactionId());
        holder.tvType.setText(model.getTransactionType());
        holder.tvNumber.setText(model.getPhone());
        // The amount string is shown as given after the taka sign, so "250" becomes "৳250".
        holder.tvAmount.setText("৳" + model.getAmount());
        holder.tvStatus.setText(model.getStatus());
        holder.tvDate.setText(DateConverter.convertDate(model.getCreatedAt()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each view once per inflated row, so binding does no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTransactionId, tvType, tvNumber, tvAmount, tvStatus, tvDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTransactionId = itemView.findViewById(R.id.tvTransactionId);
            tvType = itemView.findViewById(R.id.tvType);
            tvNumber = itemView.findViewById(R.id.tvNumber);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvDate = itemView.findViewById(R.id.tvDate);
        }
    }
}
