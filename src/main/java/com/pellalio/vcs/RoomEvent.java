package com.pellalio.vcs;

/**
 * 房间事件
 *
 */
public interface RoomEvent {


	/**
	 * 成员进入房间
	 * @param accountId 成员账号标识
	 */
	void onEnter(int accountId);

	/**
	 * 成员退出房间
	 * @param accountId 成员账号标识
	 */
	void onExit(int accountId);

	/**
	 * 房间状态改变
	 * @param roomStatus 房间状态
	 */
	void onRecvStatus(int roomStatus);

	/**
	 * 自定义信息
	 * @param info 内容
	 */
	void onRecvInfo(String info);

	/**
	 * Outgoing counterpart of onRecvInfo. Like every method here it has no default body, so every
	 * implementation must define it.
	 */
	void onSendInfo(String info);

	/**
	 * 收到码率信息
	 * @param accountId 成员账号标识
	 * @param kilobitsPerSecond 每秒千位数
	 */
	void onXBitrate(int accountId, int kilobitsPerSecond);

	/**
	 * 速度测试结果
	 * @param speed 每秒千字节
	 */
	void onTestSpeed(String speed);

	/**
	 * 收到服务器透传通知
	 * @param input 数据源
	 */
	void onNotifyPassThough(RoomServer.PassthroughNotify input);

	/**
	 * 通知加入房间
	 * @param account 成员账号
	 */
	void onNotifyEnter(Models.Account account);

	/**
	 * 通知退出房间
	 * @param account 成员账号
	 */
	void onNotifyExit(Models.Account account);

	/**
	 * 通知聊天
	 * @param input 数据源
	 */
	void onNotifyChat(RoomServer.ChatNotify input);

	/**
	 * 通知被踢下线
	 */
	void onNotifyKickout();

	/**
	 * 通知房间信息
	 * @param room 房间信息
	 */
	void onNotifyRoom(Models.Room room);

	/**
	 * 通知成员信息
	 * @param account 成员账号
	 */
	void onNotifyAccount(Models.Account account);

	/**
	 * 通知我的信息
	 * @param notify 数据源
	 */
	void onNotifyMyAccount(RoomServer.MyAccountNotify notify);

	/**
	 * 视频帧数据事件
	 * @param y Y平面
	 * @param u U平面
	 * @param v V平面
	 * @param a A平面，无效时为null
	 * @param w 宽度
	 * @param h 高度
	 * @param iy Y迈步
	 * @param iu U迈步
	 * @param iv V迈步
	 */
	void onFrame(byte[] y, byte[] u, byte[] v, byte[] a, int w, int h, int iy, int iu, int iv);

	/**
	 * 通知会议开始
	 * @param roomNo 房间编号
	 */
	void onNotifyBegin(String roomNo);

	/**
	 * 通知会议结束
	 * @param roomNo 房间编号
	 */
	void onNotifyEnd(String roomNo);

	/**
	 * 通知流改变
	 * @param input 数据源
	 */
	void onNotifyStreamChanged(RoomServer.StreamNotify input);

	/**
	 * 通知被主持人控制流状态
	 * @param input 数据源
	 */
	void onNotifyHostCtrlStream(RoomServer.HostCtrlStreamNotify input);
}
