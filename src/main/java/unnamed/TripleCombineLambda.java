/*
 * Implements a four-argument suspend lambda whose first three arguments are combined into a Triple
 * and whose fourth is the caller's continuation. invoke makes a fresh instance bound to that
 * continuation, copies the three arguments into its captured fields and runs invokeSuspend at
 * once, which returns the Triple without suspending. Kind 0 expects profile, category and section
 * customisations; any other kind expects media type, section and visibility filter, and a
 * mismatched argument fails its cast.
 */
package unnamed;

import tv.own.owntv.core.model.MediaType;
import tv.own.owntv.features.customize.CustomizeVisibilityFilter;

/**
 * Packs its three inputs into a {@link Triple}; {@code kind} selects which input types are expected.
 */
public final class TripleCombineLambda extends ArityContinuation implements FourArgFunction {
    /**
     * Filled only on the fresh copy made by invoke; the instance invoke is called on leaves them
     * null.
     */
    public Object captured1;
    public Object captured2;
    public Object captured3;
    public final byte kind;

    /**
     * Used by invoke to bind a fresh copy to the caller's continuation.
     */
    public TripleCombineLambda(int arity, Continuation continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    /**
     * Arity 4 counts the three values plus the continuation; no continuation is bound yet.
     */
    public TripleCombineLambda(byte kind) {
        super(4, null);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ProfileContext profileContext = (ProfileContext) obj;
                CategoryItem categoryItem = (CategoryItem) obj2;
                SectionCustomizations sectionCustomizations = (SectionCustomizations) obj3;
                Continuation continuation = (Continuation) obj4;
                // A new instance per call keeps concurrent calls from sharing captured fields.
                TripleCombineLambda lambda = new TripleCombineLambda(4, continuation, (byte) 0);
                lambda.captured1 = profileContext;
                lambda.captured2 = categoryItem;
                lambda.captured3 = sectionCustomizations;
                // Starts the body with Unit as the resume value.
                return lambda.invokeSuspend(unit);
            default:
                MediaType mediaType = (MediaType) obj;
                MediaSection mediaSection = (MediaSection) obj2;
                CustomizeVisibilityFilter customizeVisibilityFilter = (CustomizeVisibilityFilter) obj3;
                Continuation continuation2 = (Continuation) obj4;
                // The copy is created with kind 1 whatever non-zero kind this instance has, which
                // still selects the default branch.
                TripleCombineLambda lambda2 = new TripleCombineLambda(4, continuation2, (byte) 1);
                lambda2.captured1 = mediaType;
                lambda2.captured2 = mediaSection;
                lambda2.captured3 = customizeVisibilityFilter;
                return lambda2.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ProfileContext profileContext = (ProfileContext) this.captured1;
                CategoryItem categoryItem = (CategoryItem) this.captured2;
                SectionCustomizations sectionCustomizations = (SectionCustomizations) this.captured3;
                // The resume value is checked with throwOnFailure before the Triple is built; from
                // invoke it is Unit.
                KtUtils.throwOnFailure(obj);
                return new Triple(profileContext, categoryItem, sectionCustomizations);
            default:
                MediaType mediaType = (MediaType) this.captured1;
                MediaSection mediaSection = (MediaSection) this.captured2;
                CustomizeVisibilityFilter customizeVisibilityFilter = (CustomizeVisibilityFilter) this.captured3;
                // Same check for the default kind before its Triple is built.
                KtUtils.throwOnFailure(obj);
                return new Triple(mediaType, mediaSection, customizeVisibilityFilter);
        }
    }
}
