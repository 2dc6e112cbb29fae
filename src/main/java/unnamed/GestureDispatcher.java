/*
 * Adapts a wrapped Action to three argument shapes chosen by the mode byte. A tree node is
 * unwrapped to its gesture source and gives a boolean result; a ResultWrapper2 passes straight
 * through; a SqlStatement is wrapped in a StatementAction, and the call answers UnitValue.
 */
package unnamed;

public final class GestureDispatcher implements Action {
    public final byte mode;
    public final Action tmp0;

    public GestureDispatcher(Action action, byte b) {
        this.mode = b;
        this.tmp0 = action;
    }

    @Override // unnamed.Action
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                TreeVisitNode treeVisitNode = (TreeVisitNode) obj;
                Boolean result;
                // Only a GestureNode carries a source. Any other node goes to throwIllegalState,
                // and null is returned only if that call comes back.
                if (treeVisitNode instanceof GestureNode) {
                    result = ((Boolean) this.tmp0.invoke(((GestureNode) treeVisitNode).source)).booleanValue();
                } else {
                    CommonLambdas.throwIllegalState("Node is not a GestureNode instance");
                    result = null;
                }
                return result;
            case 1:
                return (ResultWrapper2) this.tmp0.invoke((ResultWrapper2) obj);
            default:
                SqlStatement sqlStatement = (SqlStatement) obj;
                // getClass throws NullPointerException on a null statement before anything is
                // wrapped.
                sqlStatement.getClass();
                this.tmp0.invoke(new StatementAction(sqlStatement, (byte) 0));
                return UnitValue.INSTANCE;
        }
    }
}
