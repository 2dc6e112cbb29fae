package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.jvm.functions.Function1;

/**
 * One lookup of DnsResolver through the DNS server the user set (host and port): invoke(recordType)
 * sends one wire-format query (DnsWire.buildDnsQuery, A = 1 or AAAA = 28) over UDP and gives the
 * addresses of the answer (DnsWire.parseDnsAddresses: an answer with another id, or an error
 * answer, gives none). The first commit calls this class but holds no body for it.
 */
public final class ServerLookupTask implements Function1 {
    /** How long one query waits for its answer. */
    public static final int TIMEOUT_MS = 5000;

    public final DnsResolver resolver;
    public final String host;
    public final String serverHost;
    public final int serverPort;

    public ServerLookupTask(DnsResolver resolver, String host, String serverHost, int serverPort) {
        this.resolver = resolver;
        this.host = host;
        this.serverHost = serverHost;
        this.serverPort = serverPort;
    }

    @Override
    public final Object invoke(Object recordType) {
        try {
            return lookup((Integer) recordType);
        } catch (IOException e) {
            // Function1 cannot declare the IOException; it reaches the caller unchanged.
            throw ServerLookupTask.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    private List lookup(int recordType) throws IOException {
        // A random 16-bit id, so a stray answer to another query is not taken for this one.
        int id = ThreadLocalRandom.current().nextInt(0x10000);
        byte[] query = DnsWire.buildDnsQuery(this.host, recordType, id);
        InetAddress server = InetAddress.getByName(this.serverHost.trim());
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(TIMEOUT_MS);
            socket.send(new DatagramPacket(query, query.length, server, this.serverPort));
            // 4096 bytes hold any UDP answer a server sends without EDNS.
            byte[] buffer = new byte[4096];
            DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
            socket.receive(answer);
            return DnsWire.parseDnsAddresses(java.util.Arrays.copyOf(buffer, answer.getLength()), id);
        }
    }
}
