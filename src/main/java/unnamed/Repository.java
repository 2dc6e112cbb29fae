package unnamed;

/**
 * Names a store, opens file handles by chunk type and execution id, exposes the store's
 * StorageSpace, and clears it.
 */
public interface Repository {

    String getName();

    FileHandle open(String chunkType, String executionId);

    StorageSpace getStore();

    void clear();
}
