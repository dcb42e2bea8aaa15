/*
 * Runs the four-page home screen (match, spot, messages, mine) and connects it to the chat
 * connection, session, billing, rewards, dialogs and friend recommendations. init builds the pager
 * from parallel fragment and title lists. It registers this activity with the connection state
 * manager, session, preference store and network monitor, attaches a stanza listener and a
 * stream-error listener to the XMPP connection, and starts several requests, most bound to the
 * destroy event. onStateChanged reacts to connection events by moving the stanza listener off and
 * on, scheduling or cancelling the delayed toast in run, or sending the user to a conflict or
 * login screen. onDestroy detaches the listeners init registered and clears shared singletons. A
 * launch with saved state skips all of this and restarts at the splash screen.
 */
package com.selrevan.video.live.chat.module.home;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import params.EventParams;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import co.weldania.xmpp.XMPPManager;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.MultiCallback;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiCallbackDispatcher;
import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.LoginFriendsMapper;
import com.selrevan.video.live.chat.module.api.MultiCallbackHandler;
import com.selrevan.video.live.chat.module.api.RequestParams;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.intent.TaggedCallbackDispatcher;
import com.selrevan.video.live.chat.module.billing.util.BillingManager;
import com.selrevan.video.live.chat.module.billing.util.BillingTrackHelper;
import com.selrevan.video.live.chat.module.billing.util.RewardManager;
import com.selrevan.video.live.chat.module.billing.util.RewardResponseHandler;
import com.selrevan.video.live.chat.module.dialog.DialogManager;
import com.selrevan.video.live.chat.module.dialog.MiConnectConflictActivity;
import com.selrevan.video.live.chat.module.friends.ActionFunction;
import com.selrevan.video.live.chat.module.login.MiLoginActivity;
import com.selrevan.video.live.chat.module.match.fachat.FaChatMatchFragment;
import com.selrevan.video.live.chat.module.match.fachat.TermsDialogView;
import com.selrevan.video.live.chat.module.messages.MessagesTabFragment;
import com.selrevan.video.live.chat.module.mine.MiMineViewerFragment;
import com.selrevan.video.live.chat.module.notify.NotifyManager2;
import com.selrevan.video.live.chat.module.splash.MiSplashActivity;
import com.selrevan.video.live.chat.module.spot.SpotFragment;
import com.selrevan.video.live.chat.module.upgrade.MiUpgradeIntentService;
import com.selrevan.video.live.chat.ui.widgets.BackPressHandler;
import com.selrevan.video.live.chat.ui.widgets.BaseDialog;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.WordFilterUtils;

import app.analytics.EventReporter;
import app.dialog.MessageSubscriber;
import app.ui.CallbackAdapter;
import app.call.BaseBottomSheetFragment;
import chat.CallManager;
import app.live.media.CallbackRequestHandler;
import app.live.media.CallState;
import app.login.ConnectionStateManager;
import app.login.MessageDialogFragment;
import app.ads.ErrorConsumer;
import runtime.internal.StringUtils;
import runtime.internal.RxUtils;
import app.databinding.HomeContentBinding;
import events.MatchEventType;
import events.ThreadEventPredicate;
import friends.FriendsManager;
import gift.GiftPrefabs;
import app.chat.greet.AutoGreetManager;
import handlers.HomeMessageHandler;
import app.chat.handler.ActionHandler;
import app.friends.FriendsJidStore;
import app.maintenance.MaintenanceStatusManager;
import app.chat.messages.ChatManager;
import messaging.MessageTabLabelProvider;
import permission.dialog.PermissionDialogHelper;
import entry.ActivityEntry;
import entry.ActivityEntryCache;
import app.chat.callbacks.AppState;
import app.chat.callbacks.EventDispatcher;
import app.chat.type.EntryType;
import prefs.PreferenceStore;
import registry.ListenerRegistry;
import app.session.MainInfoListener;
import app.session.SessionManager;
import support.AIHelpLauncher;
import app.tabs.TabData;
import app.viewmodel.DisposableViewModel;
import app.billing.CrashCallback;
import app.billing.DispatchCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import net.aihelp.init.AIHelpSupport;

import pub.devrel.easypermissions.EasyPermissions;


