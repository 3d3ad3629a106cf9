package i.a.a.i;

/** Stands for ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat, as the picked-item callback sees it; i.a.a.e_2 is one. */
public interface b_2<T> {
    void dismiss();
}
