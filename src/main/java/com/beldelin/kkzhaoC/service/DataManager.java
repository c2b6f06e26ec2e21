/*
 * Lazily created singleton that turns UI requests into background native calls and keeps listeners
 * for their results. Most request methods take the byte length of a callback name string, wrap
 * their arguments and that length in a Runnable task, and start a new Thread for it. The caller
 * therefore returns at once, and separate requests can finish in any order. Listeners live in a
 * map keyed by an int type. notifyCallback forwards a result to the listener for a type, while
 * registerCallback, unregisterCallback and clearCallbacks maintain the map.
 */
package com.beldelin.kkzhaoC.service;

import android.annotation.SuppressLint;

import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.utils.Logger;

import java.util.HashMap;

public class DataManager {
	/**
	 * Set on the first getInstance call and never reassigned in this class, so the same manager
	 * and its callback map last for the life of the class.
	 */
	private static DataManager instance = null;

	/**
	 * The unlocked null check avoids taking the lock on later calls. createInstance checks again
	 * under the class lock, so two threads that both pass the first check still create only one
	 * instance.
	 */
	public static DataManager getInstance() {
		if (instance == null) {
			createInstance();
		}
		return instance;
	}

	private static synchronized void createInstance() {
		if (instance == null) {
			instance = new DataManager();
		}
	}

	private DataManager() {

	}

	/**
	 * Maps a callback type to a single listener. Because a HashMap holds one value per key, a
	 * second listener for the same type is either dropped or replaces the first, as
	 * registerCallback decides.
	 */
	@SuppressLint("UseSparseArrays")
	private HashMap<Integer, DutyListCallback> callbacks = new HashMap<Integer, DutyListCallback>();

	/**
	 * Keeps the first listener for a type and ignores later ones, except for type 15, whose
	 * listener is always replaced by the newest. Example: register(3, a) then register(3, b)
	 * leaves a, while register(15, a) then register(15, b) leaves b.
	 */
	public void registerCallback(int dutyState, DutyListCallback callback) {
		if (!callbacks.containsKey(dutyState)) {
			callbacks.put(dutyState, callback);
		}
		if (dutyState == 15) {
			if (callbacks.containsKey(dutyState)) {
				callbacks.remove(dutyState);
				callbacks.put(dutyState, callback);
			}
		}
	}

	/**
	 * The listener is found by callbackType, not by dutyState; dutyState is only handed on to
	 * onDutyResult together with id, str and result. If no listener is stored for that type, the
	 * result is dropped without any error.
	 */
	public void notifyCallback(int id, String str, int dutyState, int result,
			int callbackType) {
		if (callbacks.containsKey(callbackType)) {
			callbacks.get(callbackType).onDutyResult(id, str, dutyState, result);
		}
	
	}

	public void clearCallbacks() {
		callbacks.clear();
	}

	/**
	 * Removes whatever listener is stored for the type. The callback argument is never compared,
	 * so the entry is removed even if it holds a different listener.
	 */
	public void unregisterCallback(int dutyState, DutyListCallback callback) {
		if (callbacks.containsKey(dutyState)) {
			callbacks.remove(dutyState);
		}
	}

	public void requestAutoUpdate(long handle) {
		String funcName = "GetAutoUpdateBack";

		// Byte length of the callback name in the platform default charset, which is UTF-8 on
		// Android. For this ASCII name it equals the character count: 17. Most requests below
		// compute their name length the same way and pass it to their task.
		final int bodyLen = funcName.getBytes().length;

		// Each request gets its own new Thread rather than a pool. The caller never waits, and
		// nothing orders this request against any other.
		new Thread(new AutoUpdateCorpJobListTask(DataManager.this, handle,
				bodyLen)).start();
	}

	public void requestJoblistAutoUpdate(long userId, int joblistId) {
		String funcName = "JoblistAutoUpdateBack";

		final int bodyLen = funcName.getBytes().length;

		new Thread(new AutoUpdateJobListTask(DataManager.this, userId,
				joblistId, bodyLen)).start();
	}

	public void requestCorpStatus(long handle) {
		String funcName = "getRJGetCorpStatusBack";

		final int bodyLen = funcName.getBytes().length;

		new Thread(new CorpHomeStatusTask(DataManager.this, handle, bodyLen))
				.start();
	}

	public void requestStaffInfo(long handle, int localFlag) {
		String funcName = "RJGetStaffInfoBack";

		final int bodyLen = funcName.getBytes().length;

		new Thread(new StaffInfoTask(DataManager.this, handle, localFlag,
				bodyLen)).start();
	}

