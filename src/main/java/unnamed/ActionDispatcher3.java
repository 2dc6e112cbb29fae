/*
 * Packs many small callbacks into one Action class. The mode byte fixed at construction picks
 * which branch of invoke runs on the single argument. Most branches cast the argument to the type
 * they expect, sometimes touch it, and return the shared Unit.a value; a few compute and return a
 * value instead. A wrong argument type throws ClassCastException, and branches that call
 * getClass() on the cast argument throw NullPointerException when it is null.
 */
package unnamed;

import android.view.View;

import tv.own.owntv.core.backup.BackupManager$Section;

public final class ActionDispatcher3 implements Action {
    /**
     * Chooses the branch of invoke and never changes after construction; bytes outside 0 to 28,
     * negatives included, fall to the default branch.
     */
    public final byte mode;

    public ActionDispatcher3(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.a;
        String str = null;
        switch (mode) {
            case 0:
                return Dispatch.Z((jl5) obj);
            case 1:
                return Dispatch.Z((jl5) obj);
            case 2:
                Dispatcher2 dispatcher2 = (Dispatcher2) obj;
                dispatcher2.a(nl5.x, unit);
                return unit;
            case 3:
                ((Long) obj).getClass();
                return unit;
            case 4:
                Dispatcher2 dispatcher22 = (Dispatcher2) obj;
                dispatcher22.a(nl5.w, unit);
                return unit;
            case 5:
                ((Long) obj).getClass();
                return unit;
            // Breaks out instead of returning, so control reaches the statements after the switch,
            // which cast the argument to Notifier and return Unit.a.
            case 6:
                break;
            case 7:
                EpgLoadParams epgLoadParams = (EpgLoadParams) obj;
                epgLoadParams.getHandler().post(new hc(epgLoadParams.C, (byte) 2));
                return unit;
            case 8:
                Dispatcher2 dispatcher23 = (Dispatcher2) obj;
                return unit;
            case 9:
                Notifier notifier = (Notifier) obj;
                return unit;
            case 10:
                View view = (View) obj;
                return unit;
            case 11:
                return (Event2) obj;
            case 12:
                ((Integer) obj).getClass();
                return Float.valueOf(0.18f);
            case 13:
                return ((BackupManager$Section) obj).name();
            case 14:
                return ((BackupManager$Section) obj).name();
            case 15:
                // A non-String argument becomes null here, so it yields null just like a null or
                // empty string, while any non-empty string is returned unchanged.
                String str2 = obj instanceof String ? (String) obj : null;
                if (str2 == null || str2.length() <= 0) {
                    return null;
                }
                return str2;
            case 16:
                dr drVar = (dr) obj;
                drVar.getClass();
                FlowUtils.P(drVar);
                return unit;
            case 17:
                ((dr) obj).X0();
                return unit;
            case 18:
                qz6 textLayout = (qz6) obj;
                return unit;
            case 19:
                ((hw2) obj).a();
                return unit;
            case 20:
                SqliteStatement sqliteStatement = (SqliteStatement) obj;
                // str is still null here, so the result is null unless e0() reports true and
                // column 0 is not SQL NULL, in which case p(0) supplies it.
                return sqliteStatement.e0() && !sqliteStatement.isNull(0) ? sqliteStatement.p(0) : str;
            case 21:
                SqliteStatement sqliteStatement2 = (SqliteStatement) obj;
                // Returns a Boolean that is true only when e0() reports true and column 0, read as
                // a long, equals 0.
                return sqliteStatement2.e0() && sqliteStatement2.getLong(0) == 0;
            case 22:
                ol5.d((Dispatcher2) obj, 0);
                return unit;
            case 23:
                qu6 qu6Var = (qu6) obj;
                qu6Var.getClass();
                return qu6Var.a;
            case 24:
                Integer num = (Integer) obj;
                num.intValue();
                return num;
            case 25:
                Pair2 pair2 = (Pair2) obj;
                pair2.getClass();
                // Returns field a of the CategoryEntity held in the pair's l field; any other type
                // in l throws ClassCastException.
                return ((CategoryEntity) pair2.l).a;
            case 26:
                ((Long) obj).getClass();
                return unit;
            case 27:
                ((Long) obj).getClass();
                return unit;
            case 28:
                ((Long) obj).getClass();
                return unit;
            default:
                ((Long) obj).getClass();
                return unit;
        }
        Notifier notifier2 = (Notifier) obj;
        return unit;
    }
}
