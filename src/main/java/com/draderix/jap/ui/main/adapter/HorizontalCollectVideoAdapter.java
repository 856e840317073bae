/*
 * Lists saved BaseTextCollectBean records, the entries the home adapters create when the heart is
 * tapped, as a vertical timeline. It reuses the item_history_list row layout. convert passes the
 * holder's adapter position to setItemValues, which sets the title, formats the saved time, and
 * loads the stored path with Glide. It then shows or hides the top and bottom connector views by
 * comparing the position with the first and last index of the list given to the constructor.
 */
package com.draderix.jap.ui.main.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.jap.R;
import com.draderix.jap.bean.BaseTextCollectBean;
import com.draderix.jap.global.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HorizontalCollectVideoAdapter extends BaseQuickAdapter<BaseTextCollectBean, BaseViewHolder> {

    /**
     * The list passed in at construction; bind-time size checks read it, so it must not be null
     * once rows are bound.
     */
    private final List<BaseTextCollectBean> dataList;
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate()
            .placeholder(R.color.alpha_color).error(R.drawable.icon_default_more).dontAnimate().centerCrop();
    private Activity activity;

    public HorizontalCollectVideoAdapter(int layoutId, @Nullable List<BaseTextCollectBean> data, Activity activity) {
        // Shares item_history_list with HistoryListAdapter, whatever layoutId is supplied.
        super(R.layout.item_history_list, data);
        this.activity = activity;
        this.dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseTextCollectBean item) {
        int position = getPosition(helper);
        setItemValues(helper, item, position);
    }

    private void setItemValues(BaseViewHolder holder, BaseTextCollectBean collectBean, int position) {
        holder.setText(R.id.tv_item_main_history_title, collectBean.getTitle());
        // time holds the epoch milliseconds recorded when the item was saved, shown in the
        // device's time zone.
        holder.setText(R.id.tv_item_main_history_date, getDateToString(collectBean.getTime(), "yyyy-MM-dd HH:mm:ss"));

        ImageView iv_item_history = holder.getView(R.id.iv_item_history);
        Glide.with(MyApplication.context).load(collectBean.getPath())
                .thumbnail(0.5f).apply(options)
                .into(iv_item_history);
        // Hide the connector lines above the first item and below the last one
        View viewTop = holder.getView(R.id.view_item_history_top);
        View viewBottom = holder.getView(R.id.view_item_history_bottom);
        // A one-item list hides both lines. For four items, index 0 hides the top, indexes 1 and 2
        // show both, and index 3 hides the bottom. Both views are set in every branch so recycled
        // rows don't keep stale visibility, and INVISIBLE keeps each row's height unchanged.
        if (position == 0 && position == (dataList.size() - 1)) {
            viewTop.setVisibility(View.INVISIBLE);
            viewBottom.setVisibility(View.INVISIBLE);
        } else if (position == 0) {
            viewTop.setVisibility(View.INVISIBLE);
            viewBottom.setVisibility(View.VISIBLE);
        } else if (position == (dataList.size() - 1)) {
            viewBottom.setVisibility(View.INVISIBLE);
            viewTop.setVisibility(View.VISIBLE);
        } else {
            viewBottom.setVisibility(View.VISIBLE);
            viewTop.setVisibility(View.VISIBLE);
        }
    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        return position;
    }

    /**
     * Builds a fresh SimpleDateFormat per call because the class is not thread-safe.
     */
    public String getDateToString(long time, String format) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(d);
    }
}
