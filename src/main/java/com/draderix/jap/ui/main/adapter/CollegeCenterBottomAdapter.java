/*
 * Shows OfficeDataBean items in item_word_center_bottom rows. convert passes each item to
 * setItemValues, which sets the title through the holder and has Glide load the bean's file path
 * into the row image with centre cropping. getDateToString is a separate helper that formats a
 * millisecond timestamp with a caller-supplied pattern.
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

public class CollegeCenterBottomAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    /**
     * Unlike the options without centerCrop, these scale the image to fill its view and crop the
     * overflow, after the usual placeholder, fallback icon and no-animation settings.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color) //设置图片加载中
            .error(R.drawable.icon_default_more) //失败后的图片
            .dontAnimate()
            .centerCrop();
    private Activity activity;


    public CollegeCenterBottomAdapter(int layoutResId, @Nullable List<OfficeDataBean> data , Activity activity) {
        // The inflated row layout is always item_word_center_bottom.
        super(R.layout.item_word_center_bottom, data);
        this.activity = activity ;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        setItemValues(helper, item, getPosition(helper));
    }


    private void setItemValues(final BaseViewHolder holder, final OfficeDataBean dataBean, final int position) {
        // The holder's setText finds the view by id and sets its text in one call.
        holder.setText(R.id.tv_item_main_history_title,dataBean.getTitle()) ;
        ImageView imageWordVideo = holder.getView(R.id.iv_item_photo_text);

        // The source is getFilePath(). The half-size thumbnail shows until the full image loads.
        Glide.with(MyApplication.context)
                .load(dataBean.getFilePath())
                .thumbnail(0.5f)
                .apply(options)
                .into(imageWordVideo);
    }

    protected int getPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    /**
     * 按给定格式把毫秒时间转换成字符串
     */
    public  String getDateToString(long time,String format) {
        Date d = new Date(time);
        // A fresh formatter is created on each call and uses the default locale and zone. For
        // example, 86400000 ms with "yyyy-MM-dd" gives "1970-01-02" in UTC.
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(d);
    }


}
