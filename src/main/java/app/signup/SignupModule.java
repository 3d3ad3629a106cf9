/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package app.signup;

public final class SignupModule {
}
