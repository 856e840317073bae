// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer), a video player that no package registry
// serves. The controller overlay: it keeps the title and length and holds the cover image view.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class TxVideoPlayerController extends FrameLayout {
    private final ImageView mImage;

    public TxVideoPlayerController(Context context) {
        super(context);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Nothing is drawn over the video here, so title and length are not shown. */
    public void setTitle(String title) {
    }

    public void setLenght(long length) {
    }

    /** The cover shown before playback. */
    public ImageView imageView() {
        return mImage;
    }
}
