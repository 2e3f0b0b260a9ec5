package com.ys7.enterprise.core.http.response.app;

/**
 * isForceUpdate is an int flag, and only 1 is documented as forcing the update.
 */
public class VersionInfo {
	/** 最新版本号，1.1.1 */
	public String ver;	
	/** 安装包下载地址 */
	public String packageUrl;	
	/** 是否强制更新，1 强制更新 */
	public int isForceUpdate;   
	/** 更新内容 */
	public String updateContent;
}
