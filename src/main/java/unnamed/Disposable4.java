package unnamed;

/**
 * Redeclares release as the only member this interface adds.
 */
public interface Disposable4 extends Releasable {
    void release();
}
