/*
 * Android service that keeps the logged-in user's message connection running and turns native
 * callbacks into app broadcasts and notifications. onStartCommand registers the service with the
 * JNI singleton and registers receivers for login, connectivity, screen and minute-tick events. It
 * also starts a pipe listener thread and, if a login is in progress, opens a UDP session with a
 * 15-second heartbeat. Native results come in through the JniListener methods: chat results and
 * send states become MESSAGE_EVENT broadcasts, system notices become per-type broadcasts, and
 * extended results go to ServiceMessageHandler. onDestroy unregisters both receivers and cancels
 * the heartbeat timer.
 */
package com.beldelin.kkzhaoC.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.Activity.RJApplication;
import com.beldelin.kkzhaoC.bean.NoticeMessageInfo;
import com.beldelin.kkzhaoC.bean.SendStatus;
import com.beldelin.kkzhaoC.jni.JniListener;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.Logger;

import java.util.Timer;

public class CoreMessageService extends Service implements JniListener {
    /**
     * Handler's default constructor binds to the looper of the thread that creates the service, so
     * onExtendedResult's messages are handled there, not on the calling thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new ServiceMessageHandler(this);

    /**
     * Created by registerConnectionReceiver and reset to null on unregister, so at most one
     * instance is registered at a time.
     */
    ServiceEventReceiver connectionReceiver;
    private Timer timer;
    private ServiceBroadcastReceiver timeTickReceiver;
    /**
     * Replaced by a new UdpClient on each startLoginSession call.
     */
    UdpClient loginSession;
    private SoundPlayer chatBroadcaster;
    int errorCount = 0;
    boolean started = false;
    int pollInterval = 8000;
    
    private void registerConnectionReceiver()
    {
        // onStartCommand can run many times; this check stops a second receiver from being
        // registered.
        if (null == connectionReceiver)
        {
            connectionReceiver = new ServiceEventReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("LOGIN_EVENT");
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            registerReceiver(connectionReceiver, filter);
        }
    }

    private void unregisterConnectionReceiver()
    {
        if (null != connectionReceiver)
        {
            unregisterReceiver(connectionReceiver);
            // Cleared so that a later register call creates and registers a fresh receiver.
            connectionReceiver = null;
        }
    }

