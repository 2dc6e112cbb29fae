/*
 * Processor whose a() copies argument slots 0, 1 and 2 into the sink with setInts and ignores
 * state, format and context; DEFAULT is one shared instance built with 3, 0, 2.
 */
package unnamed;

public final class DefaultArgumentTransformer extends ProcessorBase {

    public static final DefaultArgumentTransformer DEFAULT = new DefaultArgumentTransformer(3, 0, 2);

    @Override // unnamed.ProcessorBase
    public final void a(ArgumentSource argumentSource, ValueSink outputBuffer, ProcessingState state, ValueFormat inputTable, ProcessingContext shaderProgram) {
        outputBuffer.setInts(argumentSource.b(0), argumentSource.b(1), argumentSource.b(2));
    }

    public DefaultArgumentTransformer(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
