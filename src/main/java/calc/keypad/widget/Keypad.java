package calc.keypad.widget;

import com.tn.cal.CalcEraseButton;

/**
 * Keypad of the calculator; CalcEraseButton hands its erase presses to the keypad's EraseHandler.
 */
public class Keypad {

    /**
     * Receives one erase per press of CalcEraseButton and one per repeat while it is held.
     */
    public interface EraseHandler extends CalcEraseButton.EraseListener {
        void onErase();
    }
}