    // 登录用户会话连接
    public synchronized void startLoginSession() {
        // Shares this object's lock with the timer block in onDestroy, so the timer is never
        // created and cancelled at once. Each call builds and reconnects a new session, but the
        // heartbeat timer is only created while none exists.
        loginSession = new UdpClient(this, LoginManager.getInstance().getHandle());
        loginSession.reconnect();
        if(timer ==null){
            timer = new Timer();
            // The first heartbeat runs at once (delay 0), then every 15 * 1000 = 15000 ms.
            timer.schedule(new UdpHeartbeatTask(this), 0, 15 * 1000);
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        Logger.log("CoreMessageServicePer", "onBind()");
        Logger.log("onBind()");
        // Each bind returns a new ServiceBinder that wraps this service.
        return new ServiceBinder(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Both receivers are removed first, so no further login, connectivity or tick events reach
        // a service that is being destroyed.
        unregisterConnectionReceiver();
        unregisterTimeTickReceiver();
        synchronized (this) {
            if (timer != null) {
                timer.cancel();
                // Nulling the field lets a later startLoginSession schedule a new timer.
                timer = null;
            }
        }
        super.onDestroy();
    }
    
    @Override
    public int onStartCommand(Intent intent, int flag, int startId)
    {
        // Hands this service to the JNI singleton before receivers, the pipe thread or the session
        // start.
        BeldeLinJni.getInstance().setServiceData(this);
        // A new SoundPlayer is made on every start command; onResult uses it for the chat sound.
        chatBroadcaster = new SoundPlayer(this);
        registerConnectionReceiver();
        registerTimeTickReceiver();
        /**
         * data/data/应用包名/pipe
         * data/data/应用包名/lock
         */
        String pipePrefix = "/data/data/com.beldelin.kkzhaoC.Activity";
        // Pipe, lock and data paths all sit under the fixed app data directory. The third argument
        // is the service's package/class component name.
        startPipeListener(pipePrefix + "/pipe", pipePrefix + "/lock", "com.beldelin.kkzhaoC.Activity/com.beldelin.kkzhaoC.service.CoreMessageService", pipePrefix);
        RJApplication myapplication = (RJApplication)getApplication();
        if(myapplication != null){
            myapplication.onCoreServiceStarted();
        }
        // The UDP session and heartbeat start here only when a login is in progress. Otherwise
        // only the receivers and the pipe thread run until startLoginSession is called.
        if (LoginManager.getInstance().isLoginInProgress())
        {
            Logger.log("CoreMessageServicePer", "登录了");
            Logger.log("登录了");
            startLoginSession();
        }else{
            Logger.log("CoreMessageServicePer", "未登录");
            Logger.log("未登录");
        }

        return super.onStartCommand(intent, 1, startId);
    }

    @Override
    public boolean onUnbind(Intent intent)
    {
        Logger.log("CoreMessageServicePer", "onUnbind");
        Logger.log("onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onResult(int resultCode, String errorMsg, int error) {
        Logger.log("AllMessageBack", "全局消息回调"+"result="+resultCode+"results="+errorMsg);
        if (resultCode == 0) {
            if (errorMsg != null && !"".equals(errorMsg)) {
                Intent intent = new Intent("com.BeldeLin.action.MESSAGE_EVENT");
                intent.putExtra("what", 769);
                sendBroadcast(intent);
                RJApplication myapplication = (RJApplication)getApplication();
                Logger.log("CoreMessageServicePer", "是不是在最小化"+myapplication.isMinimized());
                if(myapplication.isMinimized()){//后台;
                    Logger.log("CoreMessageServicePer", "AppManager.getInstance().getActivitsNum()="+ActivityStack.getInstance().getActivityCount()) ;
                    CommonUtils.showNotification(this, "聊天消息","你有新的消息！", null, 0);
                    if(CommonUtils.getUserPrefs(this).getBoolean("isSound", true))
                    chatBroadcaster.playSound();
                }
            }
        }

    }

    @Override
    public void onNotify(int resultCode, String errorMsg, int error) {
        if (resultCode == 0) {
            if (errorMsg != null && !"".equals(errorMsg)) {
                SendStatus mSendStatus = (SendStatus) JSON.parseObject(errorMsg, SendStatus.class);
                Intent intent = new Intent("com.BeldeLin.action.MESSAGE_EVENT");
                intent.putExtra("what", 768);
                intent.putExtra("appid", mSendStatus.getAppChatID());
                intent.putExtra("status", 1);
                
                Logger.log("CoreMessageServicePer", "mSendStatus.getAppChatID()="+mSendStatus.getAppChatID());
                sendBroadcast(intent);
            }
        } else {
            if (errorMsg != null && !"".equals(errorMsg)) {
                SendStatus mSendStatus = (SendStatus) JSON.parseObject(errorMsg, SendStatus.class);
                Intent intent = new Intent("com.BeldeLin.action.MESSAGE_EVENT");
                intent.putExtra("what", 768);
                intent.putExtra("appid", mSendStatus.getAppChatID());
                intent.putExtra("status", 2);
                Logger.log("CoreMessageServicePer", "mSendStatus.getAppChatID()="+mSendStatus.getAppChatID());
                sendBroadcast(intent);
            }
        }

    }

    @Override
    public void onExtendedResult(int resultCode, String errorMsg, int error2, int error3, int error4) {
        // Packs the result into message 100 for ServiceMessageHandler. arg1 holds resultCode, arg2
        // holds error3 (which the handler reads as the request code), and obj holds the payload.
        // The bundle carries error4 as Activity and error2 as ResultsLenth.
        Message msg = new Message();
        msg.what = 100;
        msg.arg1 = resultCode;
        msg.arg2 = error3;
        msg.obj = errorMsg;

        Bundle data = msg.getData();
        data.putInt("Activity", error4);
        data.putInt("ResultsLenth", error2);
        // Queues the message so that parsing and DataManager dispatch run on the handler's looper
        // thread.
        handler.sendMessage(msg);

    }

    @Override
    public void onError(int resultCode, String errorMsg, int error) {

        // notice.Dynamic is broadcast on every call, before the result code or payload is checked.
        Intent intent_dynamic = new Intent("com.BeldeLin.action.notice.Dynamic");
        sendBroadcast(intent_dynamic);
        Logger.log("CoreMessageServicePer", "系统的消息来了results=" + errorMsg);
        Logger.log("系统的消息来了results=" + errorMsg);
        // For code 0 with a non-empty payload, the JSON is read as NoticeMessageInfo and its
        // MsgType picks the broadcast. For example, 25 sends notice.system with the notice URL as
        // ViewUrl; types not listed send nothing.
        if (resultCode == 0) {
            if (errorMsg != null && !"".equals(errorMsg)) {
                try {
                    NoticeMessageInfo mNoticeMessageInfo = JSON.parseObject(errorMsg, NoticeMessageInfo.class);
                    if (mNoticeMessageInfo != null) {
                        int times = mNoticeMessageInfo.getMsgType();
                        String NoticeURL = mNoticeMessageInfo.getNoticeURL();
                        switch (times) {
                            case 20:
                                /* 粉丝 */
                                Intent intent_fans = new Intent("com.BeldeLin.action.notice.newfans");
                                sendBroadcast(intent_fans);

                                break;
                            case 21:
                                /* 新关注 */
                                Intent intent = new Intent("com.BeldeLin.action.notice.newfoucs");
                                sendBroadcast(intent);

                                break;

                            case 22:
                                /* 关注详细信息 */

                                Intent intent_followinfo = new Intent("com.BeldeLin.action.notice.foucsinfo");

                                sendBroadcast(intent_followinfo);

                                break;
                            case 23:
                                Intent intent_reviewsome = new Intent("com.BeldeLin.action.notice.reviewSomeOne");
                                sendBroadcast(intent_reviewsome);
                                break;
                            case 24:
                                /* 谁看过我 */
                                Intent intent_accessus = new Intent("com.BeldeLin.action.notice.accessSomeOne");
                                sendBroadcast(intent_accessus);

                                break;
                            case 25:
                                /* 系统通知 */
                                Intent systemnotice = new Intent("com.BeldeLin.action.notice.system");
                                systemnotice.putExtra("ViewUrl", NoticeURL);
                                sendBroadcast(systemnotice);
                                break;

                            case 30:
                                /* 新的职位 */
                                Intent newjob_notice = new Intent("com.BeldeLin.action.notice.newjob");
                                sendBroadcast(newjob_notice);
                                break;

                            case 40:
                                /* 悬赏职位通知 */
                                Intent rewardjob_notice = new Intent("com.BeldeLin.action.notice.rewardJob");
                                sendBroadcast(rewardjob_notice);
                                break;

                            case 50:
                                /* 悬赏职位通知 */
                                Intent rewardjob_notice_f = new Intent("com.BeldeLin.action.notice.rewardJobwithYOU");
                                sendBroadcast(rewardjob_notice_f);
                                break;

                            default:
                                break;
                        }

                    }
                } catch (Exception e) {
                    // Parse errors and any exception from the broadcasts are printed and then
                    // dropped.
                    e.printStackTrace();
                }
            }
        }

    }

    /*
     * 增加定期时间检查
     * 主要目的是，应用已被杀掉，消息推送还进行，此时定期器。定期启动推送
     */
    public void registerTimeTickReceiver() {

        // ACTION_TIME_TICK fires once a minute and only reaches receivers registered in code, so
        // it is registered here. The null check keeps it to one receiver.
        if (timeTickReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_TIME_TICK);//每分跳一跳
            timeTickReceiver = new ServiceBroadcastReceiver();
            registerReceiver(timeTickReceiver, filter);
        }
    }

    public void unregisterTimeTickReceiver() {
        if (null != timeTickReceiver) {
            unregisterReceiver(timeTickReceiver);
            timeTickReceiver = null;
        }
    }
    
    /**
     * Each call starts a new thread running ServiceRunnable with these four paths and names.
     */
    public void startPipeListener(String pipePath, String lockPath, String appid, String dataPath)
    {
        // Starts the pipe listener on a new thread.
        new Thread(new ServiceRunnable(this, pipePath, lockPath, appid, dataPath)).start();
    }
}
