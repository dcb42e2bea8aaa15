/*
 * Interns substrings into canonical String instances under a hash the caller supplies.
 * internSubstring checks index hash & 511 first in a one-string-per-slot cache, then along that
 * bucket's SymbolEntry chain, and on a miss pushes a new entry and fills the slot only if it was
 * empty. It stops adding entries once a chain holds 8 same-length, same-hash mismatches or the
 * table holds 4096 entries, and then returns an uncached copy. The constructor seeds "$ref" and
 * "@type".
 */
package app.json;

import app.json.model.JsonUtils;

public final class SymbolTable {
    /**
     * Holds the chars of strings[i] for slot i; both arrays are written together, once, when the
     * slot is first filled.
     */
    public final char[][] charArrays = new char[512][];
    /**
     * Chain heads indexed by hash & 511; new entries are pushed on the front.
     */
    public final SymbolEntry[] buckets = new SymbolEntry[512];
    /**
     * Counts chained entries; internSubstring stops adding at 4096.
     */
    public int size = 0;
    public final String[] strings = new String[512];

    public static final class SymbolEntry {
        public final char[] chars;
        public final SymbolEntry next;
        public final String value;

        public final int hash;

        public SymbolEntry(char[] source, int length, int hash, SymbolEntry next) {
            char[] copy = new char[length];
            this.chars = copy;
            System.arraycopy(source, 0, copy, 0, length);
            this.value = new String(this.chars).intern();
            this.next = next;
            this.hash = hash;
        }

        /**
         * Copies str[offset, offset + length) and takes chars from the interned result.
         */
        public SymbolEntry(String str, int offset, int length, int hash, SymbolEntry next) {
            this.value = SymbolTable.copyToString(offset, length, str).intern();
            this.chars = this.value.toCharArray();
            this.next = next;
            this.hash = hash;
        }
    }

    public SymbolTable() {
        internSubstring(0, "$ref", 4, 1185263);
        int flag = JsonUtils.FLAG;
        internSubstring(0, "@type", 5, 62680954);
    }

    /**
     * Copies str[offset, offset + length); an end past the string makes charAt throw
     * StringIndexOutOfBoundsException.
     */
    public static String copyToString(int offset, int length, String str) {
        char[] chars = new char[length];
        for (int i = offset; i < offset + length; i++) {
            chars[i - offset] = str.charAt(i);
        }
        return new String(chars);
    }

    // Returns the canonical string for str[offset, offset + length), caching it under the given hash.
    public final String internSubstring(int offset, String str, int length, int hash) {
        // The low nine bits pick the slot, e.g. hash 1000 gives 1000 & 511 = 488.
        int index = hash & 511;
        boolean fillSlot;
        // The slot check compares length and text but not hash, so equal text is found here
        // whatever hash was passed.
        if (this.strings[index] != null) {
            fillSlot = false;
            if (this.strings[index].length() == length) {
                boolean matches = true;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (str.charAt(offset + i) != this.charArrays[index][i]) {
                        matches = false;
                        break;
                    } else {
                        i++;
                    }
                }
                if (matches) {
                    return this.strings[index];
                }
            }
        } else {
            fillSlot = true;
        }
        int collisions = 0;
        for (SymbolEntry symbolEntry = this.buckets[index]; symbolEntry != null; symbolEntry = symbolEntry.next) {
            if (length == symbolEntry.chars.length && hash == symbolEntry.hash) {
                boolean matches = true;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (str.charAt(offset + i) != symbolEntry.chars[i]) {
                        matches = false;
                        break;
                    } else {
                        i++;
                    }
                }
                if (matches) {
                    return symbolEntry.value;
                }
                collisions++;
            }
        }
        // With eight or more same-hash mismatches, a copy is returned and the chain does not grow.
        if (collisions >= 8) {
            return copyToString(offset, length, str);
        }
        if (this.size >= 4096) {
            return copyToString(offset, length, str);
        }
        SymbolEntry[] entries = this.buckets;
        SymbolEntry newEntry = new SymbolEntry(str, offset, length, hash, entries[index]);
        entries[index] = newEntry;
        String value = newEntry.value;
        // An occupied slot keeps its first string; later entries are reached only through the
        // chain.
        if (fillSlot) {
            this.strings[index] = value;
            this.charArrays[index] = newEntry.chars;
        }
        this.size++;
        return value;
    }
}
