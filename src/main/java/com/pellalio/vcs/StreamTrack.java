package com.pellalio.vcs;

import java.io.Serializable;

/**
 * Nine track ids where TRACK_n has ordinal n, so keep this order.
 */
public enum StreamTrack implements Serializable {
	/**
	 * 流标识0
	 */
	TRACK_0,

	/**
	 * 流标识1
	 */
	TRACK_1,

	/**
	 * 流标识2
	 */
	TRACK_2,

	/**
	 * 流标识3
	 */
	TRACK_3,

	/**
	 * 流标识4
	 */
	TRACK_4,

	/**
	 * 流标识5
	 */
	TRACK_5,

	/**
	 * 流标识6
	 */
	TRACK_6,

	/**
	 * 流标识7
	 */
	TRACK_7,

	/**
	 * 流标识8
	 */
	TRACK_8
}
