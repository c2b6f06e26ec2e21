/*
 * Binds the rjpin native library and relays its results into the app. Loading the library happens
 * once, when the class is initialized, and the single instance from getInstance is the handle for
 * calling the native request methods. Results reach the app along three routes. Listener-style
 * callbacks go to the static serviceCallback through onExtendedResult, onResult, onNotify or
 * onError. Message files go to messageFileCallback, and download checks, deletes and progress go
 * to DownloadDispatcher. The remaining callbacks build a map with the keys What, Status, Json and
 * UniqueID and queue it as a Task of type 1002901. Listeners must be registered with
 * setServiceData or setMessageFileInterFace before results arrive, because most listener callbacks
 * use serviceCallback without checking it for null.
 */
package com.beldelin.kkzhaoC.jni;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.video.DownloadDispatcher;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge between Java and the rjpin library. Methods marked native run in the library. The plain
 * methods take results as (status, results, ODID) and pass them on in one of two ways: to
 * serviceCallback through onExtendedResult with a fixed code and group number, or as a Task queued
 * on BeldeLinService. Native method names and parameter types, and this package and class name, must
 * stay exactly as the library binds them. A mismatch only shows up as UnsatisfiedLinkError when
 * that method is first called.
 */
public class BeldeLinJni {
	/**
	 * Private so that getInstance is the only way to obtain an object; the native methods are
	 * instance methods, so callers need that object to reach the library.
	 */
	private BeldeLinJni() {

	}

	static {
		// Runs once, at class initialization, so the library is bound before any native method
		// here can be invoked. If the library cannot be found, initialization fails with
		// UnsatisfiedLinkError and every later use of the class fails too.
		System.loadLibrary("rjpin");
		// Logged twice: once with the default tag and once under BeldeLinJniC, the tag most
		// callbacks here use.
		Logger.log("rjpin类库加载成功");
		Logger.log("BeldeLinJniC", "rjpin类库加载成功");
	}

	/**
	 * Static and public, so one listener serves every instance and any code can replace it; it
	 * stays null until setServiceData runs. Only GetMsCodeBack, android_callback_chatmsg, Notice,
	 * PassWord and dynamicBack check it for null. Every other listener callback calls it directly,
	 * so it must be set before the library delivers those results.
	 */
	public static JniListener serviceCallback = null;
	/**
	 * Read only by getMessageFile, which skips the call when this is null, so message file results
	 * are logged but go nowhere until setMessageFileInterFace is called.
	 */
	public static JniCallback messageFileCallback = null;
	/**
	 * Filled by the first getInstance call and never reset afterwards.
	 */
	private static BeldeLinJni instance;

	/**
	 * Creates the object lazily on the first call, logging that it did so, and returns that same
	 * object on every later call.
	 */
	public static BeldeLinJni getInstance() {
		if (null == instance) {
			Logger.log("BeldeLinJni这个实例为空了");
			instance = new BeldeLinJni();

		}
		return instance;

	}

	/**
	 * Writes the static field through the instance reference, so the last listener registered
	 * through any instance replaces the one used by all callbacks; passing null removes the
	 * listener again.
	 */
	public void setServiceData(JniListener callback) {
		this.serviceCallback = callback;
	}

	
	/**
	 * Same pattern as setServiceData, for the static messageFileCallback that only getMessageFile
	 * reads.
	 */
	public void setMessageFileInterFace(JniCallback callback) {
		this.messageFileCallback = callback;
	}
	

	// 获取验证码
	public native int GetVcode(long ServiceID, String vcode, int ODID);

	/**
	 * Logs status and results, then forwards them unchanged with code 10010003 in group 0, the
	 * only group-0 callback. The return value is 0 whatever status holds, and serviceCallback must
	 * already be set.
	 */
	public int GetVcodeBack(int status, String results, int ODID) {
		Logger.log("BeldeLinJniC", "获取验证码的回调result=" + status + "results=" + results);
		serviceCallback.onExtendedResult(status, results, ODID,
				10010003,
				0);

		return 0;
	}

	/**
	 * One of exactly three natives that return long rather than int, the others being UdpMsgCreat
	 * and UdpMsgMgmtCheck; device is passed together with a separate length in dev_len.
	 */
	public native long AppInit(long ServiceID, int netStat, String device,
			int dev_len);

	// 登录
	public native int UserLogin(long ServiceID, String user, String passwd,
			String vcode, int devType, long timestamp, int netstat,
			String device, int device_len, String sesstoken, int ODID);

	public int UserLoginBack(int status, String results, int ODID) {

		// The forward runs before the two log calls, so a listener that throws keeps both log
		// lines from being written. Code 10060001 is the only code here in the 1006 range, so a
		// listener that matches on the 1001 prefix will not see login results.
		serviceCallback.onExtendedResult(status, results, ODID,
				10060001,
				0);

		// Writes the same values under the BeldeLinJniC tag and then under the default tag.
		Logger.log("BeldeLinJniC", "jni登录成功的回调  result=" + status + "results="
				+ results);
		Logger.log("jni登录成功的回调result=" + status + "results=" + results);

		return 0;
	}

	// 注册 第三步
	public native int UserReg(long ServiceID, String user, String passwd,
			String repeatP, String vcodeID, String vcode, String Device_info,
			int ODID);

	public int UserRegBack(int status, String results, int ODID) {
		// Group 1 is shared by the three registration-step callbacks, GetMsCodeBack, RegCheckBack
		// and this one. The listener tells them apart only by code: 10010007, 10010006 and
		// 10010004.
		serviceCallback.onExtendedResult(status, results, ODID,
				10010004,
				1);

		return 0;
	}

	// 注册 第二步验证码验证
	public native int UserCountRegCheck(long ServiceID, String vcode,
			String LocalID, int OPID);

	public int RegCheckBack(int status, String results, int ODID) {
		// Code 10010006 in group 1; nothing is logged and there is no listener check, so
		// serviceCallback must be set.
		serviceCallback.onExtendedResult(status, results, ODID,
				10010006,
				1);

		return 0;
	}

	// 第一步获取短信验证码
	public native int GetMsCode(long ServiceID, String LocalID, String phone,
			int OPID);

	public int GetMsCodeBack(int status, String results, int ODID) {

		// The only registration step that checks for a listener. With none set, the verification
		// code result is dropped silently and 0 is still returned.
		if (serviceCallback != null) {
			serviceCallback.onExtendedResult(status, results, ODID,
					10010007,
					1);
		}

		return 0;
	}

	/**
	 * Unlike the other natives, takes no ServiceID handle; all four arguments are strings.
	 */
	public native int service_handle(String Usrname, String vcode,
			String LocalID, String regid);

	// 发送消息
	public native int SendMessage(long ServiceID, String UID, int Classify,
			String Content, int ODID);

	public int SendMessageBack(int status, String results, int UniqueID) {
		// Uses onNotify instead of onExtendedResult and sends no code or group, so the listener
		// sees only status, results and the id received here as UniqueID.
		serviceCallback.onNotify(status, results, UniqueID);
		return 0;
	}

	public native int SetNetWorkType(long ServiceID, int flag, String results);

	// UDP接口
	public native int UdpHandle(long ServiceID, byte[] buff, int readlen,
			String szIP, int port);

	public int UdpHandleBack(int status, String results, int ODID) {
		// Logs the UDP result under both tags and forwards nothing, so no listener learns of it;
		// ODID is not used.
		Logger.log("BeldeLinJniC", "udp接受到的数据result=" + status + "results=" + results);
		Logger.log("udp接受到的数据result=" + status + "results=" + results);
		return 0;

	}

	public native long UdpMsgCreat(long ServiceID);

	public native int UdpMsgSend(long ServiceID, byte[] buf, int timeout);

	public native long UdpMsgMgmtCheck(long ServiceID);

	public native int Logout(long ServiceID, String UID, int type);

	public int LogoutBack(int status, String results, int ODID) {

		// Ignores the logout result completely: nothing is logged or forwarded, and 0 is returned.
		return 0;
	}

	// IP地址和网络状态的回调函数
	public int android_callback_netstat(String IPlen, int temp, int netstat) {

		// Only logs the address and network state under both tags; no listener or task receives
		// them.
		Logger.log("BeldeLinJniC", "ip=" + IPlen + "IPlen=" + temp
				+ "netstat=" + netstat);
		Logger.log("ip地址 ip=" + IPlen + "IPlen=" + temp + "netstat=" + netstat);

		return 0;
	}

	// 聊天消息的回调
	public int android_callback_chatmsg(int status, String results, int ODID) {
		// Logs, then hands chat messages to onResult, which unlike onExtendedResult takes no code
		// or group; when no listener is set the message is only logged.
		Logger.log("BeldeLinJniC", "jni消息数据数据=" + "callbackRet=" + status + "json="
				+ results);
		if (serviceCallback != null) {
			serviceCallback.onResult(status, results, ODID);
		}
		return 0;

	}

	// 重发机制
	public native int reSend(long ServiceID, long callBackID, long posotype,
			String UID, int ODID);

	public int reSendBack(int status, String results, int ODID) {

		// Returns 0 without reading its arguments, so resend results are not reported anywhere.
		return 0;
	}

	// 消息列表
	public native int MessageList(long ServiceID, int pagecount, int startpage,
			String userid, int ODID);

