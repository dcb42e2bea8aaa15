package app.ads;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.HashMap;
import java.util.List;

import cursors.CursorFunctions;
import account.DeleteAccountPrompt;
import dropped.DroppedEvent;
import encoding.PayloadEncoding;
import eventstore.EventStore;
import eventstore.PersistedEvent;
import io.reactivex.functions.Consumer;
import language.LanguageManager;
import app.listener2.ExtendedCountListener;
import app.login.LoginHelper;
import app.login.MenuItem;
import app.login.ReloginConfirm;
import prefs.PreferenceStore;
import app.session.SessionManager;
import transport.EncodedData;
import transport.EventContext;
import transport.EventRecord;

/**
 * One class serves several callbacks. kind picks the behaviour, and arg1 to arg3 hold its inputs,
 * cast to whatever that kind needs.
 */
public final class FrameBaseBinding implements Consumer, EventStore.Function {

  public final Object arg1, arg2, arg3;

  public final int kind;

  public FrameBaseBinding(int kind,
      Object arg1, Object arg2, Object arg3) {
    this.kind = kind;

    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0: {
        ChatEntryPresenter presenter = (ChatEntryPresenter) arg1;
        ExtendedCountListener entry = (ExtendedCountListener) arg2;
        ViewDataBinding binding = (ViewDataBinding) arg3;
        presenter.dismissEntry(entry, binding);
        return;
      }
      default: {
        MenuItem session = (MenuItem) arg1;
        MiVideoChatActivity activity = (MiVideoChatActivity) arg2;
        ApiCallback callback = (ApiCallback) arg3;
        VCProto.LoginResponse response = (VCProto.LoginResponse) value;
        // Language info is applied before the user check, so it is updated even when login fails
        // for empty user info.
        LanguageManager.getInstance().apply(response.languageInfo);
        VCProto.UserInfo userInfo = response.userInfo;
        if (userInfo != null) {
          // a different account logs in on a device bound to another user
          if (!TextUtils.isEmpty(session.label) && SessionManager.getInstance().getLoginType() == 3
              && !TextUtils.equals(userInfo.jid, session.label)) {
            activity.dismissLoading();
            // With the apply_delete_account flag set, a dialog comes first and ReloginConfirm
            // carries the login on. Otherwise the user is logged in as new.
            if (PreferenceStore.getInstance().getBoolean("apply_delete_account")) {
              DeleteAccountPrompt.show(activity,
                  new ReloginConfirm(activity, callback, response, userInfo));
            } else {
              LoginHelper.showLoginConfirmDialog(activity, callback, response, userInfo, false);
            }
          } else {
            LoginHelper.handleLoginInfo(activity, callback, response.componentInfo, userInfo);
          }
        } else {
          callback.onFail("empty user info");
        }
        return;
      }
    }
  }

  @Override
  public final Object apply(Object value) {
    switch (kind) {
      case 2: {
        EventStore store = (EventStore) arg1;
        String updateSql = (String) arg2;
        String selectSql = (String) arg3;
        SQLiteDatabase database = (SQLiteDatabase) value;
        // The update runs before the select, so the select sees its effect. Each row gives a count
        // and a log source, which are recorded as dropped for max retries.
        database.compileStatement(updateSql).execute();
        Cursor cursor = database.rawQuery(selectSql, null);
        try {
          while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String logSource = cursor.getString(1);
            store.recordDropped(count, DroppedEvent.Reason.MAX_RETRIES_REACHED, logSource);
          }
        } finally {
          // The cursor is closed even if recording a dropped count throws.
          cursor.close();
        }
        // Rows with 16 or more attempts are deleted only after their counts were reported above.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
      }
      default: {
        EventStore store = (EventStore) arg1;
        List list = (List) arg2;
        EventContext context = (EventContext) arg3;
        Cursor cursor = (Cursor) value;
        // Column order is 0 id, 1 name, 2 event millis, 3 uptime millis, 4 encoding, 5 inline
        // bytes, 6 code, 7 inline flag. The query filling this cursor must keep it.
        while (cursor.moveToNext()) {
          long id = cursor.getLong(0);
          boolean inline = cursor.getInt(7) != 0;
          EventRecord.Builder builder = new EventRecord.Builder();
          builder.metadata = new HashMap<>();
          builder.setName(cursor.getString(1));
          builder.eventMillis = cursor.getLong(2);
          builder.uptimeMillis = cursor.getLong(3);
          if (inline) {
            String encoding = cursor.getString(4);
            // A null encoding column falls back to EventStore.DEFAULT_ENCODING.
            builder.setPayload(new EncodedData(
                encoding == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(encoding),
                cursor.getBlob(5)));
          } else {
            // payload is stored in chunks in a separate table
            String encoding = cursor.getString(4);
            // Payload chunks are queried by event id in sequence_num order, and CursorFunctions
            // turns them into one byte array.
            builder.setPayload(new EncodedData(
                encoding == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(encoding),
                (byte[]) EventStore.tryWithCursor(store.getDatabase()
                    .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                        new String[]{String.valueOf(id)}, null, null, "sequence_num"),
                    new CursorFunctions(24))));
          }
          // Code is optional, and a NULL column leaves builder.code unset.
          if (!cursor.isNull(6)) {
            builder.code = cursor.getInt(6);
          }
          EventRecord record = builder.build();
          list.add(new PersistedEvent(id, context, record));
        }
        // Results go into the caller's list with the shared context, so the return value is always
        // null.
        return null;
      }
    }
  }
}
