/*
 * Four stream switch states: everything off, audio only, video only, or audio and video together.
 */
package com.pellalio.vcs;

import java.io.Serializable;

public enum StreamFilter implements Serializable {

	/**
	 * 流开关：全部关闭
	 */
	FILTER_CLOSE,

	/**
	 * 流开关：只开音频
	 */
	FILTER_AUDIO,

	/**
	 * 流开关：只开视频
	 */
	FILTER_VIDEO,

	/**
	 * 流开关：音频视频都开启
	 */
	FILTER_AUDIO_VIDEO

}