	public int MessageListBack(int status, String results, int ODID) {
		// Logs results only, without status, before forwarding.
		Logger.log("BeldeLinJniC", "消息列表的数据results=" + results);
		// Code 10010023 in group 13, the group dynamicBack also sends, so the listener must check
		// the code to tell a message list from dynamic data.
		serviceCallback.onExtendedResult(status, results, ODID,
				10010023,
				13);
		return 0;
	}

	// 聊天列表
	public native int ChatList(long ServiceID, long CompanyLinkmanID,
			int pagecount, int startpage, String userid, int ODID);

	public int ChatListBack(int status, String results, int ODID) {
		// Code 10010024 in group 14; no other callback here uses group 14.
		serviceCallback.onExtendedResult(status, results, ODID,
				10010024,
				14);

		return 0;
	}

	// 删除
	public native int MessageListDelete(long finish, long UserId);

	public native int ChatListDelete(long ServiceID, long UserId,
			long CompanyLman);

	public native int ClearUnRead(long ServiceID, long UserId);

	public native int MessageUnRead(long ServiceID);

	public native int Clean_cache(long ServiceID);

	// 全局系统消息

	public int Notice(int returnValue, String results, int UniqueID) {

		// System notices go to onError rather than onExtendedResult, so the listener receives them
		// on its error path with only returnValue, results and UniqueID. Without a listener the
		// notice is only logged.
		Logger.log("BeldeLinJniC", "全局系统消息results=" + results);
		if (serviceCallback != null) {
			serviceCallback.onError(returnValue, results, UniqueID);
		}

		return 0;
	}

	// 全局升级
	public int CheckVersion(int returnValue, String results, int UniqueID) {
		
		// Logs under BeldeLinJniC and the default tag before forwarding.
		Logger.log("BeldeLinJniC", "全局升级result="+returnValue +"results="+ results);
		Logger.log("全局升级result="+returnValue +"results="+ results);

		// Group 15 is shared with PassWord and code 10010026 tells them apart. Unlike PassWord,
		// this call has no listener check.
		serviceCallback.onExtendedResult(returnValue, results, UniqueID,
				10010026,
				15);
		return 0;

	}

	// 全局通知客户端密码被修改

	public int PassWord(int returnValue, String results, int UniqueID) {

		// Logged under the tag PassWord rather than BeldeLinJniC, so a log filter on the common
		// tag misses it. The result is forwarded with code 10010025 only when a listener is set.
		Logger.log("PassWord", "全局密码错误：result=" + returnValue + "results="
				+ results);
		if (null != serviceCallback) {

			serviceCallback.onExtendedResult(returnValue, results, UniqueID,
					10010025,
					15);

		}

		return 0;

	}

	// 企业用户密码修改
	public native int UserPassmodify(long ServiceID, String MobilePhone,
			String newpasswd, String oldpasswd, int ODID);

	public int UserPassmodifyBack(int status, String results, int ODID) {
		// Code 10010018 in group 11; no other callback here uses group 11.
		serviceCallback.onExtendedResult(status, results, ODID,
				10010018,
				11);

		return 0;
	}

	// 添加员工账号
	public native int StaffAdd(long ServiceID, String username,
			int AccountRoleID, int movephone, String staffpasswd, int ODID);

	public int StaffAddBack(int status, String results, int ODID) {

		// Logs results before status, then forwards with code 10010016 in group 9, the only
		// group-9 callback.
		Logger.log("BeldeLinJniC", "添加员工帐号：" + results + "result=" + status);

		serviceCallback.onExtendedResult(status, results, ODID,
				10010016,
				9);

		return 0;
	}

	// 员工列表
	public native int StaffList(long ServiceID, int Status, int pagecount,
			int startpage, int type, String email, int OPID);

	public int StaffListBack(int status, String results, int ODID) {
		// Group 10 is shared by StaffListBack, StaffPasswdModifyBack and StaffAccRoleBack, sent
		// with codes 10010017, 10010019 and 10010020. The listener must switch on the code within
		// this group.
		serviceCallback.onExtendedResult(status, results, ODID,
				10010017,
				10);
		return 0;
	}

	// 修改员工密码
	public native int StaffPasswdModify(long ServiceID, int Logintime,
			String movebile, int AccountRoleID, int Status,
			String newStaffpasswd, int ODID);

	public int StaffPasswdModifyBack(int status, String results, int ODID) {
		// Code 10010019 in group 10, sent without logging.
		serviceCallback.onExtendedResult(status, results, ODID,
				10010019,
				10);
		return 0;
	}

	// 角色权限
	public native int StaffAccRole(long ServiceID, int Status,
			int AccountRoleID, int OrderType, String MobilePhone, int OPID);

	public int StaffAccRoleBack(int status, String results, int ODID) {

		// Logs results and status, then forwards with code 10010020 in group 10.
		Logger.log("BeldeLinJniC", "员工权限：" + results + "result=" + status);

		serviceCallback.onExtendedResult(status, results, ODID,
				10010020,
				10);

		return 0;
	}

	// 获取人才列表
	public native int TalentList(long ServiceID, int TalentState,
			int HasBreifCV, int Deleted, int excludWfl2, String CorpID, int OPID);

	public int TalentListBack(int status, String results, int ODID) {
		// Logs status and results, then forwards with code 10010008 in group 2, the only group-2
		// callback.
		Logger.log("BeldeLinJniC", "获取人才列表的 result=" + status + "results="
				+ results);
		serviceCallback.onExtendedResult(status, results, ODID,
				10010008,
				2);

		return 0;
	}

	// 获取人才库列表
	public native int SaveTalenList(long ServiceID, int pagecount,
			int startpage, int TalentType, int type, String CorpLinkman, int ODID);

	public int SaveTalenListBack(int status, String results, int ODID) {

		// Logs, then forwards with code 10010009 in group 3; no other callback uses group 3.
		Logger.log("BeldeLinJniC", "获取人才库列表的 result=" + status + "results="
				+ results);

		serviceCallback.onExtendedResult(status, results, ODID,
				10010009,
				3);

		return 0;
	}

	// 添加人才到人才库
	public native int AddSaveTalenList(long ServiceID, String CorpInfo,
			int TalentID, int CorpUserID, String CorpLmInfo, int OPID);

	// 从人才库删除人才
	public native int DelSaveTalenList(long ServiceID, long TalentID,
			int CorpUserID, String CorpLmInfo, int OPID);

	// 发送邮件
	public native int EmailTo(long ServiceID, String corplinkman, int options,
			int RlationID, String PositionNums, int OPID);

	public int EmailToBack(int status, String results, int ODID) {
		// Accepts the email result and returns 0 without logging or forwarding it.
		return 0;
	}

	// 搜索人才

	public native int SearchTalenList(long ServiceID, int pagecount,
			int startpage, String userid, int TalenType, int JobCategory,
			String keywords, int ODID);

	public int SearchTalenListBack(int status, String results, int ODID) {
		// Logs results only, then forwards with code 10010010 in group 4, used nowhere else.
		Logger.log("BeldeLinJniC", "搜索人才列表 results=" + results);
		serviceCallback.onExtendedResult(status, results, ODID,
				10010010,
				4);

		return 0;
	}

	// 职位申请处理
	public native int DutyApplyDispose(long ServiceID, long Relationid,
			int Statue);

	/**
	 * Overloads the native DutyApplyDispose above, and only the parameter types tell the two
	 * apart, so the signatures must stay different. It forwards with code 10010013 in group 6,
	 * exactly the pair EachDutyCommonListBack sends, so the listener cannot tell the two results
	 * apart by code.
	 */
	public int DutyApplyDispose(int status, String results, int ODID) {

		serviceCallback.onExtendedResult(status, results, ODID,
				10010013,
				6);

		return 0;
	}

	// 普通职位下的申请列表
	public native int EachDutyCommonList(long ServiceID, int pagecount,
			int startpage, int startpage1, int status, int RelationID,
			int JobID, String positionname, int OPID);

	public int EachDutyCommonListBack(int status, String results, int ODID) {
		// Logs results, then sends the same code 10010013 and group 6 as the DutyApplyDispose
		// callback.
		Logger.log("BeldeLinJniC", "普通某职位下的正常申请的列表回调=" + results);
		serviceCallback.onExtendedResult(status, results, ODID,
				10010013,
				6);
		return 0;
	}

	// 普通职位下的不适合的申请列表
	public int EachUnSuitCommonListBack(int status, String results, int ODID) {
		// Code 10010014 in group 7; no other callback here sends group 7.
		serviceCallback.onExtendedResult(status, results, ODID,
				10010014,
				7);

		return 0;

	}

	// 获取悬赏职位下的正常申请的列表
	public native int RewardDutyCommonList(long ServiceID, int pagecount,
			int startpage, int jobID, int status, int type, String CorpLinkman, int OPID);

	public int RewardDutyCommonListback(int status, String results, int ODID) {
		// Logs results, then forwards with code 10010015 in group 8, used only here.
		Logger.log("BeldeLinJniC", "悬赏某职位下的正常申请的列表回调 results=" + results);

		serviceCallback.onExtendedResult(status, results, ODID,
				10010015,
				8);

		return 0;

	}

	// 悬赏职位下的不适用申请的列表
	public int RewardDutyUnSuitCommonListback(int status, String results,
			int ODID) {
		// Logs results, then forwards with code 10010033 in group 21, used only here.
		Logger.log("BeldeLinJniC", "悬赏某职位下的不适用申请的列表回调 results=" + results);

		serviceCallback.onExtendedResult(status, results, ODID,
				10010033,
				21);

		return 0;

	}

