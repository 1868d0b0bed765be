// Stand-in for GSYVideoPlayer's player event callback; the stand-in player reports start of play.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);
}
