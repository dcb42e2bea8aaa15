/*
 * Builds and parses pssh boxes held as byte arrays. buildPsshAtom sizes a buffer up front, then
 * writes the header, system ID, optional key IDs and data in a single pass. parsePsshAtom
 * delegates to parseUuid, which checks the header and both size fields and returns only the system
 * ID, or null when any check fails.
 */
package app.mp4;

import java.nio.ByteBuffer;
import java.util.UUID;

import app.common.ByteReader;
import app.analytics.EventLogger;

public final class PsshAtomUtil {

    public static byte[] buildPsshAtom(UUID systemId, UUID[] keyIds, byte[] data) {
        int dataLength = data != null ? data.length : 0;
        // 32 covers the size, type, version-and-flags and data-size fields plus the 16-byte system
        // ID. For example, 10 data bytes with no key IDs give 42; key IDs add 4 for the count and
        // 16 for each key.
        int psshBoxLength = dataLength + 32;
        if (keyIds != null) {
            psshBoxLength += keyIds.length * 16 + 4;
        }
        ByteBuffer psshBox = ByteBuffer.allocate(psshBoxLength);
        psshBox.putInt(psshBoxLength);
        psshBox.putInt(Atom.TYPE_PSSH);
        // Version 1 goes in the top byte, leaving the flag bits zero; parseUuid reads it back with
        // >> 24 & 255.
        int version = keyIds != null ? 1 << 24 : 0;
        psshBox.putInt(version);
        psshBox.putLong(systemId.getMostSignificantBits());
        psshBox.putLong(systemId.getLeastSignificantBits());
        if (keyIds != null) {
            psshBox.putInt(keyIds.length);
            for (UUID keyId : keyIds) {
                psshBox.putLong(keyId.getMostSignificantBits());
                psshBox.putLong(keyId.getLeastSignificantBits());
            }
        }
        // With null or empty data the data-size field is not written, but it was counted in the
        // length, so those last four bytes stay zero from allocate and read back as a size of 0.
        if (data != null && dataLength != 0) {
            psshBox.putInt(data.length);
            psshBox.put(data);
        }
        return psshBox.array();
    }

    public static UUID parsePsshAtom(byte[] atom) {
        PsshAtom psshAtom = parseUuid(atom);
        if (psshAtom == null) return null;
        return psshAtom.uuid;
    }

    private static PsshAtom parseUuid(byte[] atom) {
        ByteReader atomData = new ByteReader(atom);
        if (atomData.limit < 32) return null;

        atomData.setPosition(0);
        // After the first readInt the position is 4, so this compares the declared box size with
        // the whole array length.
        if (atomData.readInt() != atomData.limit - atomData.position + 4
                || atomData.readInt() != Atom.TYPE_PSSH) {
            return null;
        }

        int atomVersion = atomData.readInt() >> 24 & 255;
        if (atomVersion > 1) {
            EventLogger.log("Unsupported pssh version: ", atomVersion, "PsshAtomUtil");
            return null;
        }

        UUID uuid = new UUID(atomData.readLong(), atomData.readLong());

        // Atom body.

        if (atomVersion == 1) {
            // Key IDs are skipped, not kept, at 16 bytes per counted key.
            atomData.skipBytes(16 * atomData.readUnsignedIntToInt()); // key_count
        }

        int dataSize = atomData.readUnsignedIntToInt();
        // The data must fill exactly the rest of the array, or the box is rejected.
        if (dataSize != atomData.limit - atomData.position) {
            return null;
        }

        byte[] data = new byte[dataSize];
        atomData.readBytes(data, 0, dataSize);
        return new PsshAtom(uuid);
    }

    public static final class PsshAtom {

        public final UUID uuid;

        public PsshAtom(UUID uuid) {
            this.uuid = uuid;
        }
    }
}
