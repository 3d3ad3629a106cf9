/*
 * Declares what a language screen must accept: a language code to apply and a signal to start.
 */
package app.language.view;

import app.view.BaseView;

public interface LanguageView extends BaseView {
  void start();

  void setLanguage(String code);

}
