/*
 * Shows VoiceBean items in item_word_center rows, with two layouts chosen by position. Row 0 shows
 * the top group of six labels as plain text. Every other row shows the bottom group, where labels
 * two to six forward clicks to the MyClickListener given to the constructor. In both groups,
 * labels five and six, and in the bottom group the whole row, are hidden when the bean's matching
 * entry is null. The MediaMetadataRetriever helpers read one video frame each and return null on
 * failure. The binding path does not use them.
 */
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
    /**
     * Request options shared by the adapter: memory cache on, no animation, a placeholder color
     * and a fallback icon for failed loads.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color) //设置图片加载中
            .error(R.drawable.icon_default_more) //失败后的图片
            .dontAnimate();
    private Activity activity;
    /**
     * Receives the label clicks from the bottom group. Every click handler dereferences it, so it
     * must be non-null by the time a user taps a label.
     */
    private MyClickListener mListener;


    public CollegeCenterAdapter(int layoutResId, @Nullable List<VoiceBean> data, Activity activity, MyClickListener listener) {
        // The row layout is always item_word_center.
        super(R.layout.item_word_center, data);
        this.activity = activity ;
        this.mListener = listener ;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceBean item) {
        // Turning off recycling keeps this holder from being reused for another item. Each row
        // therefore keeps the visibility, text and listeners set for its own position.
        helper.setIsRecyclable(false);
        // The position passed here picks the group below. A holder whose position is not yet known
        // gets -1 and so falls into the bottom-group branch.
        setItemValues(helper, item, getPosition(helper));
    }


    private void setItemValues(final BaseViewHolder holder, final VoiceBean dataBean, final int position) {
        LinearLayout topLayoutLabel = holder.getView(R.id.ll_item_center_voice_fifty_top);
        LinearLayout bottomLayoutLabel = holder.getView(R.id.ll_item_center_voice_fifty_bottom);
        TextView topText1 = holder.getView(R.id.tv_item_center_voice_fifty_top_one);
        TextView topText2 = holder.getView(R.id.tv_item_center_voice_fifty_top_two);
        TextView topText3 = holder.getView(R.id.tv_item_center_voice_fifty_top_three);
        TextView topText4 = holder.getView(R.id.tv_item_center_voice_fifty_top_four);
        TextView topText5 = holder.getView(R.id.tv_item_center_voice_fifty_top_five);
        TextView topText6 = holder.getView(R.id.tv_item_center_voice_fifty_top_six);

        TextView bottomText1 = holder.getView(R.id.tv_item_center_voice_fifty_one);
        TextView bottomText2 = holder.getView(R.id.tv_item_center_voice_fifty_two);
        TextView bottomText3 = holder.getView(R.id.tv_item_center_voice_fifty_three);
        TextView bottomText4 = holder.getView(R.id.tv_item_center_voice_fifty_four);
        TextView bottomText5 = holder.getView(R.id.tv_item_center_voice_fifty_five);
        TextView bottomText6 = holder.getView(R.id.tv_item_center_voice_fifty_six);

        // Only the first row uses the top group. For example, position 0 shows the top labels,
        // while positions 1 and 3 show the bottom labels.
        if (position == 0){
            //展示第一组
            topLayoutLabel.setVisibility(View.VISIBLE);
            bottomLayoutLabel.setVisibility(View.GONE);

            // A null entry leaves its label with empty text. Labels one to four of the top group
            // stay visible whatever their values.
            topText1.setText(dataBean.getTopOneData());
            topText2.setText(dataBean.getTopTwoData());
            topText3.setText(dataBean.getTopThreeData());
            topText4.setText(dataBean.getTopFourData());
            topText5.setText(dataBean.getTopFiveData());
            topText6.setText(dataBean.getTopSixData());

            // The fifth and sixth labels are shown only when their entries exist. A bean with four
            // entries therefore shows four labels.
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

            // This check overrides the visibility just set: when the first entry is null, the
            // whole bottom group is hidden for this row.
            if (dataBean.getTopOneData() != null){
                bottomLayoutLabel.setVisibility(View.VISIBLE);
            }else {
                bottomLayoutLabel.setVisibility(View.GONE);
            }
            // The same rule as the top group: labels five and six appear only for non-null
            // entries.
            if (dataBean.getTopFiveData() != null){
                bottomText5.setVisibility(View.VISIBLE);
            }else {
                bottomText5.setVisibility(View.GONE);
            }
            if (dataBean.getTopSixData() != null){
                bottomText6.setVisibility(View.VISIBLE);
            }else {
                bottomText6.setVisibility(View.GONE);
            }

            // Concatenating with "" turns a null entry into the text "null". For labels five and
            // six that text is never seen, because those labels are hidden when their entry is
            // null.
            bottomText1.setText(""+dataBean.getTopOneData());
            bottomText2.setText(""+dataBean.getTopTwoData());
            bottomText3.setText(""+dataBean.getTopThreeData());
            bottomText4.setText(""+dataBean.getTopFourData());
            bottomText5.setText(""+dataBean.getTopFiveData());
            bottomText6.setText(""+dataBean.getTopSixData());

            bottomText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Each handler captures the row position from bind time and its own label's entry. It
            // then calls the matching listener method, so label two calls clickEnterTwo with the
            // second entry, and so on.
            bottomText2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.clickEnterTwo(v,position,dataBean.getTopTwoData());
                }
            });
            bottomText3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.clickEnterThree(v,position,dataBean.getTopThreeData());
                }
            });
            bottomText4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.clickEnterFour(v,position,dataBean.getTopFourData());
                }
            });
            bottomText5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.clickEnterFive(v,position,dataBean.getTopFiveData());
                }
            });
            bottomText6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.clickEnterSix(v,position,dataBean.getTopSixData());
                }
            });
        }

    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) while the holder has no settled position.
     */
    protected int getPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }



    //第一种方式：通过MediaMetadataRetriever
    public Bitmap getNetVideoBitmap(String videoPath) {
        // Null is the result whenever opening the source or reading a frame throws.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The two-argument overload handles the path as a network URL with an empty header
            // map. It blocks until the source can be read.
            retriever.setDataSource(videoPath, new HashMap());
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
            bitmap = null;
        } finally {
            try {
                // Always runs so the native retriever is freed. A failing release is ignored and
                // the result is unchanged.
                retriever.release();
            } catch (Exception ex) {
            }
        }

        return bitmap;
    }

    //第二种方式：按系统版本设置数据源后取帧
    @TargetApi (Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The header-map overload needs API 14; older systems use the plain overload. A
            // RuntimeException from either call leaves the bitmap null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(url, new HashMap());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();

        } catch (RuntimeException ex) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
            }
        }
        return bitmap;
    }

    /**
     * Callbacks for the six bottom-group labels. Each gets the tapped view, the row position
     * captured at bind time and that label's entry text.
     */
    public interface MyClickListener {
        void clickEnterOne(View v,int position,String title);
        void clickEnterTwo(View v,int position,String title);
        void clickEnterThree(View v,int position,String title);
        void clickEnterFour(View v,int position,String title);
        void clickEnterFive(View v,int position,String title);
        void clickEnterSix(View v,int position,String title);
    }

}
