package com.beldelin.kkzhaoC.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.Activity.InfoFlowActivity;
import com.beldelin.kkzhaoC.Activity.RJApplication;
import com.beldelin.kkzhaoC.bean.Picture;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.storage.StoragePaths;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.common.VarargsCallback;
import com.beldelin.kkzhaoC.http.HttpHelper;
import com.beldelin.kkzhaoC.http.UrlStreamLoader;
import com.beldelin.kkzhaoC.utils.BitmapUtils;
import com.beldelin.kkzhaoC.utils.DesUtils;
import com.beldelin.kkzhaoC.utils.FileIdUtils;
import com.beldelin.kkzhaoC.utils.FileUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 后台任务服务，在线程池中执行任务并分发异步回调
 * 
 */
public class BeldeLinService extends Service implements Runnable {

	private static ConcurrentLinkedQueue<Task> taskQueue = new ConcurrentLinkedQueue<Task>(); // 所有的任务集合

	private static Hashtable<String, Object> callbackMap = new Hashtable<String, Object>(); // 按唯一ID或FID存放回调
	private static Hashtable<String, Object> taskCallbackMap = new Hashtable<String, Object>(); // 按TaskID存放回调

	private ExecutorService threadPool = Executors.newFixedThreadPool(5);
	public boolean running = true;
	private Handler handler = new TaskResultHandler(this);
	
	private void dispatchMessage(Message msg){
		switch (msg.what) {
		/********************************************** 通用工具 **********************************************/
		default:
			break;
		}
	}

	/**
	 * 添加一个任务到任务线程，不需要关心任务返回结果，结果已在Handler中拦截处理
	 * 
	 * @param task
	 */
	public static void addTask(Task task) {
		if (task != null) {
			if (task.getUniqueID() <= 0) {
				task.setUniqueID(Math.abs(task.hashCode()));
			}
			taskQueue.offer(task);
			Logger.info("TASKSERVICE", "BeldeLinService添加任务成功 之后allTask.size()="
					+ taskQueue.size());
			long b = System.currentTimeMillis();
			synchronized (taskQueue) {
				taskQueue.notifyAll();
				Logger.info("TASKSERVICE", "BeldeLinService =====>处于唤醒状态");
			}
			long e = System.currentTimeMillis();
			Logger.info("TASKSERVICE", "BeldeLinService唤醒线程所消耗的时间为："
					+ (e - b));
		} else {
			Logger.warn("TASKSERVICE",
					"BeldeLinService====您添加的Task为空，请重新添加");
		}
	}

	
	/**
	 * 处理需要直接回调的任务
	 * @param task
	 * @param msg2 
	 */
	private void dispatchResult(Task task, Message msg2) {
		switch (task.getTaskID()) {
		case 1002901:
			msg2.what = (Integer) task.getTaskParam().get("What");
			msg2.arg1 = (Integer) task.getTaskParam().get("Status");
			msg2.obj = task.getTaskParam().get("Json");
			msg2.arg2 = (Integer) task.getTaskParam().get("UniqueID");
			handler.sendMessage(msg2);
			break;
		default:
			break;
		}
	}

	/*******************************************************************************************************
	 *******************************************************************************************************
	 ********************************************* 唯一接口回调方法 *******************************************
	 *******************************************************************************************************
	 ******************************************************************************************************/

	/**
	 * 带回调的添加任务
	 * 
	 * @param task
	 * @param callback
	 */
	public static void addCallbackTask(Task task, ReplyCallback callback) {
		try {
			if ((task != null) && (callback != null)) {
				Logger.info("TASKSERVICE", "callback的hashcode为："
						+ callback.hashCode() + "task的hashcode为："
						+ task.hashCode());
				if (task.getUniqueID() <= 0) {
					task.setUniqueID(Math.abs(task.hashCode()));
				}
				callbackMap.put(String.valueOf(task.getUniqueID()), callback);
				taskCallbackMap.put(String.valueOf(task.getTaskID()), callback);
				addTask(task);
			} else {
				Logger.warn("TASKSERVICE",
						"Task 或者是 GetDataCallback 为空了,请检查你添加的参数!");
			}
		} catch (Exception e) {
			Logger.error("TASKSERVICE", "RenJieService========getData====="
					+ e.toString());
			e.printStackTrace();
		}
	}

	/**
	 * 获取文件的本地路径
	 * 
	 * @param fid
	 * @param PicType
	 * @param callable
	 *            返回本地的路径
	 */
	public static void getFilePath(String fid, int PicType,
			AuthCallback callable) {
		if (!StringUtils.isEmpty(fid) && (callable != null)) {
			Logger.info("TASKSERVICE", "得到的GetFilePathCallback的hashcode为："
					+ callable.hashCode());
			callbackMap.put(fid, callable);
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("FID", fid);
			map.put("PicType", PicType);
			addTask(new Task(1002001, map));
		} else {
			Logger.warn("TASKSERVICE",
					"BeldeLinService====getFilePath===添加时fid或者是GetFilePathCallback为null");
		}
	}

	/**
	 * 得到 本地文件的路径转换来的 bitmap
	 * 
	 * @param fid
	 * @param PicType
	 * @param CompressImageFilePath
	 * @param callable
	 */
	public static void getBitmapFile(String fid, int PicType,
			String CompressImageFilePath, ImageCallback callable) {
		if (!StringUtils.isEmpty(fid)
				&& !StringUtils.isEmpty(CompressImageFilePath)
				&& (callable != null)) {
			if (!callbackMap.containsKey(fid)) {
				callbackMap.put(fid, callable);
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("FID", fid);
				map.put("PicType", PicType);
				map.put("ImagePath", CompressImageFilePath);
				addTask(new Task(1002151, map));
			} else {
				Logger.warn("TASKSERVICE",
						"BeldeLinService====getFilePath===uniqueListenerList列表中已经存在,不需要重复添加");
			}
		} else {
			Logger.warn("TASKSERVICE",
					"BeldeLinService====getFilePath===添加时fid、imagePath或者是GetBitmapCallback为null");
		}
	}

	/**
	 * 得到 来自 URL 的图片
	 * 
	 * @param fid
	 * @param PicType
	 * @param imageUrl
	 * @param callable
	 */
	public static void getBitmapUrl(String fid, int PicType, String imageUrl,
			BitmapLoadCallback callable) {
		if (!StringUtils.isEmpty(fid) && !StringUtils.isEmpty(imageUrl)
				&& (callable != null)) {
			if (!callbackMap.containsKey(fid)) {
				callbackMap.put(fid, callable);
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("FID", fid);
				map.put("PicType", PicType);
				map.put("ImageUrl", imageUrl);
				addTask(new Task(1002152, map));
			} else {
				Logger.warn("TASKSERVICE",
						"BeldeLinService====getBitmap===uniqueListenerList列表中已经存在,不需要重复添加");
			}
		} else {
			Logger.warn("TASKSERVICE",
					"BeldeLinService====getBitmap===添加时fid、imagePath或者是GetUrlBitmapCallback为null");
		}
	}

	/**
	 * 处理需要图片回调的方法
	 * 
	 * @param msg
	 */
	void handleCallbackMessage(Message msg) {
		Task task = null;
		switch (msg.what) {
		/************************************** 获取本地路径得到 Bitmap ******************************************/
		case 1002151:
			Logger.info("TASKSERVICE", "Task.TASK_JNI_GET_USER_BITMAP已经发生了回调");
			task = (Task) msg.obj;
			if (callbackMap.containsKey(task.getTaskParam().get("FID")
					.toString())) {
				((ImageCallback) callbackMap.get(task.getTaskParam().get("FID").toString()))
						.onImage(task.getTaskParam().get("FID").toString(),
								Integer.parseInt(task.getTaskParam()
										.get("PicType").toString()),
								(Bitmap) task.getTaskParam().get("Bitmap"));
				callbackMap.remove(String
						.valueOf(task.getTaskParam().get("FID").toString()));
			} else {
				Logger.info("TASKSERVICE",
						"TASK_JNI_GET_CORP_VIDEOLIST已经移除了回调监听");
			}
			break;
		/************************************** 获取网络路径得到 Bitmap ******************************************/
		case 1002152:
			Logger.info("TASKSERVICE", "Task.TASK_JNI_GET_USER_URL_BITMAP已经发生了回调");
			task = (Task) msg.obj;
			if (callbackMap.containsKey(task.getTaskParam().get("FID")
					.toString())) {
				((BitmapLoadCallback) callbackMap.get(task.getTaskParam().get("FID").toString()))
						.onBitmap(task.getTaskParam().get("FID").toString(),
								Integer.parseInt(task.getTaskParam()
										.get("PicType").toString()),
								(Bitmap) task.getTaskParam().get("Bitmap"));
				callbackMap.remove(String
						.valueOf(task.getTaskParam().get("FID").toString()));
				task.getTaskParam().remove("Bitmap");
				task.setTaskParam(null);
			} else {
				Logger.info("TASKSERVICE",
						"TASK_JNI_GET_USER_URL_BITMAP已经移除了回调监听");
			}
			break;

		default:
			break;
		}
	}

	/*******************************************************************************************************
	 ********************************************* 处理主线程的任务方法 ****************************************
	 ******************************************************************************************************/

	/**
	 * 内部使用，分配任务
	 * 
	 * @param task
	 */
	private void doTask(Task task) {
		Message msg = handler.obtainMessage();
		msg.what = task.getTaskID();
		msg.arg2 = task.getUniqueID();
		dispatchResult(task, msg);
		runGeneralJniTask(task, msg);
		runCorpJniTask(task, msg);
		runPlaceholderTask(task, msg);
		runUserJniTask(task, msg);
		Logger.info("TASKSERVICE", "BeldeLinService====doTask执行到最后,移除了当前的任务  allTask.size()="
				+ taskQueue.size());
	}

