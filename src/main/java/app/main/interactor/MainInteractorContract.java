/*
 * Makes the main screen's interactor an Interactor without adding methods.
 */
package app.main.interactor;

import app.data.Interactor;

public interface MainInteractorContract extends Interactor {
}
