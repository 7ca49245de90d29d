/*
 * Has only two states: not purchased, or purchased and acknowledged.
 */
package state;

/** Whether the user owns a billing product. */
public enum SkuState {
    SKU_STATE_UNPURCHASED,
    SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
}
