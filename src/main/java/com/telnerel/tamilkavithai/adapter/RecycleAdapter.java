/*
 * Shows a list of poems in a RecyclerView, one inflated list_row per entry of a map keyed from 1.
 * Each bind fills the title and detail, shows the new flag only for unread rows, and sends a row
 * click to the listener registered through setOnCardClickListner, which must be set before the
 * first click.
 */
package com.telnerel.tamilkavithai.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnerel.tamilkavithai.R;
import com.telnerel.tamilkavithai.database.KavithaiTable;

import java.util.HashMap;

public  class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.ViewHolder>{
    /**
     * Keys must run from 1 to size with no gaps, since getItemCount returns size and binding looks
     * up position+1.
     */
    private HashMap<Integer,HashMap<String, String>> kavithaiBeans;
    OnCardClickListner onCardClickListner;

    public RecycleAdapter(HashMap<Integer,HashMap<String, String>> kavithaiBeans){
        this.kavithaiBeans=kavithaiBeans ;
    }

    public  class ViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        TextView detail;
        TextView new_flag ;
        LinearLayout whole;

        public ViewHolder(View convertView) {
            super(convertView);
            title=(TextView) convertView.findViewById(R.id.list_row);
            detail = (TextView) convertView.findViewById(R.id.list_row_sub);
            new_flag = (TextView) convertView.findViewById(R.id.new_flag);
            whole = (LinearLayout) convertView.findViewById(R.id.row);
        }

        public void setData(HashMap<String, String> kavithaiBean) {



            title.setText(kavithaiBean.get(KavithaiTable.TASCII_TITLE).trim());
            detail.setText(kavithaiBean.get(KavithaiTable.TASCII_DETAIL).trim());
            // Title, detail and unread must all be present, because trim and Integer.valueOf run
            // on them. An unread value of "1" equals UNREAD_MSG_TYPE and shows the flag; "0" hides
            // it with GONE, so the flag takes no space.
            if (Integer.valueOf(kavithaiBean.get(KavithaiTable.UN_READ).trim())== KavithaiTable.UNREAD_MSG_TYPE) {
                new_flag.setVisibility(View.VISIBLE) ;
            }else {
                new_flag.setVisibility(View.GONE);
            }

        }
    }
  public  interface OnCardClickListner{
        public void OnCardClicked (View v,int position);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                (LayoutInflater.from(parent.getContext()))
                        .inflate(R.layout.list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        // rows are keyed from 1, adapter positions from 0
        holder.setData(kavithaiBeans.get(position+1));
        // The listener is set again on every bind, so a recycled view reports the position it was
        // last bound to.
        holder.whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onCardClickListner.OnCardClicked(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return kavithaiBeans.size();
    }
    public void setOnCardClickListner(OnCardClickListner onCardClickListner){
        this.onCardClickListner=onCardClickListner;
    }
}
