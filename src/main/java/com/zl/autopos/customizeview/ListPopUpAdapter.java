/*
 * Adapts a list of strings for an AdapterView, showing each string in the item_listpopup row
 * layout. Rows are recycled through a ViewHolder stored in the view's tag. A null list behaves as
 * an empty list.
 */
package com.zl.autopos.customizeview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zl.autopos.R;

import java.util.List;

public class ListPopUpAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is held by reference, so changes to it appear here once the adapter is
     * told to refresh.
     */
    private List<String> dataSoure;

    public ListPopUpAdapter(Context context,List<String> list){
        this.context = context;
        dataSoure = list;
    }

    @Override
    public int getCount() {
        if(dataSoure != null){
            return dataSoure.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        if(dataSoure != null){
            return dataSoure.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;

        if(view == null){
            viewHolder = new ViewHolder();

            // Inflating with a null parent means the root's layout_ attributes from the XML are
            // not applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_listpopup, null, false);
            viewHolder.itemTextView = view.findViewById(R.id.item_listpopup_text);
            view.setTag(viewHolder);
        }
        else {

            // A recycled row already carries its holder in its tag, so findViewById is skipped.
            viewHolder = (ViewHolder) view.getTag();
        }
        if (dataSoure != null){
            String textName = dataSoure.get(i);

            if (viewHolder.itemTextView != null){
                viewHolder.itemTextView.setText(textName);
            }

        }



        return view;
    }

    private class ViewHolder{

        TextView itemTextView;
        private ViewHolder(){

        }
    }
}
