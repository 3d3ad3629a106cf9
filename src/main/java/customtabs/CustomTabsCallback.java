package customtabs;

import android.os.Binder;
import android.os.IInterface;

/**
 * Callback handed to CustomTabsService.registerCallback; only a CustomTabsCallbackStub can be sent.
 */
public interface CustomTabsCallback extends IInterface {

    abstract class CustomTabsCallbackStub extends Binder implements CustomTabsCallback {
    }
}