	// 求职申请悬赏职位
	public int DutyListRewardBack(int status, String results, int ODID) {
		// Group 5 is shared with DutyListCommonBack: this callback sends code 10010012 and that
		// one sends 10010011.
		Logger.log("BeldeLinJniC", "result=" + status + "悬赏求职申请职位results="
				+ results);

		serviceCallback.onExtendedResult(status, results, ODID,
				10010012,
				5);

		return 0;

	}

	// 求职申请的普通职位

	public int DutyListCommonBack(int status, String results, int ODID) {
		// Logs status and results, then forwards with code 10010011 in group 5.
		Logger.log("BeldeLinJniC", "result=" + status + "求职申请的普通职位results="
				+ results);

		serviceCallback.onExtendedResult(status, results, ODID,
				10010011,
				5);

		return 0;

	}

	// 关注人才的列表
	public int GetPersonFollowListBack(int status, String results, int ODID) {
		// Logs the same text three times, under BELDELIN, the default tag and BeldeLinJniC, before
		// forwarding. Group 12 is shared with GetCompanyFollowListBack.
		Logger.log("BELDELIN", "GetPersonFollowListBack返回的json为：" + results);
		Logger.log("GetPersonFollowListBack返回的json为：" + results);
		Logger.log("BeldeLinJniC", "关注人才的列表 回调 results=" + results);

		serviceCallback.onExtendedResult(status, results, ODID,
				10010021,
				12);

		return 0;

	}

	// 关注企业的列表
	public native int GetCorpFollowList(long ServiceID, int UserID,
			int LoginTime, int type, int status, int pageSize, int pageIndex,
			String CorpLinkman, int OPID);

	public int GetCompanyFollowListBack(int status, String results, int ODID) {
		Logger.log("BeldeLinJniC", "关注企业的列表 回调 results=" + results);

		// Code 10010022 separates the company follow list from the person follow list, which sends
		// 10010021 in the same group.
		serviceCallback.onExtendedResult(status, results, ODID,
				10010022,
				12);

		return 0;
	}

	// 粉丝企业列表
	public int FansCompanyListback(int status, String results, int ODID) {
		// Group 20 is shared with FansPersonListback: company fans arrive with code 10010032 and
		// person fans with 10010031.
		Logger.log("BeldeLinJniC", "fans company列表回调 results=" + results);

		serviceCallback.onExtendedResult(status, results, ODID,
				10010032,
				20);

		return 0;
	}

	// 粉丝个人列表
	public int FansPersonListback(int status, String results, int ODID) {
		// Logs results, then forwards with code 10010031 in group 20.
		Logger.log("BeldeLinJniC", "fans person列表回调 results=" + results);

		serviceCallback.onExtendedResult(status, results, ODID,
				10010031,
				20);

		return 0;
	}

	// 悬赏推荐信息
	public int RewardRecmdInfoBack(int status, String results, int ODID) {

		// Code 10010029 in group 18, used only here; nothing is logged.
		serviceCallback.onExtendedResult(status, results, ODID,
				10010029,
				18);

		return 0;

	}
	
	
	// 修改企业主页的信息返回的
	public int SetCorpHomeBack(int status, String results, int ODID) {

		// Group 17 is shared with GetCorpHomeBack; this one sends code 10010028 and is not logged.
		serviceCallback.onExtendedResult(status, results, ODID,
				10010028,
				17);

		return 0;

	}
	
	

	// 自动更新
	public int GetAutoUpdateBack(int status, String results, int ODID) {

		// Group 16 is sent by this callback and by the eight job-list callbacks after it,
		// JoblistUpdateBack through InRecruitListBack. A listener must switch on the code, here
		// 10010037, to tell them apart.
		serviceCallback.onExtendedResult(status, results, ODID,
				10010037,
				16);

		return 0;

	}
	
	// 职位列表更新
	public int JoblistUpdateBack(int status, String results, int ODID) {

		// Code 10010038 in group 16.
		serviceCallback.onExtendedResult(status, results, ODID,
				10010038,
				16);

		return 0;

	}

	// 职位列表自动更新
	public int JoblistAutoUpdateBack(int status, String results, int ODID) {

		// Code 10010039 in group 16.
		serviceCallback.onExtendedResult(status, results, ODID,
				10010039,
				16);

		return 0;

	}
	
	// 单个职位更新
	public int JobSigleUpdateBack(int status, String results, int ODID) {

		// Code 10010041 in group 16.
		serviceCallback.onExtendedResult(status, results, ODID,
				10010041,
				16);

		return 0;

	}
	
	
	
	// 未发布职位列表
	public int InEndofListBack(int status, String results, int ODID) {
		
		// Logs status and results, then forwards with code 10010049 in group 16.
		Logger.log("BeldeLinJniC", "未发布职位的回调result="+status +"results="+ results);

		serviceCallback.onExtendedResult(status, results, ODID,
				10010049,
				16);

		return 0;

	}
	
	// 已结束悬赏职位列表
	public int InNotreleaseListBack(int status, String results, int ODID) {
		
		// Logs, then forwards with code 10010048 in group 16.
		Logger.log("BeldeLinJniC", "已结束悬赏职位的回调result="+status +"results="+ results);

		serviceCallback.onExtendedResult(status, results, ODID,
				10010048,
				16);

		return 0;

	}
			
	// 正在招聘职位列表
	public int InRecruitmentListBack(int status, String results, int ODID) {
		// Logs, then forwards with code 10010046 in group 16.
		Logger.log("BeldeLinJniC", "正在招聘职位的回调result="+status +"results="+ results);

		serviceCallback.onExtendedResult(status, results, ODID,
				10010046,
				16);

		return 0;

	}
	
			
	// 悬赏招聘职位列表
	public int InrewardListBack(int status, String results, int ODID) {
		
		// Logs, then forwards with code 10010047 in group 16.
		Logger.log("BeldeLinJniC", "悬赏招聘职位的回调result="+status +"results="+ results);

		serviceCallback.onExtendedResult(status, results, ODID,
				10010047,
				16);

		return 0;

	}

					
	// 在招职位下的全部职位列表
	public int InRecruitListBack(int status, String results, int ODID) {
		
		// Logs, then forwards with code 10010027 in group 16; this code lies outside the 10010046
		// to 10010049 run used by the four list callbacks before it.
		Logger.log("BeldeLinJniC", "在招职位下的全部职位的回调result="+status +"results="+ results);

		serviceCallback.onExtendedResult(status, results, ODID,
				10010027,
				16);

		return 0;

	}

		
	
	// 面试安排的接口
	public  int InterviewListBack(int status, String results, int ODID) {

		// Code 10010034 in group 22, used only here.
		serviceCallback.onExtendedResult(status, results, ODID,
				10010034,
				22);

		return 0;

	}
	
	
	// 企业主页信息
	public  int GetCorpHomeBack(int status, String results, int ODID) {

		// The other codes in this class are eight digits, but this one is 100400281, nine digits,
		// so a listener that groups codes by prefix or numeric range must handle it separately. It
		// shares group 17 with SetCorpHomeBack.
		serviceCallback.onExtendedResult(status, results, ODID,
				100400281,
				17);

		return 0;

	}
		
	
	// 企业主页信息 多信息
		public  int GetCorpHomeBackforMore(int status, String results ,int ODID) {

			// Group 24 is shared with RJGetStaffInfoBack and getRJGetCorpStatusBack; this callback
			// sends code 10010036.
			serviceCallback.onExtendedResult(status, results, ODID,
					10010036,
					24);

			return 0;

		}
			
		// 面试评论列表
		public  int GetInterviewCmtListBack(int status, String results, int ODID) {

			// Code 10010040 in group 25, used only here.
			serviceCallback.onExtendedResult(status, results, ODID,
					10010040,
					25);

			return 0;

			}
		

		// 搜索人才回调
		public  int SearchPerson(int status, String results, int ODID) {
			
			// Logs results, then forwards with code 10010044 in group 26, the only group-26
			// callback.
			Logger.log("BeldeLinJniC", "搜索人面试详情才列表 results=" + results);

			serviceCallback.onExtendedResult(status, results, ODID,
					10010044,
					26);

			return 0;

			}
		
		
		
		// RJGetStaffInfo
		public  int RJGetStaffInfoBack(int status, String results, int ODID) {
			
			// Logged under the tag RJGetStaffInfo, then forwarded with code 10010043 in group 24.
			Logger.log("RJGetStaffInfo", "results=" + results);

			serviceCallback.onExtendedResult(status, results, ODID,
					10010043,
					24);

			return 0;

			}

		// 企业状态
		public int getRJGetCorpStatusBack(int status, String results, int ODID) {

			// Code 10010042 in group 24, forwarded without logging.
			serviceCallback.onExtendedResult(status, results, ODID,
					10010042,
					24);

			return 0;

		}
		
		
		// 动态数据
		public native int dynamic(long ServiceID, int UserID, int pageSize,
				int pageIndex, String CorpLinkman, int OPID);

		public native int deldynamic(long ServiceID, long dynamicID);

		public  int dynamicBack(int status, String results, int ODID) {
			// One of the few listener callbacks with a null check, so dynamic data is dropped
			// silently when no listener is set. It shares group 13 with MessageListBack and is
			// told apart by code 10010045.
			if(null != serviceCallback){
			serviceCallback.onExtendedResult(status, results, ODID,
					10010045,
					13);
			
			}

			return 0;

			}


