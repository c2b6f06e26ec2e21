/*
 * Plain in-memory state of the current login, inherited by LoginManager. It holds the names, ids
 * and passwords, the native handle, the session key, the login type, the start mode, and the
 * logout and first-use flags. Each field has a plain getter and setter with no validation or
 * persistence of its own.
 */
package com.beldelin.kkzhaoC.login;

public abstract class LoginState {
	private String corpName;
	private long corpId;
    private String corpPassword;
    private boolean loginInProgress;
    private String staffName;
    private String staffPassword;
    private int staffId;
    /**
     * Native handle passed as the first argument of every BeldeLinJni call made by LoginManager.
     */
    private long handle;
    private boolean firstUsed;
    private String sessionKey;
    /**
     * Read as 0 or 1: LoginManager.autoLogin uses it to decide for a logged-out user, and
     * LoginHandler reports errors only when it is 1.
     */
    private int startMode;
    private String extraInfo;
    private String extra;
    
    /**
     * Both flags start false; restoreSession later overwrites logout with the saved value, which
     * defaults to true when nothing was saved.
     */
    public LoginState(){
    	loginInProgress = false;
    	logout = false;
    }
    
    private boolean logout;
    /**
     * 0 selects the company login and 1 the staff login throughout LoginManager; doLogin starts no
     * login for any other value.
     */
    private int loginType = 0;

    public String getExtra(){
    	return extra;
    }
    
    public void setCorpId(long corpId){
    	this.corpId = corpId;
    }
    
    public void setLogout(boolean logout){
    	this.logout = logout;
    }
    
    public void setHandle(long handle){
    	this.handle = handle;
    }
    
    public void setCorpName(String corpName){
    	this.corpName = corpName;
    }
    
    public void setLoginInProgress(boolean loginInProgress){
    	this.loginInProgress = loginInProgress;
    }

    public void setCorpPassword(String corpPassword){
    	this.corpPassword = corpPassword;
    }
    
    
    public void setFirstUsed(boolean firstUsed){
    	this.firstUsed = firstUsed;
    }
    
    public void setStaffName(String staffName){
    	this.staffName = staffName;
    }
    
    public void setLoginType(int loginType){
    	this.loginType = loginType;
    }
    
    public void setStaffPassword(String staffPassword){
    	this.staffPassword = staffPassword;
    }
    
    public void setStaffId(int staffId){
    	this.staffId = staffId;
    }

    public void setSessionKey(String sessionKey){
    	this.sessionKey = sessionKey;
    }
    
    public void setStartMode(int startMode){
    	this.startMode = startMode;
    }
    
    public void setExtraInfo(String extraInfo){
    	this.extraInfo = extraInfo;
    }
    
    public void setExtra(String extra){
    	this.extra = extra;
    }
    
    public int getLoginType(){
    	return loginType;
    }
    
    public boolean isLogout(){
    	return logout;
    }
    
    public boolean isLoginInProgress(){
    	return loginInProgress;
    }

    public String getCorpName(){
    	return corpName;
    }
    
    public long getCorpId(){
    	return corpId;
    }
    
    public String getCorpPassword(){
    	return corpPassword;
    }

    public String getStaffName(){
    	return staffName;
    }
    
    public String getStaffPassword(){
    	return staffPassword;
    }
    
    public int getStaffId(){
    	return staffId;
    }
    
    public long getHandle(){
    	return handle;
    }
    
    public boolean isFirstUsed(){
    	return firstUsed;
    }
   
    
    public String getSessionKey(){
    	return sessionKey;
    }
    
    public int getStartMode(){
    	return startMode;
    }
    
    
    public String getExtraInfo(){
    	return extraInfo;
    }
}
