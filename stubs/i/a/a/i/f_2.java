package i.a.a.i;

/** Stands for ir.mirrajabi.searchdialog.core.Searchable. */
public interface f_2 extends ir.mirrajabi.searchdialog.core.Searchable {
}
