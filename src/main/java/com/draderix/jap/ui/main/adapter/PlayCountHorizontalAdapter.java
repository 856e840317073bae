/*
 * Numbers OfficeDataBean rows in R.layout.item_play_count by their place in the list. Only the
 * row's position reaches the single text view; none of the item's data does.
 */
package com.draderix.jap.ui.main.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.jap.R;
import com.draderix.jap.bean.OfficeDataBean;

import java.util.List;

public class PlayCountHorizontalAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    private Activity activity;

    public PlayCountHorizontalAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity) {
        super(R.layout.item_play_count, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        setItemValues(helper, item, getPosition(helper));
    }

    private void setItemValues(final BaseViewHolder helper, final OfficeDataBean item, final int position) {
        TextView tv_item_play_count = helper.getView(R.id.tv_item_play_count);
        // Position is zero-based, so the first row reads 1 and the tenth reads 10, while
        // NO_POSITION (-1) would read 0. Joining with an empty string gives setText a CharSequence
        // instead of an int resource id.
        tv_item_play_count.setText("" + (position + 1));
    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}
