/*
 * Snapshot types for transfers whose byte counts need long values, each nested class fixing one
 * status byte and carrying the fields that status needs. Every Parcel constructor reads, after the
 * parent's fields, exactly the fields its writeToParcel writes, in the same order, so adding or
 * reordering a field means changing both together. The int byte getters are built on the long
 * getters and clamp at Integer.MAX_VALUE. Subclasses that only change the status, such as
 * PausedSnapshot and WarnMessageSnapshot, inherit their parent's fields and parcel format.
 */
package com.selrevan.video.live.chat.module.download.message;

import android.os.Parcel;

import flag.FlowDirectly;

public abstract class LargeMessageSnapshot extends MessageSnapshot {
    /**
     * Only the id constructor sets largeFile here; the Parcel constructor does nothing beyond
     * super(parcel).
     */
    public LargeMessageSnapshot(int id) {
        super(id);
        this.largeFile = true;
    }

    public LargeMessageSnapshot(Parcel parcel) {
        super(parcel);
    }

    // clamps the long byte count to the int range
    @Override
    public final int getSoFarBytes() {
        // For example, 3,000,000,000 bytes is reported as 2,147,483,647, while 1,500 passes
        // through the cast unchanged; only values above the int maximum are clamped.
        if (getSoFarBytesLong() > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        return (int) getSoFarBytesLong();
    }

    @Override
    public final int getTotalBytes() {
        // Same clamping as getSoFarBytes, applied to the total.
        if (getTotalBytesLong() > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        return (int) getTotalBytesLong();
    }

    /**
     * Same as CompletedSnapshot with reused always true, plus the FlowDirectly marker interface.
     */
    public static class CompletedFlowDirectlySnapshot extends CompletedSnapshot implements FlowDirectly {
        public CompletedFlowDirectlySnapshot(int id, long total) {
            super(id, total, true);
        }
    }

    public static class CompletedSnapshot extends LargeMessageSnapshot {
        public final boolean reused;
        public final long total;

        public CompletedSnapshot(int id, long total, boolean reused) {
            super(id);
            this.reused = reused;
            this.total = total;
        }

        /**
         * Reads reused as one byte, nonzero meaning true, then total, mirroring writeToParcel
         * below.
         */
        public CompletedSnapshot(Parcel parcel) {
            super(parcel);
            this.reused = parcel.readByte() != 0;
            this.total = parcel.readLong();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final long getTotalBytesLong() {
            return this.total;
        }

        /**
         * -3 is the status BlockCompleteMessageImpl requires of the snapshot it wraps.
         */
        @Override
        public final byte getStatus() {
            return -3;
        }

        @Override
        public final void onCompleted() {
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeByte((byte)(this.reused ? 1 : 0));
            parcel.writeLong(this.total);
        }
    }

    /**
     * Carries whether the transfer can resume, the total size, the etag and the file name; status
     * 2.
     */
    public static class ConnectedMessageSnapshot extends LargeMessageSnapshot {
        public final String etag;
        public final String fileName;
        public final boolean resumable;
        public final long total;

        public ConnectedMessageSnapshot(int id, boolean resumable, long total, String etag, String fileName) {
            super(id);
            this.resumable = resumable;
            this.total = total;
            this.etag = etag;
            this.fileName = fileName;
        }

        /**
         * Field order here must match writeToParcel: resumable byte, total, etag, fileName.
         */
        public ConnectedMessageSnapshot(Parcel parcel) {
            super(parcel);
            this.resumable = parcel.readByte() != 0;
            this.total = parcel.readLong();
            this.etag = parcel.readString();
            this.fileName = parcel.readString();
        }

        @Override
        public final String getEtag() {
            return this.etag;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final String getFileName() {
            return this.fileName;
        }

        @Override
        public final long getTotalBytesLong() {
            return this.total;
        }

        @Override
        public final byte getStatus() {
            return 2;
        }

        @Override
        public final boolean isResumable() {
            return this.resumable;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeByte((byte)(this.resumable ? 1 : 0));
            parcel.writeLong(this.total);
            parcel.writeString(this.etag);
            parcel.writeString(this.fileName);
        }
    }

    /**
     * Carries the bytes transferred before failure and the Throwable; getStatus and
     * describeContents are left non-final so RetryMessageSnapshot can override them.
     */
    public static class ErrorMessageSnapshot extends LargeMessageSnapshot {
        public final long soFar;
        public final Throwable throwable;

        public ErrorMessageSnapshot(int id, long soFar, Throwable throwable) {
            super(id);
            this.soFar = soFar;
            this.throwable = throwable;
        }

        public ErrorMessageSnapshot(Parcel parcel) {
            super(parcel);
            this.soFar = parcel.readLong();
            // The Throwable travels through Java serialization, so it is rebuilt as a new object
            // on the reading side.
            this.throwable = (Throwable)parcel.readSerializable();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public final long getSoFarBytesLong() {
            return this.soFar;
        }

        @Override
        public byte getStatus() {
            return -1;
        }

        @Override
        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeLong(this.soFar);
            parcel.writeSerializable(this.throwable);
        }
    }

    /**
     * Reuses PendingMessageSnapshot's fields and parcel format and changes only the status, to -2.
     */
    public static class PausedSnapshot extends PendingMessageSnapshot {
        public PausedSnapshot(int id, long soFar, long total) {
            super(id, soFar, total);
        }

        @Override
        public final byte getStatus() {
            return -2;
        }
    }

    /**
     * Holds transferred and total bytes; getStatus stays non-final because PausedSnapshot and
     * WarnMessageSnapshot return their own values.
     */
    public static class PendingMessageSnapshot extends LargeMessageSnapshot {
        public final long soFar;
        public final long total;

        public PendingMessageSnapshot(int id, long soFar, long total) {
            super(id);
            this.soFar = soFar;
            this.total = total;
        }

        public PendingMessageSnapshot(Parcel parcel) {
            super(parcel);
            this.soFar = parcel.readLong();
            this.total = parcel.readLong();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final long getSoFarBytesLong() {
            return this.soFar;
        }

        @Override
        public final long getTotalBytesLong() {
            return this.total;
        }

        @Override
        public byte getStatus() {
            return 1;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeLong(this.soFar);
            parcel.writeLong(this.total);
        }
    }

    /**
     * Carries only the bytes transferred so far; getTotalBytesLong is not overridden here.
     */
    public static class ProgressMessageSnapshot extends LargeMessageSnapshot {
        public final long soFar;

        public ProgressMessageSnapshot(int id, long soFar) {
            super(id);
            this.soFar = soFar;
        }

        public ProgressMessageSnapshot(Parcel parcel) {
            super(parcel);
            this.soFar = parcel.readLong();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final long getSoFarBytesLong() {
            return this.soFar;
        }

        @Override
        public final byte getStatus() {
            return 3;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Only soFar follows the parent's fields, matching the single readLong in the Parcel
            // constructor.
            super.writeToParcel(parcel, flags);
            parcel.writeLong(this.soFar);
        }
    }

    /**
     * Adds a retry count to an error snapshot; the constructor accepts only an Exception, stored
     * in the parent as a Throwable, and the status becomes 5 instead of -1.
     */
    public static class RetryMessageSnapshot extends ErrorMessageSnapshot {
        public final int retryCount;

        public RetryMessageSnapshot(int id, long soFar, Exception exception, int retryCount) {
            super(id, soFar, exception);
            this.retryCount = retryCount;
        }

        public RetryMessageSnapshot(Parcel parcel) {
            // retryCount is read after the parent's soFar and throwable, matching the order
            // writeToParcel writes them.
            super(parcel);
            this.retryCount = parcel.readInt();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final byte getStatus() {
            return 5;
        }

        @Override
        public final int getRetryCount() {
            return this.retryCount;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeInt(this.retryCount);
        }
    }

    /**
     * A warn snapshot marked with FlowDirectly; it has no fields or status of its own.
     */
    public static class WarnFlowDirectlySnapshot extends WarnMessageSnapshot implements FlowDirectly {
        public WarnFlowDirectlySnapshot(int id, long soFar, long total) {
            super(id, soFar, total);
        }
    }

    public static class WarnMessageSnapshot extends PendingMessageSnapshot implements MessageSnapshot.PendingConvertible {
        public WarnMessageSnapshot(int id, long soFar, long total) {
            super(id, soFar, total);
        }

        public WarnMessageSnapshot(Parcel parcel) {
            super(parcel);
        }

        @Override
        public final MessageSnapshot toPending() {
            // For example, a warn snapshot with id 7, soFar 100 and total 500 becomes a
            // PendingMessageSnapshot with the same three values, whose status is 1 instead of -4.
            return new PendingMessageSnapshot(this.id, this.soFar, this.total);
        }

        @Override
        public final byte getStatus() {
            return -4;
        }
    }
}
