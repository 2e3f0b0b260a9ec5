/*
 * Thin wrapper around one DatagramSocket: open creates it, receive reads one datagram of up to
 * 10240 bytes, send either fires a Packet from a new thread or sends a DatagramPacket directly,
 * and close releases it and forgets it.
 */
package com.pellalio.vcs;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public class UdpSocket {

	private DatagramSocket socket;

	public void close() {
		if (this.socket != null) {
			this.socket.close();
			this.socket = null;
		}
	}

	public void open() throws SocketException {
		this.socket = new DatagramSocket();
	}

	public DatagramPacket receive() throws IOException {
		byte[] data = new byte[10240];
		DatagramPacket p = new DatagramPacket(data, data.length);
		DatagramSocket s = this.socket;
		// With no open socket, the unfilled buffer is returned without reading anything.
		if (s != null && !s.isClosed()) {
			s.receive(p);
		}
		return p;
	}

	public void send(Packet p, InetAddress ip, int port) throws IOException {
		byte[] data = p.toBytesArray();
		final DatagramPacket p1 = new DatagramPacket(data, data.length, ip, port);
		if (this.socket != null && !this.socket.isClosed()) {
			// Each send runs on its own thread and rereads the socket field there, so a close in
			// between skips the send; errors are only printed, never thrown to the caller.
			new Thread(new Runnable() {
				public void run() {
					DatagramSocket s = socket;
					if (s != null) {
						try {
							s.send(p1);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}).start();
		}
	}

	public void send(DatagramPacket p) throws IOException {
		this.socket.send(p);
	}
}
