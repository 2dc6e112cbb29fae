/*
 * Worker output for a failed run that always carries DataKey.EMPTY as its output data.
 */
package unnamed;

public final class FailureResult extends WorkerOutput {
    public final DataKey outputData;

    public FailureResult() {
        DataKey dataKey = DataKey.EMPTY;
        this.outputData = dataKey;
    }

    public final DataKey getOutputData() {
        return this.outputData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check, rather than instanceof, stops a failure from equalling any other
        // WorkerOutput subclass.
        if (obj == null || FailureResult.class != obj.getClass()) {
            return false;
        }
        return this.outputData.equals(((FailureResult) obj).outputData);
    }

    public final int hashCode() {
        // Mixing in the class name makes outputs of other kinds with the same data hash
        // differently.
        return this.outputData.hashCode() + (FailureResult.class.getName().hashCode() * 31);
    }

    public final String toString() {
        return "Failure {mOutputData=" + this.outputData + "}";
    }
}
