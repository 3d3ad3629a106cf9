/*
 * Enumerates four ledger entry kinds, each declared with a lowercase string argument.
 */
package app.feedback.model;

public enum LedgerEntryType {
    DUE("due"),
    DUEPAYMENT("due_payment"),
    CASHEXPENSE("cash_expense"),
    CASHEARNINGS("cash_earnings");

    LedgerEntryType(String entryType){}
}
