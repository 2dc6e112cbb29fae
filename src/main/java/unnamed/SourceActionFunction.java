package unnamed;

import tv.own.owntv.core.companion.CompanionMode;
import kotlin.Unit;

/**
 * Wraps one of three actions on a ChannelState2; variant picks which action, and invoke always
 * returns Unit.INSTANCE.
 */
public final class SourceActionFunction implements UnaryFunction {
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
                CompanionServerController controller = channelState2.companionServer;
                // Throws NullPointerException before starting when companionServer is null.
                controller.getClass();
                CompanionServerController.startWithDefaults$default(controller, port, CompanionMode.ADD_SOURCE, null, 60);
                return unit;
            default:
                int backupPort = (Integer) obj;
                CompanionServerController controller2 = channelState2.companionServer;
                controller2.getClass();
                CompanionServerController.startWithDefaults$default(controller2, backupPort, CompanionMode.BACKUP_RESTORE, null, 60);
                return unit;
        }
    }
}
