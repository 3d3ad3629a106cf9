/*
 * Lists three currencies, each keeping its display symbol in the public symbol field.
 */
package app.feedback.model;

public enum CurrencyType {
    USD("$"),
    BDT("৳"),
    INR("₹");

    public final String symbol;

    CurrencyType(String symbol){
        this.symbol = symbol;
    }
}
