/*
 * Hosts one chat conversation in a single fragment chosen from the intent extras and the session
 * state. start() packs the target JID, source and root into the intent. init() picks the fragment,
 * swaps it into the content view, reports an analytics event and may send a root event, and
 * onNewIntent reruns init() with the new intent. finish() clears the voice replay cache and the
 * active chat session. Activity results and permission results are forwarded to the fragment and
 * to EasyPermissions.
 */
package com.selrevan.video.live.chat.module.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import params.EventParams;
import androidx.fragment.app.Fragment;

import app.analytics.EventReporter;


import app.chat.ui.BaseChatFragment;
import app.chat.ui.MyManagerFragment;

import co.weldania.xmpp.XMPPManager;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.selrevan.video.live.chat.ui.widgets.recorder.VoiceLineReplayView;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.databinding.SingleViewBinding2;



import java.util.ArrayList;
import java.util.List;

import app.live.media.ChatHelper;

import app.chat.messages.ChatManager;

import permission.dialog.PermissionDialogHelper;

import pub.devrel.easypermissions.EasyPermissions;

import app.session.SessionManager;

public class MiMessageChatActivity extends MiVideoChatActivity<SingleViewBinding2> implements EasyPermissions.PermissionCallbacks {
    public static final int MODE_DEFAULT = 0;
    public MiAbsMessageFragment contentFragment;

    /**
     * The extras written here are read back by init(). IS_MANAGER is never set here, so intents
     * built by start() always take the non-manager branch.
     */
    public static void start(Context context, String target, String source, String root) {
        Intent starter = new Intent(context, MiMessageChatActivity.class);
        starter.putExtra("TARGET_JID", target);
        starter.putExtra("SOURCE", source);
        starter.putExtra("root", root);
        context.startActivity(starter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_message_chat;
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List perms) {
        // The dialog appears only when at least one permission is permanently denied. Ordinary
        // denials are silently ignored.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            PermissionDialogHelper.showPermissionDialog(this, perms, "");
        }

    }

    @Override
    public final void finish() {
        super.finish();
        VoiceLineReplayView.RecessionCache.recessionCache.clear();
        // Clearing activeSession happens after super.finish(), so it runs on every finish of this
        // screen.
        ChatManager.getInstance().activeSession = null;
    }

    @Override
    public final void init() {
        String jid = getIntent().getStringExtra("TARGET_JID");
        // Fragment choice: IS_MANAGER gives MyManagerFragment. Otherwise a target equal to the
        // manager JID or the pay-help service name gives BaseChatFragment, as does a current user
        // whose role is 102 or 1. Every other case gets MiMessageUserFragment.
        if (getIntent().getBooleanExtra("IS_MANAGER", false)) {
            this.contentFragment = new MyManagerFragment();
        } else {
            int flag = MiAbsMessageFragment.DEFAULT_FLAG;
            if (TextUtils.equals(SessionManager.getInstance().getManagerJid(), jid)
                    || TextUtils.equals(XMPPManager.shared().getPayHelpServiceName(), jid)) {
                this.contentFragment = new BaseChatFragment();
            } else {
                VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfo();
                if (userInfo != null && (userInfo.role == 102 || userInfo.role == 1)) {
                    this.contentFragment = new BaseChatFragment();
                } else {
                    this.contentFragment = new MiMessageUserFragment();
                }

            }

        }

        MiAbsMessageFragment f = this.contentFragment;
        androidx.fragment.app.FragmentTransaction transaction =
                this.getSupportFragmentManager().beginTransaction();
        // The fragment is tagged with its class name inside the layout's content view.
        transaction.replace(R.id.content_view, f, f.getClass().getName());
        transaction.commitAllowingStateLoss();
        // Executing the pending transaction at once makes the fragment replacement take effect
        // before init() goes on, rather than on a later loop pass.
        this.getSupportFragmentManager().executePendingTransactions();
        String src = this.getIntent().getStringExtra("SOURCE");
        // The chatroom-show event is reported only when SOURCE is non-empty, with friend_state set
        // to "friend" or "noFriend".
        if (!TextUtils.isEmpty(src)) {
            String js = this.getIntent().getStringExtra("TARGET_JID");
            EventParams map =
                    EventParams.of("source", src, "target_jid", js);
            map.put("is_goddess", UIHelper.isAnchor(js));
            map.put("friend_state", UIHelper.isFriend(js) ? "friend" : "noFriend");
            EventReporter.trackEvent("event_chatroom_show", map);
        }
        String root = this.getIntent().getStringExtra("root");
        // The root event depends only on the JID check and isSight(), so it is sent even when
        // SOURCE is empty.
        if (SessionManager.isAnchorJid(jid) && !SessionManager.isSight()) {
            ChatHelper.sendRootEvent(jid, root, src);
        }

    }

    @Override
    public final void onPermissionsGranted(int requestCode, List userList) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment tmp = this.contentFragment;
        if (tmp != null) {
            tmp.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public final void onBackPressed() {
        // Back navigation is passed on only when the fragment reports more history; otherwise the
        // press is consumed and the screen stays.
        if (this.contentFragment.hasMoreHistory()) {
            super.onBackPressed();
        }

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before init(), because init() reads every extra through getIntent().
        // Without it, the old conversation's extras would be reused.
        this.setIntent(intent);
        this.init();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions then calls back onPermissionsGranted or onPermissionsDenied on this
        // activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    @SuppressLint("CheckResult")
    public final void onResume() {
        super.onResume();
        // The thread pipeline is started on every resume, not only on first creation.
        ChatManager.getInstance().getThreadManager().startPipeline();

    }
}
