/*
 * Wraps a snapshot whose status is -3, the value CompletedSnapshot reports, in a message that
 * reports status 4 under the same id. The constructor gives Checks.check the condition plus a
 * message naming the id and status; getSnapshot returns the wrapped snapshot.
 */
package com.selrevan.video.live.chat.module.download.message;

import checks.Checks;
import util.FormatUtils;

public interface BlockCompleteMessage {
    MessageSnapshot getSnapshot();

    class BlockCompleteMessageImpl extends MessageSnapshot implements BlockCompleteMessage {
        public final MessageSnapshot snapshot;

        public BlockCompleteMessageImpl(MessageSnapshot snapshot) {
            super(snapshot.id);
            Checks.check(FormatUtils.format("can't create the block complete message for id[%d], status[%d]",
                snapshot.id, snapshot.getStatus()
            ), snapshot.getStatus() == -3);
            this.snapshot = snapshot;
        }

        @Override
        public final MessageSnapshot getSnapshot() {
            return this.snapshot;
        }

        @Override
        public final byte getStatus() {
            return 4;
        }
    }
}
