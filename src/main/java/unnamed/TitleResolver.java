/*
 * Suspending four-argument function that returns a category item's display name from section
 * customizations. invoke copies the item and customizations into a fresh instance bound to the
 * caller's continuation. It then runs invokeSuspend at once, which looks up the name by
 * categoryId.
 */
package unnamed;

public final class TitleResolver extends ArityContinuation implements FourArgFunction
{
    public SectionCustomizations context;
    public CategoryItem request;
    
    /**
     * This instance only serves as the factory; per-call state lives on the copies that invoke
     * creates.
     */
    public TitleResolver() {
        super(4, null);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final CollectorScope scope = (CollectorScope)o;
        final CategoryItem item = (CategoryItem)o2;
        final SectionCustomizations customizations = (SectionCustomizations)o3;
        final Continuation continuation = (Continuation)o4;
        final TitleResolver titleResolver = new TitleResolver(4, continuation);
        titleResolver.request = item;
        titleResolver.context = customizations;
        return titleResolver.invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CategoryItem request = this.request;
        final SectionCustomizations context = this.context;
        ResultKt.throwOnFailure(o);
        String s;
        // A null item or an unmapped categoryId gives an empty string, never null. context must be
        // non-null whenever an item is given.
        if (request == null || (s = (String) context.categoryNames.get(request.categoryId)) == null) {
            s = "";
        }
        return s;
    }
    
    public TitleResolver(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }
}
