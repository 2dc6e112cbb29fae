/*
 * Adapts a target object to aw1 and g52, with the mode byte picking one of four behaviours. a
 * builds an i52 value that names the referenced function. For modes 0 to 2 it names
 * suspendConversion0 on ContextChecks; modes 0 and 1 are identical, and mode 2 differs only in the
 * declared argument type. Any other mode names send on ContextDelegate. equals and hashCode both
 * go through a. In q, modes 0 to 2 pass the argument to b on the target, and the last mode
 * forwards it to the delegate's send.
 */
package unnamed;

import java.io.File;

public final class SuspendFunctionAdapter implements aw1, g52 {

  public final byte mode;
  public final Object target;

  public SuspendFunctionAdapter(Object target, byte mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final t42 a() {
    switch (mode) {
      case 0:
        return new i52(2, (j42) target, ContextChecks.class,
            "suspendConversion0",
            "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/io/File;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0);
      case 1:
        return new i52(2, (j42) target, ContextChecks.class,
            "suspendConversion0",
            "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/io/File;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0);
      case 2:
        return new i52(2, (j42) target, ContextChecks.class,
            "suspendConversion0",
            "suspendConversion0(Lkotlin/jvm/functions/Function1;Ltv/own/owntv/core/companion/CompanionPayload;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0);
      default:
        return new i52(2, (ContextDelegate) target, ContextDelegate.class,
            "send", "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0);
    }
  }

  @Override
  public final boolean equals(Object obj) {
    // The other object must implement both aw1 and g52; a new i52 value is built on each side for
    // the comparison.
    final byte mode = this.mode;
    boolean result = false;
    switch (mode) {
      case 0:
        if (obj instanceof aw1 && obj instanceof g52) {
          result = this.a()
              .equals(((g52) obj).a());
        }
        return result;
      case 1:
        if (obj instanceof aw1 && obj instanceof g52) {
          result = this.a()
              .equals(((g52) obj).a());
        }
        return result;
      case 2:
        if (obj instanceof aw1 && obj instanceof g52) {
          result = this.a()
              .equals(((g52) obj).a());
        }
        return result;
      default:
        if (obj instanceof aw1 && obj instanceof g52) {
          result = this.a()
              .equals(((g52) obj).a());
        }
        return result;

    }
  }

  @Override
  public final int hashCode() {
    // Every case hashes the result of a, which keeps hashCode consistent with equals.
    switch (mode) {
      case 0:
        return this.a()
            .hashCode();
      case 1:
        return this.a()
            .hashCode();
      case 2:
        return this.a()
            .hashCode();
      default:
        return this.a()
            .hashCode();
    }
  }

  @Override
  public final Object q(Object p1, an0 p2) {
    final byte mode = this.mode;
        final Object unit=id7.a;
    final Object target = this.target;
    switch (mode) {
      case 0: {
        File file = (File) p1;
        ((j42) target).b(file);
        break;
      }
      case 1: {
        File file1 = (File) p1;
        ((j42) target).b(file1);
        break;
      }
      case 2: {
        // Mode 2 casts its argument to ModuleInstaller, so any other argument type throws
        // ClassCastException.
        ModuleInstaller moduleInstaller = (ModuleInstaller) p1;
        ((j42) target).b(moduleInstaller);
        break;
      }
      default: {
        ContextDelegate contextDelegate=(ContextDelegate) target;
        ControllerConfig controllerConfig= (ControllerConfig) p1;
        // In this send call the continuation comes first and the ControllerConfig second.
        Object send=contextDelegate.delegate.send(p2, controllerConfig);
        // A COROUTINE_SUSPENDED result is passed up so the caller suspends too; any other result
        // is replaced by unit.
        if (send!=so0.COROUTINE_SUSPENDED){
          return unit;
        }
        return send;
      }
    }
    return unit;
  }
}
