/*
 * Records audio into an Opus file through an OpusRecorderSink, and stopping it lets that sink pass
 * the finished file on to the listener.
 */
package com.beldelin.kkzhaoC.opus;

import com.beldelin.kkzhaoC.utils.Logger;

public class NotifyingOpusRecorder extends OpusRecordBase {
    OpusListener listener;
    
    OpusCodec codec;
    
    
    String outputPath;
    int headLength;
    byte[] headBuffer;
    

    public NotifyingOpusRecorder(OpusListener listener) {
        this.listener = listener;
        codec = OpusCodec.instance();
        // The sink gets this recorder as its owner and writes outputPath, headLength and
        // headBuffer back into these fields.
        sink = new OpusRecorderSink(this);
    }


    @Override
    public void stopAndEncode() {
        recording = false;
        finishSink();
        pastTime = System.currentTimeMillis() - createTime;
        Logger.log("RecordAndEncodeToFile1", "createtime="+createTime+"pasttime="+pastTime);
    }
}
