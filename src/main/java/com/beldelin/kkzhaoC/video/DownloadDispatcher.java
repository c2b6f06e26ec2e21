/*
 * Routes JSON results from a download service to loaders registered by file id. There is one map
 * for download progress and one for deletes; both are static and guarded by the class lock.
 * dispatchProgress and dispatchDelete parse the message and notify each loader whose key matches
 * the fid, ignoring case. verifyDownloadFid removes a pending download and notifies it when the
 * result code is 0. Registering a fid again replaces its loader.
 */
package com.beldelin.kkzhaoC.video;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class DownloadDispatcher {
	
	public static String moduleDispatchKey = "moduleDispatch";
	
	//download FID->callback
	private static Map<String, VideoFileLoader> downloadCallbacks = new HashMap<String, VideoFileLoader>(); 
	
	//delete FID->callback
	private static Map<String, VideoFileLoader> deleteCallbacks = new HashMap<String, VideoFileLoader>();
	
	/**
	 * Counts only the registered download loaders, not the delete loaders.
	 */
	public synchronized static int progressCallbackCount(){
		return downloadCallbacks.size();
	}
	
	public synchronized static void dispatchDelete(String deleteResultString,int errno){
		Logger.log("zhangsan", "call forward [Del] "+deleteResultString);
		DownloadTaskInfo fileToDelete = JSON.parseObject(deleteResultString, DownloadTaskInfo.class);
        for (Map.Entry<String, VideoFileLoader> deleteFileEntry : deleteCallbacks.entrySet()) {
        	// Keys are compared ignoring case, so "ABC" and "abc" both match, and every matching
        	// entry is notified.
        	if(deleteFileEntry.getKey().equalsIgnoreCase(fileToDelete.getFid())){
        		Logger.log("zhangsan", " del callback :FID:"+fileToDelete.getFid());
        		// An errno of 0 is reported as success; any other value is reported as failure.
        		deleteFileEntry.getValue().notifyDownloadState(fileToDelete.getFid(),errno==0 );
        	}
        }
	}
	
	/**
	 * True when the fid was absent or its removed loader was non-null, so false only when the fid
	 * mapped to null.
	 */
	public synchronized static boolean unregisterDeleteCallback(String fid){
		return (!deleteCallbacks.containsKey(fid) || (deleteCallbacks.remove(fid) != null));
	}
	
	/**
	 * False when this replaced an earlier non-null loader for the same fid.
	 */
	public synchronized static boolean registerDeleteCallback(String fid, VideoFileLoader fileLoader){
		return (deleteCallbacks.put(fid, fileLoader)==null);
	}
	
	/**
	 * Same return rule as unregisterDeleteCallback, applied to the download map.
	 */
	public synchronized static boolean unregisterDownloadCallback(String fid){
		return (!downloadCallbacks.containsKey(fid) || (downloadCallbacks.remove(fid) != null));
	}
	
	/**
	 * False when this replaced an earlier non-null download loader for the fid.
	 */
	public synchronized static boolean registerDownloadCallback(String fid, VideoFileLoader fileLoader){
		return (downloadCallbacks.put(fid, fileLoader)==null);
	}
	
	public synchronized static void dispatchProgress(String progressJsonStr) {
		Logger.log("zhangsan", "call forwardDownloadTaskProgress");
		DownloadTaskInfo task = JSON.parseObject(progressJsonStr, DownloadTaskInfo.class);
		for (Map.Entry<String, VideoFileLoader> progressCallback : downloadCallbacks.entrySet()) {
			if(progressCallback.getKey().equalsIgnoreCase(task.getFid())){
				Logger.log("zhangsan", "progress...:FID:"+task.getFid()+","+task.getCurrentSize()+"/"+task.getTotalSize());
				// The last argument is true here, while verifyDownloadFid passes false with zero
				// sizes.
				progressCallback.getValue().notifyProgress(task.getFid(), task.getCurrentSize(), task.getTotalSize(),task.isFinished(),true);
			}
		}

	}
	
	public synchronized static void verifyDownloadFid(String fidStr){
		Logger.log("zhangsan", "call verifyDownFid");
		
		VerifyResult fid = JSON.parseObject(fidStr, VerifyResult.class);
		
		// A result code of 0 removes the pending download and notifies it with zero sizes, not
		// finished, and false; other codes change nothing. Unlike the dispatch methods, the key
		// lookup here is exact and case-sensitive.
		if(fid.getResultCode() == 0){
			if(downloadCallbacks.containsKey(fid.getFid())){
				Logger.log("zhangsan", "文件不存在 并且在下载任务里 ");
				VideoFileLoader callback = downloadCallbacks.remove(fid.getFid());
				if(callback != null){
					Logger.log("zhangsan", "删除 任务 并返回 ");
					callback.notifyProgress(fid.getFid(), 0, 0,false,false);
				}
			}
		}
	}

}
