/*
 * Integer constants naming result codes, connection and encoding events, audio codecs, scaling
 * modes, YUV layouts, data kinds, and upload status and report codes. Values repeat across groups:
 * for example, 0x11 is both YUVNV21 and VCS_USER_EVENT_OUT. A constant therefore only has meaning
 * within the group its context expects.
 */
package com.norbeza.android;

public interface VCS_EVENT_TYPE
{
	public static final int VCS_R_ERROR = -1;
	public static final int VCS_R_OK = 0;
	
	public static final int VIDEO_PUSH_INIT = 130;
	public static final int AUDIO_PUSH_INIT = 131;
	
	public static final int VCS_DISCONNECT = 2305;
	public static final int VCS_CONNECTING = 2306;
	public static final int VCS_CONNECTED = 2307;
	public static final int VCS_CONNECT_FAIL = 2308;
	
	public static final int ENCODE_NOT_SUPPORT = 1792;
	public static final int ENCODE_ERROR = 1793;
	
	/**
	 * AAC shares the value 0 with VCS_R_OK and VCS_BITRATE_RECOVERED.
	 */
	public static final int AUDIO_ENCODE_AAC = 0;
	public static final int AUDIO_ENCODE_OPUS = 1398100047;
	
	/**
	 * The three scaling modes occupy the consecutive values 1537 to 1539.
	 */
	public static final int CENTERCROP = 1537;
	public static final int CENTERINSIDE = 1538;
	public static final int FITXY = 1539;
	
	public static final int YUVYV12 = 842094169;
	public static final int YUVNV12 = 0x13;
	public static final int YUVNV21 = 0x11;
	public static final int YUVI420 = 808596553;
	
	//本地数据
	public static final int INNER_DATA  = 0xfd;
	//用户自定义数据
	public static final int CUSTOM_DATA  = 0xfe;
	
	//事件回调
	public static final int VCS_CONNECT_EVENT = 1313754947;
	public static final int VCS_MESSAGE = 1397966157;
	
	public static final int VCS_USER_JOIN_IN = 0x10;
	public static final int VCS_USER_EVENT_OUT = 0x11;
	public static final int VCS_STATIST_SEND = 0x20;
	public static final int VCS_STATIST_RECV = 0x21;
	public static final int VCS_START_XBITRATE = 1000;
	
	//视频编码
	public static final int VCS_XBITRATE = 6;
	/**
	 * VCS_EVENT_ADAP_PROBE and ANYLIVE_EVENT_STATUS_LOG below both equal 9, so one switch cannot
	 * list both as cases.
	 */
	public static final int VCS_EVENT_STATUS_SDP  = 2;
	public static final int VCS_EVENT_PROBE_INFO = 8;
	public static final int VCS_EVENT_ADAP_PROBE = 9;
	public static final int ANYLIVE_EVENT_RCV_NETREPT= 7;
	public static final int ANYLIVE_EVENT_STATUS_LOG= 9;

	//编码情况
	    public static final int      VCS_BITRATE_HALF_BITRATE   				= -1;						  //码率的一半
		public static final int      VCS_BITRATE_QUARTER_BITRATE				= -2;	//码率的1/4
		public static final int      VCS_BITRATE_RECOVERED					= 0;							 //恢复
	    public static final int 	VCS_UPLOAD_STATUS_INITING		=1;		//上传状态
	    public static final int		VCS_UPLOAD_STATUS_DNSERROR	=	-4;		//代表DNS解析失败
	    public static final int		VCS_UPLOAD_STATUS_PACKERFAIL=	-5;		//代表编码失败
	    public static final int		VCS_UPLOAD_STATUS_NOMACFOUND=	-6;		//代表没有发现可用网卡

		/**
		 * These repeat the VCS_UPLOAD_STATUS_ values. XBITRATE and the peer and report codes also
		 * repeat VCS_XBITRATE and the VCS_USER_ and VCS_STATIST_ values above.
		 */
		public static final int UPLOAD_STATUS_INITING   = 1;
		public static final int UPLOAD_STATUS_CONNECT  = 2;
		public static final int UPLOAD_STATUS_XBITRATE  = 6;
		public static final int UPLOAD_STATUS_DNSERROR  = -4;
		public static final int UPLOAD_STATUS_PACKERFAIL  = -5;
		public static final int UPLOAD_STATUS_NOMACFOUND  = -6;
		public static final int UPLOAD_PEER_CONNECT = 0x10;
		public static final int UPLOAD_PEER_DISCONN = 0x11;
		public static final int UPLOAD_REPT_STATIST = 0x20;
		public static final int UPLOAD_REPT_RECVINF = 0x21;

}
