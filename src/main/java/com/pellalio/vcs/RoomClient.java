package com.pellalio.vcs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.InvalidProtocolBufferException;
import com.norbeza.android.GLCameraView;
import com.norbeza.android.IVCSCB;
import com.norbeza.android.VcsApi;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client of the conference engine for one room. It enters the room on the meeting server (UDP,
 * one Packet per datagram), tells the server this member's microphone and camera state, carries the
 * host's controls and kick-outs, and hands the server's answers and notifications to the RoomEvent
 * on the main thread. Sound and pictures go through the media engine (VcsApi) when its native
 * library is installed; without it the room runs on the meeting server alone.
 */
public class RoomClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Every datagram goes out from this one thread, so the server gets requests in call order. */
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private final Context context;
    private final int roomNo;
    private final String server;
    private VcsApi media;
    private RoomEvent roomEvent;
    private String accountId, name, nickname, portrait, roomId, roomSdkNo, sessionId, streamAddr, meetingAddr;
    private int streamId, streamPort, meetingPort, terminalType, width = 320, height = 240, fps = 25, kbps = 512;
    private boolean needFrames;
    private Models.DeviceState video = Models.DeviceState.DS_Active, audio = Models.DeviceState.DS_Active;
    private UdpSocket socket;
    private InetAddress serverAddress;
    private volatile boolean open;

    public RoomClient(Context context, int roomNo) {
        this(context, roomNo, null);
    }

    /**
     * @param roomNo the room's number in the media engine
     * @param server meeting server host to use instead of the one setMeetingAddr gives
     */
    public RoomClient(Context context, int roomNo, String server) {
        this.context = context;
        this.roomNo = roomNo;
        this.server = server;
        try {
            media = new VcsApi(context);
        } catch (LinkageError noNativeLibrary) {
            media = null;
        }
    }

    /** sdkNo is the member's number in the media engine, which is its stream id (0 if not a number). */
    public void setAccount(String id, String sdkNo, String name, String nickname, String portrait) {
        this.accountId = id;
        this.name = name;
        this.nickname = nickname;
        this.portrait = portrait;
        try {
            streamId = Integer.parseInt(sdkNo);
        } catch (NumberFormatException e) {
            streamId = 0;
        }
    }

    public void setRoom(String roomId, String sdkNo) {
        this.roomId = roomId;
        this.roomSdkNo = sdkNo;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStreamAddr(String streamAddr) {
        this.streamAddr = streamAddr;
    }

    public void setStreamPort(int streamPort) {
        this.streamPort = streamPort;
    }

    public void setMeetingAddr(String meetingAddr) {
        this.meetingAddr = meetingAddr;
    }

    public void setMeetingPort(int meetingPort) {
        this.meetingPort = meetingPort;
    }

    public void setRoomEvent(RoomEvent roomEvent) {
        this.roomEvent = roomEvent;
    }

    /** Size, frame rate and bit rate (kbit/s) of the video this member sends. */
    public void setVideoOutput(int width, int height, int fps, int kbps) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.kbps = kbps;
    }

    public void setAgcAec(int agc, int aec) {
        if (media != null) {
            media.VCS_SetOutputAgc(0, agc);
            media.VCS_SetOutputAec(0, aec);
        }
    }

    public void setFps(int fps) {
        if (media != null) {
            media.setCameraFPS(fps);
        }
    }

    public void openCamera(GLCameraView view) {
        if (media != null) {
            media.VCS_OpenCamera(view, true);
        }
    }

    public void switchCamera(boolean front) {
        if (media != null) {
            media.VCS_switchCamera(front);
        }
    }

    public void enableXDelay(boolean enable) {
        if (media != null) {
            media.VCS_SetRoomXdelay(enable);
        }
    }

    public void useHwDecoder(boolean use) {
        if (media != null) {
            media.VCS_setUseHwDecoder(use);
        }
    }

    public void setAudioSampleRate(int rate) {
        if (media != null) {
            media.VCS_setAudioSamplerate(rate);
        }
    }

    /** The kind of terminal joining the media room (2: phone). */
    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public void useMultiStream(boolean use) {
        if (media != null) {
            media.VCS_Use_MultiStream(use);
        }
    }

    /** Whether decoded frames reach RoomEvent.onFrame. */
    public void setNeedOnFrameYUV(boolean need) {
        this.needFrames = need;
    }

    public void setCenterInside(boolean centerInside) {
        if (media != null) {
            media.VCS_Use_Center_Inside(centerInside);
        }
    }

    public void setDebugLog(String path) {
        if (media != null) {
            media.VCS_setDebugLog(path);
        }
    }

    public void setMinEncoderSoft(boolean soft) {
        if (media != null) {
            media.VCS_MinEncoderSoft(soft);
        }
    }

    public void setFPSPrintDebug(boolean print) {
        if (media != null) {
            media.VCS_FPSPrintDebug(print);
        }
    }

    /** Asks for a stream's track: 1 the small picture, 2 the large one. */
    public void setStreamTrack(int streamId, int track) {
        if (media != null) {
            media.VCS_set_track(track, streamId);
        }
    }

    /** Mutes (false) or plays the sound of a member's stream; 0 means every member. */
    public void enableRecvAudio(int streamId, boolean enable) {
        if (media != null) {
            media.VCS_EnableRecvAudio(0, streamId, enable ? 1 : 0);
        }
    }

    /** Sends sound only while Active, and tells the server the new state. */
    public void enableSendAudio(Models.DeviceState state) {
        audio = state;
        if (media != null) {
            media.VCS_EnableSendAudio(0, 0, state == Models.DeviceState.DS_Active ? 1 : 0);
        }
        send(Models.Command.CMD_ROOM_STREAM, request().build());
    }

    /** Sends pictures only while Active, and tells the server the new state. */
    public void enableSendVideo(Models.DeviceState state) {
        video = state;
        if (media != null) {
            media.VCS_CloseOutput(0, state != Models.DeviceState.DS_Active);
        }
        send(Models.Command.CMD_ROOM_STREAM, request().build());
    }

    /** As host, sets a member's camera and/or microphone state; null leaves that one as it is. */
    public void hostCtrl(String userId, Models.DeviceState videoState, Models.DeviceState audioState) {
        send(Models.Command.CMD_ROOM_HOST_CTRL_STREAM,
                request().setTargetId(userId).setVideoState(videoState).setAudioState(audioState).build());
    }

    /** As host, puts a member out of the room. */
    public void hostKickout(String userId) {
        send(Models.Command.CMD_ROOM_HOST_KICKOUT, request().setTargetId(userId).build());
    }

    /**
     * Enters the room: the answer comes as RoomEvent.onEnter (0, a server error, or -1 when the
     * meeting server cannot be reached), then the members already there as onNotifyEnter.
     */
    public void open() {
        open = true;
        if (media != null) {
            startMedia();
        }
        final String host = server != null ? server : meetingAddr;
        final RoomServer.RoomRequest enter = request().build();
        sender.execute(() -> {
            try {
                serverAddress = InetAddress.getByName(host);
                socket = new UdpSocket();
                socket.open();
                new Thread(this::receive, "RoomClient").start();
                sendNow(Models.Command.CMD_ROOM_ENTER, enter);
            } catch (IOException e) {
                mainHandler.post(() -> {
                    if (roomEvent != null) {
                        roomEvent.onEnter(-1);
                    }
                });
            }
        });
    }

    /** Leaves the room; no event follows. */
    public void close() {
        if (!open) {
            return;
        }
        send(Models.Command.CMD_ROOM_EXIT, request().build());
        open = false;
        if (media != null) {
            media.VCS_CloseCamera();
            media.VCS_Cleanup();
        }
        sender.execute(() -> {
            if (socket != null) {
                socket.close();
            }
        });
        sender.shutdown();
    }

    private void startMedia() {
        IVCSCB callback = new IVCSCB() {
            @Override
            public void vcs_Cbf_RoomeVent(int event, int level, int kbps, String text) {
                // event 6: the engine changed the bit rate it sends at
                if (event == 6 && roomEvent != null) {
                    roomEvent.onXBitrate(level, kbps);
                }
            }

            @Override
            public void vcs_Pic_CallbackFrame(byte[] y, byte[] u, byte[] v, int yStride, int uStride, int vStride, int width, int height) {
                if (roomEvent != null) {
                    roomEvent.onFrame(y, u, v, null, width, height, yStride, uStride, vStride);
                }
            }
        };
        media.VCS_Init();
        media.VCS_SetRoomEvent(0, callback, context);
        if (needFrames) {
            media.VCS_SetPicDataEvent(0, callback, context);
        }
        media.VCS_CreateVideoOutput(width, height, fps, kbps * 1024, 1);
        media.VCS_CreateRoom(streamAddr, streamPort, roomSdkNo, sessionId);
        media.VCS_JoniRoom(roomNo, terminalType);
    }

    /** A request naming the room, the session and this member as it is now. */
    private RoomServer.RoomRequest.Builder request() {
        return RoomServer.RoomRequest.newBuilder().setRoomId(roomId).setSession(sessionId)
                .setAccount(Models.Account.newBuilder().setId(accountId).setName(name).setNickname(nickname)
                        .setPortrait(portrait).setStreamId(streamId).setVideoState(video).setAudioState(audio).build());
    }

    private void send(final Models.Command command, final WireMessage message) {
        if (open) {
            sender.execute(() -> sendNow(command, message));
        }
    }

    private void sendNow(Models.Command command, WireMessage message) {
        byte[] data = new Packet(command, message.toByteArray()).toBytesArray();
        try {
            if (socket != null) {
                socket.send(new DatagramPacket(data, data.length, serverAddress, meetingPort));
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (command == Models.Command.CMD_ROOM_ENTER) {
                mainHandler.post(() -> {
                    if (roomEvent != null) {
                        roomEvent.onEnter(-1);
                    }
                });
            }
        }
    }

    private void receive() {
        while (open) {
            try {
                DatagramPacket datagram = socket.receive();
                final Packet packet = Packet.parse(datagram.getData(), 0, datagram.getLength());
                if (packet != null && serverAddress.equals(datagram.getAddress())) {
                    mainHandler.post(() -> deliver(packet));
                }
            } catch (IOException e) {
                // the socket was closed: the loop ends once open is cleared
            }
        }
    }

    private void deliver(Packet packet) {
        if (!open || roomEvent == null) {
            return;
        }
        try {
            byte[] data = packet.getData();
            switch (packet.getCommand()) {
                case CMD_ROOM_ENTER:
                    RoomServer.EnterRoomResponse response = RoomServer.EnterRoomResponse.parseFrom(data);
                    roomEvent.onEnter(response.getError());
                    if (response.getError() == 0) {
                        roomEvent.onNotifyRoom(response.getRoom());
                    }
                    break;
                case CMD_ROOM_NOTIFY_ENTER:
                    roomEvent.onNotifyEnter(Models.Account.parseFrom(data));
                    break;
                case CMD_ROOM_NOTIFY_EXIT:
                    roomEvent.onNotifyExit(Models.Account.parseFrom(data));
                    break;
                case CMD_ROOM_NOTIFY_ACCOUNT:
                    roomEvent.onNotifyAccount(Models.Account.parseFrom(data));
                    break;
                case CMD_ROOM_NOTIFY_MY_ACCOUNT:
                    roomEvent.onNotifyMyAccount(RoomServer.MyAccountNotify.parseFrom(data));
                    break;
                case CMD_ROOM_NOTIFY_KICKOUT:
                    roomEvent.onNotifyKickout();
                    break;
                default:
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }
}
