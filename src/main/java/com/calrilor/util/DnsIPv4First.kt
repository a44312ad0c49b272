package com.calrilor.util

import java.net.Inet4Address
import java.net.InetAddress
import okhttp3.Dns

/**
 * System DNS with the IPv4 addresses moved in front of the IPv6 ones, so a host with a broken
 * IPv6 route is reached over IPv4 first. The order within each family is kept.
 */
class DnsIPv4First : Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        return Dns.SYSTEM.lookup(hostname).sortedBy { if (it is Inet4Address) 0 else 1 }
    }
}
