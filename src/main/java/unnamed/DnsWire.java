package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The DNS message helpers the app's own resolver (DnsResolver, its DoH and server lookups) uses:
 * a wire-format query for one name and record type, and the A/AAAA addresses of a wire-format
 * or DoH-JSON answer. In the first commit these sit in ComposeUtilsKt, a class that also holds
 * Compose internals and cannot compile whole; they are copied here with their text unchanged
 * (the obfuscated library calls pointed at the real ones), and ComposeUtilsKt is left as it is.
 */
public final class DnsWire {
    private DnsWire() {
    }

    public static byte[] buildDnsQuery(String host, int type, int id) {
        host.getClass();
        List labels = kotlin.text.StringsKt.split(host, new char[]{'.'}, false, 0);
        // 12-byte header, terminating zero label, QTYPE and QCLASS
        int size = 17;
        // Each label adds its length byte plus its characters: "example.com" gives 17 + 8 + 4 = 29
        // bytes.
        for (String label : (List<String>) labels) {
            size += label.length() + 1;
        }
        ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.BIG_ENDIAN);
        // The id is cut to 16 bits; parseDnsAddresses compares the reply id the same way.
        buffer.putShort((short) id);
        // Recursion desired
        buffer.putShort((short) 256);
        // One question, with no answer, authority or additional records.
        buffer.putShort((short) 1);
        buffer.putShort((short) 0);
        buffer.putShort((short) 0);
        buffer.putShort((short) 0);
        for (String label : (List<String>) labels) {
            buffer.put((byte) label.length());
            byte[] bytes = label.getBytes(kotlin.text.Charsets.UTF_8);
            bytes.getClass();
            buffer.put(bytes);
        }
        buffer.put((byte) 0);
        buffer.putShort((short) type);
        // QCLASS 1 is the Internet class.
        buffer.putShort((short) 1);
        byte[] query = buffer.array();
        query.getClass();
        return query;
    }

    public static List parseDnsAddresses(byte[] response, Integer transactionId) throws UnknownHostException {
        int length = response.length;
        // The question section starts right after the 12-byte header
        int offset = 12;
        // Responses shorter than the header, with another id, or failing the flag check all give
        // kotlin.collections.EmptyList.INSTANCE.
        if (length >= 12) {
            ByteBuffer buffer = ByteBuffer.wrap(response).order(ByteOrder.BIG_ENDIAN);
            short id = buffer.getShort();
            short flags = buffer.getShort();
            // Both sides are cut to 16 bits, so ids above 32767 still match: 40000 becomes -25536
            // here, and getShort reads the same two bytes as -25536.
            if (id == (short) transactionId.intValue()) {
                int answerIndex = 0;
                // Must be a response to a standard query without an error code
                if ((flags & 0x8000) != 0 && (flags & 0xf) == 0 && (flags & 0x7800) >>> 11 == 0) {
                    // Counts are masked to unsigned, so 0xFFFF reads as 65535 rather than -1.
                    int questionCount = buffer.getShort() & 0xffff;
                    int answerCount = buffer.getShort() & 0xffff;
                    int questionIndex = 0;
                    while (true) {
                        if (questionIndex >= questionCount) {
                            ArrayList list = new ArrayList<>();
                            for (; answerIndex < answerCount; answerIndex++) {
                                int position = skipDnsName(offset, response);
                                // A truncated or malformed record stops the loop but keeps the
                                // addresses already collected.
                                if (position < 0) {
                                    break;
                                }
                                // In an answer record the name is followed by TYPE (2), CLASS (2),
                                // TTL (4) and RDLENGTH (2) bytes, so the data starts 10 bytes
                                // after the name. TYPE sits at position and RDLENGTH at position +
                                // 8.
                                int dataStart = position + 10;
                                if (dataStart > response.length) {
                                    break;
                                }
                                int type = (response[position] & 0xff) << 8 | response[position + 1] & 0xff;
                                int dataLength = (response[position + 8] & 0xff) << 8 | response[position + 9] & 0xff;
                                // The offset moves past every record, including types that are not
                                // collected such as CNAME, so the next iteration starts at the
                                // following name.
                                offset = dataStart + dataLength;
                                if (offset > response.length) {
                                    break;
                                }
                                // Only A records with 4 data bytes and AAAA records with 16 are
                                // kept; other lengths for those types are skipped.
                                if (type != 1) {
                                    // AAAA record
                                    if (type == 28 && dataLength == 16) {
                                        // position now marks dataStart + 16, the end of the
                                        // address bytes.
                                        position += 26;
                                        if (position <= response.length) {
                                            InetAddress address = InetAddress.getByAddress(null,
                                                    java.util.Arrays.copyOfRange(response, dataStart, position));
                                            address.getClass();
                                            list.add(address);
                                        }
                                    }
                                } else if (dataLength == 4) {
                                    // A record
                                    position += 14;
                                    // position was moved to dataStart + 4, the end of the IPv4
                                    // address bytes.
                                    if (position <= response.length) {
                                        InetAddress address = InetAddress.getByAddress(java.util.Arrays.copyOfRange(response, dataStart, position));
                                        address.getClass();
                                        list.add(address);
                                    }
                                }
                            }
                            return list;
                        }
                        // Each question is skipped as its name plus 4 bytes. A name that runs off
                        // the end abandons the whole response and returns kotlin.collections.EmptyList.INSTANCE, rather than
                        // reading answers from a wrong offset.
                        offset = skipDnsName(offset, response);
                        if (offset < 0) {
                            break;
                        }
                        // Skip QTYPE and QCLASS
                        offset += 4;
                        questionIndex++;
                    }
                }
            }
        }
        return kotlin.collections.EmptyList.INSTANCE;
    }

    public static List parseJsonAnswers(String json) throws JSONException {
        json.getClass();
        // A body without an "Answer" array yields kotlin.collections.EmptyList.INSTANCE; entries that are not objects are skipped.
        JSONArray answers = new JSONObject(json).optJSONArray("Answer");
        if (answers == null) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        ArrayList list = new ArrayList<>();
        int length = answers.length();
        for (int i = 0; i < length; i++) {
            JSONObject answer = answers.optJSONObject(i);
            if (answer != null) {
                // A missing "data" becomes "", and a missing type becomes 0, which matches neither
                // branch.
                String data = answer.optString("data", "");
                int type = answer.optInt("type");
                boolean isAddress = true;
                // Leaving this block with break check keeps isAddress true; break notIpv6, or
                // falling out of the AAAA branch, sets it to false.
                check: {
                    if (type != 1) {
                        notIpv6: {
                            if (type == 28) {
                                data.getClass();
                                if (km6.E(data, ':')) {
                                    // AAAA data must contain ':' and hold only hex digits, ':' and
                                    // '.'. Type 28 data shaped like a host name, such as a CNAME
                                    // target, is rejected before getByName.
                                    for (int index = 0; index < data.length(); index++) {
                                        char charAt = data.charAt(index);
                                        if (charAt != ':' && charAt != '.' && !Character.isDigit(charAt)) {
                                            char lowerCase = Character.toLowerCase(charAt);
                                            if ('a' > lowerCase || lowerCase >= 'g') {
                                                break notIpv6;
                                            }
                                        }
                                    }
                                    break check;
                                }
                            }
                        }
                        isAddress = false;
                    } else {
                        kotlin.text.Regex pattern = DnsResolver.ipv4Pattern;
                        data.getClass();
                        isAddress = pattern.matches(data);
                    }
                }
                if (isAddress) {
                    Object result;
                    // A conversion failure drops only this entry instead of failing the whole
                    // parse.
                    try {
                        result = InetAddress.getByName(data);
                    } catch (Throwable e) {
                        result = kotlin.ResultKt.createFailure(e);
                    }
                    if (result instanceof kotlin.Result.Failure) {
                        result = null;
                    }
                    InetAddress address = (InetAddress) result;
                    if (address != null) {
                        list.add(address);
                    }
                }
            }
        }
        return list;
    }

    // Returns the offset just past a DNS name (labels or a compression pointer), or -1 if it runs off the end
    public static int skipDnsName(int offset, byte[] bytes) {
        // Callers treat -1 as a malformed message.
        if (offset >= bytes.length) {
            return -1;
        }
        while (offset < bytes.length) {
            int labelLength = bytes[offset] & 0xff;
            if (labelLength == 0) {
                return offset + 1;
            }
            // A compression pointer (top two bits set) is always two bytes and ends the name. It
            // is not followed, since only the end offset is needed.
            if ((bytes[offset] & 0xc0) == 192) {
                return offset + 2;
            }
            // Example: bytes 3 'w' 'w' 'w' 0 read from offset 0 move to 4, then the zero at 4
            // returns 5.
            offset += labelLength + 1;
        }
        return -1;
    }
}
