/*
 * Callback a recorder uses to deliver the RecordResult of a finished recording.
 */
package com.beldelin.kkzhaoC.opus;

public interface OpusListener {
    public void onRecordFinished(RecordResult data);
}
