// Stand-in for wheelsruflibrary's wheel listener: each animation frame (rotating), a tap on the
// wheel's GO button (rotateBefore), and the prize the wheel stopped on (rotateEnd).
package com.cretin.www.wheelsruflibrary.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public interface RotateListener {
    void rotating(ValueAnimator valueAnimator);

    void rotateBefore(ImageView goImg);

    void rotateEnd(int position, String des);
}
