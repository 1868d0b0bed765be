// Stand-in for wheelsruflibrary's prize wheel: a FrameLayout with a disc of six prizes (TextViews)
// and a GO button. startRotate(position) spins the disc for three seconds onto prize `position`
// (1-based, counted round: 0 is the last prize) and reports rotateEnd(position, prize text).
package com.cretin.www.wheelsruflibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cretin.www.wheelsruflibrary.listener.RotateListener;

public class WheelSurfView extends FrameLayout {

    /**
     * The six prizes are fixed here; the real view takes its prize texts, icons and count from its
     * configuration, which this stub cannot set.
     */
    private static final String[] PRIZES = {"10金币", "20金币", "50金币", "100金币", "谢谢参与", "再来一次"};
    private static final long DURATION = 3000L;

    private final FrameLayout disc;
    private final ImageView goButton;
    private RotateListener rotateListener;
    private ValueAnimator animator;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disc = new FrameLayout(context);
        for (int i = 0; i < PRIZES.length; i++) {
            TextView prize = new TextView(context);
            prize.setText(PRIZES[i]);
            prize.setTextColor(Color.DKGRAY);
            prize.setRotation(i * 360f / PRIZES.length);
            disc.addView(prize, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        addView(disc, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        goButton = new ImageView(context);
        goButton.setContentDescription("GO");
        goButton.setImageResource(android.R.drawable.ic_media_play);
        goButton.setOnClickListener(v -> {
            if (rotateListener != null) rotateListener.rotateBefore(goButton);
        });
        addView(goButton, new LayoutParams(160, 160, Gravity.CENTER));
    }

    public void setRotateListener(RotateListener listener) {
        this.rotateListener = listener;
    }

    public void startRotate(final int position) {
        if (animator != null && animator.isRunning()) return;
        final int index = Math.floorMod(position - 1, PRIZES.length);
        float target = 360f * 5 + (360f - index * 360f / PRIZES.length);
        animator = ValueAnimator.ofFloat(0f, target);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            disc.setRotation((Float) a.getAnimatedValue() % 360f);
            if (rotateListener != null) rotateListener.rotating(a);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (rotateListener != null) rotateListener.rotateEnd(position, PRIZES[index]);
            }
        });
        animator.start();
    }
}