public class HomeActivity extends MiVideoChatActivity<HomeContentBinding> implements ConnectionStateManager.StateListener, Runnable, MainInfoListener, EasyPermissions.PermissionCallbacks, PreferenceStore.EventSubscriber, NetworkMonitor.Listener {
   public static final int DEFAULT_TAB_INDEX = 0;
   public DisposableViewModel homeViewModel;
   public Handler handler;
   /**
    * Time of the last disconnect that passed the 30-second throttle in onStateChanged; reset to
    * zero on authentication so the next disconnect is handled at once.
    */
   public long lastDisconnectTime;
   /**
    * When true, initAiHelp opens the system-notification conversation instead of initialising the
    * support SDK.
    */
   public boolean hasNotificationLaunch;
   public BaseBottomSheetFragment dialog;
   /**
    * Page that receives back presses and activity results, and decides in onResume whether chat is
    * enabled; set to null in onDestroy.
    */
   public Fragment currentFragment;
   public BillingTrackHelper billingTrackHelper;
   /**
    * Created in init and attached to the XMPP connection; onStateChanged detaches it on
    * Disconnected and reattaches it on Authenticated, and onDestroy detaches it for good.
    */
   public CallbackRequestHandler stanzaListener;
   /**
    * Maps a pager index to a page name and label; it stays null when init takes the saved-state
    * path, so its readers fall back to an empty string.
    */
   public TabData pagerAdapter;
   /**
    * Holds the ActionHandler subscriptions; init and each onNewIntent add one, and onDestroy
    * disposes them all together.
    */
   public final MessageSubscriber homeDisposables = new MessageSubscriber("home");
   /**
    * Its host is set in init and cleared in onDestroy, together with its removal as an account
    * listener.
    */
   public final ActivityPopupManager tabSwitchHelper = new ActivityPopupManager();
   /**
    * Given context, fragment manager, match fragment and state in init before recommendations
    * load; onDestroy clears these references and its disposables.
    */
   public final FriendRecommendPresenter fragmentCoordinator = new FriendRecommendPresenter();
   public final StreamErrorListener connectionListener = new StreamErrorListener();
   /**
    * Zero makes the first back press show the exit toast, since the elapsed time is then far over
    * two seconds.
    */
   public long lastBackPressTime = 0L;

   /**
    * Sets the first-level tab index and zeroes the two nested indexes; onNewIntent reads only
    * "first_tab_index", defaulting to 0.
    */
   public static void startWithTab(Activity activity, int tabIndex) {
      Intent intent = new Intent(activity, HomeActivity.class);
      intent.putExtra("first_tab_index", tabIndex);
      intent.putExtra("second_tab_index", 0);
      intent.putExtra("third_tab_index", 0);
      intent.addFlags(268435456);
      activity.startActivity(intent);
   }

