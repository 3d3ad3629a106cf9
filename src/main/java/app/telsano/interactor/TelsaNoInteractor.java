package app.telsano.interactor;

import app.data.Interactor;
import app.feedback.model.CurrencyType;

import java.util.HashMap;

/**
 * getTelsaNo keys match the preference key names written by saveTelsaNo.
 */
public interface TelsaNoInteractor extends Interactor {

    HashMap<String, String> getTelsaNo();

    void saveTelsaNo(CurrencyType currencyType, String serviceCharge,
                            String deliveryCharge, String packagingCharge);
}
