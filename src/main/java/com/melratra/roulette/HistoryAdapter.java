/*
 * Feeds a list of past winning numbers to a list view, one row per entry. Each number is shown in
 * one of three labels chosen by its colour, and getView reuses rows through a HistoryRowViews
 * holder kept in each view's tag.
 */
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
  /**
   * Read as Integer values in getView. The adapter keeps the caller's list object, not a copy.
   */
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
    HistoryRowViews holder;
    if (null == convertView) {
      holder = new HistoryRowViews(this);
      convertView = inflater.inflate(R.layout.history_row, null);
      holder.blackView = (TextView)convertView.findViewById(R.id.lbl_black);
      holder.zeroView = (TextView)convertView.findViewById(R.id.lbl_zero);
      holder.redView = (TextView)convertView.findViewById(R.id.lbl_red);

      // The holder stored as the tag lets a recycled view skip the findViewById lookups.
      convertView.setTag(holder);
    } else {
      holder = (HistoryRowViews)convertView.getTag();
    }

    Integer num = (Integer)items.get(position);
    int c = RouletteWheelLayout.colorOf(num);

    // All three labels are cleared first, because a recycled row still shows the previous entry's
    // number and oval.
    holder.blackView.setText("");
    holder.zeroView.setText("");
    holder.redView.setText("");
    holder.blackView.setBackgroundColor(Color.TRANSPARENT);
    holder.zeroView.setBackgroundColor(Color.TRANSPARENT);
    holder.redView.setBackgroundColor(Color.TRANSPARENT);

    // Zero is checked before colour, so it always goes to the zero label. A number that matches
    // neither colour constant leaves all three labels blank.
    if ( null != num) {
      if ( num.intValue() == 0) {
        holder.zeroView.setText(String.valueOf(num));
        holder.zeroView.setBackgroundResource(R.drawable.green_oval);
      } else if (c == -2293760) {
        // red
        holder.redView.setText(String.valueOf(num));
        holder.redView.setBackgroundResource(R.drawable.red_oval);
      } else if (c == Color.BLACK) {
        // black
        holder.blackView.setText(String.valueOf(num));
        holder.blackView.setBackgroundResource(R.drawable.black_oval);
      }
    }
        
    return convertView;
  }
}