   /**
    * Clears the existing task so this activity starts as its only screen, with no tab extras, so
    * onNewIntent and init fall back to the first page.
    */
   public static void startNewTask(Context context) {
      Intent intent = new Intent(context, HomeActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      context.startActivity(intent);
   }

   /**
    * Counts home creations in preferences, asks for the new-user reward while "get_coins" is
    * false, then restarts the reward manager: position reset, countdown stopped and a fresh
    * request kept in rewardRequest. init calls it only when no migration user name came with the
    * intent.
    */
   public static void claimStartupRewards() {
      int createTimes = PreferenceStore.getInstance().getInt("home_create_times");
      PreferenceStore.getInstance().putInt(createTimes + 1, "home_create_times");
      if (!PreferenceStore.getInstance().getBoolean("get_coins")) {
         RequestParams params = new RequestParams();
         params.put("action", 1);
         RxUtils.subscribe(ApiProvider.requestNewUserReward(params), new ApiCallbackDispatcher(9), new MultiCallbackHandler(10));
      }

      RewardManager rewardManager = RewardManager.getInstance();
      rewardManager.position = RewardManager.getInitialPosition();
      rewardManager.stopCountDown();
      RequestParams rewardParams = new RequestParams();
      rewardParams.put("rewardType", 2);
      rewardManager.rewardRequest = RxUtils.subscribe(ApiProvider.requestReward(rewardParams), new RewardResponseHandler(rewardManager));
   }

   /**
    * Either handles a launch from a support notification or initialises the AIHelp SDK; init and
    * onNewIntent both call it, so it runs again on every new intent.
    */
   public final void initAiHelp() {
      if (this.hasNotificationLaunch) {
         this.openSystemNotification();
      } else {
         CallbackAdapter initCallback = new CallbackAdapter(this, 8);
         try {
            AIHelpSupport.init(MiApp.instance, AIHelpLauncher.domain, AIHelpLauncher.appKey, AIHelpLauncher.appId);
            AIHelpSupport.setOnAIHelpInitializedCallback(initCallback);
            PreferenceStore.getInstance().register(AIHelpLauncher.configListener);
         } catch (Exception e) {
            // AIHelp is optional; a failed init is ignored
         }
      }
   }

   /**
    * Posts the switch to the bottom bar's queue so it runs on a later pass of the main loop, not
    * inside the caller; after onDestroy clears binding it does nothing.
    */
   public final void selectTab(int tabIndex) {
      if (this.binding != null) {
         this.binding.bottomBar.post(new CheckTabRunnable(this, tabIndex));
      }
   }

   public final void setTabBarVisible(boolean visible) {
      if (this.binding != null) {
         if (!visible) {
            this.binding.bottomBar.setVisibility(8);
         } else {
            this.binding.bottomBar.setVisibility(0);
         }
      }
   }

   /**
    * Opens a conversation only when the extra "elva" equals "yes", passing the "uid" extra;
    * TextUtils.equals treats a missing value as unequal.
    */
   public final void openSystemNotification() {
      Intent intent = this.getIntent();
      if (intent != null) {
         Bundle extras = intent.getExtras();
         if (extras != null && TextUtils.equals(extras.getString("elva"), "yes")) {
            AIHelpLauncher.openConversation(extras.getString("uid"), "system_notification");
         }
      }
   }

   /**
    * Shows the settings dialog only when some permission was permanently denied, tagged with the
    * current page's label. A missing binding or pager, or a mapping that throws, gives an empty
    * label.
    */
   @Override
   public final void onPermissionsDenied(int requestCode, List<String> permissions) {
      if (EasyPermissions.somePermissionPermanentlyDenied(this, permissions)) {
         String tabLabel;
         if (this.binding != null) {
            int currentItem = this.binding.homeViewPager.getCurrentItem();
            TabData tabData = this.pagerAdapter;
            if (tabData != null) {
               try {
                  tabLabel = tabData.idToLabel.apply(currentItem);
               } catch (Exception e) {
                  tabLabel = "";
               }
            } else {
               tabLabel = "";
            }
         } else {
            tabLabel = "";
         }

         PermissionDialogHelper.showPermissionDialog(this, permissions, tabLabel);
      }
   }

   /**
    * Applies the word-filter config from the response, passing null for a null response. A blocked
    * account notifies every non-null dialog listener, relaunches this activity and logs the freeze
    * event; otherwise pending dialogs are dismissed.
    */
   @Override
   public final void onMainInfoChanged(VCProto.MainInfoResponse response) {
      WordFilterUtils.applyWordFilterConfig(response == null ? null : response.sensitiveInfo);
      DialogManager dialogManager = DialogManager.getInstance();
      if (SessionManager.isBlocked()) {
         for (DialogManager.DialogStateListener listener : (ArrayList<DialogManager.DialogStateListener>) dialogManager.listeners) {
            if (listener != null) {
               listener.onDialogShown();
            }
         }

         this.startActivity(new Intent(this, HomeActivity.class));
         EventReporter.trackEvent("event_user_account_be_frozen_show", EventReporter.userBaseParams());
      } else {
         dialogManager.dismiss();
      }
   }

   @Override
   public final void onStateChanged(MatchEventType event) {
      event.name();
      // Cancels any pending toast from run before opening the conflict screen.
      if (event == MatchEventType.ConnectConflict) {
         this.handler.removeCallbacks(this);
         this.startActivity(new Intent(this, MiConnectConflictActivity.class));
      } else if (event == MatchEventType.ReconnectNotAuthorized) {
         // Bind the logout request to the activity lifecycle until the corresponding event
         LifecycleTransformer transformer = this.bindToLifecycle();
         // Success and failure both lead to the login screen in a new task, so the logout outcome
         // only decides when that happens.
         ApiCallback<Void> logoutCallback = new ApiCallback<Void>() {
            @Override
            public final void onFail(String message) {
               MiLoginActivity.startNewTask(HomeActivity.this, "connection_conflict");
            }

            @Override
            public final void onSuccess(Void result) {
               MiLoginActivity.startNewTask(HomeActivity.this, "connection_conflict");
            }
         };
         this.addCallback(logoutCallback);
         ApiHelper.logoutXMPP(transformer, logoutCallback);
      } else if (event == MatchEventType.Disconnected) {
         // Detaching here pairs with the reattach in the Authenticated branch, so the listener
         // follows the connection's state.
         CallbackRequestHandler listener = this.stanzaListener;
         if (listener != null) {
            try {
               XMPPManager.shared().getConnection().removeAsyncStanzaListener(listener);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         // Throttles to one pass per 30 seconds. With lastDisconnectTime at zero after
         // authentication, a disconnect at t passes; another at t+10 s does not; one at t+31 s
         // passes again. A passing disconnect schedules run's toast one second later and requests
         // maintenance status.
         if (System.currentTimeMillis() - this.lastDisconnectTime > 30000L) {
            this.lastDisconnectTime = System.currentTimeMillis();
            this.handler.postDelayed(this, 1000L);
            MaintenanceStatusManager.getInstance().requestStatus();
         }
      } else if (event == MatchEventType.Authenticated) {
         CallbackRequestHandler listener = this.stanzaListener;
         if (listener != null) {
            try {
               XMPPManager.shared().getConnection().addAsyncStanzaListener(listener, listener);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         // Zeroing the time and removing the pending run means a reconnect within one second shows
         // no toast, and the next disconnect is handled at once.
         this.lastDisconnectTime = 0L;
         this.handler.removeCallbacks(this);
      }
   }

   /**
    * Gives the current page's name from the pager mapping, or "" when binding or pager is missing
    * or the mapping throws.
    */
   @Override
   public final String getRoot() {
      if (this.binding == null) {
         return "";
      }
      TabData tabData = this.pagerAdapter;
      if (tabData == null) {
         return "";
      }
      try {
         return tabData.idToName.apply(this.binding.homeViewPager.getCurrentItem());
      } catch (Exception e) {
         return "";
      }
   }

   @Override
   public final void init() {
      // The view model keeps the web-jump request's disposable, set near the end of init.
      this.homeViewModel = new ViewModelProvider(this).get(DisposableViewModel.class);
      if (this.getWindow() != null) {
         this.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
      }

      // The connection may be null or throw; either way the stream-error listener is simply not
      // attached.
      try {
         if (XMPPManager.shared().getConnection() != null) {
            XMPPManager.shared().getConnection().addConnectionListener(this.connectionListener);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // With saved state nothing is rebuilt and no listener is registered; the splash screen
      // starts the flow again. onDestroy copes because stanzaListener and billingTrackHelper stay
      // null and are checked.
      if (this.savedState != null) {
         this.finish();
         Intent splashIntent = new Intent(this, MiSplashActivity.class);
         splashIntent.addFlags(268435456);
         this.startActivity(splashIntent);
      } else {
         NotifyManager2.cancelAll();
         // Page order must match the titles and the bottom bar: 0 match, 1 spot, 2 message, 3
         // mine, so checkAt(0) and a tab index of 0 both mean the match page.
         ArrayList<Fragment> fragments = new ArrayList<>();
         Bundle matchArgs = new Bundle();
         matchArgs.putSerializable("EXTRA_CONVER_STATE", CallState.NORMAL);
         // The match page gets the current user's entity ID, or the session JID when no current
         // user is set.
         if (StringUtils.currentUser() != null) {
            matchArgs.putString("EXTRA_ACCOUNT", StringUtils.currentUser().getEntityID());
         } else {
            matchArgs.putString("EXTRA_ACCOUNT", SessionManager.getCurrentJid());
         }
         Fragment matchTab = new FaChatMatchFragment();
         matchTab.setArguments(matchArgs);
         fragments.add(matchTab);
         Bundle spotArgs = new Bundle();
         Fragment spotTab = new SpotFragment();
         spotTab.setArguments(spotArgs);
         fragments.add(spotTab);
         Bundle messageArgs = new Bundle();
         Fragment messageTab = new MessagesTabFragment();
         messageTab.setArguments(messageArgs);
         fragments.add(messageTab);
         Bundle mineArgs = new Bundle();
         Fragment mineTab = new MiMineViewerFragment();
         mineTab.setArguments(mineArgs);
         fragments.add(mineTab);
         ArrayList<String> titles = new ArrayList<>();
         titles.add("match");
         titles.add("spot");
         titles.add("message");
         titles.add("mine");
         LoginFriendsMapper nameMapper = new LoginFriendsMapper(6);
         ActionFunction labelMapper = new ActionFunction(1);
         MessageTabLabelProvider tabLabelProvider = new MessageTabLabelProvider(1);
         // These checks keep TabData's rule of non-empty, equal-length parallel lists; with four
         // fragments and four titles all three pass.
         if (fragments.isEmpty()) {
            throw new IllegalArgumentException("no fragments!");
         }

         if (titles.isEmpty()) {
            throw new IllegalArgumentException("no titles!");
         }

         if (titles.size() != fragments.size()) {
            throw new IllegalArgumentException("mismatch data!");
         }

         this.pagerAdapter = new TabData(fragments, titles, nameMapper, labelMapper, tabLabelProvider);
         this.binding.homeViewPager.init(fragments);
         // The handler is created before this activity joins the state manager's listeners, so
         // onStateChanged, when called by the manager, always has a handler to post to.
         this.handler = new Handler();
         ConnectionStateManager stateManager = ConnectionStateManager.InstanceHolder.INSTANCE;
         // The listener list is created lazily here, and onDestroy sets it back to null when the
         // last listener leaves.
         if (stateManager.listeners == null) {
            stateManager.listeners = new ArrayList<>();
         }

         stateManager.listeners.add(this);

         try {
            this.startService(new Intent(this, MiUpgradeIntentService.class));
         } catch (Exception e) {
            e.printStackTrace();
         }

         PreferenceStore.getInstance().putBoolean("clipboard_migrate_enabled", false);
         String userName = this.getIntent().getStringExtra("userName");
         String channel = this.getIntent().getStringExtra("channel");
         // A user name in the intent shows the migration-success dialog with that name and the app
         // label, and logs an event tagged with the channel; only without it are startup rewards
         // claimed.
         if (userName != null) {
            PackageInfo packageInfo;
            try {
               packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 16384);
            } catch (Exception e) {
               e.printStackTrace();
               packageInfo = null;
            }

            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            String appLabel = (String) this.getPackageManager().getApplicationLabel(applicationInfo);
            MessageDialogFragment migrateDialog = new MessageDialogFragment();
            Bundle dialogArgs = new Bundle();
            dialogArgs.putString("text1", userName);
            dialogArgs.putString("text2", appLabel);
            migrateDialog.setArguments(dialogArgs);
            migrateDialog.clickListener = new DialogCloseClickListener(this, migrateDialog);
            migrateDialog.show(this.getSupportFragmentManager(), "MigrateSuccessDialog");
            EventParams params = EventReporter.baseParams();
            params.put("channel", channel);
            EventReporter.trackEvent("event_remove_success_dialog_show", params);
         } else {
            claimStartupRewards();
         }

         this.initAiHelp();
         SessionManager.getInstance().addMainInfoListener(this);
         // Two event-bus subscriptions, both delivered on the main thread and disposed on destroy:
         // one takes only ObtainMainInfo events, the other only PopManagerMessageDialog events.
         Observable mainInfoEvents = StringUtils.events().sourceOnMain().compose(this.bindUntilDestroy());
         ThreadEventPredicate mainInfoFilter = new ThreadEventPredicate(MatchEventType.ObtainMainInfo);
         Observable filteredMainInfo = new ObservableFilter<>(mainInfoEvents, mainInfoFilter);
         Action emptyAction = Functions.EMPTY_ACTION;
         filteredMainInfo.subscribe(new MultiCallback(6), new ErrorConsumer(9), emptyAction);
         DialogManager.getInstance().show(this);
         Observable popDialogEvents = StringUtils.events().sourceOnMain().compose(this.bindUntilDestroy());
         ThreadEventPredicate popDialogFilter = new ThreadEventPredicate(MatchEventType.PopManagerMessageDialog);
         new ObservableFilter<>(popDialogEvents, popDialogFilter)
                 .subscribe(new MessageResultConsumer(this), new MultiCallback(7), emptyAction);
         // Lazily creates the shared greeting manager so the delayed job below always has an
         // instance.
         if (AutoGreetManager.instance == null) {
            AutoGreetManager.instance = new AutoGreetManager();
         }
         AutoGreetManager autoGreetManager = AutoGreetManager.instance;
         ApiCallbackDispatcher greetSource = new ApiCallbackDispatcher(12);
         // The greeting source emits only after a 60-second delay, then each item passes through
         // the manager's mapping; errors go to the given callback.
         Observable delayedGreet = new ObservableCreate<>(greetSource).delay(60L, TimeUnit.SECONDS);
         ApiCallbacks greetMapper = new ApiCallbacks(autoGreetManager, 4);
         RxUtils.subscribe(new ObservableMap<>(delayedGreet, greetMapper), Functions.emptyConsumer(), new MultiCallback(13));
         FriendsManager.getInstance().observe(this, new HomeObserver(this, 0));
         // Its purchase receiver is unregistered from the billing manager in onDestroy.
         this.billingTrackHelper = new BillingTrackHelper();
         ApiHelper.requestCurrentUserFromServer(this.bindUntilDestroy(), new UserProfileCallback());
         ActionHandler messageHandler = new ActionHandler(this, 8);
         this.homeDisposables.subscribe(messageHandler);
         SessionManager.getInstance().refreshMainInfo(null);
         GiftPrefabs.preload();
         FriendsJidStore.getInstance().refresh();
         PreferenceStore.getInstance().register(this);
         // The requesting flag is checked and then set, so a second init while a request is
         // pending starts no new one; results go to the manager's own handlers and are dropped on
         // destroy.
         MaintenanceStatusManager maintenanceManager = MaintenanceStatusManager.getInstance();
         LifecycleTransformer destroyTransformer = this.bindUntilDestroy();
         AtomicBoolean requesting = maintenanceManager.requesting;
         if (!requesting.get()) {
            requesting.set(true);
            Observable statusRequest = ApiProvider.requestMaintenanceStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(destroyTransformer);
            statusRequest.onTerminateDetach()
                    .subscribe(new CallbackAdapter(maintenanceManager, 14), new TaggedCallbackDispatcher(maintenanceManager, 8), emptyAction);
         }

         // The popup manager's host and its account callback share the same dispatcher, which
         // wraps this activity.
         EventDispatcher popupDispatcher = new EventDispatcher(this, 9);
         ActivityPopupManager popupManager = this.tabSwitchHelper;
         popupManager.host = popupDispatcher;
         SessionManager.getInstance().addAccountListener(new AccountPaidCallback(popupManager, popupDispatcher));
         ChatManager.getInstance().getUnreadTracker();
         NetworkMonitor.getInstance().addListener(this);
         // Attached here; onStateChanged and onDestroy move this same instance on and off the
         // connection.
         CallbackRequestHandler listener = new CallbackRequestHandler();
         this.stanzaListener = listener;

         try {
            XMPPManager.shared().getConnection().addAsyncStanzaListener(listener, listener);
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Selects the match page, index 0 in the page order above.
         this.binding.bottomBar.init(new MessageResultConsumer(this));
         this.binding.bottomBar.checkAt(0);
         if (this.binding != null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FaChatMatchFragment matchFragment = this.binding.homeViewPager.getMatchFragment();
            // The presenter needs context, fragment manager and match fragment before
            // loadRecommendation runs in any branch below.
            FriendRecommendPresenter presenter = this.fragmentCoordinator;
            presenter.context = this;
            presenter.fragmentManager = fragmentManager;
            presenter.matchFragment = matchFragment;
            presenter.state = 1;
            if (!PreferenceStore.getInstance().getBoolean("agreed_to_terms_of_service")) {
               // Recommendations load once the terms dialog is dismissed, or at once if it can't be watched
               BaseDialog termsDialog = new TermsDialogView(this);
               Dialog termsWindow = termsDialog.dialog;
               try {
                  termsDialog.show();
               } catch (Exception e) {
                  presenter.loadRecommendation();
               } finally {
                  boolean listenerSet = true;
                  if (termsWindow != null) {
                     termsWindow.setOnDismissListener(dialogInterface -> presenter.loadRecommendation());
                  } else {
                     listenerSet = false;
                  }

                  if (!listenerSet) {
                     presenter.loadRecommendation();
                  }
               }
            } else {
               presenter.loadRecommendation();
            }
         }

         DisposableViewModel viewModel = this.homeViewModel;
         // Web-jump info is requested only when isSight is false; its disposable is kept on the
         // view model.
         if (!SessionManager.isSight()) {
            viewModel.disposable = RxUtils.subscribe(ApiProvider.requestWebJumpInfo(), new DispatchCallback(8), new CrashCallback(6));
         }

         SessionManager.getInstance().retryCount = 0;
      }
   }

   /**
    * Reports invalid once onDestroy has cleared binding, or when UIHelper says the activity can no
    * longer be used.
    */
   @Override
   public final boolean isInvalid() {
      if (this.binding == null) {
         return true;
      }
      return !UIHelper.isValidActivity(this);
   }

   /**
    * Each permission is checked in its own try, so a failure on the camera handling does not stop
    * the loop.
    */
   @Override
   public final void onPermissionsGranted(int requestCode, List<String> permissions) {
      for (int i = 0; i < permissions.size(); i++) {
         String permission = permissions.get(i);

         try {
            if ("android.permission.CAMERA".equals(permission)) {
               // Starts the local preview. The match fragment (FaChatMatchFragment.kt) keeps no
               // camera-permission overlay or camera state of its own to update here.
               CallManager.instance.onCameraGranted();
            }
         } catch (Exception e) {
            e.printStackTrace();
            e.printStackTrace();
         }
      }
   }

   /**
    * Forwards every result to the current page after normal handling, so a page gets results for
    * requests started through this activity.
    */
   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      Fragment fragment = this.currentFragment;
      if (fragment != null) {
         fragment.onActivityResult(requestCode, resultCode, data);
      }
   }

   /**
    * Back is offered first to the current page, then to the main entry, then to the exit check.
    * With both declining: a press at 0 ms shows the toast, one at 1500 ms exits, and one at 2500
    * ms instead shows the toast again.
    */
   @Override
   public final void onBackPressed() {
      Fragment fragment = this.currentFragment;
      boolean handledByFragment;
      if (fragment instanceof BackPressHandler) {
         handledByFragment = ((BackPressHandler) fragment).onBackPressed();
      } else {
         handledByFragment = false;
      }

      if (!handledByFragment) {
         ActivityEntryCache entryCache = AppState.instance;
         boolean handledByEntry = false;
         if (entryCache != null) {
            ActivityEntry entry = entryCache.getEntry(EntryType.ENTRY_TYPE_MAIN);
            if (entry != null) {
               handledByEntry = entry.handleBack();
            }
         }

         if (!handledByEntry) {
            // A second back press within two seconds leaves the app
            if (System.currentTimeMillis() - this.lastBackPressTime < 2000L) {
               NotifyManager2.cancelAll();
               super.onBackPressed();
            } else {
               this.lastBackPressTime = System.currentTimeMillis();
               UIHelper.showToast(this.getString(2131886287));
            }
         }
      }
   }

   /**
    * One key re-registers the friends observer; the other refreshes the friend list; other keys
    * are ignored.
    */
   @Override
   public final void onConfigurationChange(PreferenceStore.ConfigEvent<?> event) {
      if (event.matches("has_show_goddess_video_chat_price_page")) {
         FriendsManager.getInstance().observe(this, new HomeObserver(this, 0));
      } else if (event.matches("show_friend_page_badge")) {
         FriendsManager.getInstance().refresh();
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Each connection call is wrapped because the connection may be missing or fail during
      // teardown.
      CallbackRequestHandler listener = this.stanzaListener;
      if (listener != null) {
         try {
            XMPPManager.shared().getConnection().removeAsyncStanzaListener(listener);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      try {
         XMPPManager.shared().getConnection().removeConnectionListener(this.connectionListener);
      } catch (Exception e) {
         e.printStackTrace();
      }

      ConnectionStateManager stateManager = ConnectionStateManager.InstanceHolder.INSTANCE;
      // Setting the list back to null when it empties matches its lazy creation in init.
      ArrayList stateListeners = stateManager.listeners;
      if (stateListeners != null) {
         stateListeners.remove(this);
         if (stateManager.listeners.size() == 0) {
            stateManager.listeners = null;
         }
      }

      AIHelpSupport.setOnAIHelpInitializedCallback(null);
      PreferenceStore.getInstance().unregister(AIHelpLauncher.configListener);
      SessionManager.getInstance().removeMainInfoListener(this);
      DialogManager.getInstance().dismiss();
      BillingTrackHelper trackHelper = this.billingTrackHelper;
      if (trackHelper != null) {
         BroadcastReceiver receiver = trackHelper.purchaseReceiver;
         BillingManager.getInstance().unregisterRechargeReceiver(receiver);
      }

      this.homeDisposables.disposables.dispose();
      PreferenceStore.getInstance().unregister(this);
      // Disposes the store's subscription, clears its loading flag and drops the shared instance,
      // so the next use starts fresh.
      FriendsJidStore jidStore = FriendsJidStore.getInstance();
      LambdaObserver subscription = jidStore.subscription;
      if (subscription != null) {
         DisposableHelper.dispose(subscription);
      }
      jidStore.subscription = null;
      jidStore.loading.set(false);
      FriendsJidStore.instance = null;
      UIHelper.fixInputMethodManagerLeak(this);
      // With binding null, selectTab and setTabBarVisible do nothing, getRoot and
      // onPermissionsDenied use an empty string, and isInvalid returns true.
      this.binding = null;
      this.currentFragment = null;
      ActivityPopupManager popupManager = this.tabSwitchHelper;
      SessionManager.getInstance().removeAccountListener(popupManager);
      popupManager.host = null;
      // Releases every non-null cached entry, including the main entry that onBackPressed
      // consults.
      ActivityEntryCache entryCache = AppState.instance;
      if (entryCache != null && !entryCache.entries.isEmpty()) {
         for (Map.Entry<EntryType, ActivityEntry> entry : entryCache.entries.entrySet()) {
            if (entry.getValue() != null) {
               entry.getValue().release();
            }
         }
      }

      NetworkMonitor.getInstance().listeners.remove(this);
      SessionManager.getInstance().freeCallFlag = null;
      // Clears the presenter's references and subscriptions and removes it from the global
      // registry, so it holds nothing from this activity.
      FriendRecommendPresenter presenter = this.fragmentCoordinator;
      presenter.context = null;
      presenter.fragmentManager = null;
      presenter.disposables.clear();
      presenter.timerDisposables.clear();
      HashSet registeredListeners = ListenerRegistry.listeners;
      if (registeredListeners != null) {
         registeredListeners.remove(presenter);
      }

      presenter.matchFragment = null;
   }

   /**
    * Selects the tab from "first_tab_index", or 0 without an intent, then reruns the upgrade
    * service, AIHelp setup, dialog display and another ActionHandler subscription.
    */
   @Override
   public final void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      if (intent != null) {
         this.selectTab(intent.getIntExtra("first_tab_index", 0));
      } else {
         this.selectTab(0);
      }

      try {
         this.startService(new Intent(this, MiUpgradeIntentService.class));
      } catch (Exception e) {
         e.printStackTrace();
      }

      this.initAiHelp();
      DialogManager.getInstance().show(this);
      ActionHandler messageHandler = new ActionHandler(this, 8);
      this.homeDisposables.subscribe(messageHandler);
   }

   /**
    * Re-enables chat while the home screen is not in front; onResume decides again.
    */
   @Override
   public final void onPause() {
      super.onPause();
      ChatManager.getInstance().enabled = true;
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
   }

   /**
    * Chat is disabled only while the messages page is current; the unread tracker refreshes on
    * every resume.
    */
   @Override
   public final void onResume() {
      try {
         super.onResume();
      } catch (Exception e) {
         e.printStackTrace();
      }

      if (this.currentFragment instanceof MessagesTabFragment) {
         ChatManager.getInstance().enabled = false;
      } else {
         ChatManager.getInstance().enabled = true;
      }

      ChatManager.getInstance().getUnreadTracker().refresh();
   }

   @Override
   public final void onStart() {
      super.onStart();
      EventReporter.reportBaseEvent("user_initiative_active");
   }

   /**
    * Toast posted one second after a throttled disconnect; a conflict or authentication event
    * removes it before it shows.
    */
   @Override
   public final void run() {
      Toast.makeText(MiApp.instance, this.getResources().getText(2131886883), 0).show();
   }

   @Override
   public final int getLayoutId() {
      return 2131492907;
   }
}
