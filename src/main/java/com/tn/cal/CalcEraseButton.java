/*
 * An erase key for a calculator keypad that erases once on press and, while held, starts a
 * repeating erase after a delay read from styled attributes. ACTION_DOWN sets pressed, posts the
 * repeat runnable and a long-press haptic both after initialDelay, and calls onErase on the
 * listener cast to Keypad.EraseHandler. ACTION_UP or ACTION_CANCEL clears pressed and removes the
 * pending repeat. Nothing is erased or scheduled unless eraseListener is set, and an initialDelay
 * of -1 disables the hold behavior.
 */
package com.tn.cal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.minevan.my_feedback.R;

import calc.keypad.widget.EraseRepeatRunnable;
import calc.keypad.widget.Keypad;

public class CalcEraseButton extends AppCompatImageView {

    public final int initialDelay;
    public final int repeatInterval;
    public final boolean eraseAllOnHold;

    public final Handler handler;

    public boolean pressed;
    public final Runnable repeatRunnable;
    public EraseListener eraseListener;

    public CalcEraseButton(Context context, AttributeSet attrs) {
        super(context,attrs, 0);

        // 資源取得
        TypedArray typedArray =
                getContext().obtainStyledAttributes(attrs, R.styleable.CalcEraseButton);

        // 屬性設定
        this.initialDelay = typedArray.getInt(R.styleable.CalcEraseButton_calcEraseBtnHoldDelay, 750);
        // Defaults are a 750 ms hold delay, a hold speed of 100 and no erase-all on hold.
        this.repeatInterval = typedArray.getInt(R.styleable.CalcEraseButton_calcEraseBtnHoldSpeed, 100);
        this.eraseAllOnHold = typedArray.getBoolean(R.styleable.CalcEraseButton_calcEraseAllOnHold, false);

        // 資源釋放
        typedArray.recycle();

        // 處理器設定
        this.handler = new Handler();
        // The runnable is given this button so it can work from its state.
        this.repeatRunnable = new EraseRepeatRunnable(this);

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent motionEvent) {

        // The superclass still sees every event; only up, cancel and down results are replaced with true.
        boolean handled = super.onTouchEvent(motionEvent);

        if(motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {

            // Only the repeat runnable is removed; the haptic runnable stays queued but checks
            // pressed, which is already false by the time it runs after release.
            if(this.eraseListener != null && this.initialDelay != -1)
                handler.removeCallbacks(this.repeatRunnable);

            this.pressed = false;

            return true;
        } else if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.pressed = true;

            if(this.eraseListener != null) {

                if(this.initialDelay != -1) {
                    handler.postDelayed(this.repeatRunnable, this.initialDelay);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Haptic feedback fires only if the button is still held when the
                            // delay ends.
                            if(pressed)
                                performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                        }
                    }, this.initialDelay);
                }

                // With initialDelay 0 there is no immediate erase, since the repeat runnable is
                // posted with no delay; with -1 the press erases once and nothing repeats.
                if(this.initialDelay != 0)
                    ((Keypad.EraseHandler)eraseListener).onErase();

            }
            return true;
        }

        return handled;
    }

    public interface EraseListener { }

}