		public native int RJAddInterviewInfo(long ServiceID, String dstids,
				int BtypeID, int stypeID, String Content, int OpID);
		
		
		
		public int AddInterviewInfoBack(int status, String results, int ODID) {
			
			// Logs results, then forwards with code 10010035 in group 23, used only here.
			Logger.log("BeldeLinJniC", "面试记录添加的回调results="+results);

			serviceCallback.onExtendedResult(status, results, ODID,
					10010035,
					23);

			return 0;

		}

		/**
		 * Queues a Task on BeldeLinService instead of calling serviceCallback, so it works even
		 * when no listener is registered. Its What value 1005031 is also what
		 * RJAddInterviewCmtForAndroid queues, and both log the same
		 * TASK_JNI_SEND_CORP_INTERVIECOMMENT prefix.
		 */
		public int RJAddInterviewInfoForAndroid(int status, String results, int ODID) {
			Logger.log("TASK_JNI_SEND_CORP_INTERVIECOMMENT获取职位的申请列表的回调函数Status="
					+ status + "Json=" + results);
			Logger.log("BELDELIN",
					"TASK_JNI_SEND_CORP_INTERVIECOMMENT已经进入RJAddInterviewInfoForAndroid的回调函数");
			Logger.log("BELDELIN", "TASK_JNI_SEND_CORP_INTERVIECOMMENT  Status:" + status
					+ "Json" + results);

			// Each call builds a fresh HashMap, so queued tasks never share a map, and the int
			// arguments are autoboxed to Integer. Every queued callback in this class uses the
			// same four keys, with results stored unparsed under Json and ODID stored under
			// UniqueID. For example, status 0, results "{}" and ODID 7 queue {What=1005031,
			// Status=0, Json="{}", UniqueID=7}.
			Map<String, Object> outMap = new HashMap<String, Object>();
			outMap.put("What", 1005031);
			outMap.put("Status", status);
			outMap.put("Json", results);
			outMap.put("UniqueID", ODID);
			// Every queued callback uses task type 1002901, so the consumer has to dispatch on the
			// map's What value.
			BeldeLinService.addTask(new Task(1002901, outMap));

			return 0;
		}
	
	
	// 当使用HTTP推送消息的时候处理
	public native int SendImByHttp(long ServiceID, byte[] pbuf, int cmd,
			String token, int sessionid);

	public int SendImByHttpBack(int status, String results, int ODID) {
		// Only logs results; status and ODID are not used and nothing is forwarded.
		Logger.log("BeldeLinJniC", "results=" + results);

		return 0;

	}

	// 当使用HTTP推送消息的时候处理
	public native int SendImByHttpResp(long ServiceID, byte[] pbuf, int cmd,
			String token, int sessionid);
	
	
	// 获取消息图片、音频的回调
	public  int getMessageFile(int status, String results, int ODID) {
		
		// Writes results under the MYAdapterImageLoader tag and the full triple under the default
		// tag.
		Logger.log("MYAdapterImageLoader", "results=" + results);
		Logger.log("获取消息图片，音频的回调  getMessageFile回调  result="+status +"results="+ results);
		
		// Message files bypass serviceCallback entirely. Without a registered messageFileCallback
		// they are only logged.
		if(null != messageFileCallback){
			messageFileCallback.onCallback(status, results, ODID);
			}
			
		return 0;
			
			}
	
	
	
	
	// 校验文件

		public int verifTheFile(int status, String results, int ODID) {
			// Only results reaches DownloadDispatcher; status and ODID are not passed on, so the
			// verification cannot depend on them.
			DownloadDispatcher.verifyDownloadFid(results);

			return 0;

		}

		// 删除模块文件
		public int ModuleDelFile(int status, String results, int ODID) {
			// Passes results and status to DownloadDispatcher; ODID is not used.
			DownloadDispatcher.dispatchDelete(results, status);

			return 0;

		}
		
		// 下载进度
		public int fileget_method_name(int status, String results, int ODID) {

			// Progress goes to DownloadDispatcher first and is then also queued as What 1002170,
			// so both paths see each download progress report. If dispatchProgress throws, the
			// task is not queued.
			DownloadDispatcher.dispatchProgress(results);

			
			Logger.log(
					"TASK_JNI_GET_USER_FILEPROGRESS 获取用户搜索企业列表的回调函数Status=" + status + "Json="
							+ results);
			Logger.log("BELDELIN",
					"TASK_JNI_GET_USER_FILEPROGRESS 已经进入 fileget_method_name 的回调函数");
			Logger.log("BELDELIN", "TASK_JNI_GET_USER_FILEPROGRESS  Status:"
					+ status + "Json" + results);

			Map<String, Object> outMap = new HashMap<String, Object>();
			outMap.put("What", 1002170);
			outMap.put("Status", status);
			outMap.put("Json", results);
			outMap.put("UniqueID", ODID);
			BeldeLinService.addTask(new Task(1002901,
					outMap));

			return 0;

		}

		// 上传进度
				public int fileput_method_name(int status, String results, int ODID) {
					// Unlike fileget_method_name, upload progress makes no DownloadDispatcher
					// call; it only logs and queues What 1002169.
					Logger.log("fileput","开始答应了");

					
					Logger.log(
							"TASK_JNI_PUT_USER_FILEPROGRESS 获取用户搜索企业列表的回调函数Status=" + status + "Json="
									+ results);
					Logger.log("BELDELIN",
							"TASK_JNI_PUT_USER_FILEPROGRESS 已经进入 fileput_method_name 的回调函数");
					Logger.log("BELDELIN", "TASK_JNI_PUT_USER_FILEPROGRESS  Status:"
							+ status + "Json" + results);

					Map<String, Object> outMap = new HashMap<String, Object>();
					outMap.put("What", 1002169);
					outMap.put("Status", status);
					outMap.put("Json", results);
					outMap.put("UniqueID", ODID);
					BeldeLinService.addTask(new Task(1002901,
							outMap));

					return 0;

				}

	// 获得文件路径
	public native int RJGetFilePath(long ServiceID, String fid, int fidSize,
			byte[] data, int dataSize, String CorpLinkman, int OPID);

