/*
 * Wraps an optional parent va6 and forwards most queries and operations to it, or to db6.j when
 * there is no parent, while keeping its own j42 context. The constructor builds that context once
 * from the given action and the parent's context. u() combines it again with a new action. k() and
 * l() never return normally, since each calls ShellFlowCombiner.throwUnsupported and then throws.
 */
package unnamed;

public final class DelegatingChannel extends va6 {

    public final va6 delegate;
    public final boolean inheritFlag;
    public final boolean cancelDelegate;
    public j42 context;
    public final long createdAt;


    public DelegatingChannel(va6 task, j42 action, boolean z, boolean cancelDelegate) {
        super(0L, ab6.p);
        vf5 typeConverter2 = db6.a;
        this.delegate = task;
        this.inheritFlag = z;
        this.cancelDelegate = cancelDelegate;
        j42 interceptorContext;
        // With no parent, or a parent whose e() returns null, the base context comes from db6.j
        // instead.
        if (task == null || (interceptorContext = task.e()) == null) {
            interceptorContext = db6.j.e;
        }
        this.context = db6.i(action, interceptorContext, z);
        this.createdAt = lm6.g();
    }

    @Override
    public final void c() {
        // Sets the inherited c field on this wrapper; the parent's c() is called only when
        // cancelDelegate was passed as true.
        this.c = true;
        if (this.cancelDelegate) {
            va6 task = this.delegate;
            if (task != null) {
                task.c();
            }
        }
    }

    @Override
    public final ab6 d() {
        return delegate().d();
    }

    @Override
    public final j42 e() {
        return this.context;
    }

    @Override
    public final boolean f() {
        return delegate().f();
    }

    @Override
    public final long g() {
        return delegate().g();
    }

    @Override
    public final j42 i() {
        return null;
    }

    @Override
    public final void k() {
        ShellFlowCombiner.throwUnsupported();
        throw null;
    }

    @Override
    public final void l() {
        ShellFlowCombiner.throwUnsupported();
        throw null;
    }

    @Override
    public final void m() {
        delegate().m();
    }

    @Override
    public final void n(sj6 observer) {
        delegate().n(observer);
    }

    @Override
    public final va6 u(j42 action) {
        j42 action2 = this.context;
        j42 wrappedPredicate3 = db6.i(action, action2, true);
        // With inheritFlag, the combined action goes straight to the parent; otherwise the
        // parent's u is called with null and its result is wrapped by db6.e together with the
        // combined action.
        if (this.inheritFlag) {
            return delegate().u(wrappedPredicate3);
        } else {
            return db6.e(delegate().u(null), wrappedPredicate3, true);
        }
    }

    // Falls back to the global snapshot when there is no parent.
    public final va6 delegate() {
        va6 task = this.delegate;
        return task == null ? db6.j : task;
    }
}
