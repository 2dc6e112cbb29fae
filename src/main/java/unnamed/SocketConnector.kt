package unnamed

import android.content.Context
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.net.URLDecoder
import org.json.JSONObject
import tv.own.owntv.core.companion.CompanionMode
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.sync.SyncScopeChoice

/**
 * The companion server's socket side: a small HTTP/1.1 server on the LAN that a phone's browser
 * (or another device's PinHttpClient) talks to while CompanionServerController runs it. Every
 * request but the page itself must carry the session PIN (header X-Companion-Pin, or a "pin"
 * query or form field). The first commit has no source of this class; its routes serve what
 * the controller's callbacks take:
 * - GET / : the page of the mode (a new client is reported as a session request);
 * - POST /source : a source form (ADD_SOURCE), handed on as a ModuleInstaller;
 * - POST /backup : a backup as a data URI or JSON text (BACKUP_RESTORE, LOCAL_SYNC);
 * - GET /backup.own : the file the server was started with (BACKUP_DOWNLOAD, LOCAL_SYNC);
 * - POST /image?ext=png : an image's bytes (IMAGE_UPLOAD);
 * - POST /config : form fields of a settings mode, each handed on as (mode, name, value);
 * - POST /voice, POST /end : voice input starts, the client ends the session;
 * - POST /sync/pair (LOCAL_SYNC) : another device pairs by the PIN, sending its "name" and "id"
 *   as a form; the action callback gives the pairing secret, answered as {"secret"}. That secret
 *   stands in for the PIN for the rest of the session, as do the secrets of devices paired
 *   before ([trust]);
 * - GET /sync/hello (LOCAL_SYNC) : what this device tells a paired one ([syncHello]).
 */
class SocketConnector(val context: Context, val localeManager: AppLocaleManager) {
    @Volatile
    var server: ServerSocket? = null
    private val clients = HashSet<String>()
    private val secrets = HashSet<String>()

    /**
     * The JSON "/sync/hello" answers in LOCAL_SYNC mode: this device's "name", "app", "payload"
     * version, "device" id and the "session" password of the snapshot it serves; set by the local
     * sync start, null (404) before.
     */
    @Volatile
    var syncHello: String? = null

    /** Binds [port] on all interfaces and serves until [stop]; returns the page URLs. */
    fun start(
        port: Int,
        sessionToken: String,
        sessionKey: ByteArray,
        mode: CompanionMode,
        onSessionRequest: (String) -> Unit,
        onBackupUploaded: (String) -> Unit,
        onImageUploaded: (ByteArray, String) -> Unit,
        onError: (String) -> Unit,
        onSourceSubmitted: (ModuleInstaller) -> Unit,
        servedFile: File?,
        onSessionEnded: () -> Unit,
        onActionReceived: Function3<Any?, Any?, Any?, Any?>,
        onVoiceStart: () -> Unit,
        currentToken: () -> Any,
    ): ArrayList<String> {
        stop()
        val socket = ServerSocket()
        socket.reuseAddress = true
        // A taken port throws BindException here, which the controller reports as PortInUse.
        try { socket.bind(InetSocketAddress(port)) } catch (e: Exception) { runCatching { socket.close() }; throw e }
        server = socket
        synchronized(clients) { clients.clear() }
        synchronized(secrets) { secrets.clear() }
        syncHello = null
        val handler = Handler(mode, onSessionRequest, onBackupUploaded, onImageUploaded, onSourceSubmitted, servedFile, onSessionEnded, onActionReceived, onVoiceStart, currentToken)
        Thread({
            while (!socket.isClosed) {
                val client = try { socket.accept() } catch (e: SocketException) { break }
                Thread({
                    try {
                        client.use { handler.serve(it) }
                    } catch (t: Throwable) {
                        onError(t.message ?: t.javaClass.simpleName)
                    }
                }, "owntv-companion-client").start()
            }
        }, "owntv-companion-server").start()
        val urls = ArrayList<String>()
        for (address in QrCodes.localIpv4Addresses()) urls.add("http://$address:$port/")
        return urls
    }

    /**
     * Lets the secrets of devices paired before stand in for the PIN for the session now running,
     * as a secret given in this session does; a new start forgets them.
     */
    fun trust(pairedSecrets: Collection<String>) {
        synchronized(secrets) { secrets.addAll(pairedSecrets.filter { it.isNotBlank() }) }
    }

    /** Closes the server socket; running requests end with their connections. */
    fun stop() {
        val socket = server ?: return
        server = null
        runCatching { socket.close() }
    }

