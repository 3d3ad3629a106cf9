// Stands for kotlinx.coroutines.internal.Symbol (internal there, so written here): a named marker
// compared by identity.
package app.coroutines.threadcontext

class Symbol(val symbol: String)
