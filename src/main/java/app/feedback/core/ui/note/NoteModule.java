package app.feedback.core.ui.note;

/**
 * Module object of the note screen's injector; it holds nothing.
 */
public final class NoteModule {
}
