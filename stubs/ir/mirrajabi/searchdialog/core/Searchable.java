package ir.mirrajabi.searchdialog.core;

/**
 * Stand-in for ir.mirrajabi.searchdialog.core.Searchable (searchdialog is served by no registry
 * this build reaches): an item the search dialog lists and matches by its title.
 */
public interface Searchable {
    String getTitle();
}
