/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package sdk.listener;

public interface MarkerListener {
}
