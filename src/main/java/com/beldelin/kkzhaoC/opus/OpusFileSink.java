/*
 * Writes encoded Opus data for an OpusRecorder to a temp file named by timestamp. open() creates
 * the file and moves past space kept free for the header. write() appends each encoded chunk.
 * close() goes back to the start and writes a header built from the recorder's sample rate and
 * timing into that space, then marks the recorder finished. write() and close() use the
 * RandomAccessFile that open() creates, so open() has to run first.
 */
package com.beldelin.kkzhaoC.opus;

import android.util.Log;

import com.beldelin.kkzhaoC.storage.StoragePaths;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

class OpusFileSink implements OpusSink {
    final OpusRecorder owner;
    
    RandomAccessFile outputFile;
    
    OpusFileSink(OpusRecorder owner) {
        this.owner = owner;
    }

    @Override
    public int write(byte[] buffer, int len) {
        try {
            outputFile.write(buffer, 0, len);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Returns 0 whatever was written; an IOException is only printed.
        return 0;
    }

    @Override
    public void open() {
        try {
            File folder = new File(StoragePaths.tempDir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // The name is the current time in milliseconds, for example 1700000000000.opus. An
            // existing file at that path is deleted before it is reopened.
            owner.outputPath = StoragePaths.tempDir + File.separator + System.currentTimeMillis() + ".opus";
            File outFile = new File(owner.outputPath);

            if (outFile.exists()) {
                outFile.delete();
            }
            outputFile = new RandomAccessFile(new File(owner.outputPath), "rw");

            try {
                owner.headLength = owner.codec.getOpusHeadLen();
                // Seeking past the end leaves headLength empty bytes at offset 0, which close()
                // later fills with the header.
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
            Log.i("RecAndEncToFile", "pasttime:"+owner.pastTime +",createtime:"+owner.createTime );
            Log.i("RecAndEncToFile", "headlen:"+owner.headLength );
            // Channel count 2 is passed in. The returned size is only logged; all headLength bytes
            // of headBuffer are written whatever it is.
            int bheadSize = owner.codec.buildOpusHead(owner.sampleRate, owner.headBuffer,0, 2, owner.pastTime, owner.createTime);

            Log.i("RecAndEncToFile", "bheadSize-->"+bheadSize);
            outputFile.write(owner.headBuffer, 0, owner.headLength);
            outputFile.close();

            //录音结束，标记完成
            owner.finished = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
