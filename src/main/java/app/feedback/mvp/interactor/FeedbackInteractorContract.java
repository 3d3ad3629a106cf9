/*
 * Marks the feedback interactor type, adding nothing to Interactor.
 */
package app.feedback.mvp.interactor;

import app.data.Interactor;

public interface FeedbackInteractorContract extends Interactor {
}
