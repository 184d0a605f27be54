package org.lanreno.util.misc;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class Hostname {
	
	/**
	 * Get the hostname for the currently running code.
	 * @return the local hostname
	 * @throws UnknownHostException
	 */
	public static String localHost() throws UnknownHostException {
		// Throws UnknownHostException to the caller when the local host name cannot be resolved.
		InetAddress addr = InetAddress.getLocalHost();
		return addr.getHostName();
	}

}
