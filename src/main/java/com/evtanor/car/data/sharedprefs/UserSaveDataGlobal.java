/*
 * Exposes one app-wide SaveData through static getters and setters for named user and session
 * values such as login state, tokens, user, role and channel fields. open() must run first: before
 * it, string getters return null, int getters their default and boolean getters false, and setters
 * store nothing. The typed accessors fix their own key and default, while getString and putString
 * take the key from the caller.
 */
package com.evtanor.car.data.sharedprefs;

import android.content.Context;

public class UserSaveDataGlobal
{
	/**
	 * Never null, so the null checks below always pass; whether anything is stored depends on the
	 * SharedPreferences that open() sets inside it.
	 */
	public static SaveData Obj=new SaveData();

	
	public static void open(Context context, String sFile)
	{
		Obj.open(context, sFile);
		// Seeds bUseShapePassword to true only when the key is absent, so a value saved later
		// survives every later open.
		if (!Obj.contains("bUseShapePassword"))
		{
			Obj.setBoolean("bUseShapePassword", true);
		}
	}


	public static String getString(String key,String def)
	{
		if(Obj!=null)
		{
			return Obj.getString(key, def);
		}
		return null;
	}

	public static boolean putString(String key,String value)
	{
		if(Obj!=null)
		{
			return Obj.setString(key, value);
		}
		return false;
	}

	/**
	 * False both when never set and before open().
	 */
	public static boolean getLoginState()
	{

		return Obj.getBoolean("bLoginState",false);

	}

	public static void setLoginState(boolean loginState) {
		Obj.setBoolean("bLoginState", loginState);
	}

	/**
	 * Nothing in this class writes sDeviceId, so the value comes from some other writer of the
	 * same file.
	 */
	public static String getDeviceId() {
		return Obj.getString("sDeviceId","");
	}

	public static String getPhoneNumber() {
		return Obj.getString("sPhoneNumber","");
	}

	public static void setPhoneNumber(String phoneNumber) {
		Obj.setString("sPhoneNumber", phoneNumber);
	}

	public static String getLoginPwd() {
		return Obj.getString("sLoginPwd","");
	}



	public static String getAccessToken() {
		return Obj.getString("sAccessToken","");
	}

	/**
	 * Like every setter here, it drops the commit() result, so the caller cannot tell whether the
	 * write succeeded.
	 */
	public static void setAccessToken(String accessToken) {
		Obj.setString("sAccessToken", accessToken);
	}

	public static String getRefreshToken() {
		return Obj.getString("sRefreshToken","");
	}

	public static void setRefreshToken(String refreshToken) {
		Obj.setString("sRefreshToken", refreshToken);
	}

	/**
	 * Kept as a decimal string through setInt; reads 0 when missing or not a number.
	 */
	public static int getExpiresIn() {
		return Obj.getInt("expiresIn",0);
	}

	public static void setExpiresIn(int expiresIn) {
		Obj.setInt("expiresIn", expiresIn);
	}

	public static String getName() {
		return Obj.getString("sName","");
	}

	public static void setName(String name) {
		Obj.setString("sName", name);
	}

	//区分是否第一次使用
	public static int getFirstUse() {
		// Defaults to 1 when the key is missing, so a fresh install reads 1 until setFirstUse
		// stores another value.
		return Obj.getInt("iFirstUse",1);
	}

	public static void setFirstUse(int state) {
		Obj.setInt("iFirstUse",state);
	}

	public static int getApplyNode() {
		// Reads -1 when no node has been stored or when the stored text is not a number.
		return Obj.getInt("iApplyNode",-1);
	}

	public static void setApplyNode(int state) {
		Obj.setInt("iApplyNode",state);
	}

	/**
	 * Kept as a native boolean, unlike the ints here, which are stored as strings.
	 */
	public static boolean isDebug(){return Obj.getBoolean("isDebug",false);}
	public static void setDebug(boolean isDebug){Obj.setBoolean("isDebug",isDebug);}


	public static void setUserId(String UserId) {
		Obj.setString("sUserId", UserId);
	}

	public static String getUserId() {
		return Obj.getString("sUserId","");
	}

	public static void setUserName(String UserName) {
		Obj.setString("sUserName", UserName);
	}

	public static String getUserName() {
		return Obj.getString("sUserName","");
	}

	public static void setCustBaseId(String CustBaseId) {
		Obj.setString("CustBaseId", CustBaseId);
	}

	public static String getCustBaseId() {
		return Obj.getString("CustBaseId","");
	}

    public static void setSqbh(String Sqbh) {
        Obj.setString("sSqbh", Sqbh);
    }

    public static String getSqbh() {
        return Obj.getString("sSqbh","");
    }

	public static void setLoginTime(String Time) {
		Obj.setString("loginTime", Time);
	}

	public static String getLoginTime() {
		return Obj.getString("loginTime","");
	}

	/**
	 * Ints round-trip as text: setLoginVersionCode(12) stores "12", and getLoginVersionCode reads
	 * it back as 12.
	 */
	public static void setLoginVersionCode(int LoginVersionCode) {
		Obj.setInt("LoginVersionCode", LoginVersionCode);
	}

	public static int getLoginVersionCode() {
		return Obj.getInt("LoginVersionCode",0);
	}

	public static void setRoleName(String RoleNameValue) {
		Obj.setString("roleName", RoleNameValue);
	}

	public static void setRoleCode(String RoleCodeValue) {
		Obj.setString("roleCode", RoleCodeValue);
	}

	public static String getRoleCode(){
		return Obj.getString("roleCode", "");
	}

	public static void setReportCarType(String reportCarType) {
		Obj.setString("reportCarType", reportCarType);
	}



	public static String getReportCarType(){ return Obj.getString("reportCarType", ""); }

	public static void setChannelBelong(String channelBelong) {
		Obj.setString("channelBelong", channelBelong);
	}


	public static String getBrcode() {
		return Obj.getString("sBrcode", "");
	}



	public static String getBrname() {
		return Obj.getString("sBrname", "");
	}


	public static String getChannelBelong(){
		return Obj.getString("channelBelong", "");
	}


	public static void setChannelId(String pChannelId) {
		Obj.setString("channelId", pChannelId);
	}


	public static String getChannelId() {
		return Obj.getString("channelId", "");
	}


	public static void setChannelFullName(String ChannelFullNameValue) {
		Obj.setString("channelFullName", ChannelFullNameValue);
	}


	public static String getChannelFullName() {
		return Obj.getString("channelFullName", "");
	}

	public static void setChoiceCardealerSwitch(String choiceCardeale) {
		Obj.setString("choiceCardealerSwitch", choiceCardeale);
	}


	public static String getChoiceCardealerSwitch() {
		return Obj.getString("choiceCardealerSwitch", "");
	}

	public static void setSplashImgId(String splashImgId) {
		Obj.setString("splashImgId", splashImgId);
	}

	/**
	 * Writes the key splashImgPath; whatever the parameter is called, splashImgId is left
	 * untouched.
	 */
	public static void setSplashImgPath(String splashImgId) {
		Obj.setString("splashImgPath", splashImgId);
	}

	public static String getSplashImgId() {
		return Obj.getString("splashImgId", "");
	}

	public static void setDeptId(String deptId) {
		Obj.setString("deptId", deptId);
	}
	/**
	 * Like the other string getters, returns null rather than the empty default before open().
	 */
	public static String getDeptId() {
		return Obj.getString("deptId", "");
	}
}
