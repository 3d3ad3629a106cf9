package app.signup.interactor;

import app.data.Interactor;

/**
 * Interactor Contract for SignupModule
 */
public interface SignupInteractorContract extends Interactor {
}
