/*
 * A RecyclerView adapter that lists cricket matches, binding both team names, the league, the date
 * and two team logos from Cricket_Data_Model rows. A tap goes through two steps. First the
 * holder's own View.OnClickListener calls the ItemClickListener installed during bind, which
 * copies the tapped row's eight model values into the adapter's t1..td fields. Then the holder
 * logs those fields and starts MatchDetailActivity with them as extras. The copy has to finish
 * before the intent is built, because the intent reads the shared fields and not the model.
 */
package com.velrivex.team.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrivex.team.MatchDetailActivity;
import com.velrivex.team.Model.Cricket_Data_Model;
import com.velrivex.team.R;

import java.util.List;

public class CricketAdapter extends RecyclerView.Adapter<CricketAdapter.ViewHolder> {
    private Context context;
    private List<Cricket_Data_Model> list;
    /**
     * These values are written only by the click callback, so they hold the most recently tapped
     * row and are shared by all holders.
     */
    private String t1,t2,ln,md,t1i,t2i,ti,td;
    public CricketAdapter(FragmentActivity mActivity, List<Cricket_Data_Model> myDataList) {
        this.context = mActivity;
        this.list = myDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cricket_match_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Cricket_Data_Model listcricketdatamodel = list.get(position);
        holder.Team1_name.setText(listcricketdatamodel.getCricket_Team_1());
        holder.Team2_name.setText(listcricketdatamodel.getCricket_Team_2());
        holder.league_name.setText(listcricketdatamodel.getCricket_League_Name());
        holder.match_date.setText(listcricketdatamodel.getCricket_Match_Date());

                        // The app logo shows while a logo loads and stays if the load fails.
                        Glide.with(context)
                                .load(listcricketdatamodel.getCricket_Team_1_Img())
                                .placeholder(R.drawable.logo)
                                .error(R.drawable.logo)
                                .into(holder.Team1_img);

                        Glide.with(context)
                                .load(listcricketdatamodel.getCricket_Team_2_Img())
                                .placeholder(R.drawable.logo)
                                .error(R.drawable.logo)
                                .into(holder.Team2_img);

        // The listener is replaced on every bind, so a recycled holder always copies the model it
        // currently shows; the position argument is ignored in favour of the captured model.
        holder.setClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                t1= listcricketdatamodel.getCricket_Team_1();
                t2= listcricketdatamodel.getCricket_Team_2();
                ln= listcricketdatamodel.getCricket_League_Name();
                md= listcricketdatamodel.getCricket_Match_Date();
                t1i= listcricketdatamodel.getCricket_Team_1_Img();
                t2i= listcricketdatamodel.getCricket_Team_2_Img();
                ti= listcricketdatamodel.getCricket_Team_Img();
                td= listcricketdatamodel.getCricket_Match_Detail();

            }


        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The holder itself is the row's click listener and forwards to the ItemClickListener set
     * during bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        CardView cardView_cricket;
        TextView Team1_name,Team2_name,league_name,match_date;

        ImageView Team1_img,Team2_img;
        private ItemClickListener clickListener;
        public ViewHolder(View view) {
            super(view);

            cardView_cricket=view.findViewById(R.id.card_cricket);
            Team1_name=view.findViewById(R.id.Team1_name);
            Team1_img=view.findViewById(R.id.team1_img);
            Team2_name=view.findViewById(R.id.Team2_name);
            Team2_img=view.findViewById(R.id.team2_img);
            league_name=view.findViewById(R.id.league);
            match_date=view.findViewById(R.id.match_date);


            view.setTag(view);
            // The whole row is clickable, not just the card.
            view.setOnClickListener(this);

        }
        public void setClickListener(ItemClickListener itemClickListener) {
            this.clickListener = itemClickListener;
        }
        @Override
        public void onClick(View view) {
            // This must come first: it fills t1..td for this row before they are logged and sent.
            // The clickListener is null until the first bind.
            clickListener.onClick(view, getPosition(), false);

            Log.e("Team1_name","Team1_name="+t1);
            Log.e("Team2_name","Team2_name="+t2);
            Log.e("league_name","league_name="+ln);
            Log.e("match_date","Team1_name="+md);
            Log.e("Team1_img","Team1_name="+t1i);
            Log.e("Team2_img","Team1_name="+t2i);
            Log.e("Team_img","Team1_name="+ti);
            Log.e("Team_detail","Team1_name="+td);

            // All eight values travel as String extras under fixed keys; a null model value
            // becomes a null extra.
            Intent intent =new Intent(context, MatchDetailActivity.class);

            intent.putExtra("Team1_name",t1);
            intent.putExtra("Team2_name",t2);
            intent.putExtra("league_name",ln);
            intent.putExtra("match_date",md);
            intent.putExtra("Team1_img",t1i);
            intent.putExtra("Team2_img",t2i);
            intent.putExtra("Team_img",ti);
            intent.putExtra("Team_detail",td);
            context.startActivity(intent);        }
    }
    /**
     * The callback the holder forwards taps to; the only caller shown always passes false for
     * isLongClick.
     */
    public interface ItemClickListener {
        void onClick(View view, int position, boolean isLongClick);
    }



}
