package com.norbeza.android;

/**
 * Listener for encoder errors (VcsApi.VCS_SetEncodeEvent); the encoders report none to it.
 */
public interface ErrListener {
}
