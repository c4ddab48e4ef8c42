/*
 * Turns a list of Commission records into RecyclerView rows, each an inflated item_commission
 * layout whose single TextView shows one sentence built from the record. The list is held by
 * reference, so its owner changes it in place and then calls a notify method for the rows to
 * redraw.
 */
package com.example.walletbd2.commission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.walletbd2.DateConverter;
import com.example.walletbd2.R;

import java.util.List;

public class CommissionAdapter extends RecyclerView.Adapter<CommissionAdapter.CommissionViewHolder> {

    List<Commission> list;
    Context context;

    public CommissionAdapter(List<Commission> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public CommissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView but leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_commission, parent, false);
        return new CommissionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommissionViewHolder holder, int position) {
        Commission commission = list.get(position);
        String name = commission.getName();
        String userId = commission.getUserId();
        String amount = commission.getAmount();
        String date = commission.getDate();
        String formattedDate = DateConverter.convertDate(date);

        // The amount goes in as the raw string from the record, with no formatting. The name and
        // id are joined with no space between them, so name "A" and id "42" read "A(42) ".
        String text = "আপনি " + name + "(" + userId + ") " + "এর মাধ্যমে "+amount
                + " টাকা কমিশন পে\u09df\u09c7ছেন তারিখঃ " + formattedDate;
        holder.tvCommission.setText(text);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class CommissionViewHolder extends RecyclerView.ViewHolder{

        TextView tvCommission;

        public CommissionViewHolder(@NonNull View itemView) {
            super(itemView);

            tvCommission = itemView.findViewById(R.id.tvCommission);
        }
    }
}