	/**
	 * 执行在Task中的JNI任务
	 * 
	 * @param task
	 * @param msg
	 */
	private void runGeneralJniTask(Task task, Message msg) {
		switch (task.getTaskID()) {
		/************************************** 模板 ******************************************/
		case 1000000:
			msg.arg1 = Integer.parseInt(task.getTaskParam().get("i").toString());
			msg.obj = "=====哈哈哈哈哈，这是TASK_TEST_ONE=======";
			Logger.info("TASKSERVICE",
					"private void doAutctionTask(Task task, Message message) {");
			break;
		/************************************** 压缩图片 ******************************************/
		case 1002000:
			Logger.info("TASKSERVICE", "TASK_COMPRESS_IMAGE准备压缩图片");
			compressPictures(task, msg);
			break;
		/************************************** 获取本地路径得到 Bitmap ******************************************/
		case 1002151:
			loadBitmapByPath(task,msg);
			break;
		/************************************** 获取网络路径得到 Bitmap ******************************************/
		case 1002152:
			loadBitmapByUrl(task, msg);
			break;
		/************************************** 修改头像 ******************************************/
		case 1002138:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Picture") != null) {
				Logger.info("TASKSERVICE", "TASK_JNI_SET_USER_PORTRAIT().get(Picture)"
						+ task.getTaskParam().get("Picture"));
				int i_TASK_JNI_SET_USER_PORTRAIT = BeldeLinJni.getInstance()
						.RJSetCorpPortrait(RJApplication.getInstance().getHandle(),
								task.getTaskParam().get("Picture").toString(),
								task.getTaskParam().get("Picture").toString()
										.getBytes().length,
								task.getUniqueID(), "RJSetCorpPortraitForAndroid",
								"RJSetCorpPortraitForAndroid".getBytes().length);
				Logger.info("TASKSERVICE", "i_TASK_JNI_SET_USER_PORTRAIT调用本地方法返回的值为："
						+ i_TASK_JNI_SET_USER_PORTRAIT);
				if (i_TASK_JNI_SET_USER_PORTRAIT < 0) {
					msg.arg1 = i_TASK_JNI_SET_USER_PORTRAIT;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE", "TASK_JNI_SET_USER_PORTRAIT传入的参数有误");
			}
			// 没有 break，继续执行下面附件简历的处理
		/************************************** 修改用户附件简历 ******************************************/
		case 1002150:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("InfoItem") != null) {
				Logger.info("TASKSERVICE",
						"TASK_JNI_PUT_USER_REPORT:task.getTaskParam().get(InfoItem)"
								+ task.getTaskParam().get("InfoItem"));
				int i_TASK_JNI_PUT_USER_REPORT = BeldeLinJni.getInstance()
						.RJPutUserReport(RJApplication.getInstance().getHandle(),
								task.getUniqueID(),
								task.getTaskParam().get("InfoItem").toString(),
								task.getTaskParam().get("InfoItem").toString()
										.getBytes().length,
								"RJPutUserReportForAndroid",
								"RJPutUserReportForAndroid".getBytes().length);
				Logger.info("TASKSERVICE", "TASK_JNI_PUT_USER_REPORT 返回的结果是："
						+ i_TASK_JNI_PUT_USER_REPORT);
				Logger.info("TASK_JNI_PUT_USER_REPORT 返回的结果是："
						+ i_TASK_JNI_PUT_USER_REPORT);
				if (i_TASK_JNI_PUT_USER_REPORT < 0) {
					msg.arg1 = i_TASK_JNI_PUT_USER_REPORT;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE", "TASK_JNI_PUT_USER_REPORT传入的参数有误");
			}
			break;
		/************************************** 修改用户全景简介 ******************************************/
		case 1002158:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("UserReport") != null) {
				int i_TASK_JNI_PUT_USER_EXPOSE = BeldeLinJni.getInstance()
						.RJPutUserExpose(RJApplication.getInstance().getHandle(),
								task.getUniqueID(),
								task.getTaskParam().get("UserReport").toString(),
								task.getTaskParam().get("UserReport").toString()
										.getBytes().length,
								"RJPutUserExposeForAndroid",
								"RJPutUserExposeForAndroid".getBytes().length);
				Logger.info("TASKSERVICE", "TASK_JNI_PUT_USER_EXPOSE调用本地方法返回的值为："
						+ i_TASK_JNI_PUT_USER_EXPOSE);
				if (i_TASK_JNI_PUT_USER_EXPOSE < 0) {
					msg.arg1 = i_TASK_JNI_PUT_USER_EXPOSE;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE", "TASK_JNI_PUT_USER_EXPOSE传入的参数有误");
			}
			break;
		/************************************** 获取公司主页 ******************************************/
		case 1002401:

			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("CorpId") != null) {
				int i_TASK_JNI_GET_CORP_COMPANYHOME = BeldeLinJni.getInstance()
						.RJGetCorpHome(
								RJApplication.getInstance().getHandle(),
								Long.valueOf(task.getTaskParam().get("CorpId")
										.toString()),
								task.getUniqueID(),
								"RJGetCorpHomeForAndroid",
								"RJGetCorpHomeForAndroid".getBytes().length);
				Logger.info("TASKSERVICE", "TASK_JNI_GET_CORP_COMPANYHOME调用本地方法返回的值为："
						+ i_TASK_JNI_GET_CORP_COMPANYHOME);
				if (i_TASK_JNI_GET_CORP_COMPANYHOME < 0) {
					msg.arg1 = i_TASK_JNI_GET_CORP_COMPANYHOME;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE", "TASK_JNI_GET_CORP_COMPANYHOME传入的参数有误");
			}
			break;
			
		default:
			break;
		}
	}

	/**
	 * 处理公司相关的回调消息
	 * 
	 * @param msg
	 */
	final void handleCorpMessage(Message msg) {
		switch (msg.what) {
		default:
			break;
		}
	}

	/** 执行与公司相关的Task **/
	private void runCorpJniTask(Task task, Message msg) {
		switch (task.getTaskID()) {
		/************************************** 获取未接收简历总数 ******************************************/
		case 1005000:
			int l_RJGetTotalJobCount = BeldeLinJni.getInstance().RJGetTotalJobCount(
					RJApplication.getInstance().getHandle(),
					"RJGetTotalJobCountForAndroid",
					"RJGetTotalJobCountForAndroid".getBytes().length);
			Logger.info("TASKSERVICE", "调用TASK_JNI_GET_CORP_TOTALJOBCOUNT的本地方法返回的值是："
					+ l_RJGetTotalJobCount);
			break;
		/************************************** 获取紧急简历总数 ******************************************/
		case 1005001:
			int i_RJGetEmergencyJobCount = BeldeLinJni.getInstance()
					.RJGetEmergencyJobCount(
							RJApplication.getInstance().getHandle(),
							"RJGetEmergencyJobCountForAndroid",
							"RJGetEmergencyJobCountForAndroid".getBytes().length);
			Logger.info("TASKSERVICE", "调用TASK_JNI_GET_CORP_EMERGENCYJOBCOUNT的本地方法返回的值是："
					+ i_RJGetEmergencyJobCount);
			break;
		/************************************** 删除简历岗位信息 ******************************************/
		case 1005002: // 每一个岗位都有一个ID，通过这个ID进行操作
			if ((task.getTaskParam() != null)
					&& (task.getTaskParam().get("DutyId") != null)) {
				int i_RJDelCorpJob = BeldeLinJni.getInstance().RJDelCorpJob(
						RJApplication.getInstance().getHandle(),
						Integer.valueOf(task.getTaskParam().get("DutyId")
								.toString()), task.getUniqueID(),
						"RJDelCorpJobForAndroid",
						"RJDelCorpJobForAndroid".getBytes().length);
				Logger.info("TASKSERVICE", "调用TASK_JNI_DEL_CORP_JOBINFO的本地方法返回的值是："
						+ i_RJDelCorpJob);
			} else {
				Logger.info("TASKSERVICE", "调用TASK_JNI_DEL_CORP_JOBINFO传入的数据有问题");
			}
			break;
		/************************************** 添加简历岗位信息 ******************************************/
		case 1005003:
			if ((task.getTaskParam() != null)
					&& (task.getTaskParam().get("JobInfo") != null)) {
				int i_RJAddCorpJob = BeldeLinJni.getInstance().RJAddCorpJob(
						RJApplication.getInstance().getHandle(),
						task.getTaskParam().get("JobInfo").toString(),
						task.getTaskParam().get("JobInfo").toString()
								.getBytes().length, task.getUniqueID(),
						"RJAddCorpJobForAndroid",
						"RJAddCorpJobForAndroid".getBytes().length);
				Logger.info("TASKSERVICE", "调用TASK_JNI_ADD_CORP_JOBINFO的本地方法返回的值是："
						+ i_RJAddCorpJob);
			} else {
				Logger.info("TASKSERVICE", "调用TASK_JNI_ADD_CORP_JOBINFO传入的数据有问题");
			}
			break;
		/************************************** 获取简历岗位自动刷新状态 ******************************************/
		case 1005004:
			int i_RJGetAutoUpdateCorpJobListDate = BeldeLinJni.getInstance()
					.RJGetAutoUpdateCorpJobListDate(
							RJApplication.getInstance().getHandle(),
							task.getUniqueID(),
							"RJGetAutoUpdateCorpJobListDateForAndroid",
							"RJGetAutoUpdateCorpJobListDateForAndroid"
									.getBytes().length);
			Logger.info("TASKSERVICE", "调用TASK_JNI_GET_CORP_JOBAUTOUPDATESTATE的本地方法返回的值是："
					+ i_RJGetAutoUpdateCorpJobListDate);
			break;
		/************************************** 设置简历岗位自动刷新状态 ******************************************/
		case 1005005:
			if ((task.getTaskParam() != null)
					&& (task.getTaskParam().get("AutoType") != null)) {
				int i_RJAutoUpdateCorpJobListDate = BeldeLinJni.getInstance()
						.RJAutoUpdateCorpJobListDate(
								RJApplication.getInstance().getHandle(),
								Integer.valueOf(task.getTaskParam()
										.get("AutoType").toString()),
								task.getUniqueID(),
								"RJAutoUpdateCorpJobListDateForAndroid",
								"RJAutoUpdateCorpJobListDateForAndroid"
										.getBytes().length);
				Logger.info("TASKSERVICE", "调用TASK_JNI_SET_CORP_JOBAUTOUPDATESTATE的本地方法返回的值是："
						+ i_RJAutoUpdateCorpJobListDate);
			} else {
				Logger.info("TASKSERVICE", "调用TASK_JNI_SET_CORP_JOBAUTOUPDATESTATE传入的数据有问题");
			}
			break;
		/************************************** 更新简历岗位刷新时间 ******************************************/
		case 1005006:
			if ((task.getTaskParam() != null)
					&& (task.getTaskParam().get("DutyList") != null)) {
				int i_RJUpdateCorpJobListDate = BeldeLinJni.getInstance()
						.RJUpdateCorpJobListDate(
								RJApplication.getInstance().getHandle(),
								task.getTaskParam().get("DutyList").toString(),
								task.getTaskParam().get("DutyList").toString()
										.getBytes().length, task.getUniqueID(),
								"RJUpdateCorpJobListDateForAndroid",
								"RJUpdateCorpJobListDateForAndroid".getBytes().length);
				Logger.info("TASKSERVICE", "调用TASK_JNI_SET_CORP_UPDATEJOBTIME的本地方法返回的值是："
						+ i_RJUpdateCorpJobListDate);
			} else {
				Logger.info("TASKSERVICE", "调用TASK_JNI_SET_CORP_UPDATEJOBTIME传入的数据有问题");
			}
			break;
		/************************************** 获取简历岗位列表数据 ******************************************/
		case 1005007:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("CorpId") != null
					&& task.getTaskParam().get("DutyType") != null
					&& task.getTaskParam().get("DutyState") != null
					&& task.getTaskParam().get("GetType") != null
					&& task.getTaskParam().get("StartIndex") != null
					&& task.getTaskParam().get("GetNum") != null) {
				int i_RJGetCorpJobList = BeldeLinJni.getInstance().RJGetCorpJobList(
						RJApplication.getInstance().getHandle(),
						Long.valueOf(task.getTaskParam().get("CorpId")
								.toString()),
						Integer.valueOf(task.getTaskParam().get("DutyType")
								.toString()),
						Integer.valueOf(task.getTaskParam().get("DutyState")
								.toString()),
						Integer.valueOf(task.getTaskParam().get("GetType")
								.toString()),
						Integer.valueOf(task.getTaskParam().get("StartIndex")
								.toString()),
						Integer.valueOf(task.getTaskParam().get("GetNum")
								.toString()), task.getUniqueID(),
						"RJGetCorpJobListForAndroid",
						"RJGetCorpJobListForAndroid".getBytes().length);
				Logger.info("TASKSERVICE", "调用TASK_JNI_GET_CORP_CORPJOBLIST的本地方法返回的值是："
						+ i_RJGetCorpJobList);
			} else {
				Logger.info("TASKSERVICE", "调用TASK_JNI_GET_CORP_CORPJOBLIST传入的数据有问题");
			}
			break;

		/************************************** 获取企业帐号状态 ******************************************/
		case 1005009:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Ucid") != null) {
				int i_RJGetCorpStatus = BeldeLinJni.getInstance().RJGetCorpStatus(
						RJApplication.getInstance().getHandle(),
						Long.valueOf(task.getTaskParam().get("Ucid")
								.toString()), task.getUniqueID(),
						"RJGetCorpStatusForAndroid",
						"RJGetCorpStatusForAndroid".getBytes().length);
				Logger.info("TASKSERVICE", "调用TASK_JNI_GET_CORP_STATUS的本地方法返回的值是："
						+ i_RJGetCorpStatus);
			} else {
				Logger.info("TASKSERVICE", "调用TASK_JNI_GET_CORP_STATUS传入的数据有问题");
			}
			break;
		/************************************** 设置公司主页 ******************************************/
		case 1005010:
			if ((task.getTaskParam() != null)
					&& (task.getTaskParam().get("CorpId") != null)
					&& (task.getTaskParam().get("CorpHome") != null)) {
				int i_RJGetCorpStatus = BeldeLinJni.getInstance().RJSetCorpHome(
						RJApplication.getInstance().getHandle(),
						Long.valueOf(task.getTaskParam().get("CorpId")
								.toString()),
						task.getTaskParam().get("CorpHome").toString(),
						task.getTaskParam().get("CorpHome").toString()
								.getBytes().length, task.getUniqueID(),
						"RJSetCorpHomeForAndroid",
						"RJSetCorpHomeForAndroid".getBytes().length);
				Logger.info("TASKSERVICE", "调用TASK_JNI_SET_CORP_HOME的本地方法返回的值是："
						+ i_RJGetCorpStatus);
			} else {
				Logger.info("TASKSERVICE", "调用TASK_JNI_SET_CORP_HOME传入的数据有问题");
			}
			break;

