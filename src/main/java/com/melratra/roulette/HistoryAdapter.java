package com.melratra.roulette;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.List;

public final class HistoryAdapter extends BaseAdapter implements ListAdapter {
  private LayoutInflater inflater;
  private List items;

  public HistoryAdapter(Context context, List history) {
    items = history;
    inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  public final int getCount(){
    return items.size();
  }
    
  public final Object getItem(int position){
    return items.get(position);
  }
    
  public final long getItemId(int position){
    return 0;
  }
    
  public final View getView(int position, View convertView, ViewGroup parent){
    BetRowViews holder;
    if (null == convertView) {
      holder = new BetRowViews(this);
      convertView = inflater.inflate(R.layout.history_row, null);
      holder.titleView = (TextView)convertView.findViewById(R.id.lbl_black);
      holder.valueView = (TextView)convertView.findViewById(R.id.lbl_zero);
      holder.subtitleView = (TextView)convertView.findViewById(R.id.lbl_red);

      convertView.setTag(holder);
    } else {
      holder = (BetRowViews)convertView.getTag();
    }

    Integer num = (Integer)items.get(position);
    int c = RouletteWheelLayout.colorOf(num);

    holder.titleView.setText("");
    holder.valueView.setText("");
    holder.subtitleView.setText("");
    holder.titleView.setBackgroundColor(Color.TRANSPARENT);
    holder.valueView.setBackgroundColor(Color.TRANSPARENT);
    holder.subtitleView.setBackgroundColor(Color.TRANSPARENT);

    if ( null != num) {
      if ( num.intValue() == 0) {
        holder.valueView.setText(String.valueOf(num));
        holder.valueView.setBackgroundResource(R.drawable.green_oval);
      } else if (c == -2293760) {
        // red
        holder.subtitleView.setText(String.valueOf(num));
        holder.subtitleView.setBackgroundResource(R.drawable.red_oval);
      } else if (c == -16777216) {
        // black
        holder.titleView.setText(String.valueOf(num));
        holder.titleView.setBackgroundResource(R.drawable.black_oval);
      }
    }
        
    return convertView;
  }
}
