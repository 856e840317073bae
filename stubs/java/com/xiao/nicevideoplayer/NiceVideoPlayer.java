// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer), a video player view that no package
// registry serves and whose renderer (ijkplayer / MediaPlayer on a surface) cannot run on this JVM.
// It renders nothing: it keeps the URL, the headers, the controller and the playing state, so the
// screens run and a test can read what would be playing.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    public static final int TYPE_IJK = 111;

    /** Set up, not started (also after release, until the next start). */
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_RELEASED = 8;

    private int mCurrentState = STATE_IDLE;
    private String mUrl;
    private TxVideoPlayerController mController;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing decodes here, so the decoder type has no effect. */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        mUrl = url;
    }

    public void setController(TxVideoPlayerController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        if (controller.getParent() != null) {
            ((ViewGroup) controller.getParent()).removeView(controller);
        }
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Plays the URL given to setUp; this player becomes the manager's current one. */
    public void start() {
        if (mCurrentState == STATE_IDLE || mCurrentState == STATE_RELEASED) {
            NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
            mCurrentState = STATE_PLAYING;
        }
    }

    public void pause() {
        if (mCurrentState == STATE_PLAYING) {
            mCurrentState = STATE_PAUSED;
        }
    }

    public void restart() {
        if (mCurrentState == STATE_PAUSED) {
            mCurrentState = STATE_PLAYING;
        }
    }

    public void release() {
        mCurrentState = STATE_RELEASED;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    public boolean isPaused() {
        return mCurrentState == STATE_PAUSED;
    }

    public boolean isReleased() {
        return mCurrentState == STATE_RELEASED;
    }
}
