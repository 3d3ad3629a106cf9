/*
 * Marker type with no members; ApiHeaderProvider builds its implementation.
 */
package app.di.apiheader;

public interface ApiHeader {
}
