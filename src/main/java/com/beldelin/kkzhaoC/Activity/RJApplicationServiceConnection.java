/*
 * Serves as RJApplication's service connection but only logs. Connect and disconnect each write
 * two log lines, one tagged and one untagged. The binder passed in is not kept.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.beldelin.kkzhaoC.utils.Logger;

class RJApplicationServiceConnection implements ServiceConnection {

    final RJApplication application;


    RJApplicationServiceConnection(final RJApplication application) {
        this.application = application;
    }


    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Logger.log("RJApplication", "=========服务绑定成功");
        Logger.log("=========服务绑定成功");
    }


    @Override
    public void onServiceDisconnected(ComponentName name) {
        Logger.log("RJApplication", "=========服务解除绑定");
        Logger.log("=========服务解除绑定");
    }

}
