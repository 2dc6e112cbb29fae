/*
 * A modifier element that carries a DelegateKey scope onto a FocusPropsNode. create builds a node
 * with the scope, and update writes the current scope onto an existing node. equals compares scope
 * with equals, while hashCode hashes scope.delegate. The two stay consistent only while equal
 * scopes share delegate hashes. toString prints the scope.
 */
package unnamed;

final class FocusPropertiesElement extends AbstractFrameHandler {
   public final DelegateKey scope;

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof FocusPropertiesElement) {
            FocusPropertiesElement other = (FocusPropertiesElement) o;
            if (this.scope.equals(other.scope)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final androidx.compose.ui.Modifier.Node create() {
      FocusPropsNode node = new FocusPropsNode();
      node.scope = this.scope;
      return node;
   }

   @Override
   public final void update(androidx.compose.ui.Modifier.Node node) {
      ((FocusPropsNode) node).scope = this.scope;
   }

   @Override
   public final int hashCode() {
      return this.scope.delegate.hashCode();
   }

   @Override
   public final String toString() {
      return "FocusPropertiesElement(scope=" + this.scope + ")";
   }

   public FocusPropertiesElement(DelegateKey scope) {
      super();
      this.scope = scope;
   }
}
