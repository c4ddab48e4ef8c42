/*
 * Binds each PaymentHistory in a shared list to a row showing the amount, the balance after it,
 * the name as a description, the converted date and who added it. The list is read by position and
 * never copied, so the activity edits it and then calls notifyDataSetChanged.
 */
package com.example.walletbd2.addUser.payment_history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.walletbd2.R;

import java.util.List;

public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.MyViewHolder> {

    Context context;
    List<PaymentHistory> list;

    public PaymentHistoryAdapter(Context context, List<PaymentHistory> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.payment_history_sample, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder h, int position) {
        PaymentHistory ph = list.get(position);

        h.tvAmount.setText("Amo: "+ph.getBalance());
        h.tvBalance.setText("Bal: "+ph.getPost_balance());
        // The name field is shown under a Desc label. The date is shown as already converted, with
        // no label.
        h.tvAddedBy.setText("Desc: "+ph.getName());
        h.tvDate.setText(ph.getCreated_at());
        h.tvAddedName.setText("Added By: "+ph.getAdded_by_name());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. It finds the five
     * TextViews once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvAmount, tvBalance, tvAddedBy, tvDate, tvAddedName;

        public MyViewHolder(@NonNull View v) {
            super(v);

            tvAmount = v.findViewById(R.id.tvAmount);
            tvBalance = v.findViewById(R.id.tvBalance);
            tvAddedBy = v.findViewById(R.id.tvAddedBy);
            tvDate = v.findViewById(R.id.tvDate);
            tvAddedName = v.findViewById(R.id.tvAddedName);
        }
    }
}
