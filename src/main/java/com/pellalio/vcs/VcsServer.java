/*
 * Keeps one process-wide UDP session with a meeting server for exchanging call invitations. start
 * stores the account id, token and listener, then a short-lived thread resolves the server
 * address, opens the socket and launches a receive thread and a heartbeat thread, both looping
 * while active is true. Incoming datagrams are parsed into Packet objects and dropped unless they
 * come from the resolved server address; invite and invite-confirm notifications are decoded with
 * protobuf and passed to the listener. inviteAcc and inviteConfirm send requests through the same
 * socket, and stop clears active, closes the socket and wipes the credentials.
 */
package com.pellalio.vcs;

import android.os.SystemClock;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public class VcsServer {

    /**
     * Lazily created singleton; volatile so the double-checked lock in getInstance publishes a
     * fully built object.
     */
    private static volatile VcsServer instance;
    UdpSocket udpSocket;
    /**
     * Loop flag for both worker threads; volatile so a stop on another thread is seen by their
     * while checks.
     */
    volatile boolean active;
    Thread heartbeatWorker;
    Thread receiveWorker;
    /**
     * Seconds counted by the heartbeat loop since the last heartbeat; reaching 10 triggers one.
     */
    private int sec = 0;
    /**
     * Resolved on start's background thread, so it stays null until that thread has run, and
     * onPacket drops every datagram while it is null.
     */
    private InetAddress inetMeetingAddress;
    private int meetingPort;
    private String accountId;
    private String token;
    private VcsMsgListener vcsMsgListener;

    private VcsServer() {
    }

    public static VcsServer getInstance() {
        if (instance == null) {
            synchronized (VcsServer.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new VcsServer();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a heartbeat carrying the stored account id and token and hands it to the socket,
     * which sends it on a separate thread.
     */
    private void heartbeat() throws IOException {
        Register.RegHeartbeatRequest.Builder builder = Register.RegHeartbeatRequest.newBuilder();
        builder.setAccountId(accountId);
        builder.setToken(token);
        Packet packet = new Packet(Models.Command.CMD_REG_HEARTBEAT, builder.build().toByteArray());
        if (udpSocket != null)
            udpSocket.send(packet, inetMeetingAddress, meetingPort);
    }

    private void onPacket(Packet p, InetAddress from, int port) throws InvalidProtocolBufferException {
        InetAddress meetingAddress = inetMeetingAddress;
        // Only datagrams whose source address equals the server's are handled; the source port is
        // not compared.
        if (meetingAddress == null || from == null || !meetingAddress.equals(from)) {
            return;
        }
        Models.Command cmd = p.getCommand();
        if (cmd == Models.Command.CMD_REG_INVITE) {
            // nothing to do for an invite echo
        } else if (cmd == Models.Command.CMD_REG_INVITE_NOTIFICATION) {
            // The payload is parsed only when a listener is registered, so notifications arriving
            // before start or after stop are dropped undecoded.
            if (vcsMsgListener != null) {
                Register.InviteNotification inviteNotification = Register.InviteNotification.parseFrom(p.getData());
                vcsMsgListener.InviteNotification(inviteNotification.getAccountId(), inviteNotification.getAccountName(),
                        inviteNotification.getTargetId(), inviteNotification.getRoomNo(),
                        inviteNotification.getRoomName(), inviteNotification.getRoomPwd());
            }
        } else if (cmd == Models.Command.CMD_REG_INVITE_CONFIRM_NOTIFICATION) {
            if (vcsMsgListener != null) {
                Register.InviteConfirm inviteConfirm = Register.InviteConfirm.parseFrom(p.getData());
                vcsMsgListener.InviteConfirmNotification(inviteConfirm.getRoomNo(), inviteConfirm.getReceiverId(),
                        inviteConfirm.getResponse());
            }
        }
    }

    /**
     * Sends an invitation for roomNo to targetId under the stored account id and token; does
     * nothing before start has created the socket, and send errors are only printed.
     */
    public void inviteAcc(String roomNo, String targetId) {
        if (udpSocket == null)
            return;
        Register.InviteRequest.Builder builder = Register.InviteRequest.newBuilder();
        builder.setAccountId(accountId);
        builder.setToken(token);
        builder.setRoomNo(roomNo);
        builder.setTargetId(targetId);
        Packet packet = new Packet(Models.Command.CMD_REG_INVITE, builder.build().toByteArray());
        if (udpSocket != null)
            try {
                udpSocket.send(packet, inetMeetingAddress, meetingPort);
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    /**
     * Answers an invitation from initiatorId, naming this account as the receiver, and goes to the
     * address resolved by start.
     */
    public void inviteConfirm(String initiatorId, String roomNo, Models.InviteResponse response) {
        Register.InviteConfirm.Builder builder = Register.InviteConfirm.newBuilder();
        builder.setInitiatorId(initiatorId);
        builder.setReceiverId(accountId);
        builder.setRoomNo(roomNo);
        builder.setResponse(response);
        Packet packet = new Packet(Models.Command.CMD_REG_INVITE_CONFIRM, builder.build().toByteArray());
        if (udpSocket != null)
            try {
                udpSocket.send(packet, inetMeetingAddress, meetingPort);
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    /**
     * Fields are set at once, while the address lookup and socket opening run on a new thread so
     * the caller is not blocked; a resolution or socket failure is only printed and leaves no
     * worker threads running.
     */
    public void start(String accountId, String token, int meetingPort, String meetingAddr, VcsMsgListener vcsMsgListener) {
        this.meetingPort = meetingPort;
        this.accountId = accountId;
        this.token = token;
        this.vcsMsgListener = vcsMsgListener;
        // Set before the workers start so their while loops do not exit on the first check.
        this.active = true;
        udpSocket = new UdpSocket();
        new Thread(new Runnable() {
            public void run() {
                try {
                    VcsServer.this.inetMeetingAddress = InetAddress.getByName(meetingAddr);
                    // The socket is opened before either worker starts, so the first receive and
                    // heartbeat use a bound socket.
                    VcsServer.this.udpSocket.open();
                    VcsServer.this.receiveWorker = new Thread(VcsServer.this.receiveRunner);
                    VcsServer.this.receiveWorker.start();
                    VcsServer.this.heartbeatWorker = new Thread(VcsServer.this.heartbeatRunner);
                    VcsServer.this.heartbeatWorker.start();
                } catch (SocketException | UnknownHostException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Call only after start, since it closes the socket that start creates.
     */
    public void stop() {
        active = false;
        // Closing the socket makes a receive blocked on it throw, which the receive loop catches
        // before seeing active is false and exiting.
        udpSocket.close();
        // Credentials and listener are cleared, so later notifications are not dispatched and a
        // new start must supply them again.
        accountId = "";
        token = "";
        meetingPort = 0;
        vcsMsgListener = null;
    }

    /**
     * 心跳线程
     */
    private Runnable heartbeatRunner = new Runnable() {
        public void run() {
            while (VcsServer.this.active) {
                // Example: sec starts at 0 and gains 1 after each one-second sleep, so the first
                // heartbeat goes out on the eleventh pass, about 10 seconds after start, and then
                // roughly every 10 seconds.
                if (VcsServer.this.sec >= 10) {
                    try {
                        VcsServer.this.heartbeat();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    VcsServer.this.sec = 0;
                }
                SystemClock.sleep(1000);
                VcsServer.this.sec++;
            }
        }
    };

    /**
     * 接收数据线程
     */
    private Runnable receiveRunner = new Runnable() {
        public void run() {
            while (VcsServer.this.active) {
                if (VcsServer.this.udpSocket == null) {
                    continue;
                }
                try {
                    // Checked again so a stop issued while the loop was spinning ends it before
                    // another blocking receive.
                    if (!VcsServer.this.active) {
                        break;
                    }
                    DatagramPacket p = VcsServer.this.udpSocket.receive();
                    // Empty datagrams are skipped.
                    if (p.getLength() <= 0) {
                        continue;
                    }
                    // A null from Packet.parse means no packet was decoded, and the datagram is
                    // skipped.
                    Packet pack = Packet.parse(p.getData(), 0, p.getLength());
                    if (pack == null) {
                        continue;
                    }
                    VcsServer.this.onPacket(pack, p.getAddress(), p.getPort());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Both callbacks are invoked on the receive thread, one per matching datagram.
     */
    public interface VcsMsgListener {
        void InviteNotification(String accountId, String accountName, String targetId, String roomNo,
                                String roomName, String roomPwd);

        void InviteConfirmNotification(String roomNo, String receiverId, Models.InviteResponse response);
    }

}