	public void requestDutyList(long handle, int localflag, int dutyState) {
		Logger.log("DataManager", "求职申请的请求"
				+ "LoginManagerNew.getInstance().getCorpid()="
				+ LoginManager.getInstance().getCorpId());
		String funcName = "DutyListCommonBack";

		final int bodyLen = funcName.getBytes().length;

		new Thread(new DutyListCommonTask(DataManager.this, handle, localflag,
				dutyState, bodyLen)).start();
	}

	public void requestRewardDutyList(long handle, int localflag, int dutyState) {
		Logger.log("DataManager", "悬赏求职申请的请求"
				+ "LoginManagerNew.getInstance().getCorpid()="
				+ LoginManager.getInstance().getCorpId());
		String funcName = "DutyListRewardBack";

		final int bodyLen = funcName.getBytes().length;

		new Thread(new DutyListRewardTask(DataManager.this, handle, localflag,
				dutyState, bodyLen)).start();
	}

	public void requestTalentList(long handle, int localflag, int dutyState,
			int localFlag) {

		Logger.log("DataManager", "发送人才列表请求" + "localFlag=" + localFlag);
		String funcName = "TalentListBack";

		final int bodyLen = funcName.getBytes().length;

		// TalentListTask takes its arguments by position, so its localflag field receives this
		// method's localFlag, its dutyState receives localflag, and its localFlag receives
		// dutyState.
		new Thread(new TalentListTask(DataManager.this, handle, localFlag,
				localflag, dutyState, bodyLen)).start();
	}

	public void requestSaveTalentList(long handle, int localflag,
			int dutyState, int localFlag) {

		String funcName = "SaveTalenListBack";

		final int bodyLen = funcName.getBytes().length;

		// Same positional mapping as requestTalentList: localFlag, localflag, dutyState.
		new Thread(new SaveTalenListTask(DataManager.this, handle, localFlag,
				localflag, dutyState, bodyLen)).start();
	}

	public void requestStaffList(long handle, int localflag, int dutyState,
			int localFlag) {
		String funcName = "StaffListBack";

		final int bodyLen = funcName.getBytes().length;

		// Same positional mapping as requestTalentList, this time into StaffListTask.
		new Thread(new StaffListTask(DataManager.this, handle, localFlag,
				localflag, dutyState, bodyLen)).start();
	}

	public void searchTalent(long handle, int localFlag1, int localFlag2,
			String str) {
		String funcName = "SearchTalenListBack";

		final int bodyLen = funcName.getBytes().length;
		// Computed on the caller's thread before the task starts, so a null str throws
		// NullPointerException here rather than on the background thread.
		final int filterLen = str.getBytes().length;
		new Thread(new SearchTalentListTask(DataManager.this, handle,
				localFlag1, localFlag2, str, filterLen, bodyLen)).start();
	}

	public void searchPerson(long userId, int localFlag1, int localFlag2,
			String filter) {
		String funcName = "SearchPerson";

		final int bodyLen = funcName.getBytes().length;
		// As in searchTalent, a null filter fails here on the caller's thread.
		final int filterLen = filter.getBytes().length;
		new Thread(new SearchTalentTask(DataManager.this, userId, localFlag1,
				localFlag2, filter, filterLen, bodyLen)).start();
	}

	public void modifyStaffPasswd(long handle, int staffId, String passwd,
			int localFlag) {
		String funcName = "StaffPasswdModifyBack";

		final int bodyLen = funcName.getBytes().length;
		new Thread(new StaffPasswdModifyTask(DataManager.this, handle, staffId,
				passwd, localFlag, bodyLen)).start();
	}

	public void deleteMessage(long handle, long messageId) {

		// No callback name or name length is passed, unlike most requests in this class.
		new Thread(new MessageListDeleteTask(DataManager.this, handle,
				messageId)).start();
	}

	public void updateJoblist(long handle, String str) {
		// Byte length of the JSON, not its character count. In UTF-8 a non-ASCII character such as
		// a Chinese one counts as three bytes, so the two values differ when such text is present.
		final int filterLen = str.getBytes().length;
		String funcName = "JoblistUpdateBack";

		final int bodyLen = funcName.getBytes().length;

		new Thread(new UpdateCorpJobListTask(DataManager.this, handle, str,
				filterLen, bodyLen)).start();
	}

