/*
 * Keeps Koin instance factories in a map keyed by the full name of each bean's primary type joined
 * with its scope qualifier. Each registry gets a generated id, and equality and hashing use only
 * that id, so two registries match only when they share it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ActionRegistry {

    /**
     * Generated once per instance; equals and hashCode read nothing else.
     */
    public final String id = org.koin.mp.KoinPlatformToolsKt.generateId(org.koin.mp.KoinPlatformTools.INSTANCE);

    public final LinkedHashSet seenKeys = new LinkedHashSet<>();

    public final LinkedHashMap actionsByKey = new LinkedHashMap<>();

    public final LinkedHashSet pending = new LinkedHashSet<>();

    public final ArrayList history = new ArrayList<>();

    public ActionRegistry() {
    }

    public final void register(org.koin.core.instance.InstanceFactory action) {
        org.koin.core.definition.BeanDefinition binding = action.getBeanDefinition();
        org.koin.core.qualifier.Qualifier qualifier = binding.getScopeQualifier();
        kotlin.reflect.KClass type = binding.getPrimaryType();
        // A type a.b.Foo with qualifier q gives the key "a.b.Foo::q"; a null qualifier is appended
        // as the text "null".
        String key = new StringBuilder(org.koin.ext.KClassExtKt.getFullName(type)).append("::").append(qualifier).toString();
        // A second factory with the same key replaces the first, and the key keeps its original
        // insertion position.
        this.actionsByKey.put(key, action);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionRegistry)) return false;
        ActionRegistry another = (ActionRegistry) other;
        return this.id.equals(another.id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }
}
