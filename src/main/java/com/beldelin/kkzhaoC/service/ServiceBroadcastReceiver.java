/*
 * Runs on each minute tick and checks whether CoreMessageService is among the running services; if
 * it is not, it starts the service again. Broadcasts with any other action return at once.
 * CoreMessageService registers this receiver itself, so the check only runs while that
 * registration is in place.
 */
package com.beldelin.kkzhaoC.service;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.beldelin.kkzhaoC.utils.Logger;

import java.util.List;

public class ServiceBroadcastReceiver extends BroadcastReceiver {
 
    @Override
    public void onReceive(Context context, Intent intent) {
        // 得到该Action
        String action = intent.getAction();
        // Only the time tick goes on to the service scan; any other action returns here.
        if (action.equals(Intent.ACTION_TIME_TICK)) {//广播1；
            Logger.log("ServiceBroadcastReceiver","收到了广播1");
            Logger.log("ServiceBroadcastReceiver","定期时间检查是不是收到了广播1");
            Logger.log("定期时间检查是不是收到了广播1");
        }else{
            return ;
        }
        boolean is = false ;
        //检查系统当前运行的Service
        ActivityManager dactivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //得到所有正在运行的Service的信息
        List<ActivityManager.RunningServiceInfo> mServiceList = dactivityManager.getRunningServices(Integer.MAX_VALUE);

        // Integer.MAX_VALUE asks for every running service. is becomes true if any entry's class
        // name equals CoreMessageService's fully qualified name, and later matches change nothing.
        for (ActivityManager.RunningServiceInfo serviceInfo : mServiceList) {
            if (CoreMessageService.class.getName().equals(serviceInfo.service.getClassName())) {//类名验证；
                Logger.log("ServiceBroadcastReceiver","收到了广播2");
                Logger.log("ServiceBroadcastReceiver","定期时间检查Service 是不是活的，现在是活的");
                Logger.log("定期时间检查Service 是不是活的，现在是活的");
                is = true;
            }
        }
        // 是否需要重启service；
        if (!is) {//service不存在；
            Logger.log("ServiceBroadcastReceiver","收到了广播3");
            Logger.log("ServiceBroadcastReceiver","定期时间检查Service 是不是活的，现在是死的，开始重启service");
            Logger.log("定期时间检查Service 是不是活的，现在是死的，开始重启service");
            // Starting the service runs its onStartCommand again, which re-registers the receivers
            // and starts the session if a login is in progress.
            context.startService(new Intent(context, CoreMessageService.class));
        }

    }

}
