// Stand-in for GSYVideoPlayer's player engine type (chosen with PlayerFactory.setPlayManager).
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
