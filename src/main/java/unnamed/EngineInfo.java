package unnamed;

import tv.own.owntv.player.StreamEngine;

/** Stream info value: the engine producing the frames. */
public final class EngineInfo implements InfoValue {
    public final StreamEngine engine;

    public EngineInfo(StreamEngine engine) {
        engine.getClass();
        this.engine = engine;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EngineInfo && this.engine == ((EngineInfo) obj).engine);
    }

    @Override
    public final int hashCode() {
        return this.engine.hashCode();
    }

    @Override
    public final String toString() {
        return "EngineInfo(engine=" + this.engine + ")";
    }
}
