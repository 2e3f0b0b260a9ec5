/*
 * Connects an Android app to a streaming room driven by the anylive engine. It sets room, audio
 * and video options through numbered setopt calls and routes camera YUV frames to a main
 * AvcEncoder, an optional low-resolution second stream and a list of extra per-level encoders. The
 * expected order is VcsUtilInit, then vcs_CreateVideoOutput, vcs_CreateRoom and vcs_JoniRoom, then
 * repeated vcs_PushVideoStream calls, and finally vcs_ExitRoom or vcs_Cleanup; many methods return
 * -1 or do nothing until VcsUtilInit has set controller. Engine events reach mHandler, are
 * remapped in mCallback and passed to roomCallback. Bitrate-level events are also posted to
 * enHandler, which retunes the encoders, while encoderList is shared under the instance lock.
 */
package com.norbeza.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class VcsRoomClient implements RoomApi{
	
	private  static  final String TAG =  "kkp";

	/**
	 * Set only by VcsUtilInit; vcs_JoniRoom, setV and every AvcEncoder constructor call read it,
	 * so VcsUtilInit must run first.
	 */
	private Context mcontex;

	private IVCSCB roomCallback = null;
	/**
	 * Null until VcsUtilInit and again after vcs_Cleanup; most public methods check it and return
	 * -1, 0 or an empty string while it is null.
	 */
	private anylive controller = null;


	private boolean _open_audio = true;
	private int _framerate = 25;
	private int _keyframes = 1;
	private int _samplerate = 22050;
	private int _channels = 1;
	private int _abitrate = 22000;  
	private int _vbitrate = 640*1024;
	/**
	 * Full-rate bitrate in bits per second; mCallback divides it by 2 or 4 for the lower levels,
	 * and vcs_JoniRoom sends it to the engine.
	 */
	private int currentBitrate = _vbitrate;
	private int currentFps = _framerate; // fps
	private boolean sendHighstream = true;
	/**
	 * AGC_, AEC_ and den_ are sent as the AGC, AEC and DEN audio options only inside vcs_JoniRoom,
	 * so changing them after joining has no effect until the next join.
	 */
	public int AGC_ = 10000;
	public int AEC_ = 10;
	public int den_ = 1;
	public int astreamtype = 0;

	private boolean _hwencoding = true;

	private int outwidth  = 320;
	private int outheight = 240;
	private boolean _xdelay = false;
	private int ixSecond = 3;

	/**
	 * Output buffer reused by acompressYUV; it is reallocated only when the requested target size
	 * differs from temW and temH.
	 */
	private byte[] yuvdata = null;

	private long _frameintv = 40;
	private long _stampfilt = 0;
	/**
	 * Counts frames that onProcessedYuvFrame accepted; set_track_upload ignores requests until
	 * this passes 10.
	 */
	private long _framecout = 0;

	private boolean push = false;
	private boolean _multitracks = true;

	/**
	 * Nonzero pauses the main hardware stream (closeH) or the software low stream (closeS);
	 * onProcessedYuvFrame checks these before feeding each frame.
	 */
	private long firstFrame = 0;

	private boolean mIsFrameAdd = true;
	private int myroom = 0;
	private boolean inithw = true;

	private  String  room ="";
	private  String  addr ="";
	private  String  token ="";

	private  int temW = 0;
	private  int temH = 0;

	private AvcEncoder MainEncoder = null;
	private AvcEncoder MinEncoder  = null;
	private  boolean  useThread = true;
	/**
	 * Set when new encoders are configured; vcs_PushVideoStream starts the encoderList encoders on
	 * the next frame and then clears it.
	 */
	private   boolean initOtherEncoder = false;

	/**
	 * Frame-mode values stored by set_track_upload; 0 lets frames through and any other value
	 * stops that path from being fed.
	 */
	private  int closeH = 0;
	private  int closeS = 0;

	/**
	 * Scratch buffer for the low stream, sized minWidth*minHeight*3/2 bytes for a 4:2:0 frame by
	 * vcs_CreateVideoOutput.
	 */
	private byte[] minYUV = null;
	private int minWidth  = 360;
	private int minHeight = 180;

	/**
	 * When true the low stream goes through anylive.input instead of MinEncoder, and vcs_JoniRoom
	 * reports flag 1 rather than 2.
	 */
	private boolean MinSoft = false;

	private boolean printmask = false;

	/**
	 * Extra encoders built by setEncoderConfig, keyed by level; it is rebuilt, scaled into and
	 * started under the VcsRoomClient instance lock.
	 */
	private List<EncoderSettings> encoderList = new ArrayList<EncoderSettings>();

    Handler enHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what carries the bitrate level: 0 for full rate, -1 for half and -2 for quarter, as
            // posted by mCallback.
            int wparam =msg.what;

            // The main encoder is always asked to adjust, even when no extra encoders exist.
            if (MainEncoder != null)
                MainEncoder.adjustBitrate(wparam);
            int s = encoderList.size();
            for (int i = 0; i < s; i++) {
                EncoderSettings es = encoderList.get(i);
                // Settings marked not ready, from the bean's autoxbit flag, keep their current
                // bitrate.
                if (!es.isReady())
                    continue;
                // setEncoderConfig stores the bean's full, half and quarter bitrates in the
                // frame-rate, key-frame-interval and profile slots, so each level reads its own
                // slot and falls back to adjustBitrate when that slot is not positive.
                if (wparam == 0) {
                    if (es.getFrameRate() > 0)
                        es.getEncoder().setBitrate(es.getFrameRate()  , es.getWidth());
                else
                        es.getEncoder().adjustBitrate(wparam);
                } else
                if (wparam == -1) {
                    if (es.getKeyFrameInterval() > 0)
                        es.getEncoder().setBitrate(es.getKeyFrameInterval(), es.getWidth());
                    else
                        es.getEncoder().adjustBitrate(wparam);
                }else
                if (wparam == -2) {
                    if (es.getProfile() > 0)
                        es.getEncoder().setBitrate(es.getProfile(), es.getWidth());
                else
                        es.getEncoder().adjustBitrate(wparam);
                }
            }
        }
    };

	private  Handler.Callback mCallback = new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			int event = msg.what;
			Bundle b = msg.getData();
			// The engine packs its sub-event and argument in the Bundle under lparam and wparam,
			// with an optional str payload.
			int lparam = b.getInt("lparam");
			int wparam = b.getInt("wparam");
			String str  = b.getString("str");
			
			// Event codes 1 and 8 are rewritten to the larger codes the rest of this method and
			// the app callback compare against.
			if(event ==  1)
				  event= 1313754947;
            else if (event == 8)
					event = 1397966157;
			if(event == 1313754947){
				// Sub-event 2 maps wparam -1, 0, 1 and 2 onto lparam 2305 to 2308; other wparam
				// values leave lparam at 2.
				if(lparam ==  2 ){
					  switch(wparam){
					  case -1:
						  lparam = 2305;
						  break;
					  case 0:
						  lparam = 2306;
						  break;
					  case 1:
						  lparam = 2307;
                          break;
					  case 2:
						  lparam = 2308;
						  break;
					  default:
						  break;
					  }
				}else if(lparam == 6){
					// Sub-event 6 is a bitrate-level change; wparam values other than 0, -1 and -2
					// keep the full currentBitrate.
					int br = currentBitrate;
                  switch (wparam) {
                      case 0:
                          br = currentBitrate;
                          break;
                      case -2:
                          br = currentBitrate/4;
                          break;
                      case -1:
                          br = currentBitrate/2;
                          break;
                  }
                  // Converts to kbps, for example 655360 bps at level -1 gives 327680 and then
                  // 320.
                  br /= 1024;
                  // The encoders are retuned on enHandler's queue after the event has been
                  // reported.
                  enHandler.sendEmptyMessage(wparam);
					  // The app receives event 6 with the level in lparam and the resulting kbps
					  // in wparam.
					  event = 6;
					  lparam  = wparam;
					  wparam = br;
				  }else if(lparam ==16)
					  event = 16;
				  else if( lparam ==  17)
					  event = 17;
				  else if( lparam ==  32)
					  event = 32;
				  else if( lparam ==  33)
					  event = 33;
			}
			
			 if (roomCallback != null) {
	                roomCallback.vcs_Cbf_RoomeVent(event, lparam, wparam, str);
	         }
			return true;
		}
		
	};
	/**
	 * CallbackHandler holds mCallback only weakly, and this field keeps it strongly reachable for
	 * as long as the client lives.
	 */
	private Handler mHandler = new CallbackHandler(mCallback);


	private String path = getSD()+"/OpenGLDemo/photo/mtest.h264";
	private long mStartPreviewMsec;
	private long mPrevFrameCount;

	public VcsRoomClient(Context context) {
	}

	public class CallbackHandler extends Handler {
        /**
         * When the referenced callback has been collected, messages are silently dropped.
         */
        private WeakReference<Handler.Callback> callbackRef;
        public CallbackHandler(Handler.Callback callback) {
        	callbackRef = new WeakReference<Handler.Callback>(callback);
        }
        @Override
        public void handleMessage(Message msg) {
            if (callbackRef == null 
            		|| callbackRef.get() == null) {
                return;
            }
            Handler.Callback callback = callbackRef.get(); 
            if (callback != null) {
                callback.handleMessage(msg);
            }
        }
    }
	public  void trackPrintf(String str) {
		anylive.printTrace(str);
	}

	private   void createfile(){
		File file = new File(path);
        if(file.exists()){
        	file.delete();
        }
        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(file));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private BufferedOutputStream outputStream;//文件输出流
	/**
	 * Returns false only when the frame is null, or when it is empty on the software low-stream
	 * path; vcs_PushVideoStream stores this result in mIsFrameAdd.
	 */
	private boolean onProcessedYuvFrame( byte[] yuvFrame,long pts) {
		if(yuvFrame == null ) return  false;
	  if(_hwencoding ) {
		  // The third feedFrame argument is 1 when multiple tracks are on and 0 otherwise.
		  if(MainEncoder != null && closeH == 0)
		        MainEncoder.feedFrame(yuvFrame,pts,_multitracks?1:0);
	   }
	  // The software low stream runs when hardware encoding is off or multiple tracks are on, but
	  // only with MinSoft set.
	  if(!_hwencoding || _multitracks  )
	  {
		  if(MinSoft){
			  if (yuvFrame == null || yuvFrame.length == 0) {
					return false;
				}
			  // pts is divided by 1000 and cast to int before it is handed to anylive.input, so
			  // the value passed on is one thousandth of the original.
			  if(closeS  == 0)
      		    anylive.input(2,(int)(pts/1000),0,yuvFrame.length, yuvFrame);
		  }
	  }
	  
	  firstFrame ++;
      return true;

    }

	/**
	 * Gives microseconds from a frame index: frame 50 at 25 fps yields 50*1000000/25 = 2000000.
	 */
	private long computePresentationTime(long frameIndex) {
		return frameIndex * 1000000 / currentFps;
	}
	
	public   void  vcs_SetErrorListEvent(  ErrListener  erl ) {}





	private static boolean isAECAailable()  {
	     return AcousticEchoCanceler.isAvailable();
	}
	@SuppressLint("NewApi")
	private static boolean isNSAvailable()  {
	     return NoiseSuppressor.isAvailable();
	}
    public void   xbirate_tes(int bitrate)
    {
    	if(MainEncoder != null)
    	     MainEncoder.adjustBitrate(bitrate);
    }
    private void setV(int v){
        AudioManager audiomanage = (AudioManager) mcontex
                .getSystemService(Context.AUDIO_SERVICE);
        audiomanage.setStreamVolume(AudioManager.STREAM_MUSIC,v,AudioManager.FLAG_PLAY_SOUND);
    }
	public  int  vcs_CreateVideoOutput(int w, int h, int fps, int vbitrate , int keyframes){
		DebugLog.log("CreateVideoOutput "+w +" x "+ h+" fps::" + fps +" bitrate::"+vbitrate);

		// Encoders need the controller, so nothing is built before VcsUtilInit.
		if(controller == null)	return -1;

		_keyframes   = keyframes;
		_framerate   = fps;
		outwidth  = w;
		outheight = h ;
		currentBitrate = vbitrate;
        currentFps = fps;

		// The main encoder is created once per session; a later call only updates the stored sizes
		// and rates until vcs_ExitRoom clears MainEncoder.
		if(MainEncoder == null){
			MainEncoder = new AvcEncoder(mcontex, this,controller);
			MainEncoder.configure(outwidth,outheight,fps, vbitrate, 1, this,true, 1);
			mPrevFrameCount = 0;
			mStartPreviewMsec = System.currentTimeMillis();
			// Marks the extra encoders for starting on the next pushed frame.
			initOtherEncoder = true;
		}
		
		if(_multitracks && !MinSoft) {
        	  if(MinEncoder == null){
        		  // Keeps the aspect ratio at about 180 lines and rounds the width up to a
        		  // multiple of 16: 640x480 gives 640*180/480 = 240, then (240+15)/16*16 = 240; an
        		  // outheight of 0 throws ArithmeticException.
        		  minWidth = (outwidth*180/outheight +15) / 16 * 16;
        		  minHeight = 192;
        		  // 240x192 needs 240*192*3/2 = 69120 bytes.
        		  minYUV    = new byte[minWidth*minHeight*3/2];
        		  MinEncoder = new AvcEncoder(mcontex, this,controller);
        		  DebugLog.log("===========MinEncoder===============");
        		  // The low stream is fixed at 15 fps and 128000 bps and, unlike the main encoder,
        		  // is started here at once.
        		  MinEncoder.configure(minWidth,minHeight, 15, 128000, 1, this, true, 0);
                  MinEncoder.start();
        	  } 
          }
		
		return 1;
	}

	// Image frame push interface
	@Override
	public void pushFrame(final int type, final int format, final byte[] data) {
		// Input data is empty, do not push
		if (data == null || data.length == 0) {
			return;
		}
		// The format argument is stored in the value field and passed on as the format by
		// PushFrameTask.
		FrameData frameData = new FrameData(type, format, data);
		// Each frame gets its own AsyncTask, so the call to anylive.input happens off the caller's
		// thread.
		new PushFrameTask().execute(frameData);
	}

	private static class FrameData {

		int type;
		int value;
		byte[] bytes;

		FrameData(int type, int value, byte[] bytes) {
			this.type = type;
			this.value = value;
			this.bytes = bytes;
		}
	}

	private class PushFrameTask extends AsyncTask<FrameData , Integer , String> {

		@Override
		protected String doInBackground(FrameData... params) {
			byte[] tmp = params[0].bytes;
			int format = params[0].value;
			anylive.input(18, params[0].type,format,tmp.length,tmp);
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
		}

		@Override
		protected void onCancelled() {
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
		}

		@Override
		protected void onPreExecute() {
		}
	}

	private void MinFrame(byte[] yuvFrame ,int w, int h ,long pts){
		if(minYUV != null)
        {
        	 // Scales into the shared minYUV buffer; a negative result means the frame is skipped.
        	 int r = anylive.yuvscale(yuvFrame,minYUV, w, h, minWidth, minHeight);
        	if(MinEncoder != null && r>= 0)
               MinEncoder.offerFrame(minYUV,pts,0);
        }
	}
	private void otherFrame(byte[] yuvFrame ,int w, int h ,long pts){
		synchronized (VcsRoomClient.this) {
        	int s = encoderList.size();
        	for(int i= 0; i< s;i++){
        		EncoderSettings es = encoderList.get(i);
        		byte[] dd = es.getFrameData();
        		// The settings' bitrate slot holds the aligned width set in setEncoderConfig, so
        		// it is passed as the target width here.
        		int a = anylive.yuvscale(yuvFrame,dd,
        				w, h, es.getBitrate(), es.getHeight());
        		AvcEncoder enc = es.getEncoder();
                // Each encoder receives its level so frames can be matched to their track.
                if(dd != null &&  enc != null && a>= 0)
                    enc.offerFrame(dd,pts,es.getLevel());
           }
		}
	}

	public int getCurrentDecodec(){
		if(controller != null){
			int code =  anylive.getcurrentDecoder();
			Log.d(TAG," code===="+code);
			return code;
		}
		return -1;
	}

	public int getSupportHw(){
		if(controller != null) {
			return anylive.getSupportHwDecodec();
		}
		return 0;
	}

	public int useHwDecoder(boolean ishw ){
		if(controller != null) {
			return anylive.useHwDecoder( ishw );
		}
		return 0;
	}

	public void MinEncoderSoft(boolean soft){
        MinSoft = soft;
	}

	private boolean createHwEncoder(){
		if (MainEncoder != null)
			MainEncoder.start();

		return  true;
	}
	public  int vcs_SetRoomXBitrate(int id , int value){
		if(controller == null)
			return -1;
		ixSecond = value;
		return anylive.setopt(6, 1, ixSecond, "xbitrate");
	}
	public  int addyuvosd(byte[] data, int w, int h, boolean alpha,  String text, int x , int y )
	{
		return 1;
	}

	private void set_track_upload_other(int closeH ,int level){
		synchronized (VcsRoomClient.this) {
         int s = encoderList.size();
         for(int i= 0; i< s;i++){
        		EncoderSettings es = encoderList.get(i);
        		if(es.getLevel() == level)
                {	
                	// Only the first encoder whose level matches is changed.
                	es.getEncoder().setFrameMode(closeH);
                    break;
                }
        } 	
		}
	}
	public  void set_track_upload(int closeH ,int level){
		// Requests made before more than 10 frames have gone through onProcessedYuvFrame are
		// ignored without notice.
		if(firstFrame  > 10 ){		
		    if(_multitracks ){
		    	// Level 0 is the low stream and level 1 the main stream; any other level is looked
		    	// up in encoderList.
		    	if(level == 0){
		        closeS = closeH;
		    	   if(MinEncoder != null)
		              MinEncoder.setFrameMode(closeH);
		            } 
			   else if( level == 1)
			    	this.closeH = closeH;
			   else{
				   set_track_upload_other(closeH,level);
			   }
		    }else{
		    	// With a single track every level controls the main stream.
		    	this.closeH = closeH;
		    }
		}
		
		
	}
	
	public  void set_filter(int value, int filter)
	{
		anylive.setopt(6, filter, value, "filter");
	}
	public  void set_track(  int track ,int value)
	{
		anylive.setopt(6, value, track, "track");
	}
	public  void set_picker(  int picker ,int value)
	{
		anylive.setopt(6, value, picker, "picker");
	}
	public  byte[] transTo420SP(byte[] data, int width, int height)
	 {
			return null;
			 
	 }

	public int openVad(int id , int value){
		if(controller != null ){
			return anylive.setopt(34, 8, value, "VAD");
		}
		return 0;
	}

	public int probe( int timeout,int count ,int delay ){
		if(controller != null ){
			String str =  "probe="+timeout+":"+count+":"+delay;
			DebugLog.log("probe:: "+str );
			anylive.setopt(3,1,0,"");
			anylive.setopt(6,0,0,str);
			return 1;
		}
		return  -1;
	}
	public  void useFhi(int value ) {
		if(controller != null ) {
			anylive.setopt(34,
					8, value, "FSH");
			anylive.setopt(34,
					8, value, "SFT");
		}
	}
	public   void CreateToken(String room){
		if(controller != null )
             anylive.misc(1,0x7fffff00,0,room);
	}
	public  void setsavePath(String path){
        anylive.misc(2,0,0,path);
	}
	public  void addOSD(byte[]  tp, byte[] mask, String str ) {
        anylive.addOsd(tp,mask,str);
	}
	public  void initOSD( int fontsize, int w, int h){
        // The OSD is placed at half the frame width.
        int r = w/2;
		anylive.initOsd(50, r, 17, fontsize, w, h);
	}
	public void releaseOSD() {
         anylive.releaseOsd();
	}

	public int SendPause(int pause) {
		if(controller != null)
			return anylive.setopt(6, 1, pause, "Send.Pause");
		return -1;
	}

	/**
	 * Must run before almost every other method; it resets both pause flags so a new session
	 * starts with both streams enabled.
	 */
	public void VcsUtilInit(Context mcontex) {
		this.mcontex = mcontex;
		controller = new anylive();
		closeS = 0;
		closeH = 0;
	}

	public byte[] acompressYUV(byte[] data, int width, int height, int temW, int temH, int x, int y, boolean mirror, boolean portrait) {
		// Example: a 320x240 target allocates 320*240*3/2 = 115200 bytes; the same array is
		// returned on later calls of equal size and is overwritten, so callers that keep a frame
		// must copy it.
		if (this.temW != temW || this.temH != temH) {
			this.temW = temW;
			this.temH = temH;
			yuvdata = null;
			yuvdata = new byte[this.temW * this.temH * 3 / 2];
		}
		if (controller != null) {
			if (portrait)
				controller.portraitcropYUV(data, yuvdata, width, height, temW, temH, x, y, mirror);
			else
				controller.compressYUV(data, yuvdata, width, height, temW, temH, x, y, mirror);
			return yuvdata;
		}
		return null;
	}

	public void getClientFrame() {
		if (controller == null) return;
		controller.getFrame();
	}


	public String vcs_getDebugstr(){
		if(controller == null) return "";
		return anylive.getDebugstr();
	}
	public String vcs_getReturnstr(){
		if(controller == null) return "";
		return anylive.getReturnstr();
	}

	public void vcs_GetRecvStatus(){
		if(controller == null) return;
		anylive.getopt(4,0,0,"");

	}
	public void vcs_GetUploadStatus(){
		if(controller == null) return ;
		String  str = " ";
		int   speed = anylive.getopt(3, 2, 0, "");

		int   delay = anylive.getopt(3, 17, 0, "");

		int   status  = anylive.getopt(3, 1, 0, "");

		int   buffer  = anylive.getopt(3, 5, 0, "");

		int   overflow = anylive.getopt(3, 3, 0, "");
			// The status values are sent to the app as a string with event 32 and zero arguments.
			str = "{\"uploadinfo\":[{" +
					"\"speed\":"+String.valueOf(speed/1024)+"kps," +
					"\"delay\":"+String.valueOf(delay) +"," +
					"\"buffer\":"+buffer+"," +
					"\"status\":"+status+"," +
					"\"overflow\":"+overflow+"}]}";
		if (roomCallback != null) {
			roomCallback.vcs_Cbf_RoomeVent(32, 0, 0, str);
		}

	}

	public  int  vcs_SetPicDataEvent( int id,  IVCSCB callback, Context context) {
		if(controller == null) return -1;
		controller.setdataCb(callback);
		return 0;
	}
	
	public void vcs_CloseOutput(int out)
	{
		return;
	}
	public   String  vcs_getVersion() {
		return   anylive.getVersion();
	}

	public   void  RegisterSDK() {
		controller.RegisterSDK();
	}
	public   int   vcs_ShowOutput(int out, int protocal)
	{
		return 1;
	}
	public   int  vcs_SetRoomEvent( int id,  IVCSCB callback, Context context)
	{
		if(controller == null) return -1;
		 this.roomCallback = callback;
		 // Engine events go to mHandler and reach the callback only through mCallback's remapping.
		 controller.setEventCb(mHandler);
		return 0;
		
	}

	public   int   vcs_Init()
	{
		 anylive.initSystem();
	     return  0;
	}
	
	public     int  vcs_CreateRoom(String addr, String room, String token)
    {
    	if(controller == null)	return -1;
        try{
          // myroom is later passed to vcs_ExitRoom by vcs_Cleanup; a non-numeric room is logged
          // and leaves myroom unchanged, while setup goes on.
          myroom  =  Integer.parseInt(room);
        }catch(  NumberFormatException  e)
        {
        	Log.e(TAG, "房间类型错误");
        	e.printStackTrace();
        }
        this.addr = addr;
        this.room = room;
        this.token = token;
        // Room, address and token are handed over under sub-options 1, 3 and 4, and the final call
        // passes -1 under sub-option 6.
        anylive.setopt(128,1,0,this.room);
        anylive.setopt(128,3,0,this.addr);
        anylive.setopt(128,4,0,this.token);
        anylive.setopt(128,6,-1,"");
        return  0;
    }
	public     int  vcs_JoniRoom(int room, int dwLoginType)
	{
		if(controller == null)	return -1;
		     int width =  outwidth;
		     int height = outheight;


		     if (_framerate > 0) {
		         // 90000 divided by the frame rate, for example 3600 at 25 fps.
		         _frameintv = 90000 / _framerate;
		     }
		     // The frame rate and the bitrate come from vcs_CreateVideoOutput.
		     anylive.setopt(128,
		    		 5,dwLoginType,"");
		     anylive.setopt(32, width, height, "");
		     DebugLog.log("set video size:::"+width +" "+height);
		     anylive.setopt(33,1, _framerate, "");
		     //设置关键帧间隔
		     anylive.setopt(33,4, _keyframes * _framerate, "");
		     //设置码率
		     anylive.setopt(33,2, currentBitrate, "");
		     anylive.setopt(33,3, 0, "main");

		         // The hardware path reports 1 for a software low stream and 2 for MinEncoder, and
		         // only when multiple tracks are on; with hardware encoding off it reports 0.
		         if(_hwencoding){
		        	 if(_multitracks){
		        		 int xflag = MinSoft?1:2;
		        		 DebugLog.log("==Minsoft==="+xflag);
		        		 anylive.setopt(2,1, xflag, "");
		        	 }
		            

		         } else {
		             anylive.setopt(2,
		            		 1, 0, "");
		         }

		     // Audio settings come from the setters and the AGC_, AEC_ and den_ fields, so they
		     // must be set before joining.
		     if (_open_audio) {
		         anylive.setopt(34,
				 		1,_samplerate, "");
		         anylive.setopt(34,
				 		2,_channels, "");
		         anylive.setopt(34,
				 		3,_abitrate, "");
		         
		         anylive.setopt(34,
				 		4,astreamtype, "");
		         anylive.setopt(1,
				 		1,0, "");
		         anylive.setopt(34,
				 		8, AGC_, "AGC");
		         anylive.setopt(34,
			        		 8, AEC_, "AEC");
		         anylive.setopt(34,
		        		 8, den_, "DEN");

		         anylive.setopt(34,
			        		 8, 1, "ASY");


		         anylive.setopt(34,
		        		 8, 1, "REV");
		         
		        
		         anylive.setopt(34,
		        		 8, 1, "VOI");
		     }
		     anylive.setopt(3,1,_multitracks?1:0,"");
		     anylive.setopt(6, 1, ixSecond, "xbitrate");
		     anylive.setopt(6, 1,_xdelay?1:0, "xdelay");
		     anylive.setopt(6, 1,1, "thdtimer");
		     anylive.setopt(4,1,0,"");
		     // From here on vcs_PushVideoStream forwards frames; vcs_ExitRoom clears it.
		     push = true;


			// mcontex must be set by VcsUtilInit; the volumes are only logged.
			AudioManager audioManager = ((AudioManager) mcontex.getSystemService(Context.AUDIO_SERVICE));
			int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			DebugLog.log("====max===="+streamMaxVolume +" "+streamVolume);
		     return 0;
	}
	public     int  vcs_EnableRecvVideo(int room, int userid, int Enable)
	{
		if(controller == null)	return -1;
		return anylive.setopt(6, userid, Enable, "NoVideo.Recv");
	}
	public     int  vcs_EnableSendVideo(int room, int userid, int Enable)
	{
		if(controller == null)	return -1;
		return anylive.setopt(6, 1, Enable, "NoVideo");
	}
	public     int  vcs_EnableRecvAudio(int room, int userid, int Enable)
	{
		return anylive.setopt(6, userid, Enable, "MUTE.Recv");
	}
	public     int  vcs_EnableSendAudio(int room, int userid, int Enable)
	{
		if(controller == null)	return -1;
		return anylive.setopt(6, 1, Enable, "MUTE");
	}
	
	public     int  vcs_EnableSendAudio( int Enable)
	{
		if(controller == null)	return -1;
		return anylive.setopt(6, 1, Enable, "MUTE");
	}
	public     int  vcs_PushVideoStream(int room, byte[]  yuvFrame, int width, int height, int nLen, int out, long pts)
	{
		if(controller == null)	return -1;

			// On the first frame after init or exit, the frame size becomes the output size and
			// the main encoder is started, but only if vcs_CreateVideoOutput built one.
			if (inithw) {
				outwidth = width;
				outheight = height;
				inithw = false;
				createHwEncoder();
			}

			// Shares the lock with setEncoderConfig, which rebuilds the list. The extra encoders
			// are started here only while initOtherEncoder is set, and vcs_CreateVideoOutput and
			// setEncoderConfig set it.
			synchronized (VcsRoomClient.this) {
				if(initOtherEncoder){
					// If the list is empty the flag stays set, so encoders added later are still
					// started.
					if( this.encoderList.size() > 0 )
					{
						initOtherEncoder = false;
						int s = encoderList.size();
						for(int i= 0; i< s;i++){
							EncoderSettings es = encoderList.get(i);
							es.getEncoder().start();
						}
					}
				}
			}
		if (push) {
			long endMsec = System.currentTimeMillis();
			double  elapsedMsec = endMsec - mStartPreviewMsec;
			// Example: 100 frames in 3000 ms gives 33.3 fps, which is above 25 and is logged; the
			// frame is still processed.
			double  previewFps =(double) ( mPrevFrameCount * 1000) / elapsedMsec;
			if (previewFps > currentFps) {
				DebugLog.log( String.format("Java: drop fronPreviewFrame isFrameAddame fps %.2f", previewFps));
 			}
			mPrevFrameCount++;

			// Only this line changes the flag, so after one false result later frames skip the
			// main path until the object is recreated.
			if (mIsFrameAdd){
				mIsFrameAdd = false;
                mIsFrameAdd = onProcessedYuvFrame(yuvFrame, pts);
			}

			// With MinSoft the low stream was already handled inside onProcessedYuvFrame, so
			// MinEncoder is bypassed here.
			if(!MinSoft){
				if(_multitracks  )
                  MinFrame(yuvFrame,width,height,pts);
			}
			otherFrame(yuvFrame,width,height,pts);

		}

		return  0;
	}

	public    void  setAudioSamplerate(int nSampleRate)
	{
		_samplerate = nSampleRate;
		return;
	}
	public    void  setAudioChannels(int nbChannels)
	{
		_channels = nbChannels;
		return;
	}


	public int      vcs_SendMessage(int room,int dstuserid,String strMsg)
	{
		if(controller == null)	return -1;
		return   anylive.setopt(8, 0,0,strMsg);
	}
	
	public   int  vcs_CreateAudioOutput(int bitrate)
	{
		if(controller == null)	return -1;
		 this._abitrate = bitrate;
		return 1;
	}
	
	public		int  vcs_SetOutputAgc(int out, int type)
	{
		if(controller == null)	return -1;
		AGC_ = type;
		return 0;
	}
	
	public		int  vcs_SetOutputAec(int out, int type)
	{
		if(controller == null)	return -1;
		AEC_ = type;
		return 0;
	}
	
	public		int  vcs_SteOutputDen(int out, int type)
	{
		 // Stored even without a controller; it takes effect at the next vcs_JoniRoom.
		 den_ = type;
		return   den_;
	}
	public int   vcs_SetRoomPlc(int out, int type)
	{
		  if(controller == null)	return -1;
		   setDelayMode(type);   
          return 0;
	}
    private void setDelayMode(int mode){
		// Mode 0 sets all three values to 0 and mode 1 gives 300, 3 and 3; modes above 2 give 520,
		// 7 and 3, and mode 2 or a negative mode falls to 260, 3 and 3.
		anylive.setopt(49,6, 0x100, "");
    	switch (mode) {
		case 0:
            anylive.setopt(48, 1, 0, "");
            anylive.setopt(48, 4, 0, "");
            anylive.setopt(48, 5, 0, "");
			break;
		case 1:
            anylive.setopt(48, 1, 300, "");
            anylive.setopt(48, 4, 3, "");
            anylive.setopt(48, 5, 3, "");
			break;
		default:
			if (mode > 2) {
                anylive.setopt(48, 1, 520, "");
                anylive.setopt(48, 4, 7, "");
                anylive.setopt(48, 5, 3, "");
			}
			else {
                anylive.setopt(48, 1, 260, "");
                anylive.setopt(48, 4, 3, "");
                anylive.setopt(48, 5, 3, "");
			}
			break;
		}
    }

	public		int   vcs_SetRoomOutput(int out, int unsetchannel)
	{
		 if(controller == null)	return -1;
		return   anylive.setRoomOutput(unsetchannel,out);
	}
	
	public     int  setAudioEncodeType(int type)
	{
		this.astreamtype = type;
		return type;
	}

	public     void  setDebugLog(String string)
	{
		 anylive.misc(2,0,0,string) ;
		 anylive.misc(3,0,1,"");
		 anylive.misc(2,0,0,string);
	}
	public     void printfFPS(boolean ishow)
	{
		
	}

	protected String getSD() {
		throw null;
	}
	
	 
	
	public     int vcs_Cleanup()
	{
		// Pending events are dropped even when the controller is already gone.
		mHandler.removeCallbacksAndMessages(  null);
		if(controller == null)	return -1;
		
		// Leaves the room stored by vcs_CreateRoom, then shuts the engine down; clearing
		// controller makes later calls return -1.
		this.vcs_ExitRoom(myroom);
		anylive.clearSystem();
		controller= null;
		return 0;
	}
	
	 public		int vcs_ExitRoom(int room)
    {
		if(controller == null)	return -1;
		push = false; 
		
			 // Prevents the start step in vcs_PushVideoStream from running on encoders that are
			 // about to be stopped.
			 if(initOtherEncoder ) initOtherEncoder = false; 
		     if(MainEncoder != null){
		    	 MainEncoder.reset(); 
		    	 MainEncoder.stopCodec(); 
		     }
		     if(MinEncoder != null){
		    	 MinEncoder.reset();
		    	 MinEncoder.stopCodec();
		     }
		      // Each encoder is reset and stopped before the list is emptied.
		      releaseEncoderList();
		     encoderList.clear();   
             anylive.setopt(4,0,0,"");
		     anylive.setopt(1,0,0,"");
			anylive.setopt(2,0,0,"");
		     anylive.setopt(3,0,0,"");
			mHandler.removeCallbacksAndMessages(  null);
			MainEncoder = null;
			// MainEncoder is null afterwards, so vcs_CreateVideoOutput must run again before
			// frames restart the main encoder.
			inithw = true;
			MinEncoder = null;

			return 0;
		
	}

	public void  setDefaultTrack(){
    	  if(controller != null)
            anylive.setopt(6,1,1,"deftrack");
	}
    private void releaseEncoderList(){
		 int s = encoderList.size();
	        for(int i= 0; i< s;i++){
	        		EncoderSettings es  = encoderList.get(i);
	        		if(es.getEncoder() != null)
                    {	
	        		    es.getEncoder().reset();
	        		    es.getEncoder().stopCodec();
                    }
	        } 	
    	
    }

    public  void  xDelay(boolean open){
		_xdelay = open;
		if(controller != null)
            anylive.setopt(6, 1,  _xdelay?1:0, "xdelay");
    }

    public int  vcs_closeTrace(){
		if(controller != null){
			anylive.closeTrace();
		}
		return  0;
	}
	public int  vcs_openTrace(String fileDir,int MaxFileSize){

		if(controller != null){
			int ram =  anylive.openTrace(fileDir,MaxFileSize);
			return ram;
		}
		return  0;
	}
	public void Close_High_Stream(boolean closed){
		sendHighstream = !closed;
	}

	public void setUseThread(boolean ene){
		this.useThread = ene;
	}


	public void setXbitate(int level , int bit){

		int s = encoderList.size();
    	for(int i = 0 ; i< s; i++){
    		EncoderSettings es = encoderList.get(i);
    		// Only the first encoder with that level gets the new target bitrate.
    		if( es.getLevel() == level )
            {
            	if(es.getEncoder() != null){
    		    	es.getEncoder().setTargetBitrate(bit);
    		    }
            	break;
            }
        }
	}

	public void setEncoderConfig(List<UploadUserBean> son ){

		synchronized (VcsRoomClient.this) {

			// With multiple tracks off the existing list is left untouched.
			if (!_multitracks) {
				return;
			}
			int s = son.size();
			// Old encoders are stopped before the list is replaced, all under the same lock that
			// otherFrame uses.
			releaseEncoderList();
			encoderList.clear();

			if (s > 0) {

				// Only the first bean is used, even when the list holds more.
				UploadUserBean es = son.get(0);
				EncoderSettings encoderSettings = new EncoderSettings<>();
				encoderSettings.setLevel(es.getTrack());
				encoderSettings.setWidth(es.getFps());
				encoderSettings.setHeight(es.getHeight());
				int height = es.getHeight();
				// align the scaled width and the height to multiples of 16
				int w = ((outwidth * height / outheight) + 15) / 16 * 16;
				int h = (height + 15) / 16 * 16;
				encoderSettings.setBitrate(w);
				encoderSettings.setHeight(h);
				encoderSettings.setReady(es.isAutoxbit());
				encoderSettings.setFrameRate(es.getBit());
				encoderSettings.setKeyFrameInterval(es.getHalfBit());
				encoderSettings.setProfile(es.getQuarterBit());
				encoderSettings.clearState(es.getKeyframe());
				// 480x368 needs 480*368*3/2 = 264960 bytes.
				byte[] dd = new byte[w * h * 3 / 2];
				encoderSettings.setFrameData(dd);
				AvcEncoder encoder = new AvcEncoder(mcontex, VcsRoomClient.this, controller);
				encoder.configure(w, h, es.getFps(), es.getBit(), es.getKeyframe(), VcsRoomClient.this, useThread, es.getTrack());
				encoderSettings.setEncoder(encoder);
				encoderList.add(encoderSettings);
				// The new encoder is started by vcs_PushVideoStream on the next frame, not here.
				initOtherEncoder = true;
			}

		}
	}

	public void openmultitracks(boolean open){
		// Read by vcs_CreateVideoOutput, vcs_JoniRoom and the frame paths, so it should be set
		// before output creation and joining.
		this._multitracks = open;
	}

    public void setVolumePlayer(int voice){
    	if(controller != null)
          controller.setVolumePlayer(voice);
    }

	public void saveStreamForTest(int video,int audio,int both){
		anylive.misc(20,0,video,"");
		anylive.misc(21,0,audio,"");
		anylive.misc(22,0,both,"");
	}

}
