/*
 * A RecyclerView adapter that shows one row per entry of three parallel lists: an image URL, a
 * title and a link, all read at the same index. Each bind loads the image with Glide, starts a
 * blink animation on the install label and fills in a rating. Tapping the row opens that row's
 * link with an ACTION_VIEW intent. The rating comes from the count field, which every bind
 * advances through six fixed strings, so the value a row gets depends on the order of binds rather
 * than on its position.
 */
package com.velrivex.team.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrivex.team.R;

import java.util.ArrayList;

public class AdAppListAdapter extends RecyclerView.Adapter<AdAppListAdapter.FinalVideoHolder> {


    Context context;
    /**
     * The image URLs decide the item count, so the title and link lists must each be at least as
     * long.
     */
    ArrayList<String> imagegallary = new ArrayList<>();
    ArrayList<String> link = new ArrayList<>();
    ArrayList<String> name = new ArrayList<>();
    /**
     * Shared across all binds; it runs 0 to 5 and wraps back to 0 after the sixth value.
     */
    int count = 0;

    public AdAppListAdapter(Context activity, ArrayList<String> itemsSliderAds,
                              ArrayList<String> itemsHomeTitle,
                              ArrayList<String> itemsHomeLink, boolean isInfinite) {
        this.context = activity;
        this.imagegallary = itemsSliderAds;
        this.link = itemsHomeLink;
        this.name = itemsHomeTitle;
        setHasStableIds(true);

    }

    @Override
    public FinalVideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FinalVideoHolder(LayoutInflater.from(context)
                .inflate(R.layout.layout_more_list
                        , parent, false));
    }

    @Override
    public void onBindViewHolder(final FinalVideoHolder holder, int org_position) {
        int position;
        // Reduces the adapter position modulo the list size: with 4 images, position 9 gives multi
        // 2 and 9 - 8 = 1. Division by zero cannot happen here, because an empty list gives an
        // item count of 0 and no bind.
        if (org_position / imagegallary.size() >= 1) {
            int multi = org_position / imagegallary.size();
            position = org_position - (imagegallary.size() * multi);
        } else {
            position = org_position;
        }

        // The click listener needs an effectively final copy of the index.
        final int finalI = position;
        holder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(link.get(finalI))));
            }
        });

        holder.name.setText(name.get(position).toString());
        Glide.with(context).load(imagegallary.get(position)).into(holder.imgIcon);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.blink);
        holder.textView.startAnimation(animation);

        // Bind order, not position, picks the text: the first bind gets 4.6, the sixth 4.5, and
        // the seventh starts again at 4.6.
        if (count==0){
            holder.rate_txt.setText("4.6");
            count++;
        } else if (count==1){
            holder.rate_txt.setText("4.3");
            count++;
        } else if (count==2){
            holder.rate_txt.setText("4.7");
            count++;
        } else if (count==3){
            holder.rate_txt.setText("4.2");
            count++;
        } else if (count==4){
            holder.rate_txt.setText("4.1");
            count++;
        } else if (count==5){
            holder.rate_txt.setText("4.5");
            count=0;
        }
    }

    @Override
    public int getItemCount() {
        return imagegallary.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are pooled per position and a row's
        // holder is never reused for a different position.
        return position;
    }


    public class FinalVideoHolder extends RecyclerView.ViewHolder {
        public RelativeLayout background;
        public ImageView imgIcon;
        public TextView name , textView, rate_txt;

        public FinalVideoHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            imgIcon = view.findViewById(R.id.imgIcon);
            textView = view.findViewById(R.id.Install);
            rate_txt = view.findViewById(R.id.rate_txt);
            // Selection lets a marquee-ellipsized TextView scroll its text.
            name.setSelected(true);
            background = view.findViewById(R.id.background);
            name.setSelected(true);
        }
    }
}
