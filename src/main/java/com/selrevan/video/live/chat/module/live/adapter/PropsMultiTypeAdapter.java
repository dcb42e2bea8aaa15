/*
 * Refreshes prop cells as downloads report progress, completion or failure. As cells are bound
 * they record their download key and position through onBindViewChangeListener. The download
 * listener checks each key against that map and posts a message to a main-looper Handler, whose
 * handleMessage calls notifyItemChanged on the recorded position and shows a toast when a download
 * fails. Attaching to a RecyclerView creates the handler and registers the listener. Window attach
 * and detach events re-add or drop the listener, and detaching from the RecyclerView calls
 * release, which drops the listener, the pending messages and the map.
 */
package com.selrevan.video.live.chat.module.live.adapter;

import download.DownloadListener;
import download.DownloadManager;
import download.DownloadTask;
import download.FileDownloadTask;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.ui.widgets.LBEToast;
import com.selrevan.video.live.chat.utility.ItemBindListener;

import java.util.HashMap;

public final class PropsMultiTypeAdapter extends MultiTypeAdapter implements ItemBindListener, Handler.Callback {
    public RecyclerView recyclerView;
    public Handler handler;

    /**
     * Maps a download key to the adapter position last bound for it. A later bind with the same
     * key overwrites the earlier position.
     */
    public final HashMap positions = new HashMap<String, Integer>();

    public final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(@Nullable View v) {
            DownloadManager manager = DownloadManager.getInstance();
            // The callback is removed before it is added so that a re-attach does not register the
            // same callback a second time.
            manager.removeListener(PropsMultiTypeAdapter.this.downloadCallback);
            manager.addListener(PropsMultiTypeAdapter.this.downloadCallback);
        }

        @Override
        public void onViewDetachedFromWindow(@Nullable View v) {
            // While the RecyclerView is detached from the window, download events post no refresh
            // messages.
            DownloadManager.getInstance().removeListener(PropsMultiTypeAdapter.this.downloadCallback);
        }
    };

    /**
     * Each callback ignores keys that no bound cell has recorded. It only posts a message carrying
     * the key, and the cell refresh happens later in handleMessage.
     */
    public final DownloadListener downloadCallback = new DownloadListener() {
        @Override
        public void onCompleted(@NonNull DownloadTask task) {
            PropsMultiTypeAdapter adapter = PropsMultiTypeAdapter.this;
            String key = ((FileDownloadTask) task).key;
            // handler is not null here: this listener is only added once onAttachedToRecyclerView
            // has run, after the handler is created.
            if (adapter.positions.containsKey(key)) {
                Handler handler = adapter.handler;
                handler.sendMessage(handler.obtainMessage(1050, key));
            }
        }

        @Override
        public void onError(@NonNull DownloadTask task, Throwable throwable) {
            PropsMultiTypeAdapter adapter = PropsMultiTypeAdapter.this;
            String key = ((FileDownloadTask) task).key;
            if (adapter.positions.containsKey(key)) {
                Handler handler = adapter.handler;
                handler.sendMessage(handler.obtainMessage(1051, key));
            }
        }

        @Override
        public void onProgress(@NonNull DownloadTask task, int current, int total) {
            PropsMultiTypeAdapter adapter = PropsMultiTypeAdapter.this;
            String key = ((FileDownloadTask) task).key;
            if (adapter.positions.containsKey(key)) {
                Handler handler = adapter.handler;
                handler.sendMessage(handler.obtainMessage(1049, key));
            }
        }
    };

    /**
     * This uses handler, so it needs onAttachedToRecyclerView to have run first. Clearing the
     * queued 1049, 1050 and 1051 messages means no refresh reaches the adapter after it detaches.
     */
    public final void release() {
        DownloadManager manager = DownloadManager.getInstance();
        manager.removeListener(this.downloadCallback);
        handler.removeMessages(1049);
        handler.removeMessages(1050);
        handler.removeMessages(1051);
        this.positions.clear();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1049:
            case 1050:
                // progress or completed
                int position = ((Number) this.positions.get(msg.obj)).intValue();
                // The range check skips positions recorded before the item list shrank. For
                // example, position 5 with 3 items causes no notify.
                if (position >= 0 && position < this.getItemCount()) {
                    this.notifyItemChanged(position);
                }
                return true;
            case 1051:
                int position2 = ((Number) this.positions.get(msg.obj)).intValue();
                if (position2 >= 0 && position2 < this.getItemCount()) {
                    this.notifyItemChanged(position2);
                }
                // On failure the cell is refreshed the same way as on progress, and a short
                // download_error toast is shown as well.
                LBEToast.makeToast(MiApp.instance, R.string.download_error, 0).show();
                return true;
            default:
                // Other message codes return false, so the Handler does not treat them as handled.
                return false;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The handler runs on the main looper, so notifyItemChanged always runs on the UI thread,
        // whatever thread the download callbacks arrive on. The handler is created before the
        // listener below is registered.
        this.handler = new Handler(Looper.getMainLooper(), (Handler.Callback) this);
        DownloadManager manager = DownloadManager.getInstance();
        manager.addListener(this.downloadCallback);
        recyclerView.addOnAttachStateChangeListener(this.attachListener);
    }

    @Override
    public void onBindViewChangeListener(@NonNull String reviewer, int index) {
        // Binders call this while binding a cell, which is how a download key gets tied to the
        // position that should refresh.
        this.positions.put(reviewer, index);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeOnAttachStateChangeListener(this.attachListener);
        this.recyclerView = null;
        // release runs last, after the RecyclerView reference and the attach listener have been
        // dropped.
        this.release();
    }
}