	public void requestCompanyFollowList(long handle, int startIndex,
			int getNum, int localFlag, int followStatus, int followType) {

		Logger.log("DataManager", "获取关注列表   关注企业的请求");

		String funcName = "GetCompanyFollowListBack";

		final int bodyLen = funcName.getBytes().length;

		// Passed by position: the task's dutyState field receives startIndex and its localFlag
		// field receives getNum. followType and followStatus are reordered to match the
		// constructor's parameter order.
		new Thread(new GetCompanyFollowListTask(DataManager.this, handle,
				localFlag, startIndex, getNum, followType, followStatus, bodyLen))
				.start();
	}

	public void requestPersonFollowList(long handle, int startIndex,
			int getNum, int localFlag, int followStatus, int followType) {

		Logger.log("DataManager", "获取关注列表   关注人的Q请求");

		String funcName = "GetPersonFollowListBack";

		final int bodyLen = funcName.getBytes().length;

		// Same mapping as requestCompanyFollowList, into GetPersonFollowListTask.
		new Thread(new GetPersonFollowListTask(DataManager.this, handle,
				localFlag, startIndex, getNum, followType, followStatus, bodyLen))
				.start();
	}

	public void modifyUserPassword(long handle, String oldPass, String newPass) {
		String funcName = "UserPassmodifyBack";

		final int bodyLen = funcName.getBytes().length;

		new Thread(new UserPassmodifyTask(DataManager.this, handle, oldPass,
				newPass, bodyLen)).start();
	}

	public void requestEachDutyCommonList(long handle, int pageIndex,
			int pageCount, int id, int locflag) {
		Logger.log("DataManager", "普通的某职位下的求职申请" + "localflag=" + locflag);

		String funcName = "EachDutyCommonListBack";

		final int bodyLen = funcName.getBytes().length;

		new Thread(new EachDutyCommonListTask(DataManager.this, handle, locflag,
				id, pageIndex, pageCount, bodyLen)).start();
	}

	public void requestEachUnSuitCommonList(long handle, int pageIndex,
			int pageCount, int id, int locflag) {
		Logger.log(
				"DataManager",
				"普通的某职位下的求职申请  2 – 不适用申请（面试官认为不适用））"
						+ "localflag=" + locflag);

		String funcName = "EachUnSuitCommonListBack";

		final int bodyLen = funcName.getBytes().length;

		new Thread(new EachUnSuitCommonListTask(DataManager.this, handle, locflag,
				id, pageIndex, pageCount, bodyLen)).start();
	}

	public void requestRewardDutyCommonList(long handle, int pageIndex,
			int pageCount, int id, int locflag) {
		Logger.log(
				"DataManager",
				"获取悬赏职位下的求职请求（1 – 正常申请（含已读，未读））" + "localflag="
						+ locflag + "DutyID=" + id);

		String funcName = "RewardDutyCommonListback";

		final int bodyLen = funcName.getBytes().length;

		new Thread(new RewardDutyCommonListTask(DataManager.this, handle, locflag,
				id, pageIndex, pageCount, bodyLen)).start();
	}

	public void requestRewardDutyUnSuitList(long handle, int pageIndex, int pageCount, int id, int locflag) {
		Logger.log("DataManager", "获取悬赏职位下的求职请求（1 – 正常申请（含已读，未读））" + "localflag="
				+ locflag + "DutyID=" + id);

		String funcName = "RewardDutyUnSuitCommonListback";

		final int bodyLen = funcName.getBytes().length;

		// In RewardDutyUnSuitListTask, id lands in TrackingStatus, pageIndex in dutyId, and
		// pageCount in dutyState.
		new Thread(new RewardDutyUnSuitListTask(DataManager.this, handle, locflag,
				id, pageIndex, pageCount, bodyLen)).start();

	}

	public void requestMessageList(long handle, int localflag, int messageType) {

		Logger.log("DataManager", "handler=" + handle + "startindex="
				+ localflag + "getNum=" + messageType);
		Logger.log("DataManager", "消息列表的请求");

		String funcName = "MessageListBack";

		final int bodyLen = funcName.getBytes().length;

		new Thread(new MessageListTask(DataManager.this, handle, localflag,
				messageType, bodyLen)).start();

	}

	public void requestRewardRecmdInfo(long handle, long localflag, int messageType) {
		Logger.logDebug("zhangsan", "getRecmdInfo ");
		String funcName = "RewardRecmdInfoBack";

		final int bodyLen = funcName.getBytes().length;

		// localflag is a long here and becomes the task's jobId; messageType becomes its dutyId.
		new Thread(new RewardRecmdInfoTask(DataManager.this, handle, localflag,
				messageType, bodyLen)).start();

	}

