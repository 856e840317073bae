/*
 * Shows OfficeDataBean items as rows of R.layout.item_photo_text_list with a picture and a title.
 * convert passes each holder and its adapter position to setItemValues, which sets the title text
 * and has Glide load the item's file path into the row image.
 */
package com.draderix.jap.ui.main.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.jap.R;
import com.draderix.jap.bean.OfficeDataBean;
import com.draderix.jap.global.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PhotoTextAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    /**
     * Options for every row: memory caching on, a transparent placeholder while loading, a default
     * icon when loading fails, and centre-crop so the image fills the view and trims whichever
     * side overflows.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)//不跳过内存缓存
            .dontAnimate()//不显示过渡动画
            .placeholder(R.color.alpha_color)//设置占位图或占位色块
            .error(R.drawable.icon_default_more)//加载失败时显示
            .dontAnimate()//设置为动画指定一个空值
            .centerCrop()//填充至容器尺寸，裁切
            ;
    private Activity activity;
    private final List<OfficeDataBean> dataList;

    public PhotoTextAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity) {
        super(R.layout.item_photo_text_list, data);
        this.activity = activity;
        this.dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        setItemValues(helper, item, getPosition(helper));
    }

    private void setItemValues(final BaseViewHolder helper, final OfficeDataBean item, final int position) {
        helper.setText(R.id.tv_item_main_history_title, item.getTitle());
        ImageView ivItemPhotoText = helper.getView(R.id.iv_item_photo_text);
        Glide.with(MyApplication.context)
                .load(item.getFilePath())
                .thumbnail(0.5f)
                .apply(options)
                .into(ivItemPhotoText);
    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * Turns epoch milliseconds into text with the given pattern, using a new SimpleDateFormat on
     * each call in the default locale and time zone.
     */
    public String getDateToString(long time, String format) {
        Date d = new Date(time);
        return new SimpleDateFormat(format).format(d);
    }
}
