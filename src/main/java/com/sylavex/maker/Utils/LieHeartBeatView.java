/*
 * Shows a heartbeat-style strip of four images sliding across the screen, sized and timed from the
 * screen width and a fixed duration. startHeartBeat launches three chains at once: secondImage
 * runs firstSlide and then repeats secondSlide, thirdImage repeats thirdSlide, and fourthImage
 * runs fourthSlide once. Each repeat of the second and third chains decrements the shared
 * remainingBeats, and when it reaches zero resetSlide slides fourthImage back in; its end clears
 * running and calls the finished listener. Every listener checks running first, so stopHeartBeat
 * ends the chains by clearing it.
 */
package com.sylavex.maker.Utils;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.sylavex.maker.R;

public class LieHeartBeatView extends RelativeLayout {
    /**
     * Milliseconds for one slide; all timings are derived from it in the constructor, so changing
     * it later alters only the thirdSlide offsets recomputed at run time.
     */
    public int duration = 3000;
    /**
     * Counts down once for every pass either repeating chain finishes; it stays -1 until
     * startHeartBeat sets it.
     */
    public int remainingBeats = -1;
    public boolean running;
    public AnimationFinishedListener animationFinishedListener;
    private int screenWidth;
    private ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;
    public ImageView fourthImage;
    private TranslateAnimation firstSlide;
    public TranslateAnimation secondSlide;
    public TranslateAnimation thirdSlide;
    private TranslateAnimation fourthSlide;
    public TranslateAnimation resetSlide;

    public LieHeartBeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.heart_beat_view_layout, this);
        // The cast throws ClassCastException unless the view's context is an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) context;
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        screenWidth = screenSize.x;

        firstImage = findViewById(R.id.img1);
        secondImage = findViewById(R.id.img2);
        thirdImage = findViewById(R.id.img3);
        fourthImage = findViewById(R.id.img4);
        // With a 1080px screen the first and fourth images become 1080x270 and the other two
        // 810x270, a quarter of the width high.
        firstImage.getLayoutParams().width = screenWidth;
        firstImage.getLayoutParams().height = screenWidth / 4;
        secondImage.getLayoutParams().width = screenWidth * 3 / 4;
        secondImage.getLayoutParams().height = screenWidth / 4;
        thirdImage.getLayoutParams().width = screenWidth * 3 / 4;
        thirdImage.getLayoutParams().height = screenWidth / 4;
        fourthImage.getLayoutParams().width = screenWidth;
        fourthImage.getLayoutParams().height = screenWidth / 4;
        // With duration 3000 and a 1080px screen this moves from -77 to 1080 px in 1928 ms;
        // integer division drops the fractions.
        firstSlide = new TranslateAnimation(-screenWidth / 14, screenWidth, 0, 0);
        firstSlide.setDuration(duration * 9 / 14);
        firstSlide.setInterpolator(new LinearInterpolator());
        // Unlike the other slides, its final transform is not kept after it ends.
        firstSlide.setFillAfter(false);
        firstSlide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (running) {
                    // firstSlide is played on secondImage, so the repeating secondSlide continues
                    // on that same view.
                    secondImage.startAnimation(secondSlide);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        secondSlide = new TranslateAnimation(-screenWidth * 3 / 4, screenWidth, 0, 0);
        secondSlide.setDuration(duration);
        // Each pass waits duration / 7, 428 ms for 3000, before moving.
        secondSlide.setStartOffset(duration / 7);
        secondSlide.setInterpolator(new LinearInterpolator());
        secondSlide.setFillAfter(true);
        secondSlide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (running)
                {
                    // Once the counter is zero this chain starts no further pass, and the counter
                    // never goes below zero.
                    if (remainingBeats == 0) {
                        return;
                    }
                    remainingBeats--;
                    if(remainingBeats == 0)
                    {
                        // Starting resetSlide on fourthImage replaces the finished fourthSlide
                        // there; secondSlide is still restarted once after this last decrement.
                        fourthImage.startAnimation(resetSlide);
                    }
                    secondImage.startAnimation(secondSlide);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        thirdSlide = new TranslateAnimation(-screenWidth * 3 / 4, screenWidth, 0, 0);
        thirdSlide.setDuration(duration);
        // The first pass waits 642 ms for 3000; repeats wait 428 ms.
        thirdSlide.setStartOffset(duration * 3 / 14);
        thirdSlide.setInterpolator(new LinearInterpolator());
        thirdSlide.setFillAfter(true);
        thirdSlide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (running)
                {
                    if (remainingBeats == 0) {
                        return;
                    }
                    thirdSlide.setStartOffset(duration / 7);
                    if(--remainingBeats == 0)
                    {
                        fourthImage.startAnimation(resetSlide);
                    }
                    thirdImage.startAnimation(thirdSlide);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        fourthSlide = new TranslateAnimation(screenWidth / 4, screenWidth * 5 / 4, 0, 0);
        fourthSlide.setDuration(duration * 4 / 7);
        fourthSlide.setFillAfter(true);
        fourthSlide.setInterpolator(new LinearInterpolator());

        // Brings fourthImage in from one screen width to the left to its laid-out position,
        // starting 642 ms after the last beat.
        resetSlide = new TranslateAnimation(-screenWidth , 0, 0, 0);
        resetSlide.setDuration(duration * 4 / 7);
        resetSlide.setStartOffset(duration * 3 / 14);
        resetSlide.setFillAfter(true);
        resetSlide.setInterpolator(new LinearInterpolator());
        resetSlide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After stopHeartBeat has cleared running, the listener is not called.
                if (running)
                {
                    running = false;
                    if(animationFinishedListener != null)
                    {
                        animationFinishedListener.onAnimationFinished();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void setAnimationFinishedListener(AnimationFinishedListener listener)
    {
        animationFinishedListener = listener;
    }

    public interface AnimationFinishedListener
    {
        void onAnimationFinished();
    }

    /**
     * For example beatCount 5 gives remainingBeats 3, and 1 or 2 give 1.
     */
    public void startHeartBeat(int beatCount) {
        // At least one beat remains, so that a decrement lands on zero and resetSlide ends the run.
        remainingBeats = Math.max(beatCount - 2, 1);
        running = true;
        // Restores the longer first-pass offset that the thirdSlide listener shortened during the
        // previous run.
        thirdSlide.setStartOffset(duration * 3 / 14);
        firstImage.setVisibility(VISIBLE);
        secondImage.startAnimation(firstSlide);
        thirdImage.startAnimation(thirdSlide);
        fourthImage.startAnimation(fourthSlide);
    }

    public void stopHeartBeat(boolean clearImmediately) {
        running = false;
        // When clearImmediately is false nothing is cancelled: current passes finish, but no
        // listener starts a new one.
        if(clearImmediately)
        {
            // Only firstImage is hidden here, and resetSlide is not cancelled.
            firstImage.setVisibility(GONE);
            firstSlide.cancel();
            secondSlide.cancel();
            thirdSlide.cancel();
            fourthSlide.cancel();
        }
    }
}
