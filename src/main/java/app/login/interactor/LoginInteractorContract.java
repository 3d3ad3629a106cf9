/*
 * Types the login interactor as an Interactor without adding any methods.
 */
package app.login.interactor;

import app.data.Interactor;

public interface LoginInteractorContract extends Interactor{
}
