/*
 * Raw Comparator whose mode selects the ordering. Mode 0 delegates to SortableItem.compareWith,
 * mode 1 compares Catalog.Entry keys, and any other value compares files by the first
 * FileNaming.namePrefixLength characters of their names. Both arguments must be of the type that
 * matches the mode, or the casts throw ClassCastException.
 */
package sorting;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

import catalog.Catalog;

import filestore.FileNaming;

import sortable.SortableItem;

public final class SortComparator implements Comparator {

    // Selects which ordering this comparator applies.
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((SortableItem) obj).compareWith((SortableItem) obj2);
            case 1:
                return ((Catalog.Entry) obj).getKey().compareTo(((Catalog.Entry) obj2).getKey());
            default:
                File file = (File) obj;
                File file2 = (File) obj2;
                Charset charset = FileNaming.charset;
                // A file name shorter than the prefix length makes substring throw
                // StringIndexOutOfBoundsException.
                return file.getName().substring(0, FileNaming.namePrefixLength).compareTo(file2.getName().substring(0, FileNaming.namePrefixLength));
        }
    }
}
