/*
 * Empty final class for the api feature; it declares no members.
 */
package app.api.feature;

public final class ApiFeatureContract {
}
