package app.mp4;

import java.io.IOException;

import app.common.ByteReader;
import app.common.Util;
import app.extractor.SourceInput;

public final class Mp4Sniffer {
    private static final int SEARCH_LENGTH = 4 * 1024;
    public static final int[] CHECKED_TYPES = new int[0];

    public static boolean sniff(SourceInput input, boolean fragmented) throws IOException, InterruptedException {
        long inputLength = input.length;
        int bytesToSearch = (int) (inputLength == -1 || inputLength > SEARCH_LENGTH
                ? SEARCH_LENGTH : inputLength);
        ByteReader buffer = new ByteReader(64);
        int bytesSearched = 0;
        boolean fragmentedTrack = false;
        boolean foundGivenFileType = false;

        while (bytesSearched < bytesToSearch) {
            // Read an atom header.
            int headerSize = 8;
            buffer.reset(headerSize);
            input.peekFully(buffer.data, 0, headerSize, false);
            long atomSize = buffer.readUnsignedInt();
            int atomType = buffer.readInt();
            if (atomSize == 1L) {
                headerSize = 16;
                input.peekFully(buffer.data, 8, 8, false);
                buffer.setLimit(headerSize);
                // Read the extended size.
                atomSize = buffer.readLong();
            } else if (atomSize == 0L && inputLength != -1) {
                // A size of 0 means the atom extends to the end of the input.
                atomSize = inputLength - (input.position + input.peekLength) + headerSize;
            }
            if (inputLength != -1 && bytesSearched + atomSize > inputLength) {
                // The atom extends beyond the end of the input.
                return false;
            }
            if (atomSize < headerSize) {
                // The file is invalid because the atom header is not valid.
                return false;
            }
            bytesSearched += headerSize;

            if (atomType == Atom.TYPE_MOOV) {
                // Extend the search to cover the contents of the movie atom.
                bytesToSearch += (int) atomSize;
                if (inputLength != -1 && bytesToSearch > inputLength) {
                    // Don't search beyond the end of the input.
                    bytesToSearch = (int) inputLength;
                }
                continue;
            } else if (atomType == Atom.TYPE_MOOF || atomType == Atom.TYPE_MVEX) {
                fragmentedTrack = true;
                break;
            } else if (bytesSearched + atomSize - headerSize >= bytesToSearch) {
                // The atom reaches past the end of the search.
                break;
            }
            int atomDataSize = (int) (atomSize - headerSize);
            bytesSearched += atomDataSize;
            if (atomType == Atom.TYPE_FTYP) {
                if (atomDataSize < 8) {
                    return false;
                }
                // Search for the major and minor brands from the file type box to see if any
                // of them are acceptable for the required file type.
                buffer.reset(atomDataSize);
                input.peekFully(buffer.data, 0, atomDataSize, false);
                for (int i = 0; i < atomDataSize / 4; i++) {
                    if (i == 1) {
                        // This index refers to the minorVersion, not a brand, so skip it.
                        buffer.skipBytes(4);
                    } else {
                        int brand = buffer.readInt();
                        if (checkFileTypeBrand(brand)) {
                            foundGivenFileType = true;
                            break;
                        }
                    }
                }
                if (!foundGivenFileType) {
                    return false;
                }
            } else if (atomDataSize != 0) {
                // Skip the atom.
                input.advancePeekPosition(atomDataSize, false);
            }
        }
        return foundGivenFileType && fragmented == fragmentedTrack;
    }

    private static boolean checkFileTypeBrand(int brand) {
        if ((brand >>> 8) == Util.getIntegerCode("")) {
            return true;
        }

        for (int checkedType : CHECKED_TYPES) {
            if (checkedType == brand) {
                return true;
            }
        }

        return false;
    }
}
