/*
 * Runs one of many unrelated small tasks, chosen by the byte `kind`, each reading `payload` as a
 * different type and returning its result as an Object through `get3`. The tasks include building
 * a disk image cache sized from free space under the app cache directory, collecting class-path
 * roots from both directories and jar files, and serving timeshift chunks over a tiny HTTP server.
 * Case 19 loops accepting clients and starts a thread per client that runs case 20 on a new
 * instance. Other cases launch coroutines, write to observable state, close sources or send a
 * remote action's intent. Any throwable from any case reaches the caller unchanged.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.os.Build;
import android.os.StatFs;
import android.view.Window;
import android.webkit.WebChromeClient;

import androidx.work.Worker;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;

import tv.own.owntv.OwnTVApp;

public final class TaskDispatcher2 implements ValueSupplier2 {
    /**
     * Selects the branch in `get3`; values 0 to 24 have their own case and any other value falls
     * to the default branch.
     */
    public final byte kind;
    /**
     * Cast in `get3` to the type the chosen kind expects, so a payload of the wrong type fails
     * with ClassCastException, which is rethrown as is.
     */
    public final Object payload;


    /**
     * The payload comes first and the kind second, the order case 19 uses when it builds a
     * per-client instance.
     */
    public TaskDispatcher2(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }


    /**
     * All cases run inside one try, so checked exceptions such as IOException from `getResources`,
     * `toURI` or `accept` need no declaration here.
     */
    @Override
    public final Object get3() {
        try {
            switch (kind) {
                case 0: {
                    Context context = (OwnTVApp) payload;
                    SystemFileStore fileSystem = FileStore.SYSTEM;
                    File cacheDir = context.getCacheDir();
                    // The cache folder name is relative, so the root check below finds no root and
                    // the name is joined onto the app cache directory.
                    File file = new File("image_cache");
                    String path = file.getPath();
                    char separatorChar = File.separatorChar;
                    // length of the root part of the path; a relative path gets resolved against the cache dir
                    int rootLength = 1;
                    // The first separator's position decides the root: a single leading separator
                    // gives a root length of 1, and no separator with no trailing colon gives 0
                    // (relative).
                    int first = StringUtils.indexOf(path, separatorChar, 0, 4);
                    if (first == 0) {
                        // A doubled leading separator takes the root through the third separator,
                        // e.g. "//server/share/x" gives second=8, third=14, root length 15; with
                        // no third separator the whole path counts as root.
                        if (path.length() > 1 && path.charAt(1) == separatorChar) {
                            int second = StringUtils.indexOf(path, separatorChar, 2, 4);
                            if (second >= 0) {
                                int third = StringUtils.indexOf(path, separatorChar, second + 1, 4);
                                rootLength = third >= 0 ? 1 + third : path.length();
                            }
                        }
                    } else {
                        // A separator right after a colon ends a drive-style root, e.g. "C:/x"
                        // gives first=2 and root length 3; a path ending in a colon with no
                        // separator is all root.
                        rootLength = first > 0 && path.charAt(first - 1) == ':' ? 1 + first
                                : first == -1 && StringUtils.endsWith(path, ':') ? path.length() : 0;
                    }
                    // Only a relative path is joined; the separator is added unless the base is
                    // empty or already ends with one, e.g. "/data/cache" becomes
                    // "/data/cache/image_cache".
                    if (rootLength <= 0) {
                        String base = cacheDir.toString();
                        file = base.length() == 0 || StringUtils.endsWith(base, separatorChar)
                                ? new File(new StringBuilder(base).append(file).toString())
                                : new File(new StringBuilder(base).append(separatorChar).append(file).toString());
                    }
                    StoragePath directory = StoragePaths.of(file);
                    Object usableSpace;
                    // A failure to read usable space is kept as a result object and then treated
                    // as 0 bytes, so the size falls to the 32 MiB floor.
                    try {
                        usableSpace = context.getCacheDir().getUsableSpace();
                    } catch (Throwable e) {
                        usableSpace = new FailureResult(e);
                    }
                    Long zero = 0L;
                    long usable = ((Number) (usableSpace instanceof FailureResult ? zero : usableSpace)).longValue();
                    // 5% of the usable space, between 32 MiB and 250 MiB
                    long maxSize = Math.min(262144000L, (long) ((usable < 0L ? 0L : usable) * 0.05));
                    // The floor is applied after the ceiling, e.g. 10 GiB usable gives 5% = 512
                    // MiB, capped to 250 MiB; 400 MiB usable gives 20 MiB, raised to 32 MiB.
                    if (maxSize < 33554432L) {
                        maxSize = 33554432L;
                    }
                    Object cache = null;
                    if (maxSize > 0L) {
                        // sizing by a share of the whole disk is switched off (ratio 0.0)
                        if (0.0 > 0.0) {
                            maxSize = 10485760L;
                            try {
                                File dir = directory.toFile();
                                dir.mkdir();
                                String absolutePath = dir.getAbsolutePath();
                                StatFs fs = new StatFs(absolutePath);
                                long blockCountLong = fs.getBlockCountLong();
                                maxSize = Bits.coerceIn((long) (0.0 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L,
                                        262144000L);
                            } catch (Exception e) {}
                        }
                        // The cache gets the size found above, the shared system file store and
                        // the resolved image_cache directory.
                        cache = new DiskImageCache(maxSize, fileSystem, directory);
                    } else {
                        ArgumentErrors.raise("size must be > 0.");
                    }
                    return cache;
                }
                case 1: {
                    Window window = (Window) payload;
                    if (window != null) {
                        window.clearFlags(512);
                    }
                    if (window != null) {
                        window.setSoftInputMode(48);
                    }

                    return (Unit) Unit.INSTANCE;
                }
                case 2: {
                    // The value written carries no data; the effect of this case is the state
                    // write itself.
                    MutableValue<Unit> mutableValue = ((StateHolder) payload).state;
                    Unit unit = Unit.INSTANCE;
                    mutableValue.setValue(unit);

                    return unit;
                }
                case 3: {
                    ValueHolder4 valueHolder4 = (ValueHolder4) payload;
                    // Closes the holder's source; any exception from the close reaches the caller.
                    valueHolder4.source.close();

                    return (Unit) Unit.INSTANCE;
                }
                case 4:
                    return FileResolver.resolve((ComponentRegistry) payload);
                case 5:
                    return ValueBox.unwrap((ValueBox) payload);
                case 6: {
                    ClassPathInfo classPathInfo = (ClassPathInfo) payload;
                    ClassLoader classLoader = classPathInfo.classLoader;
                    FileStore fileSystem = classPathInfo.fileSystem;
                    // Resources named by the empty string are the class-path roots that the loader
                    // can list.
                    Enumeration<URL> resources = classLoader.getResources("");
                    ArrayList list = Collections.list(resources);
                    ArrayList fileRoots = new ArrayList<>();
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        Object item = list.get(index);
                        index++;
                        URL url = (URL) item;
                        FileSystemRoot root;
                        // Only `file:` URLs become roots, each one over the shared file store;
                        // roots of any other protocol are dropped.
                        if (!Objects2.equals(url.getProtocol(), "file")) {
                            root = null;
                        } else {
                            StoragePath path = StoragePaths.of(new File(url.toURI()));
                            root = new FileSystemRoot(fileSystem, path);
                        }
                        if (root != null) {
                            fileRoots.add(root);
                        }
                    }
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    ArrayList manifestList = Collections.list(manifests);
                    ArrayList jarRoots = new ArrayList<>();
                    int manifestCount = manifestList.size();
                    int manifestIndex = 0;
                    while (manifestIndex < manifestCount) {
                        Object item = manifestList.get(manifestIndex);
                        manifestIndex++;
                        URL url = (URL) item;
                        String text = url.toString();
                        FileSystemRoot root;
                        int suffixStart;
                        // For "jar:file:/a/b.jar!/META-INF/MANIFEST.MF", the last "!" marks the
                        // end, and substring(4, end) gives "file:/a/b.jar", which becomes the jar
                        // opened as a zip store rooted at the class path root.
                        if (StringJvmUtils.startsWith(text, "jar:file:", false)
                                && (suffixStart = StringUtils.lastIndexOf(text, 6, "!")) != -1) {
                            // strip the "jar:" prefix and the "!..." suffix to get the jar file
                            ZipFileStore zip = ZipArchives.open(StoragePaths.of(new File(URI.create(text.substring(4, suffixStart)))),
                                    fileSystem, new EntryFilter((byte) 12));
                            StoragePath rootPath = ClassPathInfo.ROOT;
                            root = new FileSystemRoot(zip, rootPath);
                        } else {
                            root = null;
                        }
                        if (root != null) {
                            jarRoots.add(root);
                        }
                    }
                    // Directory roots come first, followed by jar roots, each list in the order
                    // the class loader returned its URLs.
                    return ListUtils.plus(fileRoots, jarRoots);
                }
                case 7: {
                    SearchViewModel searchViewModel = (SearchViewModel) payload;
                    // The fetch runs as a coroutine in the view model's scope, so this returns
                    // before the fetch ends.
                    BuildersKt.launch(ScopeProvider.scopeOf(searchViewModel), null, null, new FetchSuspendLambda((byte) 0, (Object) null, searchViewModel), 3);

                    return (Unit) Unit.INSTANCE;
                }
                case 8:
                    return payload;
                case 9:
                    // Returns the last valid index; an empty list gives -1.
                    return (int) ((List)payload).size() -1 ;
                case 10:
                    // Returns only the tier from the memory info resolved for the database's
                    // context.
                    return (PlayerMemoryTier)PlayerUtils.resolveMemoryTier(((AppDatabase)payload).context).tier;
                case 11: {
                    AppIconViewModel appIconViewModel = (AppIconViewModel) payload;
                    BuildersKt.launch(ScopeProvider.scopeOf(appIconViewModel), null, null, new MultiStepWorkerCoroutine((byte) 0, (Object) null, appIconViewModel), 3);

                    return (Unit) Unit.INSTANCE;
                }
                case 12: {
                    ShaderTextStyle shaderTextStyle = (ShaderTextStyle)payload;
                    // A shader is built only when the packed size is neither the excluded constant
                    // nor unspecified; otherwise null is returned. The size state is read once for
                    // each check and once more for the shader.
                    return ((FloatMath) shaderTextStyle.size.getValue()).packed != 9205357640488583168L && !FloatMath.isUnspecified(((FloatMath) shaderTextStyle.size.getValue()).packed) ? (Shader) shaderTextStyle.shaderSource.createShader(((FloatMath) shaderTextStyle.size.getValue()).packed) : null;
                }
                case 13: {
                    ContentHost contentHost = (ContentHost) payload;
                    PlaybackContext playbackContext = (PlaybackContext) contentHost.contentState.getValue();
                    // With no current playback context nothing is launched, yet Unit is still
                    // returned.
                    if (playbackContext != null) {
                        BuildersKt.launch(contentHost.scope, null, null, new SubtitleLookupCoroutine(contentHost, playbackContext, null, (byte) 3), 3);
                    }

                    return (Unit) Unit.INSTANCE;
                }
                case 14: {
                    PendingIntent actionIntent = ((RemoteAction) payload).getActionIntent();
                    int sdk = Build.VERSION.SDK_INT;
                    // from API 34 on, the options must allow the background activity start
                    if (sdk >= 34) {
                        // This try covers only the API 34+ path; a cancelled intent there is
                        // caught and the case still returns Unit.
                        try {
                            ActivityOptions options = ActivityOptions.makeBasic();
                            if (sdk >= 36) {
                                ActivityOptionsHelper.grantBackgroundStart(options);
                            } else {
                                ActivityOptionsHelper.grantBackgroundStartLegacy(options);
                            }
                            actionIntent.send(options.toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Objects.toString(actionIntent);
                            e.toString();
                        }
                    } else {
                        // Below API 34 the intent is sent with no options, and a CanceledException
                        // here is not caught locally, so it reaches the caller through the outer
                        // catch.
                        actionIntent.send();
                    }

                    return (Unit) Unit.INSTANCE;
                }
                case 15: {
                    NodeHolder nodeHolder = (NodeHolder)payload;

                    // A hidden node yields the shared empty row rather than a new source info.
                    return nodeHolder.visible ? SourceInfo.create((Node) nodeHolder) : Row.EMPTY;
                }
                case 16: {
                    // The time source is read once, and its value is wrapped in a new object.
                    long value = ((TimeSource) payload).fetch();
                    return new TimeValue(value);
                }
                case 17: {
                    MutableNodeState mutableNodeState = (MutableNodeState)payload;

                    // The pending node is cleared before the check, reset and invalidation that
                    // follow.
                    mutableNodeState.pendingNode = null;
                    ContextChecks.check(mutableNodeState);
                    Bits.reset((Node) mutableNodeState);
                    AppHelpersKt.invalidateIfAttached((Node) mutableNodeState);

                    return Boolean.TRUE;
                }
                case 18:
                    return ((CacheSlot) payload).value;
                case 19: {
                    ServerSocket server = (ServerSocket)payload;

                    // Closing the server from another thread makes `accept` throw SocketException,
                    // which ends this loop.
                    while (!server.isClosed()) {
                        Socket client;
                        try {
                            client = server.accept();
                        } catch (SocketException e) {
                            break;
                        }
                        // Each client gets its own thread running case 20, so a slow transfer does
                        // not block later accepts.
                        SourceInfo.startThread("owntv-timeshift-client", new TaskDispatcher2(client, (byte) 20));
                    }

                    return (Unit) Unit.INSTANCE;
                }
                case 20: {
                    Socket client = (Socket)payload;

                    try {
                        // Nagle's algorithm is turned off, so each flushed chunk is sent at once.
                        client.setTcpNoDelay(true);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), Charsets.UTF_8));
                        // A connection that closes before sending a request line gets no response;
                        // the finally block still closes it.
                        String requestLine = reader.readLine();
                        if (requestLine == null) return (Unit) Unit.INSTANCE;

                        // skip the request headers
                        String line;
                        // Reads past every header line up to the blank line, or to end of stream,
                        // before any response is written.
                        do { line = reader.readLine(); } while (line != null && line.length() != 0);

                        // "GET /abc123/seg.42 HTTP/1.1" gives the method "GET" and the path
                        // "/abc123/seg.42"; the text after the first '/' splits into "abc123" (the
                        // session key) and "seg.42", whose text after the last '.' gives entry 42.
                        List<String> parts = StringUtils.split(requestLine, new char[]{' '}, 0, 6);
                        OutputStream out = client.getOutputStream();

                        String path = (String) ListUtils.getOrNull(1, parts);
                        String trimmedPath = path == null ? null : StringUtils.substringAfter(path, '/');
                        List<String> segments = trimmedPath == null ? null : StringUtils.split(trimmedPath, new char[]{'/'}, 0, 6);
                        String segment = segments == null ? null : (String) ListUtils.getOrNull(0, segments);
                        CacheSession session = segment == null ? null : (CacheSession) LocalProxyServer.connections.get(segment);
                        String idPart = segments == null ? null : (String) ListUtils.getOrNull(1, segments);
                        String idStr = idPart == null ? null : StringUtils.substringAfterLast(idPart, '.');
                        Long targetEntry = idStr == null ? null : StringJvmUtils.toLongOrNull(idStr);
                        // A 404 is sent when the method is not allowed, no session matches the
                        // key, the id is neither a number nor "live", or the session has expired;
                        // "live" leaves the target entry null.
                        if (!ListUtils.contains((Iterable) LocalProxyServer.allowedMethods, parts.get(0)) || session == null || (targetEntry == null && !Objects2.equals(idStr, "live")) || (session.expired)) {
                            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(Charsets.UTF_8));
                            return (Unit) Unit.INSTANCE;
                        }

                        // The 200 response has no Content-Length, so with "Connection: close" the
                        // client reads the body until the socket closes.
                        out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + session.format.getMimeType() + "\r\nCache-Control: no-cache\r\nConnection: close\r\n\r\n").getBytes(Charsets.UTF_8));
                        // A HEAD request receives only the headers.
                        if (Objects2.equals(parts.get(0), "HEAD")) return (Unit) Unit.INSTANCE;

                        try {
                            ChunkReader reader1 = new ChunkReader(session, targetEntry);
                            try {
                                // The body is copied in 64 KiB chunks and flushed after each,
                                // until the chunk reader returns a negative count.
                                byte[] buf = new byte[0x10000];
                                int n;
                                while ((n = reader1.read(buf)) >= 0) {
                                    out.write(buf, 0, n);
                                    out.flush();
                                }
                            } finally {

                                try {
                                    reader1.close();
                                } catch (Throwable _ignored) {
                                }

                            }

                        } catch (Throwable ignored) {
                        }

                    } catch (Throwable e) {
                        // any client error just ends the connection
                    } finally {
                        // The socket is closed on every path, including the early returns and any
                        // swallowed error.
                        client.close();
                    }
                    return (Unit) Unit.INSTANCE;
                }
                case 21: {
                    BackdropPainter backdropPainter = (BackdropPainter)payload;
                    Unit unit = Unit.INSTANCE;
                    // As in case 2, the write of Unit is the whole effect.
                    backdropPainter.alignment.setValue(unit);

                    return (Unit) unit;
                }
                case 22: {
                    Integer i0 = (Integer) payload;
                    // A null payload starts the tracker at 0.
                    int initial = (int)(i0 != null ? (int)(int) i0 : 0);

                    return new ActiveSlotTracker(initial);
                }
                // Restarts the client's session; any exception from the restart reaches the
                // caller.
                case 23:
                    ((LinkSessionClient) payload).restartSession();
                    return (Unit) Unit.INSTANCE;
                case 24:
                    ((WebChromeClient.CustomViewCallback) payload).onCustomViewHidden();
                    return (Unit) Unit.INSTANCE;
                default:
                    // Kinds 25 and above all treat the payload as a Worker.
                    return ((Worker) payload).c();
            }
        } catch (Throwable thrown) {
            // Because `sneakyThrow` always throws, this throw statement only satisfies the
            // compiler; the caught throwable is what propagates, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type lets the caller write `throw`.
        throw (T) thrown;
    }
}
