// Stand-in for GSYVideoPlayer's standard player view: a FrameLayout with the thumbnail, title, a
// back and a full-screen button and a state line. It decodes no media: startPlayLogic marks it
// playing, onVideoPause / onVideoResume switch between paused and playing, and
// GSYVideoManager.releaseAllVideos stops it.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Unlike the library's player, this view decodes no media: startPlayLogic only marks it playing
 * and calls onPrepared synchronously, not after a video has been prepared, and pause and resume
 * only switch the state.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 5;

    private final FrameLayout thumbContainer;
    private final TextView titleText;
    private final TextView stateText;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private String url;
    private String title;
    private int state = STATE_IDLE;
    private VideoAllCallBack callBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleText = new TextView(context);
        titleText.setTextColor(Color.WHITE);
        titleText.setPadding(144, 36, 24, 24);
        addView(titleText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        stateText = new TextView(context);
        stateText.setTextColor(Color.WHITE);
        addView(stateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        backButton = new ImageView(context);
        backButton.setContentDescription("back");
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        addView(backButton, new LayoutParams(120, 120, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setContentDescription("fullscreen");
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(120, 120, Gravity.BOTTOM | Gravity.END));
        render();
    }

    /**
     * cacheWithPlay is ignored, and the result only tells whether url is non-null; nothing is
     * checked or loaded.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        render();
        return url != null;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public void startPlayLogic() {
        GSYVideoManager.setCurrent(this);
        state = STATE_PLAYING;
        thumbContainer.setVisibility(View.GONE);
        render();
        if (callBack != null) callBack.onPrepared(url, title);
    }

    public void onVideoPause() {
        if (state == STATE_PLAYING) {
            state = STATE_PAUSE;
            render();
        }
    }

    public void onVideoResume() {
        if (state == STATE_PAUSE) {
            state = STATE_PLAYING;
            render();
        }
    }

    /** Stops playing (GSYVideoManager.releaseAllVideos). */
    public void release() {
        state = STATE_IDLE;
        thumbContainer.setVisibility(View.VISIBLE);
        render();
    }

    public int getCurrentState() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    private void render() {
        titleText.setText(title == null ? "" : title);
        stateText.setText(state == STATE_PLAYING ? "播放中" : state == STATE_PAUSE ? "已暂停" : "");
    }
}
