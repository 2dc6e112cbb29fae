package unnamed;

/**
 * Receives a result.
 */
public interface ResultCallback2 {

    /**
     * Single callback that receives each delivered ResultPayload.
     */
    void onResult(ResultPayload result);
}
