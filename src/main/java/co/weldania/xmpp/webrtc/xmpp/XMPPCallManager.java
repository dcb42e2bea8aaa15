/*
 * Keeps every call in one shared list and turns call events into outgoing XMPP IQs and listener
 * callbacks. Outgoing IQs and incoming numbered WebRTC messages both pass through one background
 * handler thread, which sends IQs through XMPPIQManager and delivers queued messages to each call
 * in sequence-number order. A second thread walks the list about every five seconds: it sends
 * heartbeats for connected calls, ends calls that have waited too long, and removes ended calls;
 * it sleeps on mRvBlock while the list is empty, and addToCallList wakes it. Call endings go
 * through handleCallEndEx, which marks the call CANCEL under mEndLock and posts MSG_CALL_ERROR so
 * the handler thread can work out the final CallStatus. init must supply a Context before any
 * broadcast or version lookup.
 */
package co.weldania.xmpp.webrtc.xmpp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import co.weldania.xmpp.XMPPIQManager;
import co.weldania.xmpp.webrtc.iq.BaseRtcInfo;

import java.util.ArrayList;


import org.jivesoftware.smack.packet.IQ;
import org.json.JSONObject;

import app.rtc.RtcClient;

/**
 * Process-wide singleton that sends requests and handles events; obtain it through shared(), since
 * the constructor is private and starts both worker threads.
 */
public class XMPPCallManager implements ISendInterface, IHandleInterface {

    /**
     * volatile so the double-checked locking in shared() never hands out a reference to a
     * half-built instance.
     */
    private static volatile XMPPCallManager _instance;
    /**
     * Null until init runs, and read by the broadcast methods and the version and package lookups,
     * so init must come first.
     */
    private Context mContext;
    /**
     * When true, numbered WebRTC content goes out as MSG_TRAN_RTC_IQ through sendRtcIq and keeps
     * any number already set; when false, it goes through the ordinary call-IQ path and is always
     * renumbered.
     */
    boolean isErrCheckEnable = true;

    //通话状态变化接口
    private ICallManagerListener mCallManagerListener;

    //所有通话缓存
    public ArrayList<Call> mCallList = new ArrayList<>();
    //客户端外网出口IP
    private String mClientIP;

    //发送消息的队列
    private HandlerThread mHandlerThread;
    /**
     * Bound to mHandlerThread's looper, so every posted message runs one at a time on that thread,
     * in posting order unless delayed.
     */
    private Handler mHandler;
    /**
     * handleCallEndEx and handleIceServer both lock this, so one request's ended-check and its
     * state change or ICE update cannot interleave with the other's.
     */
    private Object mEndLock = new Object();
    /**
     * Monitor on which the heartbeat thread waits while the list is empty; addToCallList notifies
     * it.
     */
    private Object mRvBlock = new Object();

    //发送心跳包线程
    private Thread mHeartThread;

