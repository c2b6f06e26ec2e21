/*
 * Describes one unit of work as an int task id plus a raw Map of parameters, and holds the
 * catalogue of id constants those tasks use. A Task is built with an id and a parameter map; the
 * constructor does not set uniqueID, which stays 0 until setUniqueID is called. The constants fall
 * into numeric runs by prefix (10000xx, 10020xx, 10021xx, 10024xx, 10028xx, 10029xx, 10031xx,
 * 10050xx), and every value declared here is distinct, so a task id matches exactly one constant.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;
import java.util.Map;

public class Task implements Serializable{

	/**
	 * Three consecutive codes, 1000000 to 1000002, forming the lowest run in the class.
	 */
	public static final int TASK_TEST_ONE = 1000000;
	public static final int TASK_TEST_TWO = 1000001;
	public static final int TASK_TEST_THREE = 1000002;
	/**
	 * 1002000 sits just below the 100200x codes that follow.
	 */
	public static final int TASK_COMPRESS_IMAGE = 1002000;
	
	/**
	 * The next three codes, 1002001 to 1002003, are declared out of numeric order, with 1002003
	 * before 1002002, so read the values rather than the order of the lines.
	 */
	public static final int TASK_JNI_GET_USER_FILEPATH = 1002001;
	public static final int TASK_JNI_PUT_USER_MOVEPORTRAIT = 1002003;
	public static final int TASK_JNI_GET_LATLNG = 1002002;
	/**
	 * The 10021xx run starts here at 1002101 and, together with 1002178 and 1002179 further down,
	 * covers every number up to 1002179 with no gaps or repeats.
	 */
	public static final int TASK_JNI_GET_USER_RESUMEHOME = 1002101;
	public static final int TASK_JNI_GET_USER_CARD = 1002102;
	public static final int TASK_JNI_PUT_USER_CARD = 1002103;
	public static final int TASK_JNI_GET_USER_CONTACT = 1002104;
	public static final int TASK_JNI_PUT_USER_CONTACT = 1002105;
	public static final int TASK_JNI_GET_USER_JOBINTENT = 1002106;
	public static final int TASK_JNI_PUT_USER_JOBINTENT = 1002107;
	public static final int TASK_JNI_GET_USER_EDUCATIONLIST = 1002108;
	public static final int TASK_JNI_PUT_USER_EDUCATION = 1002109;
	public static final int TASK_JNI_DEL_USER_EDUCATION = 1002110;
	public static final int TASK_JNI_GET_USER_WORKHISTORYLIST = 1002111;
	public static final int TASK_JNI_PUT_USER_WORKHISTORY = 1002112;
	public static final int TASK_JNI_DEL_USER_WORKHISTORY = 1002113;
	public static final int TASK_JNI_GET_USER_PROJECTLIST = 1002114;
	public static final int TASK_JNI_PUT_USER_PROJECT = 1002115;
	public static final int TASK_JNI_DEL_USER_PROJECT = 1002116;
	public static final int TASK_JNI_GET_USER_DOCCOMPLETEDEGREE = 1002117;
	public static final int TASK_JNI_GET_USER_DOCPREVIEW = 1002118;                 //查看简历DOC,PDF
	public static final int TASK_JNI_PUT_USER_MEDIARESUME = 1002119;
	public static final int TASK_JNI_DEL_USER_MEDIARESUME = 1002120;
	public static final int TASK_JNI_GET_USER_MOVERESUMEPARA = 1002121;
	public static final int TASK_JNI_PUT_USER_MOVERESUME = 1002122;
	public static final int TASK_JNI_GET_USER_PERSONALRECORD = 1002123;
	public static final int TASK_JNI_GET_USER_INFOSTREAMLIST = 1002124;
	public static final int TASK_JNI_SEND_USER_INFOSTREAM = 1002125;
	public static final int TASK_JNI_DEL_USER_INFOSTREAM = 1002126;
	public static final int TASK_JNI_ADD_USER_COLLECT = 1002127;
	public static final int TASK_JNI_DEL_USER_COLLECT = 1002128;
	public static final int TASK_JNI_GET_USER_MYATTENTION = 1002129;
	public static final int TASK_JNI_GET_USER_ATTENTIONME = 1002130;
	public static final int TASK_JNI_GET_USER_MYHOME = 1002131;
	public static final int TASK_JNI_ADD_USER_ATTENTION = 1002132;
	public static final int TASK_JNI_DEL_USER_ATTENTION = 1002133;
	/**
	 * Declared before 1002134 on the next line; the sequence comes from the values, not the line
	 * order.
	 */
	public static final int TASK_JNI_ADD_USER_INFOCOMMENT = 1002135;
	public static final int TASK_JNI_GET_USER_INFOCOMMENTLIST = 1002134;
	public static final int TASK_JNI_DEL_USER_INFOCOMMENT = 1002136;
	public static final int TASK_JNI_GET_USER_USERINFO = 1002137;
	public static final int TASK_JNI_SET_USER_PORTRAIT = 1002138;
	public static final int TASK_JNI_SET_USER_BACKGROUND = 1002139;
	public static final int TASK_JNI_SET_USER_JOBSTATUS = 1002140;
	public static final int TASK_JNI_GET_USER_COLLECTSTREAMLIST = 1002141;
	public static final int TASK_JNI_ADD_USER_INFOAPPROVE = 1002142;
	public static final int TASK_JNI_DEL_USER_INFOAPPROVE = 1002143;
	public static final int TASK_JNI_GET_USER_INTERVIEWEVALUATELIST =1002144;
	public static final int TASK_JNI_GET_USER_INFOSTREAM = 1002145;
	public static final int TASK_JNI_GET_USER_BKIMGLIST = 1002146;
	public static final int TASK_JNI_TRAN_USER_INFOSTREAM = 1002147;
	public static final int TASK_JNI_TRAN_USER_TODIALOGUE = 1002148;
	public static final int TASK_JNI_SET_USER_WEBVIEWPOSITION = 1002149;
	public static final int TASK_JNI_PUT_USER_REPORT = 1002150;
	public static final int TASK_JNI_GET_USER_ALBUM_BITMAP = 1002151;
	public static final int TASK_JNI_GET_USER_URL_BITMAP = 1002152;
	/**
	 * 1002901 falls in the 10029xx range even though it is declared among the 10021xx codes; the
	 * run continues with 1002153 on the next line.
	 */
	public static final int TASK_JNI_SENDMESSAGE_TO_MAINTHREAD = 1002901;
	public static final int TASK_JNI_BIND_USER_EMAIL = 1002153;
	public static final int TASK_JNI_UNBIND_USER_EMAIL = 1002154;
	public static final int TASK_JNI_GET_USER_BINDEMAIL = 1002155;
	public static final int TASK_JNI_GET_USER_MEDIALIST = 1002156;
	/**
	 * 1002179 is declared here, between 1002156 and 1002157, so the run's last value is not on the
	 * group's last line.
	 */
	public static final int TASK_JNI_SET_USER_PASSWORD = 1002179;
	public static final int TASK_JNI_GET_USER_VISITTRACKLIST = 1002157;
	public static final int TASK_JNI_PUT_USER_EXPOSE = 1002158;
	public static final int TASK_JNI_GET_UC_CMTLIST = 1002159;
	public static final int TASK_JNI_PUT_UC_USERCMT = 1002160;
	public static final int TASK_JNI_DEL_UC_USERCMT = 1002161;
	public static final int TASK_JNI_GET_USER_SHIELDLIST = 1002162;
	public static final int TASK_JNI_PUT_USER_SHILEDCORP = 1002163;
	public static final int TASK_JNI_DEL_USER_SHILEDCORP =1002164;
	public static final int TASK_JNI_GET_USER_CASHFLOWLIST = 1002165;
	public static final int TASK_JNI_PUT_USER_WITHDRAW = 1002166;
	public static final int TASK_JNI_GET_USER_SEARCHCORPLIST = 1002167;
	public static final int TASK_JNI_GET_USER_SEARCHLOCALCORPLIST = 1002168;
	public static final int TASK_JNI_PUT_USER_FILEPROGRESS = 1002169;
	public static final int TASK_JNI_GET_USER_FILEPROGRESS = 1002170;
	public static final int TASK_JNI_PUT_USER_MEDIA = 1002171;
	public static final int TASK_JNI_DEL_USER_MEDIA = 1002172;
	public static final int TASK_JNI_GET_USER_MEDIAUPLOADINGLIST = 1002173;
    public static final int TASK_JNI_PUT_USER_EMAILNOTICE = 1002174;
    public static final int TASK_JNI_GET_MY_CMTLIST = 1002175;
    public static final int TASK_JNI_REPUBLISH_USER_MEDIA = 1002176;
    public static final int TASK_JNI_UPDATE_USER_MEDIA = 1002177;
    /**
     * The highest code in the 10021xx run is 1002179 (TASK_JNI_SET_USER_PASSWORD); when adding a
     * call, pick a number outside all listed values.
     */
    public static final int TASK_JNI_UPDATE_USER_NOTFIT = 1002178;
	
    /**
     * A lone code in the 10028xx range, separate from every other run.
     */
    public static final int TASK_WRITEMESSAGE_DEL_PIC_REFRESH = 1002801;
	
	/**
	 * Company-side run: 1005000 to 1005011, then a jump to 1005021 to 1005031, leaving 1005012 to
	 * 1005020 unassigned here.
	 */
	public static final int TASK_JNI_GET_CORP_TOTALJOBCOUNT = 1005000;
	public static final int TASK_JNI_GET_CORP_EMERGENCYJOBCOUNT = 1005001;
	public static final int TASK_JNI_DEL_CORP_JOBINFO = 1005002;
	public static final int TASK_JNI_ADD_CORP_JOBINFO = 1005003;
	public static final int TASK_JNI_GET_CORP_JOBAUTOUPDATESTATE = 1005004;
	public static final int TASK_JNI_SET_CORP_JOBAUTOUPDATESTATE = 1005005;
	public static final int TASK_JNI_SET_CORP_UPDATEJOBTIME = 1005006;
	public static final int TASK_JNI_GET_CORP_CORPJOBLIST = 1005007;
	public static final int TASK_JNI_SET_CORP_PORTRAIT = 1005008;
	public static final int TASK_JNI_GET_CORP_STATUS = 1005009;
	public static final int TASK_JNI_SET_CORP_HOME = 1005010;
	public static final int TASK_JNI_GET_CORP_HOME = 1005011;
	public static final int TASK_JNI_GET_USER_TALENTINFO = 1005021;  //招聘企业搜索人才
	public static final int TASK_JNI_GET_USER_TALENTCONTACT = 1005022;
	public static final int TASK_JNI_GET_USER_TALENTJOBRECORD = 1005023;
	public static final int TASK_JNI_GET_USER_TALENTPROJECT = 1005024;
	public static final int TASK_JNI_GET_CORP_TALENTLIST = 1005025;
	public static final int TASK_JNI_ADD_CORP_TALENT = 1005026;
	public static final int TASK_JNI_DEL_CORP_TALENT = 1005027;
	public static final int TASK_JNI_PUT_CORP_VIDEO = 1005028;
	public static final int TASK_JNI_SEND_CORP_TALENTEMAIL = 1005029;
	public static final int TASK_JNI_SEND_CORP_INTERVIEWNOTICE = 1005030;
	public static final int TASK_JNI_SEND_CORP_INTERVIECOMMENT = 1005031;
	
	
	/**
	 * The 10031xx job codes are split across two blocks: 1003100 and 1003103 to 1003111 here, and
	 * 1003101 and 1003102 at the end of the list.
	 */
	public static final int TASK_JNI_GET_USER_APPLYJOBLIST = 1003103;
	public static final int TASK_JNI_GET_JOB_ASSESSQUESTIONLIST = 1003105;
	public static final int TASK_JNI_PUT_USER_JOBASSESS = 1003106;
	public static final int TASK_JNI_PUT_USER_APPLYJOB = 1003104;
	public static final int TASK_JNI_GET_USER_RECOMMENDJOBLIST = 1003100;
	public static final int TASK_JNI_GET_USER_SEARCHJOBLIST = 1003107;
	public static final int TASK_JNI_GET_USER_SEARCHJOBRECORD = 1003108;
	public static final int TASK_JNI_GET_USER_SEARCHJOBHOTWORDLIST = 1003109;
	public static final int TASK_JNI_GET_USER_SEARCHMAPJOBLIST = 1003110;
	public static final int TASK_JNI_GET_USER_SEARCHMAPCORPLIST = 1003111;
	
	/**
	 * Company-page codes 1002401 to 1002410, declared in mixed order; every number in that range
	 * appears once.
	 */
	public static final int TASK_JNI_GET_CORP_INFOSTREAMLIST = 1002404;
	public static final int TASK_JNI_GET_CORP_COMPANYRECORD = 1002402;
	public static final int TASK_JNI_GET_CORP_COMPANYEVALUATELIST = 1002403;
	public static final int TASK_JNI_GET_CORP_COMPANYHOME = 1002401;
	public static final int TASK_JNI_GET_CORP_COMPANYDYNAMIC = 1002405;
	public static final int TASK_JNI_GET_CORP_IMAGELIST = 1002408;
	public static final int TASK_JNI_GET_CORP_AUDIOLIST = 1002409;
	public static final int TASK_JNI_GET_CORP_VIDEOLIST = 1002410;
	public static final int TASK_JNI_GET_CORP_MEDIALIST = 1002407;
	public static final int TASK_JNI_GET_CORP_PRODUCTPROJECT = 1002406;
	
	public static final int TASK_JNI_GET_CORP_JOBLIST = 1003101;
	public static final int TASK_JNI_GET_CORP_JOBINFO = 1003102;

    /**
     * Names which of the constants above this task stands for; the setter accepts any int and does
     * not check it against them.
     */
    private int taskID;
    /**
     * A raw Map, so its keys and values are unchecked Objects; the constructor and setter store
     * the given reference without copying, and it may be null. Java serialization of a Task writes
     * this map as well, and throws NotSerializableException if the map or anything in it is not
     * serializable.
     */
    private Map taskParam;
    /**
     * Not set by either constructor, so it is 0 until setUniqueID runs.
     */
    private int uniqueID;
    
    /**
     * Private, so outside code must use the two-argument constructor; Java serialization does not
     * need it, because it calls the no-arg constructor of the first non-serializable superclass,
     * which here is Object.
     */
    private Task(){
    	
    }
    
    /**
     * Stores both arguments as given without validation, so an unknown id or a null map is
     * accepted.
     */
    public Task(int taskID,Map taskParam){
    	this.taskID =taskID;
    	this.taskParam =taskParam;
    }
	public int getTaskID() {
		return taskID;
	}
	public Map getTaskParam() {
		return taskParam;
	}

	public int getUniqueID() {
		return uniqueID;
	}

	public void setTaskID(int taskID) {
		this.taskID = taskID;
	}
	public void setTaskParam(Map taskParam) {
		this.taskParam = taskParam;
	}

	public void setUniqueID(int uniqueID) {
		this.uniqueID = uniqueID;
	}
	
	
}
