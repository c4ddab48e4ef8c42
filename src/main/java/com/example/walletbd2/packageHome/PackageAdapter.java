/*
 * Binds a list of PackageModel entries to RecyclerView rows, filling in each package's name,
 * price, validity and operator icon. At bind time it also works out a commission from the package
 * price and the rate in UserManager.currentUser. It then attaches a tap handler that sends the
 * package fields and that commission as Intent extras. The constructor's context is used both to
 * inflate rows and to start the activity, and the list is kept by reference.
 */
package com.example.walletbd2.packageHome;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.walletbd2.R;
import com.example.walletbd2.utility.UserManager;

import java.util.ArrayList;

/**
 * Shows one package per row and opens MBSendOfferActivity when a row is tapped.
 */
public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.ViewHolder> {

    private Context context;
    private ArrayList<PackageModel> packageList;


    private OnPackageClickListener listener;


    public interface OnPackageClickListener {
        void onPackageClick(PackageModel pkg);
    }


    public PackageAdapter(Context context,
                          ArrayList<PackageModel> packageList,
                          OnPackageClickListener listener) {
        this.context = context;
        this.packageList = packageList;
        this.listener = listener;
    }

    /**
     * Finds the four row views once per inflated row, so binding a recycled row only sets their
     * contents.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        TextView tvPackageName, tvPrice, tvValidity;
        ImageView ivOperator;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPackageName = itemView.findViewById(R.id.offerName);
            tvPrice = itemView.findViewById(R.id.offerPrice);
            tvValidity = itemView.findViewById(R.id.tvValidity);
            ivOperator = itemView.findViewById(R.id.operatorImage);

        }
    }

    @NonNull
    @Override
    public PackageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the parent supply layout params while
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_package, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PackageAdapter.ViewHolder holder, int position) {
        PackageModel packageModel = packageList.get(position);

        holder.tvPackageName.setText(packageModel.getName());
        // The price is kept as a string, so it is shown exactly as stored after the taka sign.
        holder.tvPrice.setText("৳" + packageModel.getPrice());
        holder.tvValidity.setText(packageModel.getValidity());


        double commissionRate = UserManager.currentUser.getCommission();
        // The rate is a percentage. For example, a price of "100" and a rate of 2.5 give 100 * 2.5
        // / 100 = 2.5. A price that is not a plain number makes parseDouble throw while the row is
        // being bound.
        double commission = Double.parseDouble(packageModel.getPrice()) * commissionRate / 100;


        // Set operator icon
        setOperatorIcon(holder.ivOperator, packageModel.getOperator());

        // The lambda captures this binding's packageModel and commission. Rebinding a recycled
        // holder replaces the listener, so a tap always sends the row's current package.
        holder.itemView.setOnClickListener(view -> {

            // The extra keys must match what MBSendOfferActivity reads; price goes as the
            // original string, commission as the computed double.
            Intent intent = new Intent(context, com.example.walletbd2.mb_package.MBSendOfferActivity.class);

            intent.putExtra("name", packageModel.getName());
            intent.putExtra("price", packageModel.getPrice());
            intent.putExtra("time", packageModel.getValidity());
            intent.putExtra("operator", packageModel.getOperator());
            intent.putExtra("id", packageModel.getOfferId());
            intent.putExtra("commission", commission);

            context.startActivity(intent);
        });
    }

    private void setOperatorIcon(ImageView iv, String operator) {

        // Mapping null to an empty string keeps toLowerCase from throwing and routes a missing
        // operator to the default icon.
        if (operator == null) operator = "";

        // Lowercasing makes the match case-insensitive. Two operators also accept a short code as
        // an alias.
        switch (operator.toLowerCase()) {

            case "grameenphone":
            case "gp":
                iv.setImageResource(R.drawable.grammen);
                break;

            case "robi":
                iv.setImageResource(R.drawable.robi);
                break;

            case "airtel":
                iv.setImageResource(R.drawable.airtel);
                break;

            case "banglalink":
            case "bl":
                iv.setImageResource(R.drawable.bangalink);
                break;

            case "teletalk":
                iv.setImageResource(R.drawable.telitalk);
                break;

            // Any unrecognised operator name gets a generic drawable rather than leaving the
            // previous row's icon in a recycled view.
            default:
                iv.setImageResource(R.drawable.bangladesh);
        }
    }


    @Override
    public int getItemCount() {
        // The count reads the shared list directly, so changes to that list must be followed by a
        // notify call for the rows to update.
        return packageList.size();
    }
}
