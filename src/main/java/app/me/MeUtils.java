package app.me;

/**
 * Has no members, so it offers nothing beyond the type.
 */
public final class MeUtils {
}