    private inner class Handler(
        val mode: CompanionMode,
        val onSessionRequest: (String) -> Unit,
        val onBackupUploaded: (String) -> Unit,
        val onImageUploaded: (ByteArray, String) -> Unit,
        val onSourceSubmitted: (ModuleInstaller) -> Unit,
        val servedFile: File?,
        val onSessionEnded: () -> Unit,
        val onActionReceived: Function3<Any?, Any?, Any?, Any?>,
        val onVoiceStart: () -> Unit,
        val currentToken: () -> Any,
    ) {
        fun serve(socket: Socket) {
            val input = BufferedInputStream(socket.getInputStream())
            val out = socket.getOutputStream()
            val requestLine = readLine(input) ?: return
            val parts = requestLine.split(' ')
            if (parts.size < 2) return respond(out, 400, "text/plain", "Bad request".toByteArray())
            val method = parts[0]
            val target = parts[1]
            val headers = HashMap<String, String>()
            while (true) {
                val line = readLine(input) ?: break
                if (line.isEmpty()) break
                val colon = line.indexOf(':')
                if (colon > 0) headers[line.substring(0, colon).trim().lowercase()] = line.substring(colon + 1).trim()
            }
            val length = (headers["content-length"]?.toIntOrNull() ?: 0).coerceAtLeast(0)
            val buffer = ByteArrayOutputStream()
            val chunk = ByteArray(8192)
            var read = 0
            while (read < length) {
                val n = input.read(chunk, 0, minOf(chunk.size, length - read))
                if (n < 0) break
                buffer.write(chunk, 0, n)
                read += n
            }
            val body = buffer.toByteArray()
            val path = target.substringBefore('?')
            val query = parseForm(target.substringAfter('?', ""))
            val form = if (headers["content-type"]?.startsWith("application/x-www-form-urlencoded") == true) parseForm(String(body, Charsets.UTF_8)) else emptyMap()
            val address = socket.inetAddress?.hostAddress ?: ""
            if (method == "GET" && path == "/") {
                if (synchronized(clients) { clients.add(address) }) onSessionRequest(address)
                return respond(out, 200, "text/html; charset=utf-8", page().toByteArray(Charsets.UTF_8))
            }
            val pin = headers["x-companion-pin"] ?: query["pin"] ?: form["pin"]
            val byPin = pin != null && pin == currentToken().toString()
            if (!byPin && (pin == null || synchronized(secrets) { pin !in secrets })) return respond(out, 403, "text/plain", "Forbidden".toByteArray())
            when {
                mode == CompanionMode.LOCAL_SYNC && method == "POST" && path == "/sync/pair" -> {
                    if (!byPin) return respond(out, 403, "text/plain", "Forbidden".toByteArray())
                    val secret = onActionReceived.invoke(form["name"] ?: "", address, form["id"] ?: "") as? String
                        ?: return respond(out, 500, "text/plain", "Error".toByteArray())
                    synchronized(secrets) { secrets.add(secret) }
                    respond(out, 200, "application/json", JSONObject().put("secret", secret).toString().toByteArray(Charsets.UTF_8))
                }
                mode == CompanionMode.LOCAL_SYNC && method == "GET" && path == "/sync/hello" -> {
                    val hello = syncHello ?: return respond(out, 404, "text/plain", "Not found".toByteArray())
                    respond(out, 200, "application/json", hello.toByteArray(Charsets.UTF_8))
                }
                method == "GET" && path == "/backup.own" -> {
                    val file = servedFile?.takeIf { it.isFile } ?: return respond(out, 404, "text/plain", "Not found".toByteArray())
                    respond(out, 200, "application/octet-stream", file.readBytes())
                }
                method == "POST" && path == "/backup" -> {
                    onBackupUploaded(String(body, Charsets.UTF_8))
                    respond(out, 200, "text/plain", "OK".toByteArray())
                }
                method == "POST" && path == "/image" -> {
                    onImageUploaded(body, query["ext"]?.takeIf { it.isNotBlank() } ?: "png")
                    respond(out, 200, "text/plain", "OK".toByteArray())
                }
                method == "POST" && path == "/source" -> {
                    onSourceSubmitted(sourceOf(form))
                    respond(out, 200, "text/plain", "OK".toByteArray())
                }
                method == "POST" && path == "/config" -> {
                    for ((name, value) in form) if (name != "pin") onActionReceived.invoke(mode, name, value)
                    respond(out, 200, "text/plain", "OK".toByteArray())
                }
                method == "POST" && path == "/voice" -> {
                    onVoiceStart()
                    respond(out, 200, "text/plain", "OK".toByteArray())
                }
                method == "POST" && path == "/end" -> {
                    respond(out, 200, "text/plain", "OK".toByteArray())
                    onSessionEnded()
                }
                else -> respond(out, 404, "text/plain", "Not found".toByteArray())
            }
        }

        fun sourceOf(form: Map<String, String>): ModuleInstaller {
            val type = runCatching { SourceType.valueOf(form["type"] ?: "") }.getOrDefault(SourceType.M3U)
            val f = { name: String -> form[name] ?: "" }
            // The page sends no sync scopes: the form's default (Now) for live, VOD and series.
            val now = SyncScopeChoice.Now
            return ModuleInstaller(f("name"), type, f("content"), f("fileName"), f("url"), f("username"), f("password"),
                form["remember"] == "true", f("scope"), f("host"), f("port"), f("path"), f("query"), f("token"), f("mac"),
                now, now, now, f("xtreamUsername"), f("xtreamPassword"))
        }

        fun page(): String {
            val lang = runCatching { localeManager.locale.value }.getOrDefault("")
            val pin = "<label>PIN <input id=\"pin\" name=\"pin\" inputmode=\"numeric\" required></label><br>"
            val field = { name: String, label: String -> "<label>$label <input name=\"$name\"></label><br>" }
            val body = when (mode) {
                CompanionMode.ADD_SOURCE ->
                    "<form method=\"post\" action=\"/source\" onsubmit=\"return withFile(this)\">$pin" +
                        "<label>Type <select name=\"type\"><option>M3U</option><option>XTREAM</option><option>STALKER</option></select></label><br>" +
                        field("name", "Name") + field("url", "URL") + field("username", "User") + field("password", "Password") +
                        field("host", "Host") + field("port", "Port") + field("mac", "MAC") +
                        "<label>Playlist file <input type=\"file\" id=\"file\"></label><br>" +
                        "<input type=\"hidden\" name=\"content\"><input type=\"hidden\" name=\"fileName\">" +
                        "<button>Send</button></form>"
                CompanionMode.BACKUP_RESTORE ->
                    "$pin<input type=\"file\" id=\"file\"><button onclick=\"upload('/backup', true)\">Restore</button>"
                CompanionMode.IMAGE_UPLOAD ->
                    "$pin<input type=\"file\" id=\"file\" accept=\"image/*\"><button onclick=\"upload('/image', false)\">Upload</button>"
                CompanionMode.BACKUP_DOWNLOAD, CompanionMode.LOCAL_SYNC ->
                    "$pin<button onclick=\"location.href='/backup.own?pin='+encodeURIComponent(pinValue())\">Download backup</button>"
                CompanionMode.TMDB_KEY -> "<form method=\"post\" action=\"/config\">$pin${field("api_key", "TMDB API key")}<button>Save</button></form>"
                CompanionMode.TMDB_CONFIG -> "<form method=\"post\" action=\"/config\">$pin${field("api_key", "TMDB API key")}${field("language", "Language")}<button>Save</button></form>"
                CompanionMode.OPEN_SUBTITLES_CONFIG -> "<form method=\"post\" action=\"/config\">$pin${field("username", "User")}${field("password", "Password")}${field("api_key", "API key")}<button>Save</button></form>"
            }
            // The file inputs are read in the browser: a playlist as text into the form, a backup
            // as a data URI, an image as its bytes (its extension in the query).
            val script = "<script>function pinValue(){return document.getElementById('pin').value}" +
                "function withFile(f){var i=document.getElementById('file');if(!i.files.length)return true;" +
                "var r=new FileReader();r.onload=function(){f.content.value=r.result;f.fileName.value=i.files[0].name;f.onsubmit=null;f.submit()};" +
                "r.readAsText(i.files[0]);return false}" +
                "function upload(path,dataUri){var i=document.getElementById('file');if(!i.files.length)return;var x=i.files[0];" +
                "var r=new FileReader();r.onload=function(){var q=path+(dataUri?'':'?ext='+encodeURIComponent(x.name.split('.').pop()));" +
                "fetch(q,{method:'POST',headers:{'X-Companion-Pin':pinValue()},body:r.result}).then(function(a){alert(a.ok?'OK':'Error '+a.status)})};" +
                "if(dataUri)r.readAsDataURL(x);else r.readAsArrayBuffer(x)}</script>"
            return "<!DOCTYPE html><html lang=\"$lang\"><head><meta charset=\"utf-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width\"><title>OwnTV</title></head>" +
                "<body data-mode=\"${mode.name}\"><h1>OwnTV</h1>$body$script</body></html>"
        }
    }

    companion object {
        @JvmStatic
        fun readLine(input: InputStream): String? {
            val bytes = ByteArrayOutputStream()
            while (true) {
                val b = input.read()
                if (b < 0) return if (bytes.size() == 0) null else bytes.toString("UTF-8")
                if (b == '\n'.code) break
                if (b != '\r'.code) bytes.write(b)
            }
            return bytes.toString("UTF-8")
        }

        @JvmStatic
        fun parseForm(text: String): Map<String, String> {
            if (text.isEmpty()) return emptyMap()
            val map = LinkedHashMap<String, String>()
            for (pair in text.split('&')) {
                if (pair.isEmpty()) continue
                val name = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
                map[name] = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            }
            return map
        }

        @JvmStatic
        fun respond(out: OutputStream, code: Int, contentType: String, body: ByteArray) {
            val reason = when (code) { 200 -> "OK"; 400 -> "Bad Request"; 403 -> "Forbidden"; 500 -> "Internal Server Error"; else -> "Not Found" }
            out.write("HTTP/1.1 $code $reason\r\nContent-Type: $contentType\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n".toByteArray(Charsets.UTF_8))
            out.write(body)
            out.flush()
        }
    }
}
