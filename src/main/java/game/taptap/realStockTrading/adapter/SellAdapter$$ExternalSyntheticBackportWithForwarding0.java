/*
 * Declares an empty final class that has no fields, methods or constructors of its own.
 */
package game.taptap.realStockTrading.adapter;

public final class SellAdapter$$ExternalSyntheticBackportWithForwarding0 {
}
