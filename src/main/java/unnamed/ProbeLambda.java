/*
 * Focus action whose byte caseId picks its behaviour. Cases 1 and 2 install a new ProbeLambda with
 * the same captures as a Focusable's handler. Case 0 and every other value run one sequence:
 * FocusRequester.a on primary when key is non-null, then on secondary if that gave no true, then
 * on primary again.
 */
package unnamed;

public final class ProbeLambda implements Action {
   public final byte caseId;
   public final Long key;
   public final FocusRequester primary;
   public final FocusRequester secondary;

   public ProbeLambda(Long key, FocusRequester primary, FocusRequester secondary, byte caseId) {
      this.caseId = caseId;
      this.key = key;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final Object invoke(Object input) {
      // Starts false, so a skipped or failed first attempt leads on to secondary.
      boolean hasFocus = false;

      switch (this.caseId) {
         case 0:
            ((ValueHolder) input).getClass();

            if (key != null) {
               try {
                  Object result = FocusRequester.a(primary);
                  // A Failure result or any exception, including a non-Boolean result failing the
                  // cast, counts as false, and the fallback still runs.
                  if (result instanceof Failure) result = false;

                  hasFocus = (Boolean) result;
               } catch (Throwable failure) {
               }
            }

            if (!hasFocus) {
               try {
                  Object result = FocusRequester.a(secondary);
                  if (result instanceof Failure) result = false;

                  hasFocus = (Boolean) result;
               } catch (Throwable failure) {
               }

               // The last call on primary runs even when key is null, and its outcome is ignored.
               if (!hasFocus) try {
                  FocusRequester.a(primary);
               } catch (Throwable failure) {
               }
            }

            return Unit.INSTANCE;

         case 1: {
            Focusable scope = (Focusable) input;
            scope.getClass();

            // The installed handler gets caseId 0, so it runs the sequence when invoked.
            scope.setHandler(new ProbeLambda(key, primary, secondary, (byte) 0));

            return Unit.INSTANCE;
         }

         case 2: {
            Focusable scope = (Focusable) input;
            scope.getClass();

            scope.setHandler(new ProbeLambda(key, primary, secondary, (byte) 3));

            return Unit.INSTANCE;
         }

         // Also reached by caseId 3, the handler that case 2 installs; the steps match case 0.
         default: {
            ((ValueHolder) input).getClass();

            if (key != null) {
               try {
                  Object result = FocusRequester.a(primary);
                  if (result instanceof Failure) result = false;

                  hasFocus = (Boolean) result;
               } catch (Throwable failure) {
               }
            }

            if (!hasFocus) {
               try {
                  Object result = FocusRequester.a(secondary);
                  if (result instanceof Failure) result = false;

                  hasFocus = (Boolean) result;
               } catch (Throwable failure) {
               }

               if (!hasFocus) try {
                  FocusRequester.a(primary);
               } catch (Throwable failure) {
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
