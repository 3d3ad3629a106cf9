package e.n.b;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Stands for androidx.fragment.app.Fragment under its obfuscated name. It extends the real
 * DialogFragment (a Fragment) so that the dialog subclass l_2 can be both an m_2 and a real
 * DialogFragment; a plain m_2 never shows a dialog. Each real lifecycle call is bridged to the
 * obfuscated override (onCreate -> G0 -> real onCreate), so subclasses may override either name
 * and the real super runs once.
 */
public class m_2 extends DialogFragment {
    /** mCalled: an onDestroy override (L0) that sets it instead of calling super. */
    public boolean J;
    /** mView: the view given to onViewCreated, until onDestroyView. */
    public View L;

    @Override
    public void onAttach(Context context) {
        D0(context);
    }

    public void D0(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        G0(savedInstanceState);
    }

    public void G0(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(this instanceof l_2)) {
            setShowsDialog(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        L = view;
        d1(view, savedInstanceState);
    }

    public void d1(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        J = false;
        L0();
        if (J) {
            super.onDestroy();
        }
    }

    public void L0() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        M0();
        L = null;
    }

    public void M0() {
        super.onDestroyView();
    }

    public void t1(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public Context a0() {
        return getContext();
    }

    public FragmentActivity l1() {
        return requireActivity();
    }

    public Context m1() {
        return requireContext();
    }

    public String t0(int resId) {
        return getString(resId);
    }

    public r K() {
        return (r) getActivity();
    }

    public Resources o0() {
        return getResources();
    }

    public void A1(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }
}
