/*
 * Empty final class whose only trait is implementing the Cloneable marker interface.
 */
package util;

public final class CloneableMarker implements Cloneable {
}
