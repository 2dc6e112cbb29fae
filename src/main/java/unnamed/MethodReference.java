package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a one-argument method of the Metadata settings' view model: kind 14 is
 * startRemoteTmdbConfigListener (its int argument the companion page's port).
 */
public final class MethodReference extends FunctionReferenceImpl implements Function1 {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object port) {
        ((MetadataSettingsViewModel) this.receiver).startRemoteTmdbConfigListener(((Number) port).intValue());
        return Unit.INSTANCE;
    }
}
