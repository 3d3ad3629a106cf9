/*
 * An empty final class with no fields or methods.
 */
package app.payment.details;

public final class PaymentDetailsHolder {
}
