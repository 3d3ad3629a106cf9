package app.data;

/**
 * Marker every interactor contract extends; DataManager implements it.
 */
public interface Interactor {
}
