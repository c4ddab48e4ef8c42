/*
 * Binds a list of add-balance records to RecyclerView rows. ViewHolder finds the row's five text
 * views once when a row is inflated. onBindViewHolder fills those views from the record at the
 * given position and turns the stored timestamp into a relative age with getTimeAgo.
 */
package com.example.walletbd2.addBalance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.walletbd2.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AddBalanceAdapter extends RecyclerView.Adapter<AddBalanceAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference, so edits the caller makes appear only after the
     * adapter is notified of them.
     */
    private ArrayList<AddBalanceModel> balanceList;

    public AddBalanceAdapter(Context context, ArrayList<AddBalanceModel> balanceList) {
        this.context = context;
        this.balanceList = balanceList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, but the parent is
        // still passed so the layout's size parameters apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_balance, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddBalanceModel model = balanceList.get(position);

        // ✅ টাইটেল এবং মেসেজ
        holder.tvTitle.setText("এড মানি সফল হয়েছে");
        // The amount is inserted as the stored string, with no number formatting.
        holder.tvMessage.setText("আপনার অ্যাকাউন্টে ৳" + model.getBalance() + " টাকা যোগ হয়েছে");

        // ✅ নতুন ব্যালেন্স দেখান
        holder.tvBalance.setText("বর্তমান ব্যালেন্স: ৳" + model.getPostBalance());

        // ✅ সময় ফর্ম্যাট করুন
        holder.tvTime.setText(getTimeAgo(model.getCreatedAt()));

        // ✅ নোট চেক করুন এবং দেখান (যদি থাকে)
        if (model.getNote() != null && !model.getNote().isEmpty() && !model.getNote().equals("null")) {
            // Null, empty or the literal text "null" all count as no note. Rows are recycled, so
            // the GONE branch is needed to hide a note left over from an earlier record.
            holder.tvNote.setVisibility(View.VISIBLE);
            holder.tvNote.setText("নোট: " + model.getNote());
        } else {
            holder.tvNote.setVisibility(View.GONE); // ✅ নোট না থাকলে লুকান
        }
    }

    @Override
    public int getItemCount() {
        return balanceList.size();
    }

    // ✅ Helper method to format time
    private String getTimeAgo(String dateString) {
        // The timestamp is parsed with the device locale, and the coarsest unit that fits is
        // chosen: a fixed label under one minute, then minutes under 60, hours under 24, days
        // under 30, and otherwise the date itself.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date pastDate = sdf.parse(dateString);
            Date now = new Date();

            // A future timestamp gives a negative difference and so falls into the
            // under-one-minute label. For example, 90 minutes ago gives minutes 90 and hours 1, so
            // the hours branch returns 1.
            long diffInMillis = now.getTime() - pastDate.getTime();
            long minutes = TimeUnit.MILLISECONDS.toMinutes(diffInMillis);
            long hours = TimeUnit.MILLISECONDS.toHours(diffInMillis);
            long days = TimeUnit.MILLISECONDS.toDays(diffInMillis);

            if (minutes < 1) {
                return "এইমাত্র";
            } else if (minutes < 60) {
                return minutes + " মিনিট আগে";
            } else if (hours < 24) {
                return hours + " ঘণ্টা আগে";
            } else if (days < 30) {
                return days + " দিন আগে";
            } else {
                return dateString.substring(0, 10); // yyyy-MM-dd format
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // A timestamp that cannot be parsed is shown unchanged.
            return dateString;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvMessage, tvBalance, tvTime, tvNote;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvMessage = itemView.findViewById(R.id.tvMessage);
            tvBalance = itemView.findViewById(R.id.tvBalance);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvNote = itemView.findViewById(R.id.tvNote);
        }
    }
}
