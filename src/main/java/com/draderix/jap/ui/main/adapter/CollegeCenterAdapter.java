package com.draderix.jap.ui.main.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.jap.R;
import com.draderix.jap.bean.VoiceBean;

import java.util.HashMap;
import java.util.List;

public class CollegeCenterAdapter extends BaseQuickAdapter<VoiceBean, BaseViewHolder> {
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color) //设置图片加载中
            .error(R.drawable.icon_default_more) //失败后的图片
            .dontAnimate();
    private Activity activity;
    private MyClickListener mListener;


    public CollegeCenterAdapter(int layoutResId, @Nullable List<VoiceBean> data, Activity activity, MyClickListener listener) {
        super(R.layout.item_word_center, data);
        this.activity = activity ;
        this.mListener = listener ;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceBean item) {
        helper.setIsRecyclable(false);
        setItemValues(helper, item, getPosition(helper));
    }


    private void setItemValues(final BaseViewHolder holder, final VoiceBean dataBean, final int position) {
        LinearLayout topLayoutLabel =  (LinearLayout) holder.getView(R.id.ll_item_center_voice_fifty_top);
        LinearLayout bottomLayoutLabel =  (LinearLayout) holder.getView(R.id.ll_item_center_voice_fifty_bottom);
        TextView topText1 = (TextView) holder.getView(R.id.tv_item_center_voice_fifty_top_one);
        TextView topText2 = (TextView) holder.getView(R.id.tv_item_center_voice_fifty_top_two);
        TextView topText3 = (TextView) holder.getView(R.id.tv_item_center_voice_fifty_top_three);
        TextView topText4 = (TextView) holder.getView(R.id.tv_item_center_voice_fifty_top_four);
        TextView topText5 = (TextView) holder.getView(R.id.tv_item_center_voice_fifty_top_five);
        TextView topText6 = (TextView) holder.getView(R.id.tv_item_center_voice_fifty_top_six);

        TextView dateScan1 = (TextView) holder.getView(R.id.tv_item_center_voice_fifty_one);
        TextView dateTitle2 = (TextView) holder.getView(R.id.tv_item_center_voice_fifty_two);
        TextView dateTitle3 = (TextView) holder.getView(R.id.tv_item_center_voice_fifty_three);
        TextView dateTitle4 = (TextView) holder.getView(R.id.tv_item_center_voice_fifty_four);
        TextView dateTitle5 = (TextView) holder.getView(R.id.tv_item_center_voice_fifty_five);
        TextView dateTitle6 = (TextView) holder.getView(R.id.tv_item_center_voice_fifty_six);

        if (position == 0){
            //展示第一组
            topLayoutLabel.setVisibility(View.VISIBLE);
            bottomLayoutLabel.setVisibility(View.GONE);

            topText1.setText(dataBean.getTopOneData());
            topText2.setText(dataBean.getTopTwoData());
            topText3.setText(dataBean.getTopThreeData());
            topText4.setText(dataBean.getTopFourData());
            topText5.setText(dataBean.getTopFiveData());
            topText6.setText(dataBean.getTopSixData());

            if (dataBean.getTopFiveData() != null){
                topText5.setVisibility(View.VISIBLE);
            }else {
                topText5.setVisibility(View.GONE);
            }
            if (dataBean.getTopSixData() != null){
                topText6.setVisibility(View.VISIBLE);
            }else {
                topText6.setVisibility(View.GONE);
            }
        }else {
            //展示第二组
            topLayoutLabel.setVisibility(View.GONE);
            bottomLayoutLabel.setVisibility(View.VISIBLE);

            if (dataBean.getTopOneData() != null){
                bottomLayoutLabel.setVisibility(View.VISIBLE);
            }else {
                bottomLayoutLabel.setVisibility(View.GONE);
            }
            if (dataBean.getTopFiveData() != null){
                dateTitle5.setVisibility(View.VISIBLE);
            }else {
                dateTitle5.setVisibility(View.GONE);
            }
            if (dataBean.getTopSixData() != null){
                dateTitle6.setVisibility(View.VISIBLE);
            }else {
                dateTitle6.setVisibility(View.GONE);
            }

            dateScan1.setText(""+dataBean.getTopOneData());
            dateTitle2.setText(""+dataBean.getTopTwoData());
            dateTitle3.setText(""+dataBean.getTopThreeData());
            dateTitle4.setText(""+dataBean.getTopFourData());
            dateTitle5.setText(""+dataBean.getTopFiveData());
            dateTitle6.setText(""+dataBean.getTopSixData());

            dateScan1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            dateTitle2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.clickEnterTwo(v,position,dataBean.getTopTwoData());
                }
            });
            dateTitle3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.clickEnterThree(v,position,dataBean.getTopThreeData());
                }
            });
            dateTitle4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.clickEnterFour(v,position,dataBean.getTopFourData());
                }
            });
            dateTitle5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.clickEnterFive(v,position,dataBean.getTopFiveData());
                }
            });
            dateTitle6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.clickEnterSix(v,position,dataBean.getTopSixData());
                }
            });
        }

    }

    protected int getPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }



    //第一种方式：通过MediaMetadataRetriever
    public Bitmap getNetVideoBitmap(String VideoPath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever d = new MediaMetadataRetriever();
        try {
            d.setDataSource(VideoPath, new HashMap());
            bitmap = d.getFrameAtTime();
        } catch (Exception e) {
            bitmap = null;
        } finally {
            try {
                d.release();
            } catch (Exception ex) {
            }
        }

        return bitmap;
    }

    //第二种方式：按系统版本设置数据源后取帧
    @TargetApi (Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever d = new MediaMetadataRetriever();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                d.setDataSource(url, new HashMap());
            } else {
                d.setDataSource(url);
            }
            bitmap = d.getFrameAtTime();

        } catch (RuntimeException ex) {
        } finally {
            try {
                d.release();
            } catch (Exception ex) {
            }
        }
        return bitmap;
    }

    public interface MyClickListener {
        void clickEnterOne(View v,int position,String title);
        void clickEnterTwo(View v,int position,String title);
        void clickEnterThree(View v,int position,String title);
        void clickEnterFour(View v,int position,String title);
        void clickEnterFive(View v,int position,String title);
        void clickEnterSix(View v,int position,String title);
    }

}
