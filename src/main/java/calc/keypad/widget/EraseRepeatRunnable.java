package calc.keypad.widget;

import com.tn.cal.CalcEraseButton;

/**
 * Posted by CalcEraseButton after initialDelay: while the button is held it erases once and posts
 * itself again after repeatInterval.
 */
public class EraseRepeatRunnable implements Runnable {

    private final CalcEraseButton button;

    public EraseRepeatRunnable(CalcEraseButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        if (button.pressed) {
            ((Keypad.EraseHandler) button.eraseListener).onErase();
            button.handler.postDelayed(this, button.repeatInterval);
        }
    }
}
