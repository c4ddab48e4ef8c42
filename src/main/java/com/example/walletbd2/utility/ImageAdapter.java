/*
 * Supplies the banner slider with one page per Banner in the list it was given. onCreateViewHolder
 * inflates image_item for each page. onBindViewHolder joins the BASE_URL string resource with the
 * banner's image path and leaves the download and display to Picasso.
 */
package com.example.walletbd2.utility;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.walletbd2.Banner;
import com.example.walletbd2.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The pages of the home banner slider (ViewPager2). Each banner's image, a path under BASE_URL
 * like the app's other images, is loaded with Picasso.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    private final Context context;
    /**
     * The list is held by reference, so later changes to it show only after the adapter is
     * notified. Its size is the page count, and an empty list gives no pages.
     */
    private final List<Banner> list;

    public ImageAdapter(Context context, List<Banner> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.image_item, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // Picasso cancels any earlier load into the same ImageView, so a recycled page does not
        // keep showing an older banner that finishes loading late.
        Picasso.get().load(context.getString(R.string.BASE_URL) + list.get(position).getImage())
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
