/*
 * A pager adapter for a looping banner slider that builds each slide from parallel lists of image
 * URLs, titles and links. The title list is the one passed to the looping superclass. On each bind
 * it loads the slide image with Glide and hides the progress spinner once loading ends, whether it
 * succeeded or failed. It shows the title, and a tap on the image opens the matching link as an
 * ACTION_VIEW intent.
 */
package com.velrivex.team.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velrivex.team.R;

import java.util.ArrayList;

public class AdBannerAdapter extends LoopingPagerAdapter {


    Context context;
    ArrayList<String> imagegallary = new ArrayList<>();
    ArrayList<String> link = new ArrayList<>();
    ArrayList<String> name = new ArrayList<>();
    int count = 0;

    public AdBannerAdapter(Context activity, ArrayList<String> itemsSliderAds,
                           ArrayList<String> itemsHomeTitle,
                           ArrayList<String> itemsHomeLink, boolean isInfinite) {
        super(activity, itemsHomeTitle, isInfinite);
        this.context = activity;
        this.imagegallary = itemsSliderAds;
        this.link = itemsHomeLink;
        this.name = itemsHomeTitle;
    }

    @Override
    public void bindView(View convertView, int org_position, int viewType) {

        int position;
        // Folds the incoming position into the list range: with 3 images, position 7 gives multi 2
        // and 7 - 6 = 1.
        if (org_position / imagegallary.size() >= 1) {
            int multi = org_position / imagegallary.size();
            position = org_position - (imagegallary.size() * multi);
        } else {
            position = org_position;
        }


        final ImageView ivPoster = convertView.findViewById(R.id.ivBannner);
        final TextView tvName = convertView.findViewById(R.id.name);

        final ProgressBar progressBar = convertView.findViewById(R.id.prog);
        // Selection lets a marquee-styled title scroll.
        tvName.setSelected(true);


        final int finalI = position;

        // Both callbacks return false, so Glide still sets the loaded drawable, or its error
        // handling, on the target. The spinner only needs hiding.
        Glide.with(context).load(imagegallary.get(position)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);

                return false;
            }
        }).into(ivPoster);
        tvName.setText(name.get(position).toString());

        ivPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the folded index, so the link always matches the shown image and title.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(link.get(finalI))));


            }
        });


    }





    @Override
    public View inflateView(int viewType, ViewGroup container, int listPosition) {
        // With a null root, the layout is inflated without a parent, so the layout params on its
        // root tag are not resolved against the pager container.
        return LayoutInflater.from(context)
                .inflate(R.layout.layourt_silder, null);
    }
}
