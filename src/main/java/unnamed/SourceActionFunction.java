package unnamed;

import tv.own.owntv.core.companion.CompanionMode;
import kotlin.Unit;

/**
 * Wraps one of three actions on a ChannelState2; variant picks which action, and invoke always
 * returns Unit.INSTANCE.
 */
public final class SourceActionFunction implements kotlin.jvm.functions.Function1 {
    public final byte variant;
    public final ChannelState2 state;

    public SourceActionFunction(ChannelState2 channelState2, byte variant) {
        this.variant = variant;
        this.state = channelState2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ChannelState2 channelState2 = this.state;
        switch (variant) {
            case 0:
                SourceEvent source = (SourceEvent) obj;
                channelState2.eventSink.emit(source);
                return unit;
            // Variants 1 and other values differ only in the CompanionMode passed; both read the
            // Integer argument as the port.
            case 1:
                int port = (Integer) obj;
                CompanionServerController controller = channelState2.getCompanionServer();
                // The companion server is the app's single one, got from Koin on first use.
                controller.getClass();
                CompanionServerController.startWithDefaults$default(controller, port, CompanionMode.ADD_SOURCE, null, 60);
                return unit;
            default:
                int backupPort = (Integer) obj;
                CompanionServerController controller2 = channelState2.getCompanionServer();
                controller2.getClass();
                CompanionServerController.startWithDefaults$default(controller2, backupPort, CompanionMode.BACKUP_RESTORE, null, 60);
                return unit;
        }
    }
}
