package app.view;

/**
 * In BaseFragment, every call except getResString becomes a no-op without a BaseActivity host.
 */
public interface BaseView {
    void showToast(String message);

    void showToastRes(int message);

    void hideProgress();

    void showError(String message);

    void showGeneralError();

    void closeScreen();

    String getResString(int resString);
}
