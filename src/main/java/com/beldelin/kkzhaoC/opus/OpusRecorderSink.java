/*
 * Writes encoded Opus data for a NotifyingOpusRecorder to a temp file named by timestamp and tells
 * the recorder's listener when the file is done. open() creates the file and moves past space kept
 * free for the header. write() appends encoded chunks. close() goes back to offset 0, writes the
 * header built from the recorder's sample rate and timing, and closes the file. It then passes the
 * path and duration to the listener. write() and close() rely on the file that open() creates.
 */
package com.beldelin.kkzhaoC.opus;

import android.util.Log;

import com.beldelin.kkzhaoC.storage.StoragePaths;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

class OpusRecorderSink implements OpusSink {
    final NotifyingOpusRecorder owner;
    
    RandomAccessFile outputFile;
    
    OpusRecorderSink(NotifyingOpusRecorder owner) {
        this.owner = owner;
    }

    @Override
    public int write(byte[] buffer, int len) {
        try {
            outputFile.write(buffer, 0, len);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns 0 in every case; a failed write is only printed.
        return 0;
    }

    @Override
    public void open() {
        try {
            File folder = new File(StoragePaths.tempDir);
            if(!folder.exists()){
                folder.mkdirs();
            }
            owner.outputPath = StoragePaths.tempDir + File.separator + System.currentTimeMillis() + ".opus";
            File outFile = new File(owner.outputPath);

            if (outFile.exists()) {
                outFile.delete();
            }
            outputFile = new RandomAccessFile(new File(owner.outputPath), "rw");

            try {
                owner.headLength = owner.codec.getOpusHeadLen();
                // Leaves headLength bytes at the start of the file for close() to fill with the
                // header.
                outputFile.seek(owner.headLength);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void close() {
        try {
            outputFile.seek(0);
            owner.headBuffer = new byte[owner.headLength];
            
            Log.i("RecordAndEncodeToFile1", "pasttime:"+owner.pastTime +",createtime:"+owner.createTime );
            Log.i("RecordAndEncodeToFile1", "headlen:"+owner.headLength );
            int bheadSize = owner.codec.buildOpusHead(owner.sampleRate, owner.headBuffer, 0, 2, owner.pastTime, owner.createTime);
            Log.i("RecordAndEncodeToFile1", "bheadSize-->"+bheadSize);
            outputFile.write(owner.headBuffer, 0, owner.headLength);
            outputFile.close();

            // pastTime goes both into the constructor and into setDuration.
            RecordResult result = new RecordResult(owner.pastTime, owner.outputPath);
            result.setDuration(owner.pastTime);
            // With no listener the file is still completed but nobody is told. If an IOException
            // happens earlier in close(), the listener is not called.
            if (owner.listener != null) {
                owner.listener.onRecordFinished(result);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
