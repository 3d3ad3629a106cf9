package app.api.feature.interactor;

import app.data.Interactor;

/**
 * Interactor layer for api feature
 */
public interface ApiInteractor extends Interactor {

}
