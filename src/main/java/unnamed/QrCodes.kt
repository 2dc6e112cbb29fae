package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections

/**
 * The QR code and the LAN address of a page the app serves (companion server, pairing): the same
 * helpers as AppUtils2's qrCodeBitmap / localIpv4Addresses / localServerUrl, drawn with the served
 * zxing library.
 */
object QrCodes {
    /** A black-on-white QR code of [content] (error correction M, margin 1), or null on failure. */
    @JvmStatic
    fun createQrCode(content: String): Bitmap? = runCatching {
        val hints = mapOf(EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M, EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0, hints)
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height) { index ->
            if (matrix.get(index % width, index / width)) Color.BLACK else Color.WHITE
        }
        Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }.getOrNull()

    /** The IPv4 addresses of the interfaces that are up, not loopback, link-local or virtual. */
    @JvmStatic
    fun localIpv4Addresses(): List<String> =
        (runCatching { Collections.list(NetworkInterface.getNetworkInterfaces()) }.getOrNull() ?: emptyList())
            .filter { iface -> runCatching { iface.isUp && !iface.isLoopback && !iface.isVirtual }.getOrDefault(false) }
            .flatMap { iface -> Collections.list(iface.inetAddresses) }
            .filterIsInstance<Inet4Address>()
            .filterNot { address -> address.isLoopbackAddress || address.isLinkLocalAddress }
            .mapNotNull { address -> address.hostAddress?.takeIf { it.isNotBlank() } }
            .distinct()

    @JvmStatic
    fun isPrivateIpv4(host: String): Boolean =
        host.startsWith("10.") || host.startsWith("192.168.") ||
            (host.startsWith("172.") && host.split('.').getOrNull(1)?.toIntOrNull().let { it != null && it in 16..31 })

    /** The page URL on this device: a private address first, then any other, then loopback. */
    @JvmStatic
    fun buildLocalServerUrl(port: Int): String {
        val host = localIpv4Addresses().firstOrNull(::isPrivateIpv4) ?: localIpv4Addresses().firstOrNull() ?: "127.0.0.1"
        return "http://$host:$port/"
    }
}
