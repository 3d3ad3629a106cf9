/*
 * Enumerates the two transaction kinds, sale and buy, each declared with its name as a string.
 */
package app.feedback.model;

public enum TransactionType {
    SALE("SALE"),
    BUY("BUY");

    TransactionType(String type){}
}
