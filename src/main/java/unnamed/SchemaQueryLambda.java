package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The transform DatabaseSchemaValidator.validateSchema joins its expected object names with: each
 * name becomes one "?" placeholder of the IN list (the names are bound, not spliced in). Kind 0 is
 * the only one.
 */
public final class SchemaQueryLambda implements Function1 {
    public final byte kind;

    public SchemaQueryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object name) {
        return "?";
    }
}