	public void requestDynamic(long userId, int pageNo, int pageSize) {
		Logger.log("DataManager", "消息动态请求的发送");

		String funcName = "dynamicBack";

		final int bodyLen = funcName.getBytes().length;

		new Thread(new DynamicTask(DataManager.this, userId, pageNo, pageSize,
				bodyLen)).start();

	}

	public void requestInterviewList(long userId, int pageNo, int pageSize,
			int dutyId) {

		Logger.log("DataManager", "企业面试记录列表的请求" + "localflag=" + dutyId);

		String funcName = "InterviewListBack";

		final int bodyLen = funcName.getBytes().length;

		new Thread(new InterviewListTask(DataManager.this, userId, pageNo,
				pageSize, dutyId, bodyLen)).start();

	}

	/**
	 * Starts a DeleteDynamicTask, which deletes the dynamic from the server.
	 */
	public void deleteDynamic(long userId, long dynamicId) {

		new Thread(new DeleteDynamicTask(DataManager.this, userId, dynamicId))
				.start();

	}

	public void requestInterviewCmtList(long userId, long interviewid,
			int pageNo, int pageSize) {

		Logger.log("DataManager", "iviewid=" + interviewid);
		String funcName = "GetInterviewCmtListBack";
		final int bodyLen = funcName.getBytes().length;
		new Thread(new InterviewCommentListTask(DataManager.this, userId,
				interviewid, pageNo, pageSize, bodyLen)).start();
	}

	public void requestFansPersonList(long userId, int companyId,
			int localflag, int messageType) {
		Logger.log("DataManager", "企业粉丝person列表的请求");

		String funcName = "FansPersonListback";

		final int bodyLen = funcName.getBytes().length;

		// messageType is passed before companyId and localflag, which differs from this method's
		// own parameter order.
		new Thread(new FansPersonListTask(DataManager.this, userId, messageType,
				companyId, localflag, bodyLen)).start();
	}

	public void requestFansCompanyList(long userId, int companyId,
			int localflag, int messageType) {
		Logger.log("DataManager", "企业粉丝FanCompany列表的请求");

		String funcName = "FansCompanyListback";

		final int bodyLen = funcName.getBytes().length;

		new Thread(new FansCompanyListTask(DataManager.this, userId, messageType,
				companyId, localflag, bodyLen)).start();
	}

	public void requestDutyRecruit(long userId, int pageIndex, int pageSize,
			int dutyType, int dutystate, String Jsonstring) {

		Logger.log("DataManager",
				"再招职位的请求Corpid=" + LoginManager.getInstance().getCorpId()
						+ "DutyState=" + dutystate + "DutyType=" + dutyType);
		// The JSON argument fills the slot that other requests fill with a fixed callback name.
		// bodyLen is therefore the JSON's byte length, and it changes with every call.
		String funcName = Jsonstring;

		final int bodyLen = funcName.getBytes().length;
		// dutyType and dutystate are passed before pageIndex and pageSize, the reverse of this
		// method's parameter order.
		new Thread(new CorpJobListTask(DataManager.this, userId, dutyType,
				dutystate, pageIndex, pageSize, funcName, bodyLen)).start();
	}

	public void requestStaffAccRole(long handle, int staffId, int accrole) {

		String funcName = "StaffAccRoleBack";

		final int bodyLen = funcName.getBytes().length;
		new Thread(new StaffAccRoleTask(DataManager.this, handle, staffId,
				accrole, bodyLen)).start();
	}

	public void addCorpJob(long handle, String Jsonstring) {
		// filterLen becomes the task's dataLen. bodyLen is the byte length of the 16-character
		// ASCII name RJAddCorpJobBack, which is 16.
		final int filterLen = Jsonstring.getBytes().length;
		String funcName = "RJAddCorpJobBack";

		final int bodyLen = funcName.getBytes().length;

		new Thread(new AddCorpJobTask(DataManager.this, handle, Jsonstring,
				filterLen, bodyLen)).start();
	}

	public void addInterviewInfo(long userId, String Jsonstring) {
		final int filterLen = Jsonstring.getBytes().length;
		String funcName = "AddInterviewInfoBack";

		// The ASCII name AddInterviewInfoBack has 20 characters, so bodyLen is 20. filterLen
		// carries the JSON's own byte length.
		final int bodyLen = funcName.getBytes().length;

		new Thread(new AddInterviewInfoTask(DataManager.this, userId,
				Jsonstring, filterLen, bodyLen)).start();
	}
}
