// Stand-in for GSYVideoPlayer's IJK engine; the stand-in player decodes nothing, so it has no members.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager implements IPlayerManager {
}
