package chatlist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.ArrayList;

import app.audio.RecorderLevelFunction;
import app.billing3.CallbackDispatcher;
import app.chat.handler.ActionHandler;
import app.chat.item.BlockedUserItem;
import app.chat.service.ThreadService;
import app.chat.thread.ChatManager;
import app.chat.thread.ThreadCallback;
import app.chat.thread.ThreadLoader;
import app.chat.thread.ThreadUpdateObserver;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;
import runtime.internal.RxUtils;
import runtime.internal.StringUtils;

/**
 * The conversation list's view model: the loaded rows (items) and the changes the list fragment
 * draws (conversations). loading set to true asks the fragment for a reload: a thread added or
 * updated (a message in or out) does so through the chat manager's ThreadUpdateObserver.
 */
public class ContactListHolder extends ViewModel implements ThreadCallback {
    public final ArrayList items = new ArrayList();
    public final MutableLiveData<ChatListResult> conversations = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final ThreadService repository = StringUtils.getMessageManager();
    public boolean rechargeAdded;
    public long lastRefreshTime;

    public ContactListHolder() {
        ChatManager manager = ChatManager.getInstance();
        synchronized (manager) {
            if (manager.updateObserver == null) {
                manager.updateObserver = new ThreadUpdateObserver();
            }
        }
        manager.updateObserver.subscriptions.add(this);
    }

    @Override
    public void notifyAdded(BlockedUserItem item) {
        loading.postValue(Boolean.TRUE);
    }

    @Override
    public void notifyUpdated(BlockedUserItem item) {
        loading.postValue(Boolean.TRUE);
    }

    @Override
    protected void onCleared() {
        ChatManager.getInstance().updateObserver.subscriptions.remove(this);
    }

    /**
     * Reads the threads from the local store, adds the recharge row and sorts them
     * (RecorderLevelFunction case 1), then fills items and publishes them (CallbackDispatcher
     * case 4); a failure publishes an empty list (ActionHandler case 17).
     */
    public void load(LifecycleTransformer transformer) {
        ObservableMap threads = new ObservableMap<>(new ObservableCreate<>(new ThreadLoader()), new RecorderLevelFunction(this, 1));
        RxUtils.execute(threads, transformer, new CallbackDispatcher(4, this, transformer), new ActionHandler(this, 17));
    }

    /** Called once a loaded list is published. */
    public void refresh(LifecycleTransformer transformer) {
        lastRefreshTime = System.currentTimeMillis();
    }

    /** Publishes the rows held now, as a whole new list. */
    public void refreshDisplay() {
        ChatListResult result = new ChatListResult();
        result.items = items;
        conversations.setValue(result);
    }
}
