/*
 * Runs the companion server and publishes its lifecycle through a state flow that goes from idle
 * to starting and then to running or failed, with stopServer returning it to idle. startServer
 * makes a new six-digit token on every start, reuses a lazily built session key, and hands the
 * server callbacks bound to this controller. writePlaylistFile stores playlist text in the app's
 * files directory under a sanitized name and trims older files first.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import tv.own.owntv.core.companion.CompanionMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class CompanionServerController {
    public final Context context;
    public final SocketConnector server;
    public final MutableStateFlow<CompanionState> stateFlow;
    /**
     * Read-only view of stateFlow for observers.
     */
    public final StateFlow<CompanionState> state;
    public final Channel<String> sessionRequests;
    public final Flow<String> sessionRequestFlow;
    public final MutableStateFlow<ModuleInstaller> playlistState;
    public final StateFlow<ModuleInstaller> playlistStateFlow;
    public final Channel<File> companionChannel;
    public final Flow<File> companionFlow;
    public final Channel<File> pairingChannel;
    public final Flow<File> pairingFlow;
    public final Channel<Object> discoveryChannel;
    public final Channel<String> errorChannel;
    public final Flow<String> errorFlow;
    public final Channel<Object> eventChannel;
    public final Flow<Object> eventFlow;
    /**
     * Volatile so a token written by startServer or stopServer is seen at once by other threads;
     * it is empty before the first start and after stopServer.
     */
    public volatile String token;
    /**
     * Computed on the first getValue, in startServer, and then reused by every later start, unlike
     * the token.
     */
    public final SynchronizedLazy sessionKey;

    public CompanionServerController(Context context, AppLocaleManager companionAuth) {
        context.getClass();
        companionAuth.getClass();
        this.context = context.getApplicationContext();
        this.context.getClass();
        this.server = new SocketConnector(this.context, companionAuth);
        this.stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(CompanionIdle.INSTANCE);
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
        // Capacity 8 with SUSPEND: a ninth pending request makes the sender wait until a collector
        // takes one, and receiveAsFlow hands each element to a single collector.
        this.sessionRequests = kotlinx.coroutines.channels.ChannelKt.Channel(8, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.sessionRequestFlow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(this.sessionRequests);
        this.playlistState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.playlistStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.playlistState);
        // The remaining channels follow the same rule with capacity 4.
        this.companionChannel = kotlinx.coroutines.channels.ChannelKt.Channel(4, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.companionFlow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(this.companionChannel);
        this.pairingChannel = kotlinx.coroutines.channels.ChannelKt.Channel(4, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.pairingFlow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(this.pairingChannel);
        this.discoveryChannel = kotlinx.coroutines.channels.ChannelKt.Channel(4, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.errorChannel = kotlinx.coroutines.channels.ChannelKt.Channel(4, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.errorFlow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(this.errorChannel);
        this.eventChannel = kotlinx.coroutines.channels.ChannelKt.Channel(4, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.eventFlow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(this.eventChannel);
        this.token = "";
        TokenCallback tokenCallback = new TokenCallback(this, (byte) 0);
        this.sessionKey = new SynchronizedLazy(tokenCallback);
    }

    public static String sanitizeFileName(String str) throws IOException {
        String replaceChar = StringUtils.replaceChar(str, '/', str);
        String replaceChar2 = StringUtils.replaceChar(replaceChar, '\\', replaceChar);
        StringBuilder sb = new StringBuilder();
        int length = replaceChar2.length();
        for (int i = 0; i < length; i++) {
            char charAt = replaceChar2.charAt(i);
            // Keeps only letters, digits, '.', '-' and '_'; any other character is mapped to 0 and
            // then skipped, so a NUL in the input is dropped too. Example: "my list!.m3u" becomes
            // "mylist.m3u".
            if (!Character.isLetterOrDigit(charAt) && charAt != '.' && charAt != '-' && charAt != '_') {
                charAt = 0;
            }
            if (charAt != 0) {
                sb.append(charAt);
            }
        }
        String valueOf = String.valueOf(sb);
        // Leading dots are dropped (no hidden file), then the name is cut to 64 characters.
        String substringAfterLast = StringUtils.truncate(64, kotlin.text.StringsKt.trimStart(valueOf, new char[]{'.'}));
        // Names of four characters or fewer, or without a dot, are replaced by one built from the
        // current time in milliseconds with "playlist-" and ".m3u"; e.g. ".m3u" trims to "m3u"
        // (three characters, no dot) and is replaced, while "a.m3u" (five characters) is kept.
        if (substringAfterLast.length() <= 4 || !kotlin.text.StringsKt.contains(substringAfterLast, '.', false)) {
            return MiscUtils.concatLongStrings(System.currentTimeMillis(), "playlist-", ".m3u");
        }
        return substringAfterLast;
    }

    public static void startWithDefaults$default(CompanionServerController companionServerController, int i, CompanionMode companionMode, File file, int i2) {
        // Bit 4 of the mask marks the file argument as omitted.
        if ((i2 & 4) != 0) {
            file = null;
        }
        File file2 = file;
        // Only the file argument follows the mask; the three callbacks passed on are always no-ops
        // that return Unit.
        Function0 sessionEndedCallback = () -> kotlin.Unit.INSTANCE;
        Function3 actionCallback = (action, name, value) -> kotlin.Unit.INSTANCE;
        Function0 voiceStartCallback = () -> kotlin.Unit.INSTANCE;
        companionServerController.startServer(i, companionMode, file2, sessionEndedCallback, actionCallback, voiceStartCallback);
    }

    /** The same as startWithDefaults$default, under the name some callers use. */
    public static void startWithDefaults(CompanionServerController companionServerController, int i, CompanionMode companionMode, File file, int i2) {
        startWithDefaults$default(companionServerController, i, companionMode, file, i2);
    }

    public final ModuleInstaller writePlaylistFile(ModuleInstaller moduleInstaller) {
        Object createFailure;
        // Blank content means nothing to write, so the same instance comes back unchanged.
        if (StringsKt.isBlank(moduleInstaller.getContent())) {
            return moduleInstaller;
        }
        try {
            File file = new File(this.context.getFilesDir(), "companion-playlists");
            file.mkdirs();
            File[] listFiles = file.listFiles();
            // listFiles gives null when the folder can't be listed, which is treated as empty.
            if (listFiles == null) {
                listFiles = new File[0];
            }
            // Before the new file is written, every file but the four newest is deleted (files a
            // source added from an upload may still read are kept).
            Iterator it = kotlin.collections.CollectionsKt.drop(kotlin.collections.ArraysKt.sortedWith(listFiles, new NewestFileFirst()), 4).iterator();
            while (it.hasNext()) {
                ((File) it.next()).delete();
            }
            // The name used holds only letters, digits, '.', '-' and '_', or is the generated
            // fallback.
            File file2 = new File(file, sanitizeFileName(moduleInstaller.getFileName()));
            FileUtils.writeText(file2, moduleInstaller.getContent());
            file2.length();
            file2.getName();
            String registration = file2.getAbsolutePath();
            registration.getClass();
            // On success the returned copy is built with the written file's absolute path.
            createFailure = ModuleInstaller.copy$default(moduleInstaller, registration, 1048555);
        } catch (Throwable th) {
            // Any throwable in the block, including the IOException sanitizeFileName declares,
            // becomes a failure Result instead of propagating.
            createFailure = kotlin.ResultKt.createFailure(th);
        }
        Object obj = createFailure;
        // On failure a copy made with null and a different mask is returned, so the caller gets a
        // value in both cases.
        if (Result3.exceptionOrNull(createFailure) != null) {
            obj = ModuleInstaller.copy$default(moduleInstaller, null, 1048559);
        }
        return (ModuleInstaller) obj;
    }

    public final void startServer(int port, CompanionMode mode, File playlistPath, Function0 onSessionEnded, Function3 onActionReceived, Function0 onVoiceStart) {
        // Ports 1 to 65535 are accepted; 0, negatives and 65536 or more end in an invalid-port
        // failure without touching the server.
        if (1 <= port && port < 65536) {
            MutableStateFlow mutableState3 = this.stateFlow;
            CompanionStarting companionStarting = CompanionStarting.INSTANCE;
            mutableState3.getClass();
            // Starting is published before any work, so observers see the change even when the
            // start fails.
            mutableState3.setValue(companionStarting);
            try {
                // nextInt(1000000) yields 0 to 999999, which is left-padded to six characters, so
                // 42 still gives a six-character token.
                this.token = StringUtils.padLeft(6, String.valueOf(new SecureRandom().nextInt(1000000)));
                // Drops any playlist held from an earlier session.
                this.playlistState.setValue(null);
                SocketConnector socketConnector = this.server;
                String sessionToken = this.token;
                byte[] bArr = (byte[]) this.sessionKey.getValue();
                SessionCallback sessionCallback = new SessionCallback(this, (byte) 0);
                BackupUploadCallback actionDispatcher2 = new BackupUploadCallback(this);
                ImageUploadCallback multiFunction2 = new ImageUploadCallback(this);
                SessionCallback sessionCallback2 = new SessionCallback(this, (byte) 1);
                ArrayList start = socketConnector.start(port, sessionToken, bArr, mode, sessionCallback, actionDispatcher2, multiFunction2, sessionCallback2, new ModeCallback(mode, this, (byte) 12), playlistPath, onSessionEnded, onActionReceived, onVoiceStart, new TokenCallback(this, (byte) 1));
                MutableStateFlow mutableState32 = this.stateFlow;
                // The list returned by start is kept in the running state with the port, the token
                // and a QR code for the local URL of that port.
                CompanionRunning companionRunning = new CompanionRunning(port, start, this.token, QrCodes.createQrCode(QrCodes.buildLocalServerUrl(port)));
                mutableState32.getClass();
                mutableState32.setValue(companionRunning);
                return;
            } catch (Throwable th) {
                MutableStateFlow mutableState33 = this.stateFlow;
                // A BindException is reported as the port being in use; any other throwable, from
                // token creation to the QR code, gives the generic failure, and the token set
                // above keeps its value.
                CompanionFailed companionFailed = new CompanionFailed(th instanceof BindException ? new PortInUse(port) : CompanionGenericFailure.INSTANCE);
                mutableState33.getClass();
                mutableState33.setValue(companionFailed);
                return;
            }
        }
        MutableStateFlow mutableState34 = this.stateFlow;
        CompanionFailed companionFailed2 = new CompanionFailed(CompanionInvalidPort.INSTANCE);
        mutableState34.getClass();
        mutableState34.setValue(companionFailed2);
    }

    public final void stopServer() {
        // The server is stopped first, then the token is cleared and the state returns to idle.
        this.server.stop();
        this.token = "";
        MutableStateFlow mutableState3 = this.stateFlow;
        CompanionIdle companionIdle = CompanionIdle.INSTANCE;
        mutableState3.getClass();
        mutableState3.setValue(companionIdle);
    }
}
