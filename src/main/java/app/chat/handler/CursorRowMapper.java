/*
 * Turns a cursor into a key that pairs the next row's first column, read as a long, with the fixed
 * conversation id.
 */
package app.chat.handler;

import android.database.Cursor;

import db.CursorKey;

public final class CursorRowMapper implements FrameBaseBinding.Mapper {
    public final long conversationId;

    public CursorRowMapper(long j) {
        this.conversationId = j;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // The result of moveToNext is not checked, so the cursor must have a next row to read.
        cursor.moveToNext();
        return new CursorKey(cursor.getLong(0), this.conversationId);
    }
}
