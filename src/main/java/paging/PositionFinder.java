/*
 * Computes the next and previous index from the sequence, current index, mode, and order flag that
 * subclasses supply through IndexSource. An empty sequence yields -1. Mode 1 is treated as mode 0
 * before the lookup, and the alternate-order flag is passed through unchanged.
 */
package paging;

public abstract class PositionFinder implements IndexSource {
    public final IndexSequence.Item state = new IndexSequence.Item();

    public final int nextIndex() {
        int index;
        IndexSequence source = getSequence();
        if (source.isEmpty()) {
            index = -1;
        } else {
            int currentIndex = getCurrentIndex();
            int mode = getMode();
            // mode 1 is looked up as mode 0
            if (mode == 1) {
                mode = 0;
            }
            index = source.getNextIndex(currentIndex, mode, isAlternateOrder());
        }
        return index;
    }

    public final int previousIndex() {
        int index;
        IndexSequence source = getSequence();
        if (source.isEmpty()) {
            index = -1;
        } else {
            int currentIndex = getCurrentIndex();
            int mode = getMode();
            // The same folding as in nextIndex, so both directions handle modes 0 and 1
            // identically.
            if (mode == 1) {
                mode = 0;
            }
            index = source.getPreviousIndex(currentIndex, mode, isAlternateOrder());
        }
        return index;
    }
}
