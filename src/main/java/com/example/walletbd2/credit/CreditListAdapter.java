/*
 * Draws CreditModel entries as item_credit rows, filling six TextViews per row from the entry at
 * that position. The list belongs to CreditActivity, which refills it and calls
 * notifyDataSetChanged; this adapter only reads and counts it.
 */
package com.example.walletbd2.credit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.walletbd2.R;

import java.text.DecimalFormat;
import java.util.List;

public class CreditListAdapter extends RecyclerView.Adapter<CreditListAdapter.ViewHolder> {

    private List<CreditModel> list;
    private DecimalFormat df = new DecimalFormat("#0.00");

    public CreditListAdapter(List<CreditModel> list) { this.list = list; }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating from the parent's context means the adapter needs no Context of its own.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder h, int position) {
        CreditModel model = list.get(position);

        h.tvName.setText(model.getName());
        h.tvType.setText(model.getType());
        // Amount and credit share the "#0.00" format, so an amount of 50 shows as "৳ 50.00" and a
        // credit of 2.5 as "+2.50 Credits".
        h.tvAmount.setText("৳ " + df.format(model.getAmount()));
        h.tvCredit.setText("+" + df.format(model.getCredit()) + " Credits");
        h.tvDate.setText(model.getCreatedAt());

        // Icon Set করুন Type অনুযায়ী
        if (model.getType().contains("Mobile")) {
            h.tvIcon.setText("📱");
        } else if (model.getType().contains("Drive")) {
            h.tvIcon.setText("📱");
        } else {
            h.tvIcon.setText("📱");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Being static, the holder keeps no reference to the adapter. Its views are looked up once
     * here and reused on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvIcon, tvName, tvType, tvAmount, tvCredit, tvDate;

        public ViewHolder(@NonNull View v) {
            super(v);
            tvIcon = v.findViewById(R.id.tvIcon);
            tvName = v.findViewById(R.id.tvName);
            tvType = v.findViewById(R.id.tvType);
            tvAmount = v.findViewById(R.id.tvAmount);
            tvCredit = v.findViewById(R.id.tvCredit);
            tvDate = v.findViewById(R.id.tvDate);
        }
    }
}