		default:
			break;
		}
	}

	/**
	 * 处理个人与占位符相关的回调消息
	 * 
	 * @param msg2
	 */
	final void handleDefaultMessage(Message msg2) {
		switch (msg2.what) {
		/************************************ 模板 ************************************/
		default:
			break;
		}
	}

	/** 占位符与个人相关的Task **/
	private void runPlaceholderTask(Task task, Message msg) {
		switch (task.getTaskID()) {
		default:
			break;
		}
	}

	/**
	 * Context的回调处理
	 * 
	 * @param msg2
	 */
	final void handleMessageResult(Message msg2) {
		switch (msg2.what) {
		/************************************** 得到Bitmap文件缓存 ******************************************/
		case 1002001:
			Logger.info("TASKSERVICE",
					"TASK_JNI_GET_USER_FILEPATH准备开始回调，执行到此处msg为："
							+ msg2.obj.toString() + "msg.arg1为：" + msg2.arg1);
			Map<String, String> map = (Map<String, String>) msg2.obj;
			if (map != null) {
				if (map.get("FID") != null && map.get("FilePath") != null) {
					if (callbackMap.containsKey(map.get("FID").toString())) {
						if (FileUtils.exists(map.get("FilePath").toString())) {
							((AuthCallback) callbackMap.get(map.get("FID").toString())).onAuth(
									true, "", map.get("FilePath").toString());
						} else {
							((AuthCallback) callbackMap.get(map.get("FID").toString())).onAuth(
									false, "", map.get("FilePath").toString());
						}
						Logger.info("TASKSERVICE",
								"TASK_JNI_GET_USER_FILEPATH 已经成功回调，准备移除回调接口");
						callbackMap.remove(map.get("FID").toString());
					}
				} else {
					Logger.info("TASKSERVICE",
							"TASK_JNI_GET_USER_FILEPATH 没有获得可用的数据！");
				}
			} else {
				Logger.info("TASKSERVICE",
						"TASK_JNI_GET_USER_FILEPATH 获得的Map为空");
			}
			break;

		/************************************** 获取资讯列表 ******************************************/
		case 1002124:

			if (callbackMap.containsKey(String.valueOf(msg2.arg2))) {
				try {
					((ReplyCallback) callbackMap.get(String.valueOf(msg2.arg2))).onReply(msg2.arg1,
							msg2.obj.toString(), msg2.arg2);
					Logger.info("TASKSERVICE",
							"TASK_JNI_GET_USER_INFOSTREAMLIST走的是唯一回调");
					if (msg2.obj.toString().contains("\"LocalFlag\":\"0\"")) {
						callbackMap.remove(String.valueOf(msg2.arg2));
						taskCallbackMap.remove(String.valueOf(msg2.what));
						Logger.info(
								"TASKSERVICE",
								"TASK_JNI_GET_USER_INFOSTREAMLIST走的是唯一回调，已经被移除");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (taskCallbackMap.containsKey(String.valueOf(msg2.what))) {
				try {
					((ReplyCallback) taskCallbackMap.get(String.valueOf(msg2.what))).onReply(
							msg2.arg1, msg2.obj.toString(), msg2.arg2);
					if (msg2.obj.toString().contains("\"LocalFlag\":\"0\"")) {
						callbackMap.remove(String.valueOf(msg2.arg2));
						taskCallbackMap.remove(String.valueOf(msg2.what));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		/************************************** 发布资讯 ******************************************/
		case 1002125:
			Logger.info(
					"TASKSERVICE",
					"已经完成回调TASK_JNI_SEND_USER_INFOSTREAM msg.obj:"
							+ msg2.obj.toString());
			Logger.info("已经完成回调TASK_JNI_SEND_USER_INFOSTREAM msg.obj:"
					+ msg2.obj.toString());
			VarargsCallback callback = (VarargsCallback) ActivityStack.getInstance().findActivity(
					InfoFlowActivity.class);
			if (callback != null) {
				callback.onCallback(1002125,
						msg2.arg1, msg2.obj, msg2.arg2);
			}
			break;
		
		
		/************************************** 发送 文件传输进度 ******************************************/
		case 1002169:
			Map<String, String> mMap51 = JSON.parseObject(msg2.obj.toString(),
					new HashMapTypeReference(this));
			Logger.info("TASKSERVICE", "TASK_JNI_PUT_USER_FILEPROGRESS正在上传文件 准备发送broadCast");
			if (mMap51 != null) {
				Intent intent = new Intent();

				intent.setAction("CommonFileUploadAction");

				if (mMap51.get("FID") != null) {
					intent.putExtra("CommonFileTransferFilefid", mMap51.get("FID").toString());
				}

				if (mMap51.get("PutBytes") != null
						&& mMap51.get("FileSize") != null) {
					intent.putExtra(
							"CommonFileTransferProgress",
							(int) ((Long.valueOf(mMap51.get("PutBytes").toString()) * 100)
									/ Long.valueOf(mMap51.get("FileSize")
											.toString())));
					Logger.info(
							"TASKSERVICE",
							"TASK_JNI_PUT_USER_FILEPROGRESS 传过去的值为："
									+ ((Integer.valueOf(mMap51.get("PutBytes")
											.toString()) * 100) / Integer
											.valueOf(mMap51.get("FileSize")
													.toString())));
				}
				this.sendBroadcast(intent);
				Logger.info("TASKSERVICE", "TASK_JNI_PUT_USER_FILEPROGRESS正在上传文件 已经发送broadCast");
			}
			break;
		/************************************** 发送 文件下载进度 ******************************************/
		case 1002170:
			Logger.info("TASKSERVICE", "已经进入RenJieService,TASK_JNI_GET_USER_FILEPROGRESS准备发送广播");
			Intent intent = new Intent();
			intent.setAction("CommonFileDownloadAction");
			intent.putExtra("CommonFileTransferFilefid", "");
			intent.putExtra("CommonFileTransferProgress", 8);
			intent.putExtra("CommonFileTransferSpeed", 454);
			intent.putExtra("CommonFileTransferSurplustime", 78788);
			this.sendBroadcast(intent);
			break;
		
		case 1002404:
			
			if (callbackMap.containsKey(String.valueOf(msg2.arg2))) {
				try {
					((ReplyCallback) callbackMap.get(String.valueOf(msg2.arg2))).onReply(msg2.arg1,
							msg2.obj.toString(), msg2.arg2);
					Logger.info("TASKSERVICE",
							"TASK_JNI_GET_CORP_INFOSTREAMLIST走的是唯一回调");
					if (msg2.obj.toString().contains("\"LocalFlag\":\"0\"")) {
						callbackMap.remove(String.valueOf(msg2.arg2));
						taskCallbackMap.remove(String
								.valueOf(msg2.what));
						Logger.info(
								"TASKSERVICE",
								"TASK_JNI_GET_CORP_INFOSTREAMLIST走的是唯一回调，已经被移除");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (taskCallbackMap.containsKey(String
					.valueOf(msg2.what))) {
				try {
					((ReplyCallback) taskCallbackMap.get(
							String.valueOf(msg2.what))).onReply(
							msg2.arg1, msg2.obj.toString(), msg2.arg2);
					if (msg2.obj.toString().contains("\"LocalFlag\":\"0\"")) {
						callbackMap.remove(String.valueOf(msg2.arg2));
						taskCallbackMap.remove(String
								.valueOf(msg2.what));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;

		default:
			doCommonCallback(msg2);
			Logger.info("TASKSERVICE",
					"private void handlePersonalMsg(Message msg) { 准备执行默认的doCommonHander(msg);");
			break;
		}
	}

	/** 个人JNI相关的Task **/
	private void runUserJniTask(Task task, Message msg) {
		switch (task.getTaskID()) {
		/************************************** 得到Url文件缓存 ******************************************/
		case 1002001:
			Logger.info("TASKSERVICE",
					"TASK_JNI_GET_USER_FILEPATH 开始调用获取文件的本地接口");
			int size = 512;
			byte[] pdest = new byte[size];
			int result = BeldeLinJni.getInstance().RJGetFilePath(
					RJApplication.getInstance().getHandle(),
					task.getTaskParam().get("FID").toString(),
					Integer.valueOf(task.getTaskParam().get("PicType")
							.toString()), pdest, size,
					"RJGetFilePathForAndroid",
					"RJGetFilePathForAndroid".getBytes().length);
			Logger.info("TASKSERVICE", "TASK_JNI_GET_USER_FILEPATH调用本地接口的result为："
					+ result);
			if (result == 1) {
				String urlFile = new String(pdest);
				Logger.info("TASKSERVICE", "走的是本地接口返回的路径是："
						+ urlFile.substring(0, urlFile.indexOf("\u0000")));
				Map<String, String> map2 = new HashMap<String, String>();
				map2.put("FID", task.getTaskParam().get("FID").toString());
				map2.put("FilePath", urlFile.substring(0,
						urlFile.indexOf("\u0000")));
				msg.obj = map2;
				handler.sendMessage(msg);
			} else {
				Logger.info("TASKSERVICE", "走的是服务器接口返回的路径，正在等待回调！");
			}
			break;
		/************************************** 获取资讯（普通或评论） ******************************************/
		case 1002124:
			Logger.info("TASKSERVICE", "开始调用TASK_JNI_GET_USER_INFOSTREAMLIST的本地方法");
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Cid") != null
					&& task.getTaskParam().get("CListFlag") != null
					&& task.getTaskParam().get("GetType") != null
					&& task.getTaskParam().get("GetNum") != null
					&& task.getTaskParam().get("KeyWords") != null) {
				int i_RJGetUserInfoList = BeldeLinJni.getInstance()
						.RJGetUserInfoList(
								RJApplication.getInstance().getHandle(),
								task.getTaskParam().get("KeyWords").toString(),
								task.getTaskParam().get("KeyWords").toString()
										.getBytes().length,
								Integer.valueOf(task.getTaskParam().get("Cid")
										.toString()),
								Integer.valueOf(task.getTaskParam()
										.get("CListFlag").toString()),
								Integer.valueOf(task.getTaskParam()
										.get("GetType").toString()),
								Integer.valueOf(task.getTaskParam()
										.get("GetNum").toString()),
								task.getUniqueID(),
								"RJGetUserInfoListForAndroid",
								"RJGetUserInfoListForAndroid".getBytes().length);

				Logger.info("TASKSERVICE", "调用TASK_JNI_GET_USER_INFOSTREAMLIST的本地方法返回的值是："
						+ i_RJGetUserInfoList);
				Logger.info("调用TASK_JNI_GET_USER_INFOSTREAMLIST的本地方法返回的值是："
						+ i_RJGetUserInfoList);
			} else {
				Logger.info("TASKSERVICE",
						"TASK_JNI_GET_USER_INFOSTREAMLIST传入的参数有误");
			}
			break;
		/************************************** 发布资讯 ******************************************/
		case 1002125:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("InfoItem") != null) {

				Logger.info("TASKSERVICE",
						"TASK_JNI_SEND_USER_INFOSTREAM:task.getTaskParam().get(InfoItem)"
								+ task.getTaskParam().get("InfoItem"));
				int i_RJPutInfoItem = BeldeLinJni.getInstance().RJPutInfoItem(
						RJApplication.getInstance().getHandle(),
						task.getUniqueID(),
						task.getTaskParam().get("InfoItem").toString(),
						task.getTaskParam().get("InfoItem").toString()
								.getBytes().length, "RJPutInfoItemForAndroid",
						"RJPutInfoItemForAndroid".getBytes().length);

				Logger.info("TASKSERVICE", "TASK_JNI_SEND_USER_INFOSTREAM 返回的结果是："
						+ i_RJPutInfoItem);
				Logger.info("TASK_JNI_SEND_USER_INFOSTREAM 返回的结果是："
						+ i_RJPutInfoItem);
			} else {
				Logger.info("TASKSERVICE",
						"TASK_JNI_SEND_USER_INFOSTREAM传入的参数有误");
			}
			break;
		/************************************** 删除资讯 ******************************************/
		case 1002126:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Cid") != null) {
				int i_RJDelInfoItem = BeldeLinJni.getInstance().RJDelInfoItem(
						RJApplication.getInstance().getHandle(),
						task.getUniqueID(),
						Integer.valueOf(task.getTaskParam().get("Cid")
								.toString()), "RJDelInfoItemForAndroid",
						"RJDelInfoItemForAndroid".getBytes().length);
				Logger.info("TASKSERVICE", "TASK_JNI_DEL_USER_INFOSTREAM 返回的结果是："
						+ i_RJDelInfoItem);
				Logger.info("TASK_JNI_DEL_USER_INFOSTREAM 返回的结果是："
						+ i_RJDelInfoItem);
			} else {
				Logger.info("TASKSERVICE",
						"TASK_JNI_DEL_USER_INFOSTREAM传入的参数有误");
			}
			break;
		/************************************** TASK_JNI_ADD_USER_COLLECT ******************************************/
		case 1002127:
			Logger.info("TASKSERVICE", "开始调用TASK_JNI_ADD_USER_COLLECT的本地方法");
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Cid") != null) {
				int i_RJPutColletInfoItem = BeldeLinJni.getInstance()
						.RJPutColletInfoItem(
								RJApplication.getInstance().getHandle(),
								task.getUniqueID(),
								Integer.valueOf(task.getTaskParam().get("Cid")
										.toString()),
								System.currentTimeMillis() / 1000,
								"RJPutColletInfoItemForAndroid",
								"RJPutColletInfoItemForAndroid".getBytes().length);
				Logger.info("TASKSERVICE", "调用TASK_JNI_ADD_USER_COLLECT的本地方法返回的值是："
						+ i_RJPutColletInfoItem);
				Logger.info("调用TASK_JNI_ADD_USER_COLLECT的本地方法返回的值是："
						+ i_RJPutColletInfoItem);
				if (i_RJPutColletInfoItem < 0) {
					msg.arg1 = i_RJPutColletInfoItem;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE", "TASK_JNI_ADD_USER_COLLECT传入的参数有误");
			}
			break;
		/************************************** TASK_JNI_DEL_USER_COLLECT ******************************************/
		case 1002128:
			Logger.info("TASKSERVICE", "开始调用TASK_JNI_DEL_USER_COLLECT的本地方法");
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Cid") != null) {
				int i_RJDelColletInfoItem = BeldeLinJni.getInstance()
						.RJDelColletInfoItem(
								RJApplication.getInstance().getHandle(),
								task.getUniqueID(),
								Integer.valueOf(task.getTaskParam().get("Cid")
										.toString()),
								"RJDelColletInfoItemForAndroid",
								"RJDelColletInfoItemForAndroid".getBytes().length);
				Logger.info("TASKSERVICE", "调用TASK_JNI_DEL_USER_COLLECT的本地方法返回的值是："
						+ i_RJDelColletInfoItem);
				Logger.info("调用TASK_JNI_DEL_USER_COLLECT的本地方法返回的值是："
						+ i_RJDelColletInfoItem);
				if (i_RJDelColletInfoItem < 0) {
					msg.arg1 = i_RJDelColletInfoItem;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE", "TASK_JNI_DEL_USER_COLLECT传入的参数有误");
			}
			break;
		
		/************************************** TASK_JNI_PUT_USER_MEDIARESUME ******************************************/
		case 1002129:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("LocalFlag") != null
					&& task.getTaskParam().get("GetNum") != null
					&& task.getTaskParam().get("StartIndex") != null
					&& task.getTaskParam().get("OrderBy") != null) {
				int i_GetCorpFollowList = BeldeLinJni.getInstance().GetCorpFollowList(
						RJApplication.getInstance().getHandle(), task.getUniqueID(),
						Integer.valueOf(task.getTaskParam().get("LocalFlag")
								.toString()),
						Integer.valueOf(task.getTaskParam().get("GetNum")
								.toString()),
						Integer.valueOf(task.getTaskParam().get("StartIndex")
								.toString()),
						Integer.valueOf(task.getTaskParam().get("OrderBy")
								.toString()), task.getUniqueID(),
						"RJGetUserAttentionListForAndroid",
						"RJGetUserAttentionListForAndroid".getBytes().length);
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_PUT_USER_MEDIARESUME的本地方法返回的值是："
								+ i_GetCorpFollowList);
			} else {
				Logger.info("TASKSERVICE", "调用TASK_JNI_PUT_USER_MEDIARESUME传入的数据有问题");
			}
			break;
		/************************************** TASK_JNI_ADD_USER_ATTENTION ******************************************/
		case 1002132:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("UCFollow") != null) {
				Logger.info("TASKSERVICE", "调用TASK_JNI_ADD_USER_ATTENTION 开始执行关注的方法");
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_ADD_USER_ATTENTION的本地方法返回的值是："
								+ BeldeLinJni.getInstance().UcFollowAdd(
										RJApplication.getInstance().getHandle(),
										task.getTaskParam().get("UCFollow")
												.toString(),
										task.getTaskParam().get("UCFollow")
												.toString().getBytes().length,
										task.getUniqueID(),
										"RJPutUserAttentionForAndroid",
										"RJPutUserAttentionForAndroid"
												.getBytes().length));
			} else {
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_ADD_USER_ATTENTION传入的数据有问题");
			}
			break;
		/************************************** TASK_JNI_DEL_USER_ATTENTION ******************************************/
		case 1002133:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Ucid") != null) {

				Logger.info("TASKSERVICE",
						"调用TASK_JNI_DEL_USER_ATTENTION的本地方法返回的值是："
								+ BeldeLinJni.getInstance().UcFollowDel(
										RJApplication.getInstance().getHandle(),
										Long.valueOf(task.getTaskParam()
												.get("Ucid").toString()),
										task.getUniqueID(),
										"RJDelUserAttentionForAndroid",
										"RJDelUserAttentionForAndroid"
												.getBytes().length));
			} else {
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_DEL_USER_ATTENTION传入的数据有问题");
			}

			break;
		/************************************** TASK_JNI_GET_USER_INFOCOMMENTLIST ******************************************/
		case 1002134:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Cid") != null
					&& task.getTaskParam().get("CmtId") != null
					&& task.getTaskParam().get("ListFlag") != null
					&& task.getTaskParam().get("GetNum") != null) {

				int i_RJGetInfoCmtList = BeldeLinJni
						.getInstance()
						.RJGetInfoCmtList(
								RJApplication.getInstance().getHandle(),
								task.getUniqueID(),
								Long.valueOf(task.getTaskParam().get("Cid")
										.toString()),
								Long.valueOf(task.getTaskParam().get("CmtId")
										.toString()),
								Integer.valueOf(task.getTaskParam()
										.get("ListFlag").toString()),
								Integer.valueOf(task.getTaskParam()
										.get("GetNum").toString()),
								"RJGetInfoCmtListForAndroid",
								"RJGetInfoCmtListForAndroid".getBytes().length);

				Logger.info("TASKSERVICE",
						"TASK_JNI_GET_USER_INFOCOMMENTLIST调用本地方法返回的结果是："
								+ i_RJGetInfoCmtList);
				Logger.info("TASK_JNI_GET_USER_INFOCOMMENTLIST调用本地方法返回的结果是："
						+ i_RJGetInfoCmtList);
			} else {
				Logger.info("TASKSERVICE",
						"TASK_JNI_GET_USER_INFOCOMMENTLIST传入的参数有误");
			}

			break;
		/************************************** TASK_JNI_ADD_USER_INFOCOMMENT ******************************************/
		case 1002135:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("InfoCmt") != null) {
				Logger.info("TASKSERVICE",
						"TASK_JNI_ADD_USER_INFOCOMMENT().get(InfoCmt)"
								+ task.getTaskParam().get("InfoCmt"));
				int i_RJPutInfoCmt = BeldeLinJni.getInstance().RJPutInfoCmt(
						RJApplication.getInstance().getHandle(),
						task.getUniqueID(),
						task.getTaskParam().get("InfoCmt").toString(),
						task.getTaskParam().get("InfoCmt").toString()
								.getBytes().length, "RJPutInfoCmtForAndroid",
						"RJPutInfoCmtForAndroid".getBytes().length);

				Logger.info("TASKSERVICE",
						"TASK_JNI_ADD_USER_INFOCOMMENT调用本地方法返回的值为："
								+ i_RJPutInfoCmt);
				Logger.info("TASK_JNI_ADD_USER_INFOCOMMENT调用本地方法返回的值为："
						+ i_RJPutInfoCmt);
			} else {
				Logger.info("TASKSERVICE",
						"TASK_JNI_ADD_USER_INFOCOMMENT传入的参数有误");
			}

			break;
		/************************************** TASK_JNI_DEL_USER_INFOCOMMENT ******************************************/
		case 1002136:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Cid") != null
					&& task.getTaskParam().get("CmtId") != null) {
				Logger.info("TASKSERVICE",
						"TASK_JNI_DEL_USER_INFOCOMMENT().get(Cid)"
								+ task.getTaskParam().get("Cid"));
				int i_RJDelInfoCmt = BeldeLinJni.getInstance().RJDelInfoCmt(
						RJApplication.getInstance().getHandle(),
						task.getUniqueID(),
						Long.valueOf(task.getTaskParam().get("Cid").toString()),
						Long.valueOf(task.getTaskParam().get("CmtId")
								.toString()), "RJDelInfoCmtForAndroid",
						"RJDelInfoCmtForAndroid".getBytes().length);

				Logger.info("TASKSERVICE",
						"TASK_JNI_DEL_USER_INFOCOMMENT调用本地方法返回的值为："
								+ i_RJDelInfoCmt);
				Logger.info("TASK_JNI_DEL_USER_INFOCOMMENT调用本地方法返回的值为："
						+ i_RJDelInfoCmt);
			} else {
				Logger.info("TASKSERVICE",
						"TASK_JNI_DEL_USER_INFOCOMMENT传入的参数有误");
			}

			break;
		/************************************** TASK_JNI_GET_USER_COLLECTSTREAMLIST ******************************************/
		case 1002141:
			Logger.info("TASKSERVICE", "开始调用TASK_JNI_GET_USER_COLLECTSTREAMLIST的本地方法");
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("StartIndex") != null
					&& task.getTaskParam().get("GetNum") != null) {
				int i_RJGetCollectInfoList = BeldeLinJni.getInstance()
						.RJGetCollectInfoList(
								RJApplication.getInstance().getHandle(),
								task.getUniqueID(),
								Integer.valueOf(task.getTaskParam()
										.get("StartIndex").toString()),
								Integer.valueOf(task.getTaskParam().get("GetNum")
										.toString()),
								"RJGetCollectInfoListForAndroid",
								"RJGetCollectInfoListForAndroid".getBytes().length);

				Logger.info("TASKSERVICE",
						"调用TASK_JNI_GET_USER_COLLECTSTREAMLIST的本地方法返回的值是："
								+ i_RJGetCollectInfoList);
				Logger.info("调用TASK_JNI_GET_USER_COLLECTSTREAMLIST的本地方法返回的值是："
						+ i_RJGetCollectInfoList);
				if (i_RJGetCollectInfoList < 0) {
					msg.arg1 = i_RJGetCollectInfoList;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE",
						"TASK_JNI_GET_USER_COLLECTSTREAMLIST传入的参数有误");
			}

			break;
		/************************************** TASK_JNI_ADD_USER_INFOAPPROVE ******************************************/
		case 1002142:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Ucid") != null
					&& task.getTaskParam().get("Cid") != null) {
				Logger.info("TASKSERVICE",
						"TASK_JNI_ADD_USER_INFOAPPROVE调用本地方法返回的值为："
								+ BeldeLinJni.getInstance().RJPutUserPraise(
										RJApplication.getInstance().getHandle(),
										task.getUniqueID(),
										Long.valueOf(task.getTaskParam()
												.get("Ucid").toString()),
										Long.valueOf(task.getTaskParam()
												.get("Cid").toString()),
										"RJPutUserPraiseForAndroid",
										"RJPutUserPraiseForAndroid".getBytes().length));
			} else {
				Logger.info("TASKSERVICE",
						"TASK_JNI_ADD_USER_INFOAPPROVE传入的参数有误");
			}

			break;
		/************************************** TASK_JNI_DEL_USER_INFOAPPROVE ******************************************/
		case 1002143:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Ucid") != null
					&& task.getTaskParam().get("Cid") != null) {
				Logger.info("TASKSERVICE",
						"TASK_JNI_DEL_USER_INFOAPPROVE调用本地方法返回的值为："
								+ BeldeLinJni.getInstance().RJDelUserPraise(
										RJApplication.getInstance().getHandle(),
										task.getUniqueID(),
										Long.valueOf(task.getTaskParam()
												.get("Ucid").toString()),
										Long.valueOf(task.getTaskParam()
												.get("Cid").toString()),
										"RJDelUserPraiseForAndroid",
										"RJDelUserPraiseForAndroid".getBytes().length));
			} else {
				Logger.info("TASKSERVICE",
						"TASK_JNI_DEL_USER_INFOAPPROVE传入的参数有误");
			}

			break;
		/************************************** TASK_JNI_GET_USER_INFOSTREAM ******************************************/
		case 1002145: // 按照 CID 获取资讯
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Cid") != null) {
				int i_RJGetUserInfoItem = BeldeLinJni.getInstance()
						.RJGetUserInfoItem(
								RJApplication.getInstance().getHandle(),
								task.getUniqueID(),
								Integer.valueOf(task.getTaskParam().get("Cid")
										.toString()),
								"RJGetUserInfoItemForAndroid",
								"RJGetUserInfoItemForAndroid".getBytes().length);

				Logger.info("TASKSERVICE", "TASK_JNI_GET_USER_INFOSTREAM 返回的结果是："
						+ i_RJGetUserInfoItem);
				Logger.info("TASK_JNI_GET_USER_INFOSTREAM 返回的结果是："
						+ i_RJGetUserInfoItem);
			} else {
				Logger.info("TASKSERVICE",
						"TASK_JNI_GET_USER_INFOSTREAM传入的参数有误");
			}

			break;
		/************************************** TASK_JNI_TRAN_USER_INFOSTREAM ******************************************/
		case 1002147: // 转发资讯 时间戳只到秒，不到毫秒
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Cid") != null) {
				Logger.info("TASKSERVICE",
						"TASK_JNI_TRAN_USER_INFOSTREAM调用本地方法返回的值为："
								+ BeldeLinJni.getInstance().RJTransferInfoItem(
										RJApplication.getInstance().getHandle(),
										task.getUniqueID(),
										Long.valueOf(task.getTaskParam()
												.get("Cid").toString()),
										System.currentTimeMillis() / 1000,
										"RJTransferInfoItemForAndroid",
										"RJTransferInfoItemForAndroid"
												.getBytes().length));
			} else {
				Logger.info("TASKSERVICE",
						"TASK_JNI_TRAN_USER_INFOSTREAM传入的参数有误");
			}

			break;
		case 1002148: { // 转发资讯到对话：InfoItem 是一条 MsgType 4 的聊天记录，经 SendMessage 发出
			String record = String.valueOf(task.getTaskParam().get("InfoItem"));
			msg.arg1 = BeldeLinJni.getInstance().SendMessage(RJApplication.getInstance().getHandle(), record,
					record.getBytes().length, "SendMessageBack", "SendMessageBack".getBytes().length);
			msg.obj = record;
			handler.sendMessage(msg);
			break;
		}
		/************************************** TASK_JNI_SET_USER_WEBVIEWPOSITION ******************************************/
		case 1002149:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Cid") != null
					&& task.getTaskParam().get("ScrollX") != null
					&& task.getTaskParam().get("ScrollY") != null) {
				Logger.info("TASKSERVICE",
						"TASK_JNI_SET_USER_WEBVIEWPOSITION传入的x为："
								+ task.getTaskParam().get("ScrollX").toString()
								+ "y为："
								+ task.getTaskParam().get("ScrollY").toString());
				Logger.info("TASKSERVICE",
						"TASK_JNI_SET_USER_WEBVIEWPOSITION 返回的结果是："
								+ BeldeLinJni.getInstance().RJUpdateWebViewPosition(
										RJApplication.getInstance().getHandle(),
										Long.valueOf(task.getTaskParam()
												.get("Cid").toString()),
										Integer.valueOf(task.getTaskParam()
												.get("ScrollX").toString()),
										Integer.valueOf(task.getTaskParam()
												.get("ScrollY").toString())));
			} else {
				Logger.info("TASKSERVICE",
						"TASK_JNI_SET_USER_WEBVIEWPOSITION传入的参数有误");
			}
			break;
		/************************************** TASK_JNI_GET_USER_MEDIALIST ******************************************/
		case 1002156:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Ucid") != null
					&& task.getTaskParam().get("MType") != null
					&& task.getTaskParam().get("GetNum") != null
					&& task.getTaskParam().get("StartIndex") != null) {
				int i_RJGetUcMediaList = BeldeLinJni.getInstance().RJGetUcMediaList(
						RJApplication.getInstance().getHandle(), 0,
						Long.valueOf(task.getTaskParam().get("Ucid").toString()),
						Integer.valueOf(task.getTaskParam().get("MType")
								.toString()),
						Integer.valueOf(task.getTaskParam().get("StartIndex")
								.toString()),
						Integer.valueOf(task.getTaskParam().get("GetNum")
								.toString()), task.getUniqueID(),
						"RJGetUcMediaListForAndroid",
						"RJGetUcMediaListForAndroid".getBytes().length);
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_GET_USER_MEDIALIST的本地方法返回的值是："
								+ i_RJGetUcMediaList);
				if (i_RJGetUcMediaList < 0) {
					msg.arg1 = i_RJGetUcMediaList;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE", "调用TASK_JNI_GET_USER_MEDIALIST传入的数据有问题");
			}
			break;
		/************************************** TASK_JNI_GET_USER_VISITTRACKLIST ******************************************/
		case 1002157:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("LocalFlag") != null
					&& task.getTaskParam().get("GetNum") != null
					&& task.getTaskParam().get("StartIndex") != null
					&& task.getTaskParam().get("UCType") != null) {
				int i_RJGetVisitorList = BeldeLinJni.getInstance().RJGetVisitorList(
						RJApplication.getInstance().getHandle(),
						Integer.valueOf(task.getTaskParam().get("LocalFlag")
								.toString()),
						Integer.valueOf(task.getTaskParam().get("StartIndex")
								.toString()),
						Integer.valueOf(task.getTaskParam().get("GetNum")
								.toString()), 1,
						Integer.valueOf(task.getTaskParam().get("UCType")
								.toString()), task.getUniqueID(),
						"RJGetVisitorListForAndroid",
						"RJGetVisitorListForAndroid".getBytes().length);
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_GET_USER_VISITTRACKLIST的本地方法返回的值是："
								+ i_RJGetVisitorList);
			} else {
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_GET_USER_VISITTRACKLIST传入的数据有问题");
			}
			break;
		/************************************** TASK_JNI_GET_UC_CMTLIST ******************************************/
		case 1002159:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Ucid") != null
					&& task.getTaskParam().get("DutyId") != null
					&& task.getTaskParam().get("StartIndex") != null
					&& task.getTaskParam().get("GetNum") != null) {
				int i_RJGetUcCmtList = BeldeLinJni.getInstance().RJGetUcCmtList(
						RJApplication.getInstance().getHandle(),
						Long.valueOf(task.getTaskParam().get("Ucid").toString()),
						Integer.valueOf(task.getTaskParam().get("DutyId")
								.toString()),
						Integer.valueOf(task.getTaskParam().get("StartIndex")
								.toString()),
						Integer.valueOf(task.getTaskParam().get("GetNum")
								.toString()), 1, task.getUniqueID(),
						"RJGetUcCmtListForAndroid",
						"RJGetUcCmtListForAndroid".getBytes().length);
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_GET_UC_CMTLIST的本地方法返回的值是：" + i_RJGetUcCmtList);
				if (i_RJGetUcCmtList < 0) {
					msg.arg1 = i_RJGetUcCmtList;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE", "调用TASK_JNI_GET_UC_CMTLIST传入的数据有问题");
			}
			break;
		/************************************** TASK_JNI_PUT_UC_USERCMT ******************************************/
		case 1002160:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("UserCmt") != null) {
				int i_RJAddUcCmt = BeldeLinJni.getInstance().RJAddUcCmt(RJApplication
						.getInstance().getHandle(), task.getTaskParam()
						.get("UserCmt").toString(), task.getTaskParam()
						.get("UserCmt").toString().getBytes().length,
						task.getUniqueID(), "RJAddUcCmtForAndroid",
						"RJAddUcCmtForAndroid".getBytes().length);
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_PUT_UC_USERCMT的本地方法返回的值是：" + i_RJAddUcCmt);
				if (i_RJAddUcCmt < 0) {
					msg.arg1 = i_RJAddUcCmt;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE", "调用TASK_JNI_PUT_UC_USERCMT传入的数据有问题");
			}
			break;
		/************************************** TASK_JNI_DEL_UC_USERCMT ******************************************/
		case 1002161:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("CmtId") != null) {
				int i_RJDelUcCmt = BeldeLinJni.getInstance().RJDelUcCmt(RJApplication
						.getInstance().getHandle(),
						Long.valueOf(task.getTaskParam().get("CmtId").toString()), task
								.getUniqueID(), "RJDelUcCmtForAndroid",
						"RJDelUcCmtForAndroid".getBytes().length);
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_DEL_UC_USERCMT的本地方法返回的值是：" + i_RJDelUcCmt);
				if (i_RJDelUcCmt < 0) {
					msg.arg1 = i_RJDelUcCmt;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE", "调用TASK_JNI_DEL_UC_USERCMT传入的数据有问题");
			}
			break;
		/************************************** TASK_JNI_PUT_USER_MEDIA ******************************************/
		case 1002171:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Media") != null) {
				Logger.info("TASKSERVICE", "TASK_JNI_PUT_USER_MEDIA开始调用本地方法");
				int i_RJAddUcMedia = BeldeLinJni.getInstance().RJAddUcMedia(
						RJApplication.getInstance().getHandle(),
						task.getTaskParam().get("Media").toString(),
						task.getTaskParam().get("Media").toString().getBytes().length,
						task.getUniqueID(),
						"RJAddUcMediaForAndroid",
						"RJAddUcMediaForAndroid".getBytes().length);
				Logger.info("TASKSERVICE",
						"TASK_JNI_PUT_USER_MEDIA调用本地方法返回的值为：" + i_RJAddUcMedia);
				Logger.info("TASK_JNI_PUT_USER_MEDIA调用本地方法返回的值为：" + i_RJAddUcMedia);
				if (i_RJAddUcMedia < 0) {
					msg.arg1 = i_RJAddUcMedia;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE", "TASK_JNI_PUT_USER_MEDIA传入的参数有误");
			}
			break;
		/************************************** TASK_JNI_DEL_USER_MEDIA ******************************************/
		case 1002172:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("MediaFid") != null) {
				Logger.info("TASKSERVICE", "TASK_JNI_DEL_USER_MEDIA开始调用本地方法");
				int i_RJDelUcMedia = BeldeLinJni.getInstance().RJDelUcMedia(
						RJApplication.getInstance().getHandle(),
						task.getTaskParam().get("MediaFid").toString(),
						task.getUniqueID(),
						"RJDelUcMediaForAndroid",
						"RJDelUcMediaForAndroid".getBytes().length);
				Logger.info("TASKSERVICE",
						"TASK_JNI_DEL_USER_MEDIA调用本地方法返回的值为：" + i_RJDelUcMedia);
				Logger.info("TASK_JNI_DEL_USER_MEDIA调用本地方法返回的值为："	+ i_RJDelUcMedia);
				if (i_RJDelUcMedia < 0) {
					msg.arg1 = i_RJDelUcMedia;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE", "TASK_JNI_DEL_USER_MEDIA传入的参数有误");
			}
			break;
		/************************************** TASK_JNI_GET_USER_MEDIAUPLOADINGLIST ******************************************/
		case 1002173:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("GetNum") != null
					&& task.getTaskParam().get("StartIndex") != null) {
				Logger.info("TASKSERVICE", "TASK_JNI_GET_USER_MEDIAUPLOADINGLIST开始调用本地方法");
				int i_RJGetUcMediaFileList = BeldeLinJni.getInstance()
						.RJGetUcMediaFileList(
								RJApplication.getInstance().getHandle(),
								task.getUniqueID(),
								Integer.valueOf(task.getTaskParam().get("GetNum")
										.toString()),
								Integer.valueOf(task.getTaskParam()
										.get("StartIndex").toString()),
								"RJGetUcMediaFileListForAndroid",
								"RJGetUcMediaFileListForAndroid".getBytes().length);
				Logger.info("TASKSERVICE",
						"TASK_JNI_GET_USER_MEDIAUPLOADINGLIST调用本地方法返回的值为："
								+ i_RJGetUcMediaFileList);
				Logger.info("TASK_JNI_GET_USER_MEDIAUPLOADINGLIST调用本地方法返回的值为："
						+ i_RJGetUcMediaFileList);
				if (i_RJGetUcMediaFileList < 0) {
					msg.arg1 = i_RJGetUcMediaFileList;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE",
						"TASK_JNI_GET_USER_MEDIAUPLOADINGLIST传入的参数有误");
			}
			break;
		/************************************** TASK_JNI_PUT_USER_EMAILNOTICE ******************************************/
		case 1002174:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("EmailNotice") != null) {
				String emailNotice = JSON.toJSONString(task.getTaskParam().get("EmailNotice"));
				int i_RJPutUserEmailNotice = BeldeLinJni.getInstance().RJPutUserEmailNotice(
						RJApplication.getInstance().getHandle(), task.getUniqueID(),
						emailNotice, emailNotice.getBytes().length,
						"RJPutUserEmailNoticeForAndroid",
						"RJPutUserEmailNoticeForAndroid".getBytes().length);
				Logger.info("TASKSERVICE", "TASK_JNI_PUT_USER_EMAILNOTICE调用本地方法返回的值为："
						+ i_RJPutUserEmailNotice);
				if (i_RJPutUserEmailNotice < 0) {
					msg.arg1 = i_RJPutUserEmailNotice;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE", "TASK_JNI_PUT_USER_EMAILNOTICE传入的参数有误");
			}
			break;
		/************************************** TASK_JNI_GET_MY_CMTLIST ******************************************/
		case 1002175:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("CmtType") != null
					&& task.getTaskParam().get("StartIndex") != null
					&& task.getTaskParam().get("GetNum") != null) {
				int i_RJGetMyCmtList = BeldeLinJni.getInstance().RJGetMyCmtList(
						RJApplication.getInstance().getHandle(), task.getUniqueID(),
						Integer.valueOf(task.getTaskParam().get("CmtType")
								.toString()),
						Integer.valueOf(task.getTaskParam().get("StartIndex")
								.toString()),
						Integer.valueOf(task.getTaskParam().get("GetNum")
								.toString()), "RJGetMyCmtListForAndroid",
						"RJGetMyCmtListForAndroid".getBytes().length);
				Logger.info("TASKSERVICE", "TASK_JNI_GET_MY_CMTLIST调用本地方法返回的值为："
						+ i_RJGetMyCmtList);
				Logger.info("TASK_JNI_GET_MY_CMTLIST调用本地方法返回的值为："
						+ i_RJGetMyCmtList);
				if (i_RJGetMyCmtList < 0) {
					msg.arg1 = i_RJGetMyCmtList;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE", "TASK_JNI_GET_MY_CMTLIST传入的参数有误");
			}
			break;
		/************************************** TASK_JNI_REPUBLISH_USER_MEDIA ******************************************/
		case 1002176:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Media") != null) {
				Logger.info("TASKSERVICE",
						"TASK_JNI_REPUBLISH_USER_MEDIA开始调用本地方法,json为："
								+ task.getTaskParam().get("Media"));
				int i_RJRepublishUserMedia = BeldeLinJni.getInstance()
						.RJRepublishUserMedia(
								RJApplication.getInstance().getHandle(),
								task.getUniqueID(),
								task.getTaskParam().get("Media").toString(),
								task.getTaskParam().get("Media").toString()
										.getBytes().length,
								"RJRepublishUserMediaForAndroid",
								"RJRepublishUserMediaForAndroid".getBytes().length);

				Logger.info("TASKSERVICE",
						"TASK_JNI_REPUBLISH_USER_MEDIA调用本地方法返回的值为："
								+ i_RJRepublishUserMedia);
				Logger.info("TASK_JNI_REPUBLISH_USER_MEDIA调用本地方法返回的值为："
						+ i_RJRepublishUserMedia);
				if (i_RJRepublishUserMedia < 0) {
					msg.arg1 = i_RJRepublishUserMedia;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE",
						"TASK_JNI_REPUBLISH_USER_MEDIA传入的参数有误");
			}
			break;
		/************************************** TASK_JNI_UPDATE_USER_MEDIA ******************************************/
		case 1002177:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Media") != null) {
				Logger.info("TASKSERVICE", "TASK_JNI_UPDATE_USER_MEDIA开始调用本地方法");
				int i_RJUpdateUserMedia = BeldeLinJni.getInstance().RJUpdateUserMedia(
						RJApplication.getInstance().getHandle(),
						task.getUniqueID(),
						task.getTaskParam().get("Media").toString(),
						task.getTaskParam().get("Media").toString().getBytes().length,
						"RJUpdateUserMediaForAndroid",
						"RJUpdateUserMediaForAndroid".getBytes().length);

				Logger.info("TASKSERVICE",
						"TASK_JNI_UPDATE_USER_MEDIA调用本地方法返回的值为："
								+ i_RJUpdateUserMedia);
				Logger.info("TASK_JNI_UPDATE_USER_MEDIA调用本地方法返回的值为："
						+ i_RJUpdateUserMedia);
				if (i_RJUpdateUserMedia < 0) {
					msg.arg1 = i_RJUpdateUserMedia;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE",
						"TASK_JNI_UPDATE_USER_MEDIA传入的参数有误");
			}
			break;
		/************************************** TASK_JNI_UPDATE_USER_NOTFIT ******************************************/
		case 1002178:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("ApplyId") != null
					&& task.getTaskParam().get("State") != null) {
				Logger.info("TASKSERVICE", "task.getTaskParam().get(\"State\")"
						+ task.getTaskParam().get("State"));
				int i_RJSetRewardRecmdDispose = BeldeLinJni.getInstance()
						.RJSetRewardRecmdDispose(
								RJApplication.getInstance().getHandle(),
								Long.valueOf(task.getTaskParam().get("ApplyId")
										.toString()),
								Integer.valueOf(task.getTaskParam().get("State")
										.toString()), "不适用", task.getUniqueID(),
								"RJDelSaveTalenListForAndroid",
								"RJDelSaveTalenListForAndroid".getBytes().length);

				Logger.info("TASKSERVICE",
						"调用TASK_JNI_UPDATE_USER_NOTFIT的本地方法返回的值是："
								+ i_RJSetRewardRecmdDispose);
				if (i_RJSetRewardRecmdDispose < 0) {
					msg.arg1 = i_RJSetRewardRecmdDispose;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE", "调用TASK_JNI_UPDATE_USER_NOTFIT传入的数据有问题");
			}
			break;

		/************************************** 获取公司资讯列表 ******************************************/
		case 1002404:

			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("CorpId") != null
					&& task.getTaskParam().get("Cid") != null
					&& task.getTaskParam().get("CListFlag") != null
					&& task.getTaskParam().get("GetType") != null
					&& task.getTaskParam().get("GetNum") != null) {
				Logger.info("TASKSERVICE",
						"TASK_JNI_GET_CORP_INFOSTREAMLIST开始调用本地方法");
				int i_RJGetCorpInfoList = BeldeLinJni.getInstance()
						.RJGetCorpInfoList(
								RJApplication.getInstance().getHandle(),
								Long.valueOf(task.getTaskParam().get("CorpId")
										.toString()),
								Integer.valueOf(task.getTaskParam().get("Cid")
										.toString()),
								Integer.valueOf(task.getTaskParam()
										.get("CListFlag").toString()),
								Integer.valueOf(task.getTaskParam()
										.get("GetType").toString()),
								Integer.valueOf(task.getTaskParam()
										.get("GetNum").toString()),
								task.getUniqueID(),
								"RJGetCorpInfoListForAndroid",
								"RJGetCorpInfoListForAndroid".getBytes().length);

				Logger.info("TASKSERVICE",
						"TASK_JNI_GET_CORP_INFOSTREAMLIST调用本地方法返回的结果为："
								+ i_RJGetCorpInfoList);
				Logger.info("TASK_JNI_GET_CORP_INFOSTREAMLIST调用本地方法返回的结果为："
						+ i_RJGetCorpInfoList);
			} else {
				Logger.info("TASKSERVICE",
						"TASK_JNI_GET_CORP_INFOSTREAMLIST传入的参数有误");
			}

			break;
		/************************************** TASK_JNI_GET_CORP_MEDIALIST ******************************************/
		case 1002407:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("CorpId") != null
					&& task.getTaskParam().get("MType") != null
					&& task.getTaskParam().get("GetNum") != null
					&& task.getTaskParam().get("StartIndex") != null) {
				int i_RJGetCorpMediaList = BeldeLinJni.getInstance().RJGetUcMediaList(
						RJApplication.getInstance().getHandle(), 0,
						Long.valueOf(task.getTaskParam().get("CorpId").toString()),
						Integer.valueOf(task.getTaskParam().get("MType")
								.toString()),
						Integer.valueOf(task.getTaskParam().get("StartIndex")
								.toString()),
						Integer.valueOf(task.getTaskParam().get("GetNum")
								.toString()), task.getUniqueID(),
						"RJGetUcMediaListForAndroid",
						"RJGetUcMediaListForAndroid".getBytes().length);
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_GET_CORP_MEDIALIST的本地方法返回的值是："
								+ i_RJGetCorpMediaList);
				if (i_RJGetCorpMediaList < 0) {
					msg.arg1 = i_RJGetCorpMediaList;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_GET_CORP_MEDIALIST传入的数据有问题");
			}
			break;
		
		/************************************** TASK_JNI_GET_USER_TALENTINFO ******************************************/
		case 1005021:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Ucid") != null) {
				int i_RJGetTalentInfo = BeldeLinJni.getInstance().RJGetTalentInfo(
						RJApplication.getInstance().getHandle(), Long
								.valueOf(task.getTaskParam().get("Ucid")
										.toString()), task.getUniqueID(),
						"RJGetTalentInfoForAndroid",
						"RJGetTalentInfoForAndroid".getBytes().length);
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_GET_USER_TALENTINFO的本地方法返回的值是："
								+ i_RJGetTalentInfo);
				if (i_RJGetTalentInfo < 0) {
					msg.arg1 = i_RJGetTalentInfo;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_GET_USER_TALENTINFO传入的数据有问题");
			}
			break;
		/************************************** TASK_JNI_GET_USER_TALENTCONTACT ******************************************/
		case 1005022:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Ucid") != null) {
				int i_RJGetTalentContact = BeldeLinJni.getInstance()
						.RJGetTalentContact(
								RJApplication.getInstance().getHandle(),
								Long.valueOf(task.getTaskParam().get("Ucid")
										.toString()), task.getUniqueID(),
								"RJGetTalentContactForAndroid",
								"RJGetTalentContactForAndroid".getBytes().length);
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_GET_USER_TALENTCONTACT的本地方法返回的值是："
								+ i_RJGetTalentContact);
				if (i_RJGetTalentContact < 0) {
					msg.arg1 = i_RJGetTalentContact;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_GET_USER_TALENTCONTACT传入的数据有问题");
			}
			break;
		/************************************** TASK_JNI_GET_USER_TALENTJOBRECORD ******************************************/
		case 1005023:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Ucid") != null) {
				int i_RJGetTalentJobRecord = BeldeLinJni.getInstance()
						.RJGetTalentJobRecord(
								RJApplication.getInstance().getHandle(),
								Long.valueOf(task.getTaskParam().get("Ucid")
										.toString()), task.getUniqueID(),
								"RJGetTalentJobRecordForAndroid",
								"RJGetTalentJobRecordForAndroid".getBytes().length);
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_GET_USER_TALENTJOBRECORD的本地方法返回的值是："
								+ i_RJGetTalentJobRecord);
				if (i_RJGetTalentJobRecord < 0) {
					msg.arg1 = i_RJGetTalentJobRecord;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_GET_USER_TALENTJOBRECORD传入的数据有问题");
			}
			break;
		/************************************** TASK_JNI_GET_USER_TALENTPROJECT ******************************************/
		case 1005024:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Ucid") != null) {
				int i_RJGetTalentProject = BeldeLinJni.getInstance()
						.RJGetTalentProject(
								RJApplication.getInstance().getHandle(),
								Long.valueOf(task.getTaskParam().get("Ucid")
										.toString()), task.getUniqueID(),
								"RJGetTalentProjectForAndroid",
								"RJGetTalentProjectForAndroid".getBytes().length);
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_GET_USER_TALENTPROJECT的本地方法返回的值是："
								+ i_RJGetTalentProject);
				if (i_RJGetTalentProject < 0) {
					msg.arg1 = i_RJGetTalentProject;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_GET_USER_TALENTPROJECT传入的数据有问题");
			}
			break;
		/************************************** TASK_JNI_ADD_CORP_TALENT ******************************************/
		case 1005026:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("TalentInfo") != null) {
				int i_RJAddSaveTalenList = BeldeLinJni.getInstance()
						.AddSaveTalenList(
								RJApplication.getInstance().getHandle(),
								task.getTaskParam().get("TalentInfo").toString(),
								task.getTaskParam().get("TalentInfo").toString()
										.getBytes().length, task.getUniqueID(),
								"RJAddSaveTalenListForAndroid",
								"RJAddSaveTalenListForAndroid".getBytes().length);

				Logger.info("TASKSERVICE",
						"调用TASK_JNI_ADD_CORP_TALENT的本地方法返回的值是："
								+ i_RJAddSaveTalenList);
				if (i_RJAddSaveTalenList < 0) {
					msg.arg1 = i_RJAddSaveTalenList;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE", "调用TASK_JNI_ADD_CORP_TALENT传入的数据有问题");
			}
			break;
		/************************************** TASK_JNI_DEL_CORP_TALENT ******************************************/
		case 1005027:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Ucid") != null) {
				int i_RJDelSaveTalenList = BeldeLinJni.getInstance()
						.DelSaveTalenList(
								RJApplication.getInstance().getHandle(),
								Long.valueOf(task.getTaskParam().get("Ucid")
										.toString()), task.getUniqueID(),
								"RJDelSaveTalenListForAndroid",
								"RJDelSaveTalenListForAndroid".getBytes().length);

				Logger.info("TASKSERVICE",
						"调用TASK_JNI_DEL_CORP_TALENT的本地方法返回的值是："
								+ i_RJDelSaveTalenList);
				if (i_RJDelSaveTalenList < 0) {
					msg.arg1 = i_RJDelSaveTalenList;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE", "调用TASK_JNI_DEL_CORP_TALENT传入的数据有问题");
			}
			break;
		/************************************** TASK_JNI_PUT_CORP_VIDEO ******************************************/
		case 1005028:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("CorpVideo") != null) {
				int i_RJPutCorpVideo = BeldeLinJni.getInstance().RJPutCorpVideo(
						RJApplication.getInstance().getHandle(),
						task.getTaskParam().get("CorpVideo").toString(),
						task.getTaskParam().get("CorpVideo").toString()
								.getBytes().length, task.getUniqueID(),
						"RJPutCorpVideoForAndroid",
						"RJPutCorpVideoForAndroid".getBytes().length);
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_PUT_CORP_VIDEO的本地方法返回的值是："
								+ i_RJPutCorpVideo);
				if (i_RJPutCorpVideo < 0) {
					msg.arg1 = i_RJPutCorpVideo;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE", "调用TASK_JNI_PUT_CORP_VIDEO传入的数据有问题");
			}
			break;
		/************************************** TASK_JNI_SEND_CORP_TALENTEMAIL ******************************************/
		case 1005029:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("Url") != null
					&& task.getTaskParam().get("Uid") != null
					&& task.getTaskParam().get("CorpId") != null
					&& task.getTaskParam().get("Stamp") != null
					&& task.getTaskParam().get("Email") != null) {
				StringBuffer sBuffer = new StringBuffer();
				sBuffer.append(task.getTaskParam().get("Uid").toString());
				sBuffer.append(task.getTaskParam().get("CorpId").toString());
				sBuffer.append(task.getTaskParam().get("Stamp").toString());
				sBuffer.append(task.getTaskParam().get("Email").toString());
				String miyueStr = FileIdUtils.hash(sBuffer.toString());
				Logger.info("TASKSERVICE", "source==" + sBuffer.toString());
				// 取摘要中奇数位的字符作为密钥
				StringBuffer miyue = new StringBuffer();
				for (int i = 0; i < miyueStr.length(); i++) {
					if (i % 2 == 1) {
						miyue.append(miyueStr.charAt(i));
					}
				}
				String code;
				try {
					code = DesUtils.encrypt(miyueStr, miyue.toString())
							.toLowerCase();
					List<NameValuePair> list = new ArrayList<NameValuePair>();
					BasicNameValuePair uid = new BasicNameValuePair("uid", task
							.getTaskParam().get("Uid").toString());
					BasicNameValuePair corpid = new BasicNameValuePair("corpid",
							task.getTaskParam().get("CorpId").toString());
					BasicNameValuePair email = new BasicNameValuePair("email",
							task.getTaskParam().get("Email").toString());
					BasicNameValuePair stamp = new BasicNameValuePair("stamp",
							task.getTaskParam().get("Stamp").toString());
					BasicNameValuePair codeBNVP = new BasicNameValuePair("code",
							code);
					list.add(uid);
					list.add(corpid);
					list.add(email);
					list.add(stamp);
					list.add(codeBNVP);
					Logger.info("TASKSERVICE",
							"提交的参数为：" + JSON.toJSONString(list));
					String response = HttpHelper.post(task.getTaskParam().get("Url")
							.toString(), list);
					Logger.info("TASKSERVICE", "请求得到的结果为：" + response);
					if (response.contains("错误码是")) {
						msg.arg1 = -200;
						msg.obj = response;
					} else if (!StringUtils.isEmpty(response)) {
						msg.obj = response;
					} else {
						msg.obj = "成功";
					}
					handler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
					msg.arg1 = -200;
					msg.obj = String.valueOf(e);
					handler.sendMessage(msg);
				}
			} else {
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_SEND_CORP_TALENTEMAIL传入的数据有问题");
			}
			break;
		/************************************** TASK_JNI_SEND_CORP_INTERVIEWNOTICE ******************************************/
		case 1005030:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("InterviewNotice") != null) {
				int i_RJAddInterviewNotice = BeldeLinJni.getInstance()
						.RJAddInterviewNotice(
								RJApplication.getInstance().getHandle(),
								task.getTaskParam().get("InterviewNotice")
										.toString(),
								task.getTaskParam().get("InterviewNotice")
										.toString().getBytes().length,
								task.getUniqueID(),
								"RJAddInterviewNoticeForAndroid",
								"RJAddInterviewNoticeForAndroid".getBytes().length);

				Logger.info("TASKSERVICE",
						"调用TASK_JNI_SEND_CORP_INTERVIEWNOTICE的本地方法返回的值是："
								+ i_RJAddInterviewNotice);
				if (i_RJAddInterviewNotice < 0) {
					msg.arg1 = i_RJAddInterviewNotice;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_SEND_CORP_INTERVIEWNOTICE传入的数据有问题");
			}
			break;
		/************************************** TASK_JNI_SEND_CORP_INTERVIECOMMENT ******************************************/
		case 1005031:
			if ((task.getTaskParam() != null)
					&& task.getTaskParam().get("IVCmt") != null) {
				int i_RJAddInterviewCmt = BeldeLinJni.getInstance()
						.RJAddInterviewCmt(
								RJApplication.getInstance().getHandle(),
								task.getTaskParam().get("IVCmt").toString(),
								task.getTaskParam().get("IVCmt").toString()
										.getBytes().length, task.getUniqueID(),
								"RJAddInterviewCmtForAndroid",
								"RJAddInterviewCmtForAndroid".getBytes().length);
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_SEND_CORP_INTERVIECOMMENT的本地方法返回的值是："
								+ i_RJAddInterviewCmt);
				if (i_RJAddInterviewCmt < 0) {
					msg.arg1 = i_RJAddInterviewCmt;
					doCommonCallback(msg);
				}
			} else {
				Logger.info("TASKSERVICE",
						"调用TASK_JNI_SEND_CORP_INTERVIECOMMENT传入的数据有问题");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 某业务返回了任意成功/失败信息，就调用这个方法
	 * 
	 * @param msg
	 */
	private void doCommonCallback(Message msg) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			// a native call refused at once, on a worker thread: answered on the main thread
			Message answer = Message.obtain(msg);
			answer.obj = msg.obj == null ? "" : msg.obj;
			handler.sendMessage(answer);
			return;
		}
		Logger.info("TASKSERVICE",
				"已经进入了private void doCommonHander(Message msg) {");
		if (callbackMap.containsKey(String.valueOf(msg.arg2))) {
			try {
				((ReplyCallback) callbackMap.get(String.valueOf(msg.arg2))).onReply(msg.arg1,
						String.valueOf(msg.obj), msg.arg2);
				callbackMap.remove(String.valueOf(msg.arg2));
				taskCallbackMap.remove(String.valueOf(msg.what));
				Logger.info("TASKSERVICE",
						"RenJieService========doCommonHander=====回调成功===="
								+ "msg.what" + msg.what + "==TaskId为："
								+ msg.what + "====Status为：" + msg.arg1
								+ "====Uniquid为：" + msg.arg2 + "====Json为："
								+ msg.obj.toString());
			} catch (Exception e) {
				Logger.warn("TASKSERVICE",
						"BeldeLinService========doCommonHander=====if (uniqueListenerList.containsKey(String.valueOf(msg.arg2))) {"
								+ e.toString());
				e.printStackTrace();
			}
		} else if (taskCallbackMap.containsKey(String.valueOf(msg.what))) {
			try {
				((ReplyCallback) taskCallbackMap.get(String.valueOf(msg.what))).onReply(msg.arg1,
						String.valueOf(msg.obj), msg.arg2);
				taskCallbackMap.remove(String.valueOf(msg.what));
				callbackMap.remove(String.valueOf(msg.arg2));
				Logger.info("TASKSERVICE",
						"RenJieService========doCommonHander=====回调成功===="
								+ "msg.what" + msg.what + "==TaskId为："
								+ msg.what + "====Status为：" + msg.arg1
								+ "====Uniquid为：" + msg.arg2 + "====Json为："
								+ msg.obj.toString());
			} catch (Exception e) {
				Logger.warn("TASKSERVICE",
						"BeldeLinService========doCommonHander=====} else if (uniqueListenerList.containsKey(String.valueOf(msg.what))) {"
								+ e.toString());
				e.printStackTrace();
			}
		} else {
			Logger.info("TASKSERVICE",
					"RenJieService========doCommonHander=====已经移除了回调监听");
		}
	}

	/**
	 * 通过fid和picType，把文件缓存到本地，然后通过本地路径获取bitmap
	 * 
	 * @param task
	 * @param msg
	 */
	private void loadBitmapByPath(Task task, Message msg) {
		Bitmap bitmap = null;
		String tempPath;
		Logger.info("TASKSERVICE", "private void doGetBitmapByPath(Message message, Task task) {  fid为："
				+ task.getTaskParam().get("FID").toString() + "Pictype为："
				+ task.getTaskParam().get("PicType").toString() + "图片路径为："
				+ task.getTaskParam().get("ImagePath").toString());
		// 按图片类型区分缓存文件
		if (Integer.valueOf(task.getTaskParam().get("PicType").toString()) == 2) {
			tempPath = FileUtils.buildFilePath(task.getTaskParam().get("FID")
					.toString(), true)
					+ "2";
		} else {
			tempPath = FileUtils.buildFilePath(task.getTaskParam().get("FID")
					.toString(), true)
					+ 3;
		}

		if (FileUtils.exists(tempPath)) { // 查找缓存
			bitmap = BitmapFactory.decodeFile(tempPath);
			Logger.info("TASKSERVICE",
					"private void doGetBitmapByPath(Message message, Task task) {是从缓存中拿的数据,文件的路径为："
							+ tempPath);
		} else { // 缓存中取不到，则压缩，并且在缓存中创建一个新的
			ByteArrayOutputStream baos = null;
			if (Integer.valueOf(task.getTaskParam().get("PicType").toString()) == 2) {
				baos = BitmapUtils
						.compressToStream(task.getTaskParam()
								.get("ImagePath").toString(), 480, 480, null, 0);
			} else {
				baos = BitmapUtils.compressToStream(task.getTaskParam()
						.get("ImagePath").toString(), 128, 128, true, null);
			}

			bitmap = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos
					.toByteArray().length);

			Logger.info("TASKSERVICE", "private void doGetBitmapByPath(Message message, Task task) { baos 大小为："
					+ baos.toByteArray().length
					+ "准备创建文件夹,并写入文件    tempPath为："
					+ tempPath);

			// 将文件缓存到本地
			FileUtils.createDirs(tempPath);
			FileUtils.saveStream(tempPath, baos);
		}
		task.getTaskParam().put("Bitmap", bitmap);
		msg.obj = task;
		handler.sendMessage(msg);
	}

	/**
	 * 根据Url直接在服务器上获取一张Bitmap，并且加入缓存中
	 * 
	 * @param task
	 * @param msg
	 */
	private void loadBitmapByUrl(Task task, Message msg) {
		Bitmap bitmap = null;
		try {
			// 从缓存中获取文件路径
			String path = FileUtils.buildFilePath(task.getTaskParam()
					.get("FID").toString(), true);
			Logger.info("TASKSERVICE", "RenJieService======doGetBitmapByUrl======>文件路径为："
					+ path);
			// 缓存中不存在这个文件的缓存 -- 来自网络
			if (!FileUtils.exists(path)) {
				// 网络下载
				FileUtils.writeToFile(
						path,
						UrlStreamLoader.openUrlStream(task.getTaskParam()
								.get("ImageUrl").toString()));
				Logger.info("TASKSERVICE", "RenJieService======doGetBitmapByUrl======>文件不存在，进行了网络请求");
			}
			bitmap = BitmapFactory.decodeFile(path);
			if (bitmap == null) { // 网络返回非法数据，当作缓存也是非法数据，则删除
				FileUtils.deleteFile(path);
				Logger.info("TASKSERVICE", "RenJieService======doGetBitmapByUrl======>文件不合法，已经删除");
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.error("TASKSERVICE", "BeldeLinService======doGetBitmapByUrl");
		}
		task.getTaskParam().put("Bitmap", bitmap);//覆盖之前的值
		msg.obj = task;
		handler.sendMessage(msg);
	}

	/*******************************************************************************************************
	 ********************************************* 处理压缩图片的方法 ******************************************
	 ******************************************************************************************************/

	/**
	 * 将多张图片按照一定的质量压缩到指定路径
	 * 
	 * @param task
	 * @param msg
	 */
	private void compressPictures(Task task, Message msg) {
		long b = System.currentTimeMillis();
		if ((task.getTaskParam() != null)
				&& (task.getTaskParam().get("SelectPic") != null)) {
			LinkedHashMap<String, String> tempMap = (LinkedHashMap<String, String>) task
					.getTaskParam().get("SelectPic");
			List<Picture> pictureList = new ArrayList<Picture>(); // 返回一个图集
			// 分别是电脑适配图、手机适配图、缩略图的路径
			String originalImage = null, middleImage = null, thumbImage = null;
			for (Map.Entry<String, String> entry : tempMap.entrySet()) {
				Picture picture = new Picture();
				long computerStart = System.currentTimeMillis();
				originalImage = StoragePaths.tempDir + "/Computer_"
						+ System.currentTimeMillis() + ".jpg"; // 电脑适配
				middleImage = StoragePaths.tempDir + "/MobilePhone_"
						+ System.currentTimeMillis() + ".jpg"; // 手机适配
				thumbImage = StoragePaths.tempDir + "/Thumbnail_"
						+ System.currentTimeMillis() + ".jpg"; // 缩放图

				// 电脑适配
				FileUtils.createDirs(originalImage);
				ByteArrayOutputStream baos = BitmapUtils.compressToStream(
						entry.getValue().toString(), 960, 960, picture, 1);
				if (!StringUtils.isEmpty(picture.getPCPicFID())) { // 电脑适配
																	// 发送成功后，就到了放大图，将文件写入缓存
					picture.setPCLocalFile(originalImage);
					FileUtils.saveStream(originalImage, baos);
				}

				long computerEnd = System.currentTimeMillis();
				Logger.info("TASKSERVICE", "电脑适配：" + (computerEnd - computerStart));

				// 手机适配
				long thumbStart = System.currentTimeMillis();
				Logger.info("TASKSERVICE", "手机适配：" + (thumbStart - computerEnd));

				// 缩略图
				baos = BitmapUtils.compressToStream(
						(!StringUtils.isEmpty(picture.getMPLocalFile())) ? picture
								.getMPLocalFile()
								: entry.getValue().toString(), 128, 128, false,
						picture);

				picture.setLocalFile(thumbImage);
				FileUtils.saveStream(thumbImage, baos);
				Logger.info("TASKSERVICE", "缩略图适配：" + (System.currentTimeMillis() - thumbStart));

				pictureList.add(picture); // 添加一个图片
			}

			msg.obj = JSON.toJSONString(pictureList);
		}
		long e = System.currentTimeMillis();
		Logger.info("TASKSERVICE", "压缩图片总共用的时间为：" + (e - b));
		handler.sendMessage(msg);
	}

	/*******************************************************************************************************
	 ********************************************* 系统的回调方法 *********************************************
	 ******************************************************************************************************/

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		running = true;
		// 启动 5 个工作线程
		threadPool.execute(this);
		threadPool.execute(this);
		threadPool.execute(this);
		threadPool.execute(this);
		threadPool.execute(this);
		Logger.info("TASKSERVICE", "BeldelinService启动了");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		running = false;
		synchronized (taskQueue) {
			taskQueue.notifyAll();
		}
		threadPool.shutdown();
		callbackMap.clear();
		taskCallbackMap.clear();
		Logger.info("TASKSERVICE", "BeldeLinService 的 onDestroy方法!");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, Service.START_STICKY, startId);
	}

	@Override
	public void run() {
		Task task = null;
		while (running) {
			if ((task = taskQueue.poll()) != null) {
				try {
					Logger.info("TASKSERVICE", "BeldeLinService任务ID"
							+ task.getTaskID());
					doTask(task);
				} catch (Exception e) {
					Logger.error("TASKSERVICE", "RenJieService=====>" + e.getMessage());
					e.printStackTrace();
				}
				Logger.info("TASKSERVICE", "任务仍在执行,BeldeLinService线程处于运行状态,当前的线程的ID为："
						+ (Thread.currentThread().getId()));
			} else {
				Logger.info("TASKSERVICE", "任务执行完毕,BeldeLinService线程处于等待状态,当前的线程的ID为："
						+ (Thread.currentThread().getId()));
				try {
					synchronized (taskQueue) {
						if (running && taskQueue.isEmpty()) taskQueue.wait();
					}
				} catch (InterruptedException e) {
					Logger.error("TASKSERVICE", "RenJieService=====>" + e.getMessage());
					e.printStackTrace();
				}
			}
		}
	}

}
