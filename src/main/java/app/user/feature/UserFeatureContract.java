package app.user.feature;

/**
 * Data Contract for User Feature
 */
public final class UserFeatureContract {
}