	/**
	 * Turns a file-path result into a small map holding an id and a local path, and queues it only
	 * when the JSON carries both IconFID and LocalFile.
	 */
	public int RJGetFilePathForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_USER_FILEPATH获得文件路径的回调函数 Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_USER_FILEPATH已经进入了RJGetFilePathForAndroid的回调函数,TASK_JNI_GET_USER_FILEPATH返回值为："
						+ results);
		Logger.log("BELDELIN", "TASK_JNI_GET_USER_FILEPATH  Status:" + status
				+ "Json" + results);

		// Parses results as a JSON object with fastjson. results.toString() returns the same
		// string, and text that is not valid JSON makes the parse throw before anything is queued.
		Map<String, Object> fileMap = JSON.parseObject(results.toString(),
				new TypeReference<Map<String, Object>>() {
				});
		// Both IconFID and LocalFile must be present and non-null. Otherwise the method returns 0
		// without queuing, so such a result is seen only in the logs.
		if (fileMap.get("IconFID") != null && fileMap.get("LocalFile") != null) {
			Logger.log("BELDELIN",
					"TASK_JNI_GET_USER_FILEPATH 已经进入了RJGetFilePathForAndroid的回调函数  BeldeLinService.newTask(new Task(Task.TASK_JNI_SENDMESSAGE_TO_MAINTHREAD, map));");
			Map<String, Object> pathMap = new HashMap<String, Object>();
			// Calls toString on ContentType, so ContentType must be present whenever this branch
			// is entered.
			Logger.log("BELDELIN",
					"TASK_JNI_GET_USER_FILEPATH RJGetFilePathForAndroid得到文件的类型为："
							+ fileMap.get("ContentType").toString());
			// 语音文件用FID，其他文件优先用IconFID
			if (fileMap.get("ContentType").equals("audio/x-iqixin-opus")) {
				// Audio of type audio/x-iqixin-opus always uses FID, even when IconFID is set. For
				// example,
				// {"ContentType":"audio/x-iqixin-opus","FID":"f1","IconFID":"i1","LocalFile":"/a"}
				// yields FID f1.
				pathMap.put("FID", fileMap.get("FID").toString());
				Logger.log("BELDELIN", "RJGetFilePathForAndroid FID的id赋值给Fid");
			} else if (!StringUtils.isEmpty(fileMap.get("IconFID").toString())) {
				// For any other type a non-empty IconFID wins. For example, ContentType image/jpeg
				// with FID f2 and IconFID i2 yields FID i2.
				pathMap.put("FID", fileMap.get("IconFID").toString());
				Logger.log("BELDELIN", "RJGetFilePathForAndroid IconFID的id赋值给Fid");
			} else {
				// Reached when IconFID is an empty string. The same image with IconFID "" yields
				// FID f2.
				pathMap.put("FID", fileMap.get("FID").toString());
			}
			// FilePath always comes from LocalFile, whichever id branch was taken.
			pathMap.put("FilePath", fileMap.get("LocalFile").toString());

			Map<String, Object> outMap = new HashMap<String, Object>();
			outMap.put("What", 1002001);
			outMap.put("Status", status);
			// Json holds the built map rather than the raw results string used by the other queued
			// callbacks. The consumer of What 1002001 must therefore read FID and FilePath from a
			// Map.
			outMap.put("Json", pathMap);
			outMap.put("UniqueID", ODID);
			BeldeLinService.addTask(new Task(1002901, outMap));
		}

		return 0;
	}

	// 用户取消关注某一个企业
	public int RJDelUserAttentionForAndroid(int status, String results, int ODID) {
		// Logs under the default and BELDELIN tags, then queues What 1002133 with the raw results
		// string; no listener is needed.
		Logger.log("TASK_JNI_DEL_USER_ATTENTION用户取消关注某一个企业的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_DEL_USER_ATTENTION已经进入RJDelUserAttentionForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_DEL_USER_ATTENTION  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002133);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901,
				outMap));

		return 0;
	}

	// 用户关注某一个企业
	public int RJPutUserAttentionForAndroid(int status, String results, int ODID) {
		// Queues What 1002132 with the raw results, one below the unfollow callback's 1002133.
		Logger.log("TASK_JNI_ADD_USER_ATTENTION用户关注某一个企业的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_ADD_USER_ATTENTION已经进入RJPutUserAttentionForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_ADD_USER_ATTENTION  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002132);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 用户的关注列表
	public int RJGetUserAttentionListForAndroid(int status, String results, int ODID) {
		// Logs, then queues What 1002129 with the raw results.
		Logger.log("TASK_JNI_GET_USER_MYATTENTION获取用户的关注列表的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_USER_MYATTENTION已经进入RJGetUserAttentionListForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_USER_MYATTENTION  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002129);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 用户的粉丝列表
	public int RJGetUserFansListForAndroid(int status, String results, int ODID) {
		// Queues What 1002130. Its first log line reuses the attention-list wording, so the
		// BELDELIN line naming this method, or What, is what separates it in the logs.
		Logger.log("TASK_JNI_GET_USER_ATTENTIONME获取用户的关注列表的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_USER_ATTENTIONME已经进入RJGetUserFansListForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_USER_ATTENTIONME  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002130);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 添加一个公司的职位
	public native int RJAddCorpJob(long ServiceID, String job, int job_size,
			int userid, String CorpEntity, int OPID);

	public int RJAddCorpJobBack(int status, String results, int ODID) {
		// Goes to the listener with code 10010030 in group 19, the only group-19 callback, while
		// RJAddCorpJobForAndroid below queues a task instead.
		serviceCallback.onExtendedResult(status, results, ODID,
				10010030,
				19);

		return 0;
	}

	/**
	 * Logs, then queues What 1005003 with the raw results.
	 */
	public int RJAddCorpJobForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_ADD_CORP_JOBINFO添加一个企业的职位的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_ADD_CORP_JOBINFO已经进入RJAddCorpJobForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_ADD_CORP_JOBINFO  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005003);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901,
				outMap));

		return 0;
	}

	// 删除一个企业职位
	public native int RJDelCorpJob(long ServiceID, int UserID, int JobID,
			String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1005002, one below the add-job value 1005003.
	 */
	public int RJDelCorpJobForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_DEL_CORP_JOBINFO删除一个企业职位的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_DEL_CORP_JOBINFO已经进入RJDelCorpJobForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_DEL_CORP_JOBINFO  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005002);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 添加人才到人才库
	public int RJAddSaveTalenListForAndroid(int status, String results, int ODID) {
		// Logs, then queues What 1005026 with the raw results.
		Logger.log("TASK_JNI_ADD_CORP_TALENT添加人才到人才库的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_ADD_CORP_TALENT已经进入RJAddSaveTalenListForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_ADD_CORP_TALENT  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005026);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901,
				outMap));

		return 0;
	}

	// 人才库删除
	public int RJDelSaveTalenListForAndroid(int status, String results, int ODID) {
		// Logs, then queues What 1005027, one above the add-talent value.
		Logger.log("TASK_JNI_DEL_CORP_TALENT人才库删除的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_DEL_CORP_TALENT已经进入RJDelSaveTalenListForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_DEL_CORP_TALENT  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005027);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 给某一条信息流添加一个评论
	public native int RJPutInfoCmt(long ServiceID, int TalentID,
			String Infobuf, int CorpUserID, String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1002135 with the raw results.
	 */
	public int RJPutInfoCmtForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_ADD_USER_INFOCOMMENT对某一条信息流进行评论的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_ADD_USER_INFOCOMMENT已经进入RJPutInfoCmtForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_ADD_USER_INFOCOMMENT  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002135);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901,
				outMap));

		return 0;
	}

	// 删除某一条信息流的评论
	public native int RJDelInfoCmt(long ServiceID, int UserID, long InfoID,
			long CmtID, String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1002136.
	 */
	public int RJDelInfoCmtForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_DEL_USER_INFOCOMMENT删除某一条信息流的评论的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_DEL_USER_INFOCOMMENT已经进入RJDelInfoCmtForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_DEL_USER_INFOCOMMENT  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002136);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取一条信息流的评论列表
	public native int RJGetInfoCmtList(long ServiceID, int UserID, long InfoID,
			long CmtID, int pageSize, int pageIndex, String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1002134.
	 */
	public int RJGetInfoCmtListForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_USER_INFOCOMMENTLIST获取一条信息流的评论列表的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_USER_INFOCOMMENTLIST已经进入RJGetInfoCmtListForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_USER_INFOCOMMENTLIST  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002134);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 把人才信息发送到HR邮箱
	public native int RJSendTalentEmail(long ServiceID, long TalentID,
			String CorpMail, int CorpUserID, String type, int OPID);

	/**
	 * RJDelUserPraiseForAndroid queues the same What 1002143 and logs the same
	 * TASK_JNI_DEL_USER_INFOAPPROVE prefix. A consumer therefore cannot tell a talent email result
	 * from a praise removal by What or by log prefix.
	 */
	public int RJSendTalentEmailForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_DEL_USER_INFOAPPROVE 把人才信息发送到hr邮箱的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_DEL_USER_INFOAPPROVE已经进入RJSendTalentEmailForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_DEL_USER_INFOAPPROVE  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002143);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901,
				outMap));

		return 0;
	}

	// 用户赞某一条信息流

	public native int RJPutUserPraise(long ServiceID, int TalentID,
			long Infoitem, long UserId, String InfoID, int OPID);

	/**
	 * Logs, then queues What 1002142 with the raw results.
	 */
	public int RJPutUserPraiseForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_ADD_USER_INFOAPPROVE用户赞某一条信息流的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_ADD_USER_INFOAPPROVE已经进入RJPutUserPraiseForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_ADD_USER_INFOAPPROVE  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002142);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901,
				outMap));

		return 0;
	}

	// 用户取消赞某一条信息流
	public native int RJDelUserPraise(long ServiceID, int TalentID,
			long Infoitem, long UserId, String InfoID, int OPID);

	/**
	 * Queues What 1002143, the value RJSendTalentEmailForAndroid also uses.
	 */
	public int RJDelUserPraiseForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_DEL_USER_INFOAPPROVE 用户取消赞某一条信息流的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_DEL_USER_INFOAPPROVE已经进入RJDelUserPraiseForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_DEL_USER_INFOAPPROVE  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002143);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 添加一个屏蔽的回调
	public native int RJAddUcBlack(long ServiceID, String UBentity,
			int UBentity_size, String CorpLinkman, int OPID);

	/**
	 * Many callbacks queue What 1002401 under the TASK_JNI_GET_CORP_COMPANYHOME prefix. They
	 * include these three blacklist callbacks and those for job applications, interviews, reward
	 * recommendations, the corporate home page, portrait, background and fans. For those tasks,
	 * Status, Json and UniqueID are the only fields that differ.
	 */
	public int RJAddUcBlackForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_COMPANYHOME添加一个屏蔽的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_COMPANYHOME已经进入RJAddUcBlackForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_COMPANYHOME  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002401);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901,
				outMap));

		return 0;
	}

	// 删除一个屏蔽
	public native int RJDelUcBlack(long ServiceID, int UserID, int BlackID,
			String CorpLinkman, int OPID);

	public int RJDelUcBlackForAndroid(int status, String results, int ODID) {
		// Queues What 1002401, the same value as the other blacklist callbacks.
		Logger.log("TASK_JNI_GET_CORP_COMPANYHOME删除一个屏蔽的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_COMPANYHOME已经进入RJDelUcBlackForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_COMPANYHOME  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002401);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取人企屏蔽列表
	public native int RJGetUcBlackList(long ServiceID, int UserID,
			int LoginTime, int pageSize, int pageIndex, String CorpLinkman,
			int OPID);

	public int RJGetUcBlackListForAndroid(int status, String results, int ODID) {
		// Queues What 1002401 with the raw list results.
		Logger.log("TASK_JNI_GET_CORP_COMPANYHOME获取人企屏蔽列表的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_COMPANYHOME已经进入RJGetUcBlackListForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_COMPANYHOME  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002401);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 收藏一条信息流
	public native int RJPutColletInfoItem(long ServiceID, int TalentID,
			long Infoitem, long UserId, String InfoID, int OPID);

	/**
	 * Queues What 1002127; its BELDELIN log line names RJColletInfoItemForAndroid, without Put, so
	 * a log search for this method's own name does not find that line.
	 */
	public int RJPutColletInfoItemForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_ADD_USER_COLLECT收藏一条信息流的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_ADD_USER_COLLECT已经进入RJColletInfoItemForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_ADD_USER_COLLECT  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002127);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901,
				outMap));

		return 0;
	}

	// 用户取消收藏某一条信息流
	public native int RJDelColletInfoItem(long ServiceID, int TalentID,
			long Infoitem, String InfoID, int OPID);

	/**
	 * Logs, then queues What 1002128, one above the collect callback.
	 */
	public int RJDelColletInfoItemForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_DEL_USER_COLLECT用户取消收藏某一条信息流的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_DEL_USER_COLLECT已经进入RJDelColletInfoItemForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_DEL_USER_COLLECT  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002128);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取用户的收藏信息流列表
	public native int RJGetCollectInfoList(long ServiceID, int UserID,
			int pageSize, int pageIndex, String InfoID, int OPID);

	/**
	 * Logs, then queues What 1002141 with the raw list results.
	 */
	public int RJGetCollectInfoListForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_USER_COLLECTSTREAMLIST获取用户的收藏信息流列表的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_USER_COLLECTSTREAMLIST已经进入RJGetCollectInfoListForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_USER_COLLECTSTREAMLIST  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002141);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 用户删除某个信息流回调
	public native int RJDelInfoItem(long ServiceID, int TalentID,
			long Infoitem, String InfoID, int OPID);

	/**
	 * Logs, then queues What 1002126 with the raw results.
	 */
	public int RJDelInfoItemForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_DEL_USER_INFOSTREAM删除某一条信息流的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_DEL_USER_INFOSTREAM已经进入RJDelInfoItemForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_DEL_USER_INFOSTREAM  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002126);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901,
				outMap));

		return 0;
	}

	// 发送一条信息流
	public native int RJPutInfoItem(long ServiceID, int UserID,
			String Infoitem, int InfoSize, String InfoID, int OPID);

	/**
	 * Logs, then queues What 1002125 with the raw results.
	 */
	public int RJPutInfoItemForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_SEND_USER_INFOSTREAM发送一条信息流的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_SEND_USER_INFOSTREAM已经进入RJPutInfoItemForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_SEND_USER_INFOSTREAM  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002125);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取某一条信息流的详情
	public native int RJGetUserInfoItem(long ServiceID, int UserID,
			long InfoItem, String InfoID, int OPID);

	/**
	 * Logs, then queues What 1002145 with the raw results.
	 */
	public int RJGetUserInfoItemForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_USER_INFOSTREAM获取某一条信息流的详情的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_USER_INFOSTREAM已经进入RJGetUserInfoItemForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_USER_INFOSTREAM  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002145);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取用户的信息流列表
	public native int RJGetUserInfoList(long ServiceID, String UserID,
			int UserIDSize, long InfoID, int type, int pageSize, int pageIndex,
			int order, String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1002124 with the raw list results.
	 */
	public int RJGetUserInfoListForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_USER_INFOSTREAMLIST 获取用户的信息流列表的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_USER_INFOSTREAMLIST已经进入RJGetUserInfoListForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_USER_INFOSTREAMLIST  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002124);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 转发某一条信息流
	public native int RJTransferInfoItem(long ServiceID, int UserID,
			long InfoItem, long UserItem, String InfoID, int OPID);

	/**
	 * Logs, then queues What 1002147 with the raw results.
	 */
	public int RJTransferInfoItemForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_TRAN_USER_INFOSTREAM转发某一条信息流的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_TRAN_USER_INFOSTREAM已经进入RJTransferInfoItemForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_TRAN_USER_INFOSTREAM  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002147);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取人才的联系方式
	public native int RJGetTalentContact(long ServiceID, long TalentID,
			int UserID, String InfoID, int OPID);

	/**
	 * The four talent-detail callbacks queue What 1005021 to 1005024; this contact callback uses
	 * 1005022.
	 */
	public int RJGetTalentContactForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_USER_TALENTCONTACT获取人才的联系方式的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_USER_TALENTCONTACT已经进入RJGetTalentContact的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_USER_TALENTCONTACT  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005022);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901,
				outMap));

		return 0;
	}

	// 获取人才的基本信息
	public native int RJGetTalentInfo(long ServiceID, long TalentID,
			int UserID, String InfoID, int OPID);

	/**
	 * Queues What 1005021 for basic talent information.
	 */
	public int RJGetTalentInfoForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_USER_TALENTINFO获取人才的基本信息的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_USER_TALENTINFO已经进入RJGetTalentInfoForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_USER_TALENTINFO  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005021);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取人才的工作经历列表
	public native int RJGetTalentJobRecord(long ServiceID, long TalentID,
			int UserID, String InfoID, int OPID);

	/**
	 * Queues What 1005023 for the work-record list.
	 */
	public int RJGetTalentJobRecordForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_USER_TALENTJOBRECORD获取人才的工作经历列表的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_USER_TALENTJOBRECORD已经进入RJGetTalentJobRecord的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_USER_TALENTJOBRECORD  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005023);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取人才的项目列表
	public native int RJGetTalentProject(long ServiceID, long TalentID,
			int UserID, String InfoID, int OPID);

	/**
	 * Queues What 1005024 for the project list.
	 */
	public int RJGetTalentProjectForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_USER_TALENTPROJECT获取人才的项目列表的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_USER_TALENTPROJECT已经进入RJGetTalentProject的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_USER_TALENTPROJECT  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005024);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 用户提交建议
	public native int RJPutUserReport(long ServiceID, int talentID,
			String infobuf, int UserID, String infostream, int OPID);

	/**
	 * Logs, then queues What 1002150 with the raw results.
	 */
	public int RJPutUserReportForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_PUT_USER_REPORT用户提交建议的回调函数tatus=" + status + "Json="
				+ results);
		Logger.log("BELDELIN",
				"TASK_JNI_PUT_USER_REPORT已经进入RJPutUserReportForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_PUT_USER_REPORT  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002150);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901,
				outMap));

		return 0;
	}

	// 发送邮件通知
	public native int RJPutUserEmailNotice(long ServiceID, int talentID,
			String infobuf, int UserID, String infostream, int OPID);

	public int RJPutUserEmailNoticeForAndroid(int status, String results, int ODID) {
		// Queues What 1002174.
		Logger.log("BELDELIN", "TASK_JNI_PUT_USER_EMAILNOTICE  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002174);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901,
				outMap));

		return 0;
	}

	// 用户举报
	public native int RJPutUserExpose(long ServiceID, int talentID,
			String infobuf, int UserID, String infostream, int OPID);

	public int RJPutUserExposeForAndroid(int status, String results, int ODID) {
		// Logs, then queues What 1002158 with the raw results.
		Logger.log("TASK_JNI_PUT_USER_EXPOSE用户举报的回调函数Status=" + status + "Json="
				+ results);
		Logger.log("BELDELIN",
				"TASK_JNI_PUT_USER_EXPOSE已经进入RJPutUserExposeForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_PUT_USER_EXPOSE  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002158);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取职位的申请列表
	public native int RJGetJobApplyList(long ServiceID, int UserID,
			int loginTime, int isReported, int status, int jobid, int count,
			String strClassify, int OPID);

	/**
	 * Queues What 1002401. Its three log lines are word for word those of the interview and reward
	 * callbacks below, so logs alone do not show which one ran.
	 */
	public int RJGetJobApplyListForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_COMPANYHOME获取职位的申请列表的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_COMPANYHOME已经进入RJGetTotalJobCountForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_COMPANYHOME  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002401);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901,
				outMap));

		return 0;
	}

	// 处理职位申请
	public native int RJSetJobApplyDispose(long ServiceID, long RelationID,
			int status, int type, String remark, int remarkSize,
			String CorpEntity, int OPID);

	/**
	 * Queues What 1002401 with log text identical to RJGetJobApplyListForAndroid.
	 */
	public int RJSetJobApplyDisposeForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_COMPANYHOME获取职位的申请列表的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_COMPANYHOME已经进入RJGetTotalJobCountForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_COMPANYHOME  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002401);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取面试列表
	public native int RJGetInterviewList(long ServiceID, int UserID,
			int LoginTime, int status, int pageSize, int pageIndex,
			String CorpEntity, int OPID);

	/**
	 * Queues What 1002401 with the raw interview list.
	 */
	public int RJGetInterviewListForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_COMPANYHOME获取职位的申请列表的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_COMPANYHOME已经进入RJGetTotalJobCountForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_COMPANYHOME  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002401);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 删除面试记录
	public native int RJDelInterviewInfo(long ServiceID, long InterviewID,
			int UserID, String CorpEntity, int OPID);

	/**
	 * Queues What 1002401 with the raw deletion result.
	 */
	public int RJDelInterviewInfoForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_COMPANYHOME获取职位的申请列表的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_COMPANYHOME已经进入RJGetTotalJobCountForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_COMPANYHOME  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002401);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 发送面试通知
	public native int RJAddInterviewNotice(long ServiceID, String dstids,
			int BtypeID, int stypeID, String Content, int OpID);

	/**
	 * Logs, then queues What 1005030 with the raw results.
	 */
	public int RJAddInterviewNoticeForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_SEND_CORP_INTERVIEWNOTICE给用户发送面试通知的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_SEND_CORP_INTERVIEWNOTICE已经进入RJAddInterviewNoticeForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_SEND_CORP_INTERVIEWNOTICE  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005030);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 面试评论列表
	public native int RJGetInterviewCmtList(long ServiceID, long InterviewID,
			int UserID, int pageSize, int pageIndex, String CorpEntity, int OPID);

	/**
	 * Queues What 1002401 with the raw comment list.
	 */
	public int RJGetInterviewCmtListForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_COMPANYHOME获取职位的申请列表的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_COMPANYHOME已经进入RJGetTotalJobCountForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_COMPANYHOME  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002401);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 添加面试评论
	public native int RJAddInterviewCmt(long ServiceID, String dstids,
			int BtypeID, int stypeID, String Content, int OpID);

	/**
	 * Queues What 1005031, the same value as RJAddInterviewInfoForAndroid, under the same log
	 * prefix.
	 */
	public int RJAddInterviewCmtForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_SEND_CORP_INTERVIECOMMENT获取职位的申请列表的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_SEND_CORP_INTERVIECOMMENT已经进入RJAddInterviewCmtForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_SEND_CORP_INTERVIECOMMENT  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005031);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 删除面试评论
	public native int RJDelInterviewCmt(long ServiceID, long InterviewID,
			long CmtID, int UserID, String CorpEntity, int OPID);

	/**
	 * Queues What 1002401 with the raw deletion result.
	 */
	public int RJDelInterviewCmtForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_COMPANYHOME获取职位的申请列表的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_COMPANYHOME已经进入RJGetTotalJobCountForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_COMPANYHOME  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002401);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 悬赏推荐信息
	public native int RJGetRewardRecmdInfo(long ServiceID, long RecmdID,
			int UserID, String CorpEntity, int OPID);

	/**
	 * Queues What 1002401 with the raw reward recommendation.
	 */
	public int RJGetRewardRecmdInfoForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_COMPANYHOME获取职位的申请列表的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_COMPANYHOME已经进入RJGetTotalJobCountForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_COMPANYHOME  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002401);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 悬赏推荐列表
	public native int RJGetRewardRecmdList(long ServiceID, int UserID,
			int LoginTime, int JobID, int status, int pageSize, int pageIndex,
			String CorpEntity, int OPID);

	/**
	 * Queues What 1002401 with the raw reward list.
	 */
	public int RJGetRewardRecmdListForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_COMPANYHOME获取职位的申请列表的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_COMPANYHOME已经进入RJGetTotalJobCountForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_COMPANYHOME  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002401);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 处理悬赏推荐
	public native int RJSetRewardRecmdDispose(long ServiceID, long RecmdID,
			int status, String remark, int remarkSize, String CorpEntity,
			int OPID);

	/**
	 * Logs under the TASK_JNI_UPDATE_USER_NOTFIT prefix, then queues What 1002178, used only here.
	 */
	public int RJSetRewardRecmdDisposeForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_UPDATE_USER_NOTFIT获取企业的主页的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_UPDATE_USER_NOTFIT已经进入RJGetCorpHomeForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_UPDATE_USER_NOTFIT  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002178);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取企业的主页
		public native int RJGetCorpHome(long ServiceID, long UserID,
				int CorpEntity_size, String CorpEntity, int OPID);

		/**
		 * Queues What 1002401 with the raw home-page JSON.
		 */
		public int RJGetCorpHomeForAndroid(int status, String results, int ODID) {
			Logger.log("TASK_JNI_GET_CORP_COMPANYHOME获取企业的主页的回调函数Status=" + status
					+ "Json=" + results);
			Logger.log("BELDELIN",
					"TASK_JNI_GET_CORP_COMPANYHOME已经进入RJGetCorpHomeForAndroid的回调函数");
			Logger.log("BELDELIN", "TASK_JNI_GET_CORP_COMPANYHOME  Status:" + status
					+ "Json" + results);

			Map<String, Object> outMap = new HashMap<String, Object>();
			outMap.put("What", 1002401);
			outMap.put("Status", status);
			outMap.put("Json", results);
			outMap.put("UniqueID", ODID);
			BeldeLinService.addTask(new Task(1002901,
					outMap));

			return 0;
		}

	// 修改企业的主页
	public native int RJSetCorpHome(long ServiceID, long UserID,
			String CorpEntity, int CorpEntitySize, int type, String CorpLinkman,
			int OPID);

	/**
	 * Logs, then queues What 1005010 with the raw results.
	 */
	public int RJSetCorpHomeForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_SET_CORP_HOME修改企业的主页的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_SET_CORP_HOME已经进入RJGetCorpHomeForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_SET_CORP_HOME  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005010);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取自己企业主页的信息
	public native int RJGetMyCorpHomeStatus(long ServiceID, int UserID,
			String CorpEntity, int OPID);

	/**
	 * What 1005009 is queued by this callback and the eight after it: status, staff info, account,
	 * session state, keep-alive, email bind and unbind, and password retrieval. Consumers must
	 * look beyond What to tell them apart.
	 */
	public int RJGetMyCorpHomeStatusForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_STATUS获取自己企业主页的信息的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_STATUS已经进入RJGetMyCorpHomeStatusForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_STATUS  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005009);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 企业状态
	public native int RJGetCorpStatus(long ServiceID, long UserID,
			int status, String CorpEntity, int OPID);

	/**
	 * Queues What 1005009 with the raw status result.
	 */
	public int RJGetCorpStatusForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_STATUS修改企业状态的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_STATUS已经进入RJGetCorpStatusForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_STATUS  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005009);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 员工信息
	public native int RJGetStaffInfo(long ServiceID, int UserID, int StaffID,
			String CorpEntity, int OPID);

	/**
	 * Queues What 1005009; its first log line is word for word that of RJGetCorpStatusForAndroid.
	 */
	public int RJGetStaffInfoForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_STATUS修改企业状态的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_STATUS已经进入RJSetCorpStatusForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_STATUS  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005009);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取用户的账户信息
	public native int RJGetUserAccount(long ServiceID);

	/**
	 * Queues What 1005009 with the raw account result.
	 */
	public int RJGetUserAccountForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_STATUS获取用户的账户信息的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_STATUS已经进入RJGetUserAccountForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_STATUS  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005009);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取用户的Session状态
	public native int RJGetUserSessState(long ServiceID);

	/**
	 * Queues What 1005009 with the raw session state.
	 */
	public int RJGetUserSessStateForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_STATUS获取用户的Session状态的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_STATUS已经进入RJGetUserSessStateForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_STATUS  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005009);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 保持用户在线
	public native int RJKeepUserAlive(long ServiceID);

	/**
	 * Queues What 1005009 with the raw keep-alive result.
	 */
	public int RJKeepUserAliveForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_STATUS 获取企业的keppalive信息的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_STATUS已经进入RJKeepUserAliveForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_STATUS  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005009);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 绑定用户邮箱
	public native int RJBindUserEmail(long ServiceID, String email,
			String CorpEntity, int OPID);

	/**
	 * Queues What 1005009 with the raw bind result.
	 */
	public int RJBindUserEmailForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_STATUS绑定用户邮箱的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_STATUS已经进入RJBindUserEmail的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_STATUS  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005009);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 取消绑定用户邮箱
	public native int RJUnBindUserEmail(long ServiceID, String CorpEntity,
			int OPID);

	/**
	 * Queues What 1005009 with the raw unbind result.
	 */
	public int RJUnBindUserEmailForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_STATUS  取消绑定用户邮箱的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_STATUS已经进入RJUnBindUserEmail的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_STATUS  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005009);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 找回密码
	public native int RJSetUserRetrivePass(long ServiceID, String phone,
			String vcode, String newpasswd, int OPID);

	/**
	 * Queues What 1005009 with the raw password result.
	 */
	public int RJSetUserRetrivePassForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_STATUS修改企业状态的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_STATUS已经进入RJSetUserRetrivePass的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_STATUS  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005009);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 修改企业头像
	public native int RJSetCorpPortrait(long ServiceID, String userid,
			int corpEntity, int corpEntity1, String CorpEntity, int OPID);

	/**
	 * Queues What 1002401 with the raw portrait result.
	 */
	public int RJSetCorpPortraitForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_COMPANYHOME修改企业的头像的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_COMPANYHOME已经进入RJSetCorpPortraitForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_COMPANYHOME  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002401);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901,
				outMap));

		return 0;
	}

	// 修改企业背景图
	public native int RJSetCorpBkimg(long ServiceID, String userid,
			int corpEntity, int corpEntity1, String CorpEntity, int OPID);

	/**
	 * Logs the same text as RJSetCorpPortraitForAndroid and queues the same What 1002401, so
	 * background and portrait results look alike in logs and tasks.
	 */
	public int RJSetCorpBkimgForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_COMPANYHOME修改企业的头像的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_COMPANYHOME已经进入RJSetCorpPortraitForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_COMPANYHOME  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002401);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 上传企业影像
	public native int RJPutCorpVideo(long ServiceID, String video,
			int videoSize, int UserID, String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1005028 with the raw results.
	 */
	public int RJPutCorpVideoForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_PUT_CORP_VIDEO 上传企业影像的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_PUT_CORP_VIDEO已经进入RJPutCorpVideoForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_PUT_CORP_VIDEO  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005028);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取企业的信息流列表
	public native int RJGetCorpInfoList(long ServiceID, long CorpID,
			long InfoID, int type, int pageSize, int pageIndex, int order,
			String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1002404, used only here.
	 */
	public int RJGetCorpInfoListForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_INFOSTREAMLIST 获取企业的信息流列表的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_INFOSTREAMLIST已经进入RJGetCorpInfoListForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_INFOSTREAMLIST  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002404);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取企业发布职位列表
	public native int RJGetCorpJobList(long ServiceID, long CorpID,
			int UserID, int LoginTime, int type, int status, int pageSize,
			int pageIndex, String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1005007 with the raw job list.
	 */
	public int RJGetCorpJobListForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_CORPJOBLIST获取企业发布职位列表的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_CORPJOBLIST已经进入RJGetCorpJobListForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_CORPJOBLIST  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005007);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取总共职位数
	public native int RJGetTotalJobCount(long ServiceID, String CorpEntity,
			int OPID);

	/**
	 * Logs, then queues What 1005000 with the raw count.
	 */
	public int RJGetTotalJobCountForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_TOTALJOBCOUNT获取总共职位数的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_TOTALJOBCOUNT已经进入RJGetTotalJobCountForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_TOTALJOBCOUNT  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005000);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取企业的急招职位数
	public native int RJGetEmergencyJobCount(long ServiceID,
			String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1005001 with the raw count.
	 */
	public int RJGetEmergencyJobCountForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_EMERGENCYJOBCOUNT 获取企业的急招职位数的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_EMERGENCYJOBCOUNT已经进入RJGetEmergencyJobCountForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_EMERGENCYJOBCOUNT  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005001);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取是否自动更新的标识
	public native int RJGetAutoUpdateCorpJobListDate(long ServiceID,
			int UserID, String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1005004 with the raw flag result.
	 */
	public int RJGetAutoUpdateCorpJobListDateForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_JOBAUTOUPDATESTATE获取是否自动更新的标识的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_JOBAUTOUPDATESTATE已经进入RJGetAutoUpdateCorpJobListDateForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_JOBAUTOUPDATESTATE  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005004);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 设置职位自动更新
	public native int RJAutoUpdateCorpJobListDate(long ServiceID, int UserID,
			int state, String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1005005 with the raw result.
	 */
	public int RJAutoUpdateCorpJobListDateForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_SET_CORP_JOBAUTOUPDATESTATE获取企业的主页的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_SET_CORP_JOBAUTOUPDATESTATE已经进入RJAutoUpdateCorpJobListDate的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_SET_CORP_JOBAUTOUPDATESTATE  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005005);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 更新职位时间
	public native int RJUpdateCorpJobListDate(long ServiceID, String jobs,
			int jobsSize, int UserID, String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1005006 with the raw result.
	 */
	public int RJUpdateCorpJobListDateForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_SET_CORP_UPDATEJOBTIME获取企业的主页的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_SET_CORP_UPDATEJOBTIME已经进入RJGetCorpHomeForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_SET_CORP_UPDATEJOBTIME  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1005006);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取我的点评列表
	public native int RJGetMyCmtList(long ServiceID, int UserID, int type,
			int pageSize, int pageIndex, String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1002175 with the raw comment list.
	 */
	public int RJGetMyCmtListForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_MY_CMTLIST获取我的点评列表的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_MY_CMTLIST已经进入RJGetMyCmtList的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_MY_CMTLIST  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002175);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 添加一条人企评论
	public native int RJAddUcCmt(long ServiceID, String cmt, int cmtSize,
			int UserID, String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1002160 with the raw results.
	 */
	public int RJAddUcCmtForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_PUT_UC_USERCMT添加一条人企评论的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_PUT_UC_USERCMT已经进入RJAddUcCmtForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_PUT_UC_USERCMT  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002160);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 删除一条人企评论
	public native int RJDelUcCmt(long ServiceID, long CmtID, int UserID,
			String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1002161, one above the add-comment value.
	 */
	public int RJDelUcCmtForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_DEL_UC_USERCMT删除一条人企评论的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_DEL_UC_USERCMT已经进入RJDelUcCmtForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_DEL_UC_USERCMT  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002161);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取人企评论列表
	public native int RJGetUcCmtList(long ServiceID, long CorpID, int UserID,
			int LoginTime, int type, int pageSize, int pageIndex,
			String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1002159 with the raw list.
	 */
	public int RJGetUcCmtListForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_UC_CMTLIST获取人企评论列表的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_UC_CMTLIST已经进入RJGetUcCmtListForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_UC_CMTLIST  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002159);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取人企的粉丝列表
	public native int RJGetUcFansList(long ServiceID, int UserID,
			int LoginTime, int type, int status, int pageSize, int pageIndex,
			String CorpEntity, int OPID);

	/**
	 * Queues What 1002401 with the raw fans list.
	 */
	public int RJGetUcFansListForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_CORP_COMPANYHOME获取人企的粉丝列表的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_CORP_COMPANYHOME已经进入RJGetTotalJobCountForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_CORP_COMPANYHOME  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002401);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取企业的访问列表
	public native int RJGetVisitorList(long ServiceID, int UserID,
			int LoginTime, int type, int status, int pageSize, int pageIndex,
			String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1002157 with the raw visitor list.
	 */
	public int RJGetVisitorListForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_USER_VISITTRACKLIST获取企业的访问列表的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_USER_VISITTRACKLIST已经进入RJGetVisitorListForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_USER_VISITTRACKLIST  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002157);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 添加媒体资源
	public native int RJAddUcMedia(long ServiceID, String media,
			int mediaSize, int UserID, String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1002171 with the raw results.
	 */
	public int RJAddUcMediaForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_PUT_USER_MEDIA添加媒体资源的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_PUT_USER_MEDIA已经进入RJAddUcMediaForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_PUT_USER_MEDIA  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002171);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 删除媒体资源
	public native int RJDelUcMedia(long ServiceID, String media,
			int mediaSize, String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1002172 with the raw results.
	 */
	public int RJDelUcMediaForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_DEL_USER_MEDIA删除媒体资源的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_DEL_USER_MEDIA已经进入RJDelUcMediaForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_DEL_USER_MEDIA  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002172);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取正在上传的媒体资源列表
	public native int RJGetUcMediaFileList(long ServiceID, int UserID,
			int pageSize, int pageIndex, String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1002173 with the raw list of media being uploaded.
	 */
	public int RJGetUcMediaFileListForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_USER_MEDIAUPLOADINGLIST获取媒体资源列表的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_USER_MEDIAUPLOADINGLIST已经进入RJGetUcMediaListForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_USER_MEDIAUPLOADINGLIST  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002173);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 获取媒体资源列表
	public native int RJGetUcMediaList(long ServiceID, int UserID,
			long MediaID, int type, int status, int pageSize, int pageIndex,
			String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1002156 with the raw media list.
	 */
	public int RJGetUcMediaListForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_GET_USER_MEDIALIST获取媒体资源列表的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_GET_USER_MEDIALIST已经进入RJGetUcMediaListForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_GET_USER_MEDIALIST  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002156);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 转藏用户的多媒体
	public native int RJRepublishUserMedia(long ServiceID, int UserID,
			String media, int mediaSize, String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1002176 with the raw results.
	 */
	public int RJRepublishUserMediaForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_REPUBLISH_USER_MEDIA  转藏用户的多媒体的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_REPUBLISH_USER_MEDIA已经进入RJRepublishUserMediaForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_REPUBLISH_USER_MEDIA  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002176);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 修改多媒体
	public native int RJUpdateUserMedia(long ServiceID, int UserID,
			String media, int mediaSize, String CorpEntity, int OPID);

	/**
	 * Logs, then queues What 1002177 with the raw results.
	 */
	public int RJUpdateUserMediaForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_UPDATE_USER_MEDIA   修改多媒体的回调函数Status=" + status
				+ "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_UPDATE_USER_MEDIA已经进入RJUpdateUserMediaForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_UPDATE_USER_MEDIA  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002177);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	// 记录某一条WebView的位置
	public native int RJUpdateWebViewPosition(long ServiceID, long InfoID,
			int positionX, int positionY);

	/**
	 * Logs, then queues What 1002149 with the raw results.
	 */
	public int RJUpdateWebViewPositionForAndroid(int status, String results, int ODID) {
		Logger.log("TASK_JNI_SET_USER_WEBVIEWPOSITION记录某一条WebView的位置的回调函数Status="
				+ status + "Json=" + results);
		Logger.log("BELDELIN",
				"TASK_JNI_SET_USER_WEBVIEWPOSITION已经进入RJUpdateWebViewPositionForAndroid的回调函数");
		Logger.log("BELDELIN", "TASK_JNI_SET_USER_WEBVIEWPOSITION  Status:" + status
				+ "Json" + results);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("What", 1002149);
		outMap.put("Status", status);
		outMap.put("Json", results);
		outMap.put("UniqueID", ODID);
		BeldeLinService.addTask(new Task(1002901, outMap));

		return 0;
	}

	public native int RJSetPicTextCache(long ServiceID, String content,
			int contentSize);

	// 关注
	public native int UcFollowAdd(long ServiceID, String follow,
			int followSize, int UserID, String CorpEntity, int OPID);

	/**
	 * Returns 0 without logging or forwarding, so follow results are not reported anywhere.
	 */
	public int UcFollowAddBack(int status, String results, int ODID) {
		return 0;
	}

	// 取消关注
	public native int UcFollowDel(long ServiceID, long FollowID, int UserID,
			String CorpEntity, int OPID);

	/**
	 * Returns 0 without logging or forwarding, so unfollow results are not reported anywhere.
	 */
	public int UcFollowDelBack(int status, String results, int ODID) {
		return 0;
	}
}