    /**
     * The handler thread is started first so mHandler exists before the heartbeat thread can send
     * its first heartbeat.
     */
    private XMPPCallManager() {
        initHandlerThread();
        mHeartThread = new Thread() {
            @Override
            public void run() {
                // The loop has no exit, so the thread runs for the life of the process.
                while (true) {
                    if (mCallList.size() > 0) {
                        // size() is read again on every pass because other threads can add calls
                        // while the loop is running.
                        for (int i = 0; i < mCallList.size(); i++) {
                            if (mCallList.get(i) == null)
                                continue;
                            //对于通话中的通话，发送心跳
                            if (mCallList.get(i).getCallState() == Call.CallState.CALLING) {
                                sendHeartBeat(mCallList.get(i).getSid());
                            } else if (mCallList.get(i).isCallEnded()) {
                                //对于结束态通话，第二次检查时删除
                                if (mCallList.get(i).mCheckCount <= 0) {
                                    ++mCallList.get(i).mCheckCount;
                                } else {
                                    Call ended;
                                    // Removal holds the manager's monitor, the same one
                                    // getCallById and addToCallList use.
                                    synchronized (XMPPCallManager.this) {
                                        ended = mCallList.remove(i);
                                    }
                                    ended.destroy();
                                    // Steps the index back so the element that moved into slot i
                                    // is not skipped.
                                    --i;
                                }
                            } else {
                                //对于拨号超时的通话，本端主动挂断
                                //p2p ：60秒
                                //非p2p:40秒
                                long timeout;
                                Call call = mCallList.get(i);
                                if(call.getCallType() == Call.CallType.P2P){
                                    timeout = 60*1000;
                                }else {
                                    timeout = 40*1000;
                                }
                                // Example: a non-P2P call that started at t=0 and is checked at
                                // t=45 s has waited 45000 > 40000 ms, so it ends with
                                // "local_timeout". Checks happen only about every five seconds, so
                                // an ending can come up to one period late.
                                if (System.currentTimeMillis() - call.getCallStartTime() >
                                        timeout && !call.isCallEnded()) {
                                    // On the handler thread, "local_timeout" maps to NO_ANSWER for
                                    // a caller and MISSED for a callee, unless the previous state
                                    // was CALLING.
                                    handleCallEnd(call.getSid(), "local_timeout", null);
                                }
                            }
                        }
                        try {
                            // The sleep runs only while calls exist, and its five-second period
                            // sets both the heartbeat interval and the timeout granularity.
                            Thread.sleep(5000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        synchronized (mRvBlock) {
                            try {
                                // Emptiness is checked again inside the monitor. addToCallList
                                // adds first and then notifies under the same lock, so a call
                                // added just before this point is seen here, and one added later
                                // produces a notify the wait will receive.
                                if (mCallList.isEmpty()) {
                                    mRvBlock.wait();
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        };
        mHeartThread.start();
    }

    /**
     * Broadcast action names; ACTION_CALL_IN carries the call's sid under EXTRA_CALL_SID.
     */
    public static final String ACTION_NEXT_MATCH = "com.example.rtc_next_match";
    public static final String ACTION_CALL_IN = "com.example.rtc_action_callin";
    public static final String EXTRA_CALL_SID = "call_sid";

    /**
     * Creates the single worker thread. Its handler is the only place that sends IQs, delivers
     * queued WebRTC messages and reports call endings, so all of that work runs in sequence.
     */
    private void initHandlerThread() {
        mHandlerThread = new HandlerThread("msg_receiver");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                String sid;
                String reason;
                String detail;
                Call call;
                // Codes with no matching case are dropped without action.
                switch (msg.what) {
                    // Incoming numbered message: it is only added to the call's receive queue
                    // here, and a later MSG_TRAN_RTC delivers it. It is dropped if no call has its
                    // sid.
                    case MSG_NEW_TRAN_RTC:
                        RtcTrsMsg tran = (RtcTrsMsg) msg.obj;
                        call = getCallById(tran.getSid());
                        if (call != null) {
                            try {
                                call.mReceMsgQueue.add(tran);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    // The IQ goes out on this thread through sendCallIqEx; any other kind of
                    // object is ignored.
                    case MSG_TRAN_CALL_IQ:
                        if (msg.obj instanceof BaseRtcInfo) {
                            BaseRtcInfo info = (BaseRtcInfo) msg.obj;
                            XMPPIQManager.share().sendCallIqEx(info);
                        }
                        break;
                    // Runs a delivery scan for the call; handleRtcMsgWithNo posts this after
                    // queuing a message.
                    case MSG_TRAN_RTC:
                        sid = (String) msg.obj;
                        call = getCallById(sid);
                        if (call != null) {
                            findMsg(call);
                        }
                        break;
                    // The bundle comes from handleCallEndEx and holds sid, reason and detail, and
                    // rejectType when the sender set one.
                    case MSG_CALL_ERROR:
                        Bundle data = msg.getData();
                        sid = data.getString("sid", "");
                        call = getCallById(sid);
                        if (call != null) {
                            reason = data.getString("reason", "");
                            detail = data.getString("detail", "");

                            if (mCallManagerListener != null) {
                                // Starts from the role's default and refines it from the reason. A
                                // result of INITIAL means no onCallEnded callback, though the
                                // call's own error or terminate callback below still runs.
                                CallStatus defaultCallStatus = getDefaultCallStatus(call);

                                defaultCallStatus = updateCallStatus(defaultCallStatus, data, call);
                                if (defaultCallStatus != CallStatus.INITIAL) {
                                    call.setCallStatus(defaultCallStatus);
                                    mCallManagerListener.onCallEnded(call, defaultCallStatus);
                                }
                            }

                            // The old state is used because handleCallEndEx has already set the
                            // current state to CANCEL.
                            if (call.getOldState() == Call.CallState.CALLING) {
                                call.onCallTerminate(reason, detail);
                            } else {
                                call.onCallError(reason, detail);
                            }

                            // This runs after the callbacks; for the failure reasons listed in
                            // isSessionFailed, the peer is sent SessionFail.
                            if (isSessionFailed(reason)) {
                                sendRtcFail(sid);
                            }
                        }

                        break;
                    // Numbered WebRTC content from sendRtcMsgWithNo while isErrCheckEnable is
                    // true; it goes out through sendRtcIq rather than sendCallIqEx.
                    case MSG_TRAN_RTC_IQ:
                        if (msg.obj instanceof BaseRtcInfo) {
                            BaseRtcInfo info = (BaseRtcInfo) msg.obj;
                            XMPPIQManager.share().sendRtcIq(info);
                        }
                        break;
                }
            }
        };
    }

    /**
     * Turns a role default into the reported status. A call that had reached CALLING reports
     * CONNECT_OUTGOING or CONNECT_INCOMING whatever the reason. Any default other than NO_ANSWER
     * or MISSED comes back as INITIAL.
     */
    private CallStatus updateCallStatus(CallStatus callStatus, Bundle data, Call call) {
        CallStatus ret = CallStatus.INITIAL;
        switch (callStatus) {
            case NO_ANSWER:
                if (call.getOldState() == Call.CallState.CALLING) {
                    ret = CallStatus.CONNECT_OUTGOING;
                } else {
                    ret = updateOutGoingCallStatus(data, call);
                }
                break;
            case MISSED:
                if (call.getOldState() == Call.CallState.CALLING) {
                    ret = CallStatus.CONNECT_INCOMING;
                } else {
                    ret = updateIncomingCallStatus(data, call);
                }
                break;
        }

        return ret;
    }

    /**
     * Callee-side mapping. Examples: "self_reject" from sendCallReject gives SELF_REJECTED;
     * "rejected" with rejectType "passive" gives PEER_CANCELLED; "rejected" with "offline", "busy"
     * or an unlisted type stays INITIAL, so no callback; any unlisted reason, including an empty
     * one, gives CONNECTION_FAILED.
     */
    private CallStatus updateIncomingCallStatus(Bundle data, Call call) {
        CallStatus ret = CallStatus.INITIAL;
        String reason = data.getString("reason", "");
        String rejectType = data.getString("rejectType", "");
        switch (reason) {
            case "self_reject":
                ret = CallStatus.SELF_REJECTED;
                break;
            case "timeout":
            case "local_timeout":
                ret = CallStatus.MISSED;
                break;
            case "chat_cancel":
            case "canceled":
                ret = CallStatus.PEER_CANCELLED;
                break;
            case "rejected":
                switch (rejectType) {
                    case "offline":
                        break;
                    case "passive":
                        ret = CallStatus.PEER_CANCELLED;
                        break;
                    case "busy":
                        break;
                    case "timeout15":
                        ret = CallStatus.MISSED;
                        break;
                }
                break;
            default:
                ret = CallStatus.CONNECTION_FAILED;
                break;
        }

        return ret;
    }

    /**
     * Caller-side mapping. Examples: "rejected" with "active" gives PEER_REJECTED; "passive" or
     * "busy" gives PEER_BUSY; "self_cancel" from sendCallCancel gives SELF_CANCEL. Here "canceled"
     * is not listed, so it falls to CONNECTION_FAILED.
     */
    private CallStatus updateOutGoingCallStatus(Bundle data, Call call) {
        CallStatus ret = CallStatus.INITIAL;
        String reason = data.getString("reason", "");
        String rejectType = data.getString("rejectType", "");
        switch (reason) {
            case "timeout":
            case "local_timeout":
                ret = CallStatus.NO_ANSWER;
                break;
            case "chat_cancel":
                ret = CallStatus.PEER_CANCELLED;
                break;
            case "self_cancel":
                ret = CallStatus.SELF_CANCEL;
                break;
            case "rejected":
                switch (rejectType) {
                    case "offline":
                        ret = CallStatus.PEER_OFFLINE;
                        break;
                    case "passive":
                    case "busy":
                        ret = CallStatus.PEER_BUSY;
                        break;
                    case "active":
                        ret = CallStatus.PEER_REJECTED;
                        break;
                    case "timeout15":
                        ret = CallStatus.NO_ANSWER;
                        break;
                }
                break;
            default:
                ret = CallStatus.CONNECTION_FAILED;
                break;
        }

        return ret;
    }

    /**
     * Reasons after which the peer is sent SessionFail. The reason is never null here because the
     * handler reads it with a "" default.
     */
    private boolean isSessionFailed(String reason) {
        if (reason.equals("publish_fail") ||
                reason.equals("rtc_type_err") ||
                reason.equals("rtc_exception") ||
                reason.equals("call_exception") ||
                reason.equals("call_type_err") ||
                reason.equals("call_over")) {
            return true;
        }

        return false;
    }

    /**
     * Roles other than CALLER and CALLEE yield INITIAL, which updateCallStatus passes through
     * unchanged, so no status callback follows.
     */
    private CallStatus getDefaultCallStatus(Call call) {
        CallStatus callStatus = CallStatus.INITIAL;

        switch (call.getCallRole()) {
            case CALLER:
                callStatus = CallStatus.NO_ANSWER;
                break;
            case CALLEE:
                callStatus = CallStatus.MISSED;
                break;
        }

        return callStatus;
    }

    //找到对应消息被发送回调, 在RTC接收线程中被调用
    private synchronized void findMsg(Call call) {
        try {
            // Delivers the queued message numbered mReceNo, raises mReceNo, and rescans from the
            // start. Example: the queue holds 3, 1, 2 and mReceNo is 1; the scan delivers 1, then
            // 2, then 3, leaving mReceNo at 4. Delivered entries stay in the queue, and only the
            // number check keeps them from being sent again. The scan stops once the call ends.
            for (int i = 0; i < call.mReceMsgQueue.size() && !call.isCallEnded(); ++i) {
                RtcTrsMsg msg = call.mReceMsgQueue.get(i);
                if (msg != null && msg.getmMsgNo() == call.mReceNo) {
                    ++call.mReceNo;
                    // A copy is handed on, so the receiver does not share the queued instance.
                    RtcTrsMsg message = new RtcTrsMsg(msg);
                    call.getXmppChannel()
                            .onMsgReceive(message.getPeerid(), message.getMessage(),
                                    message.getmMsgNo(), message.getSid());
                    // 找到下一条后从头重新查找
                    i = -1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a message as a WebRTCContent set IQ for its call; returns null when the sid matches no
     * call.
     */
    private BaseRtcInfo buildRtcMsg(RtcTrsMsg message) {
        Call call = getCallById(message.getSid());
        if (call != null) {
            BaseRtcInfo info = new BaseRtcInfo(call, "WebRTCContent");
            info.setmRtcJid(message.getPeerid());
            info.setmRtcMsg(message.getMessage());
            info.setType(IQ.Type.set);
            return info;
        }

        return null;
    }

    /**
     * True when the list is empty or every non-null entry reports ended. An exception while
     * iterating, for example from a concurrent change, gives false.
     */
    public boolean isIdle() {
        try {
            if (mCallList == null || mCallList.isEmpty()) {
                return true;
            }

            int empty_count = 0;
            for (Call c : mCallList) {
                if (c == null) {
                    continue;
                }

                if (!c.isCallEnded()) {
                    empty_count++;
                }
            }

            return empty_count == 0;
        } catch (Exception e) {
            return false;
        }
    }

    //发送消息的type
    public static final int MSG_TRAN_RTC = 0x01;
    /**
     * Handler message codes; they only need to differ from one another within this class.
     */
    public static final int MSG_CALL_ERROR = 0x00;
    public static final int MSG_TRAN_CALL_IQ = 0x07;
    public static final int MSG_NEW_TRAN_RTC = 0x09;
    public static final int MSG_TRAN_RTC_IQ = 0x08;

    //本单例类获取单例
    public static XMPPCallManager shared() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads from both creating one.
        if (_instance == null) {
            synchronized (XMPPCallManager.class) {
                if (_instance == null) {
                    _instance = new XMPPCallManager();
                }
            }
        }
        return _instance;
    }

    public void init(Context context) {
        // The same Context is kept for broadcasts and package lookups.
        mContext = context;
    }

    //发送广播触发跳过动作
    @Override
    public void handleCallCancel() {
        // Only broadcasts ACTION_NEXT_MATCH; no call state changes.
        Intent cancel = new Intent(ACTION_NEXT_MATCH);
        mContext.sendBroadcast(cancel);
    }

    /**
     * Passes no action, so this request is never filtered out.
     */
    @Override
    public void handleCallEnd(Bundle bundle) {
        handleCallEndEx(bundle, null);
    }

    public void handleCallEndEx(Bundle bundle, String action) {
        // Ends triggered alongside the named actions (heartbeat, recognition and the VIP messages)
        // are ignored and leave the call running.
        if (action != null) {
            if (action.equals("SessionHeartbeat") ||
                    action.equals("Recognition") ||
                    action.equals("VipChat") ||
                    action.equals("VipCallCharging")) {
                return;
            }
        }
        synchronized (mEndLock) {
            String sid = bundle.getString("sid");
            String reason = bundle.getString("reason");
            Call call = getCallById(sid);
            if (call != null) {
                // Once the call reports ended, later end requests for it post nothing, so the
                // handler normally reports each ending once.
                if (!call.isCallEnded()) {
                    // The state is set at once, so other threads see the call as over while the
                    // listener work waits on the handler thread.
                    call.setCallState(Call.CallState.CANCEL, reason);
                    Message message = new Message();
                    message.what = XMPPCallManager.MSG_CALL_ERROR;
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                }
            }
        }
    }

    /**
     * A null detail is stored as "", and the handler also reads a null reason back as "".
     */
    public void handleCallEnd(String sid, String reason, String detail) {
        Bundle bundle = new Bundle();
        bundle.putString("sid", sid);
        bundle.putString("reason", reason);
        bundle.putString("detail", (detail == null) ? "" : detail);
        handleCallEnd(bundle);
    }

    /**
     * Same as the three-argument form, but first passes through the action filter of
     * handleCallEndEx.
     */
    public void handleCallEndEx(String sid, String reason, String detail, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("sid", sid);
        bundle.putString("reason", reason);
        bundle.putString("detail", (detail == null) ? "" : detail);
        handleCallEndEx(bundle, action);
    }

    @Override
    public void handleCallIn(String sid) {
        Intent call = new Intent(ACTION_CALL_IN);
        call.putExtra(EXTRA_CALL_SID, sid);
        // Ordered broadcast that only receivers holding the "<package>.permission.CALL_BROADCAST"
        // permission can get.
        mContext.sendOrderedBroadcast(call, mContext.getPackageName() + ".permission.CALL_BROADCAST");
    }

    @Override
    public void handleCallResponse(String sid) {
        Call call = getCallById(sid);
        if (call != null) {
            // CallReady is sent only while the call is still live.
            if (!call.isCallEnded()) {
                sendCallReady(sid);
            }
        }
    }

    @Override
    public void handleRtcTerminate(String sid) {
        Call call = getCallById(sid);
        if (call != null) {
            if (!call.isCallEnded()) {
                // "by_terminate" is not a listed reason, so a call that never reached CALLING
                // reports CONNECTION_FAILED.
                handleCallEnd(sid, "by_terminate", null);
            }
        }
    }

    @Override
    public void handleRtcFailed(String sid) {
        Call call = getCallById(sid);
        if (call != null) {
            if (!call.isCallEnded()) {
                // Like by_terminate, "rtc_failed" maps to CONNECTION_FAILED unless the call had
                // been CALLING.
                handleCallEnd(sid, "rtc_failed", null);
            }
        }
    }


    @Override
    public void handleIceServer(String sid) {
        // Holds mEndLock so an end request cannot mark the call ended between the check and
        // onUpdateIce.
        synchronized (mEndLock) {
            Call call = getCallById(sid);
            if (call != null) {
                if (!call.isCallEnded()) {
                    call.onUpdateIce();
                }
            }
        }
    }

    @Override
    public void handleCallBlur(String sid, boolean show) {
        Call call = getCallById(sid);
        if (call != null) {
            if (!call.isCallEnded()) {
                call.onCallBlur(show);
            }
        }
    }

    @Override
    public void handleFaceRecognition(String sid, boolean has) {
        Call call = getCallById(sid);
        if (call != null) {
            if (!call.isCallEnded()) {
                call.onFaceRecognition(has);
            }
        }
    }

    public void handleFaceDetect(BaseRtcInfo info) {
        Call call = getCallById(info.getSid());
        if (call != null) {
            if (!call.isCallEnded()) {
                call.onFaceDetect(info.isShowing());
            }
        }
    }

    public void handleFaceIgnore(BaseRtcInfo info) {
        Call call = getCallById(info.getSid());
        if (call != null) {
            if (!call.isCallEnded()) {
                call.onFaceIgnore();
            }
        }
    }

    /**
     * nodeAction chooses the callback: exchangeInfo passes the support flag, request signals
     * REQUEST, and response signals ACCEPT or REJECT from isVipCallAccept. Any other action is
     * ignored.
     */
    public void handleVipCall(BaseRtcInfo info) {
        Call call = getCallById(info.getSid());
        if (call != null) {
            if (!call.isCallEnded()) {
                if ("exchangeInfo".equals(info.getNodeAction())) {
                    call.onVipCallInfo(info.isSupport());
                } else if ("request".equals(info.getNodeAction())) {
                    call.onVipCall(Call.VipCallStatus.REQUEST);
                } else if ("response".equals(info.getNodeAction())) {
                    if (info.isVipCallAccept()) {
                        call.onVipCall(Call.VipCallStatus.ACCEPT);
                    } else {
                        call.onVipCall(Call.VipCallStatus.REJECT);
                    }

                }
            }
        }
    }

    //向发送队列中添加BaseRtcInfo对象，不会验证通话状态
    private void sendCallIq(BaseRtcInfo info) {
        Message message = new Message();
        message.what = XMPPCallManager.MSG_TRAN_CALL_IQ;
        message.obj = info;
        if(mHandler != null){
            mHandler.sendMessage(message);
        }
    }

    /**
     * Same as sendCallIq, but the IQ goes out after delay milliseconds.
     */
    private void sendCallIqDelayed(BaseRtcInfo info, long delay) {
        Message message = new Message();
        message.what = XMPPCallManager.MSG_TRAN_CALL_IQ;
        message.obj = info;
        if(mHandler != null){
            mHandler.sendMessageDelayed(message, delay);
        }
    }

    //向sid对应的通话发送只带action的信息
    private void sendSimpleCallIq(String sid, String action) {
        // Does nothing for an unknown sid but does not check whether the call ended, so
        // SessionTerminate and SessionFail still go out for a call already marked CANCEL.
        Call call = getCallById(sid);
        if (call != null) {
            BaseRtcInfo info = new BaseRtcInfo(call, action);
            info.setType(IQ.Type.set);
            sendCallIq(info);
        }
    }

    @Override
    public void sendMatchCallCancel(Call call, String target) {
        if (call != null) {
            BaseRtcInfo info = new BaseRtcInfo(call, "Transmit");
            info.setType(IQ.Type.set);
            info.setTransmitAction("chatCancel");
            info.setTarget(target);

            sendCallIq(info);
        }
    }

    public void sendFaceDetect(Call call, boolean show) {
        if (call != null) {
            // An RTransmit IQ sent to the peer's full JID, which handleFaceDetect reads on the far
            // side.
            BaseRtcInfo info = new BaseRtcInfo(call, "RTransmit");
            info.setType(IQ.Type.set);
            info.setTransmitAction("faceDetect");
            info.setTarget(call.getTargetFullJid());
            info.setIsShowing(show);
            sendCallIq(info);
        }
    }

    public void sendFaceIgnore(Call call) {
        if (call != null) {
            BaseRtcInfo info = new BaseRtcInfo(call, "RTransmit");
            info.setType(IQ.Type.set);
            info.setTransmitAction("faceIgnore");
            info.setTarget(call.getTargetFullJid());
            sendCallIq(info);
        }
    }

    @Override
    public void sendBlur(String sid, boolean show) {
        Call call = getCallById(sid);
        if (call != null && !call.isCallEnded()) {
            BaseRtcInfo info = new BaseRtcInfo(call, show ? "Blur" : "BlurCancel");
            info.setType(IQ.Type.set);
            sendCallIq(info);
        }
    }

    @Override
    public void sendRtcConnect(String sid) {
        Call call = getCallById(sid);
        if (call != null) {
            sendSimpleCallIq(sid, "SessionSuccess");
        }
    }

    @Override
    public void sendCallAccept(String sid) {
        Call call = getCallById(sid);
        if (call != null) {
            BaseRtcInfo callAccept = new BaseRtcInfo(call, "CallAccept");
            callAccept.setType(IQ.Type.set);
            sendCallIq(callAccept);
        }
    }

    @Override
    public void sendCallReady(String sid) {
        sendSimpleCallIq(sid, "CallReady");
    }

    @Override
    public void sendCallReject(String sid, String reason) {
        // The reject IQ is posted before the end message, and the handler thread runs them in
        // order, so CallReject goes out before the callee reports SELF_REJECTED.
        Call call = getCallById(sid);
        if (call != null) {
            BaseRtcInfo reject = new BaseRtcInfo(call, "CallReject");
            reject.setType(IQ.Type.set);
            reject.setRejectType(reason);
            sendCallIq(reject);
            handleCallEnd(sid, "self_reject", null);
        }
    }

    @Override
    public void sendCallCancel(String sid) {
        Call call = getCallById(sid);
        sendSimpleCallIq(sid, "CallCancel");
        handleCallEnd(sid, "self_cancel", null);
    }

    @Override
    public void sendCallCheck(String sid) {
        Call call = getCallById(sid);
        if (call != null) {
            BaseRtcInfo checkVersion = new BaseRtcInfo(call, "CallCheck");
            // Unlike most call IQs this is a get request, carrying the OS, version code and
            // package name.
            checkVersion.setType(IQ.Type.get);
            checkVersion.setOsType("android");
            checkVersion.setVersionCode(getVersionCode(mContext) + "");
            checkVersion.setPkgName(mContext.getPackageName());
            sendCallIq(checkVersion);
        }
    }

    public int getVersionCode(Context context) {
        // Returns 0 when the package lookup fails.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context
                    .getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public void sendRtcFail(String sid) {
        sendSimpleCallIq(sid, "SessionFail");
    }

    @Override
    public void sendRtcTerminate(String sid) {
        // The call is ended first, so its MSG_CALL_ERROR is queued ahead of the SessionTerminate
        // IQ and the listener is notified before the IQ is sent.
        Call call = getCallById(sid);
        if (call != null) {
            if (!call.isCallEnded()) {
                handleCallEnd(sid, "send_terminate", null);
                sendSimpleCallIq(sid, "SessionTerminate");
            }
        }
    }

    public void sendHeartBeat(String sid) {
        // Called by the heartbeat thread about every five seconds for each call in CALLING state.
        sendSimpleCallIq(sid, "SessionHeartbeat");
    }

    public void sendRMidCheck(Call call, String type) {
        // Sends RMidCheck with OS, version, package and the match type; getPackageName gives ""
        // when mContext is null.
        BaseRtcInfo info = new BaseRtcInfo(call, "RMidCheck");
        info.setType(IQ.Type.set);
        info.setOsType("android");
        info.setVersionCode(getVersionCode(mContext) + "");
        info.setMatchCallType(type);
        info.setPkgName(getPackageName(mContext));
        sendCallIq(info);
    }

    //获取app包名
    public String getPackageName(Context context) {
        if (context != null) {
            return context.getPackageName();
        } else {
            return "";
        }
    }

    /**
     * Outgoing numbered WebRTC content for a live call. A number of -1 means unassigned, and the
     * call's next send number is used. Example: mSendNo 4 and a message at -1 gets 5; with
     * isErrCheckEnable true, a message already numbered 9 keeps 9 and mSendNo stays 4.
     */
    public void sendRtcMsgWithNo(RtcTrsMsg msg) {
        Call call = getCallById(msg.getSid());

        if (call != null) {
            if (!call.isCallEnded()) {
                if (isErrCheckEnable) {
                    if (msg.getmMsgNo() == -1) {
                        msg.setmMsgNo((++call.mSendNo));
                    }

                    try {
                        JSONObject jsonObject = new JSONObject(msg.getMessage());
                        jsonObject.getString("type").equals("stream-type");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Posted as MSG_TRAN_RTC_IQ so the handler sends it through sendRtcIq.
                    Message message = new Message();
                    message.what = XMPPCallManager.MSG_TRAN_RTC_IQ;
                    BaseRtcInfo info = new BaseRtcInfo(call, "WebRTCContent");
                    info.setmRtcJid(msg.getPeerid());
                    info.setmRtcMsg(msg.getMessage());
                    info.setmRtcMsgNo(msg.getmMsgNo());
                    info.setType(IQ.Type.set);
                    message.obj = info;
                    if (mHandler != null) {
                        mHandler.sendMessage(message);
                    }
                } else {
                    // With error checking off, every message is renumbered from mSendNo and goes
                    // out through the ordinary call-IQ path.
                    msg.setmMsgNo((++call.mSendNo));
                    BaseRtcInfo info1 = new BaseRtcInfo(call, "WebRTCContent");
                    info1.setmRtcJid(msg.getPeerid());
                    info1.setmRtcMsg(msg.getMessage());
                    info1.setmRtcMsgNo(msg.getmMsgNo());
                    info1.setType(IQ.Type.set);
                    sendCallIq(info1);
                }
            }
        }
    }

    /**
     * Incoming numbered content for a live call. Messages whose peerid is "CalleeSync" are not
     * queued, but they can still trigger a delivery scan.
     */
    public void handleRtcMsgWithNo(RtcTrsMsg msg) {
        Call call = getCallById(msg.getSid());
        if (call != null) {
            if (!call.isCallEnded()) {
                boolean match = true;
                if (msg.getPeerid() != null && msg.getPeerid().equals("CalleeSync"))
                    match = false;
                if (match) {
                    try {
                        JSONObject jsonObject = new JSONObject(msg.getMessage());
                        jsonObject.getString("type").equals("stream-type");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Queuing is posted to the handler thread, so it runs before the MSG_TRAN_RTC
                    // posted below and the scan sees this message.
                    Message msg1 = mHandler.obtainMessage(XMPPCallManager.MSG_NEW_TRAN_RTC, msg);
                    msg1.sendToTarget();
                }

                // While RTC is IDLE, messages only pile up, and a later arrival after RTC leaves
                // IDLE delivers them. Pending scan requests are removed first so a burst of
                // arrivals leads to a single scan.
                if (call.getRtcState() != RtcClient.RtcState.IDLE) {
                    mHandler.removeMessages(XMPPCallManager.MSG_TRAN_RTC);
                    Message message = new Message();
                    message.what = XMPPCallManager.MSG_TRAN_RTC;
                    message.obj = msg.getSid();
                    mHandler.sendMessage(message);
                }
            }
        }
    }

    /**
     * Answers a VIP chat request with "accept" or "reject"; the far side reads this through
     * handleVipCall's response branch.
     */
    public void responseVipChat(String sid, boolean accept) {
        Call call = getCallById(sid);
        if (call != null && !call.isCallEnded()) {
            BaseRtcInfo info = new BaseRtcInfo(call, "VipChat");
            info.setNodeAction("response");
            info.setType(IQ.Type.set);
            info.setNodeResult(accept ? "accept" : "reject");

            sendCallIq(info);
        }
    }

    //请求VIP聊天
    public void requestVipChat(String sid) {
        // Sends the request that the peer's handleVipCall turns into VipCallStatus.REQUEST.
        Call call = getCallById(sid);
        if (call != null && !call.isCallEnded()) {
            BaseRtcInfo info = new BaseRtcInfo(call, "VipChat");
            info.setNodeAction("request");
            info.setType(IQ.Type.set);

            sendCallIq(info);
        }
    }

    public void startVipCallCharge(String sid) {
        Call call = getCallById(sid);
        // The VipCallCharging IQ is sent without setting an IQ type.
        if (call != null && !call.isCallEnded()) {
            BaseRtcInfo info = new BaseRtcInfo(call, "VipCallCharging");
            sendCallIq(info);
        }
    }

    /**
     * Tells the peer whether this side supports VIP chat; it arrives as the peer's exchangeInfo
     * callback.
     */
    public void sendVipChatExchangeInfo(String sid, boolean support) {
        Call call = getCallById(sid);
        if (call != null && !call.isCallEnded()) {
            BaseRtcInfo info = new BaseRtcInfo(call, "VipChat");
            info.setNodeAction("exchangeInfo");
            info.setType(IQ.Type.set);
            info.setIsSupport(support);

            sendCallIq(info);
        }
    }

    /**
     * True if any unfinished call has a different sid than the incoming one. An exception, such as
     * from a null entry or a concurrent change, is logged and gives false.
     */
    public boolean isNeedReject(String inviting) {
        try {
            if (mCallList != null) {
                for (int i = 0; i < mCallList.size(); i++) {
                    if (!mCallList.get(i).isCallEnded()) {
                        if (!mCallList.get(i).getSid().equals(inviting)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Like isNeedReject, but only an unfinished P2P call with a different sid counts.
     */
    public boolean p2pNeedReject(String inviting) {
        try {
            if (mCallList != null) {
                for (int i = 0; i < mCallList.size(); i++) {
                    if (!mCallList.get(i).isCallEnded()) {
                        if (!mCallList.get(i).getSid().equals(inviting)) {
                            if (mCallList.get(i).getCallType() == Call.CallType.P2P) {
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Setting null stops onCallEnded status callbacks; the per-call callbacks in MSG_CALL_ERROR
     * still run.
     */
    public void setCallManagerListener(ICallManagerListener callManagerListener) {
        mCallManagerListener = callManagerListener;
    }

    @Override
    public void sendFaceRecognition(String sid, boolean has) {
        Call call = getCallById(sid);
        // Sent only while the call is live, as a Recognition IQ carrying the face flag.
        if (call != null && !call.isCallEnded()) {
            BaseRtcInfo info = new BaseRtcInfo(call, "Recognition");
            info.setFaceHas(has);
            info.setType(IQ.Type.set);

            sendCallIq(info);
        }
    }

    @Override
    public void sendP2pCall(Call call) {
        // The call's sid is taken from the IQ's stanza id and set on both before the call is
        // listed, so replies carrying that sid can be matched by getCallById. Listing also wakes
        // the heartbeat thread, which starts counting the dial timeout.
        BaseRtcInfo mBaseRtcInfo = new BaseRtcInfo(call, "SessionRequest");
        mBaseRtcInfo.setType(IQ.Type.set);
        mBaseRtcInfo.setOsType("android");
        mBaseRtcInfo.setVersionCode(getVersionCode(mContext) + "");
        mBaseRtcInfo.setPkgName(getPackageName(mContext));
        String sid = mBaseRtcInfo.getStanzaId();
        call.setSid(sid);
        mBaseRtcInfo.setSid(sid);
        mBaseRtcInfo.setSpecialCall(call.isSpecialCall());
        addToCallList(call);
        sendCallIq(mBaseRtcInfo);
    }

    public void sendMatchToFlash(String sid) {
        // Sends the bare MatchToFlash action for a known sid.
        sendSimpleCallIq(sid, "MatchToFlash");
    }

    //向通话列表添加并唤醒心跳线程，不调用默认不发送信息
    public void addToCallList(Call call) {
        // Adding holds the manager's monitor to match getCallById and the heartbeat removal; the
        // notify holds mRvBlock, which the waiting thread also holds.
        synchronized (this) {
            mCallList.add(call);
        }
        synchronized (mRvBlock) {
            mRvBlock.notifyAll();
        }
    }

    //通过ID获取通话对象
    public synchronized Call getCallById(String sid) {
        // An empty sid gives null. The first match wins, and an index or null error during the
        // scan ends the search with null.
        if (!TextUtils.isEmpty(sid)) {
            for (int i = 0; mCallList != null && i < mCallList.size(); ++i) {
                try {
                    if (mCallList.get(i) != null && !TextUtils.isEmpty(mCallList.get(i).getSid()) &&
                            mCallList.get(i).getSid().equals(sid)) {
                        return mCallList.get(i);
                    }
                } catch (IndexOutOfBoundsException | NullPointerException e) {
                    break;
                }
            }
        }
        return null;
    }


    public Call getChatCallByMid(String mid) {
        // Only CALLER and CALLEE calls are matched by mid, unlike getCallById; the first match
        // wins.
        if (!TextUtils.isEmpty(mid)) {
            for (int i = 0; mCallList != null && i < mCallList.size(); ++i) {
                if ((mCallList.get(i).getCallRole() == Call.CallRole.CALLER
                        || mCallList.get(i).getCallRole() == Call.CallRole.CALLEE)
                        && !TextUtils.isEmpty(mid) && mCallList.get(i).getMid().equals(mid)) {
                    return mCallList.get(i);
                }
            }
        }
        return null;
    }


    public String getClientIP() {
        // Returns "" rather than null when no IP has been set.
        if (TextUtils.isEmpty(mClientIP)) {
            return "";
        } else {
            return mClientIP;
        }
    }

    public void setClientIP(String clientIP) {
        // Stored as given; getClientIP turns null or empty into "".
        this.mClientIP = clientIP;
    }

}
